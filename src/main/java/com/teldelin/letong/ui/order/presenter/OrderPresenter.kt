/*
 * Drives the order list of an OrderChildFragment and the actions a user takes on single orders.
 * getOrderListData builds an encrypted paged request from the fragment's type and current page. It
 * picks a subscription style from requestType and hands each non-null result to
 * composeOrderListData, which fills the adapter and sets the trailing load state. Contact, start,
 * finish, add-clock and delete first show a dialog, then send an encrypted request through the
 * model. Start and finish reset paging and reload; add-clock chains a second request before
 * opening the payment screen. On failure, each of these actions shows the returned message in an
 * error dialog.
 */
package com.teldelin.letong.ui.order.presenter

import android.content.Intent
import android.os.Bundle
import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeComplexLayout
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.order.activity.AddClockSelectPaymentPatternActivity
import com.teldelin.letong.ui.order.bean.OrderListBean
import com.teldelin.letong.ui.order.fragment.OrderChildFragment
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

/**
 * The presenter keeps no paging state of its own: getOrderListData reads the fragment's pageInfo,
 * and composeOrderListData writes the total page count back to it.
 */
class OrderPresenter : BasePresenter<OrderChildFragment>() {

    /**
     * requestType: 0 plain, 1 complex layout, 2 swipe refresh, 3 load more
     */
    fun getOrderListData(requestType: Int) {

        // The page number is read from pageInfo when the call is made, so callers must advance or
        // reset pageInfo before calling. Each page holds at most 10 orders.
        val map = mutableMapOf(
            "status" to view.type,
            "page" to view.pageInfo.getCurrentPage().toString(),
            "page_size" to "10"
        )


        val observable = model.getOrderListData(map.encrypt(), view)
        // The branches differ only in which widget shows progress and gets the error state. Every
        // branch passes a non-null body to composeOrderListData and ignores a null one.
        when (requestType) {
            0 -> {
                observable.subscribeDefault(activity, {
                    it?.apply {
                        composeOrderListData(this)
                    }
                })
            }
            1 -> {
                observable.subscribeComplexLayout(activity, view.swipeRefreshLayout, view.multipleStatusLayout, onSuccess = {
                    it?.apply {
                        composeOrderListData(this)
                    }
                })
            }
            2 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    view.swipeRefreshLayout,
                    onSuccess = {
                        it?.apply {
                            composeOrderListData(this)
                        }
                    }
                )
            }
            3 -> {
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, {
                    it?.apply {
                        composeOrderListData(this)
                    }
                })
            }
        }
    }


    /**
     * Compares the server's page data with pageInfo to choose between replacing and appending the
     * list and setting the footer state.
     */
    private fun composeOrderListData(bean: OrderListBean) {
        val orderList = bean.lists
        view.pageInfo.apply {
            //设置最大页数
            setTotalPage(bean.pager?.total_page ?: 1)
        }.also { pageInfo ->
            val quickAdapterHelper = view.quickAdapterHelper
            val orderAdapter = view.orderAdapter
            if (!orderList.isNullOrEmpty()) {
                // On the first page the list is replaced. For example, total_page 3 gives
                // NotLoading(false), so scrolling can load more. With total_page 1 the footer is
                // set to None and load more is hidden.
                if (pageInfo.isStartPage()) {//初始化或者下拉刷新
                    orderAdapter.submitList(orderList)
                    if ((bean.pager?.total_page ?: 1) == 1) {
                        quickAdapterHelper.trailingLoadState = LoadState.None
                    } else {
                        quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                    }
                } else {//加载更多
                    // Later pages are appended. If the page just loaded is the last one (for
                    // example page 3 of 3), NotLoading(true) marks the end so no further load is
                    // triggered.
                    orderAdapter.addAll(orderList)
                    if (pageInfo.isEndPage()) {
                        quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                    } else {
                        quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                    }
                }
            } else {
                // An empty first page clears the list and shows the no-order empty view. An empty
                // later page only marks the end, so the rows already shown stay.
                if (pageInfo.isStartPage()) {//请求第一页数据没有数据
                    orderAdapter.submitList(null)
                    RecyclerViewAdapterUtil.addImageTextEmptyView(context, orderAdapter, view.orderRecyclerView, R.string.no_order_data)
                } else {//加载下一页数据没有数据了
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                }
            }
        }

    }

    /**
     * 联系商家
     */
    fun contactMerchant(orderId: String, phone: String) {
        // The dialog shows the given phone. Its callback sends the order id with the phone the
        // user entered, and on success dials the telX number from the response.
        DialogUtil.showContactMerchantDialog(context, phone, immediateCallClickListener = { userPhone ->
            val map = mutableMapOf("order_id" to orderId, "user_mobile" to userPhone)
            model.contactMerchant(map.encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    it?.apply {
                        GlobalUtil.startToDial(context, telX.formatNullString())
                    }
                },onFailed = { errorCode, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        })
    }

    /**
     * After the user confirms and the server succeeds, paging is reset before the reload. Without
     * the reset, the request would fetch the current page and composeOrderListData would append it
     * instead of replacing the list.
     */
    fun startService(orderId: String) {
        DialogUtil.showNormalDialog(
            context, R.string.start_service_tips.resIdToString(),
            confirmClickListener = {
                val map = mutableMapOf("order_id" to orderId)
                model.startService(map.encrypt(), view)
                    .subscribeLoading(activity, onSuccess = {
                        showToast(R.string.start_service_success)
                        view.pageInfo.resetPage()
                        getOrderListData(2)
                    },onFailed = { errorCode, msg ->
                        DialogUtil.showErrorDialog(activity, msg)
                    })
            }
        )
    }

    /**
     * Follows the same confirm, request, reset and swipe-refresh reload sequence as startService,
     * with the finish-service texts.
     */
    fun finishService(orderId: String) {
        DialogUtil.showNormalDialog(
            context, R.string.finish_service_tips.resIdToString(),
            confirmClickListener = {
                val map = mutableMapOf("order_id" to orderId)
                model.finishService(map.encrypt(), view)
                    .subscribeLoading(activity, onSuccess = {
                        showToast(R.string.finish_service_success)
                        view.pageInfo.resetPage()
                        getOrderListData(2)

                    }, onFailed = { errorCode, msg ->
                        DialogUtil.showErrorDialog(activity, msg)

                    })
            }
        )
    }

    /**
     * Shows the reminder dialog with the phone from the response. No failure handler is given
     * here.
     */
    fun getFriendlyReminderData() {
        model.getFriendlyReminderData(view).subscribeLoading(activity, onSuccess = {
            DialogUtil.showFriendlyReminderDialog(context, it?.phone.formatNullString())
        })
    }


    /**
     * The first step of adding time to an order: it loads the massage info and goods list for the
     * dialog.
     */
    fun getAddClockData(orderId: String) {

        val map = mutableMapOf("order_id" to orderId)
        model.getAddClockData(map.encrypt(), view)
            .subscribeLoading(activity,
                onSuccess = {
                    it?.apply {
                        // Choosing a service in the dialog passes its id on, so the add-clock
                        // order is submitted only after a selection.
                        DialogUtil.showAddClockDialog(context, massageInfo?.massage_name.formatNullString(), massageInfo?.avatar_url.formatNullString(), goodsLists) { serviceId ->
                            submitAddClockOrderData(orderId, serviceId)
                        }
                    }
                },
                onFailed = { errorCode, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                }
            )

    }

    /**
     * Submits the chosen goods for the order and opens the payment pattern screen for the new
     * clock order.
     */
    private fun submitAddClockOrderData(orderId: String, serviceId: String) {
        //提交加钟信息
        val map = mutableMapOf("order_id" to orderId, "goods_id" to serviceId)
        model.submitAddClockOrderData(map.encrypt(), view)
            .subscribeLoading(activity,
                onSuccess = {
                    val bundle = Bundle().apply {
                        // The new clock order id is stored under "id" inside a bundle, which goes
                        // into the intent under "bundle_data". The keyboard is closed before the
                        // activity starts.
                        putString("id", it?.clock_order_id.formatNullString())
                    }
                    val intent = Intent(view.context, AddClockSelectPaymentPatternActivity::class.java)
                    intent.putExtra("bundle_data", bundle)
                    KeyboardUtil.closeKeyBoard(view.activity)
                    view.startActivity(intent)
                },
                onFailed = { errorCode, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                }
            )
    }


    /**
     * The order id is read from the adapter at the position given, but only when the user
     * confirms. After the server succeeds, the row at that same position is removed locally with
     * no reload.
     */
    fun deleteOrder(position: Int) {
        DialogUtil.showNormalDialog(
            context, R.string.delete_tips.resIdToString(),
            confirmClickListener = {
                val orderAdapter = view.orderAdapter
                val orderId = orderAdapter.getItem(position)?.order_id
                val map = mutableMapOf("order_id" to orderId.formatNullString())

                model.deleteOrder(map.encrypt(), view)
                    .subscribeLoading(activity,
                        onSuccess = {
                            orderAdapter.removeAt(position)
                        },
                        onFailed = { errorCode, msg ->
                            DialogUtil.showErrorDialog(activity, msg)
                        }
                    )
            }
        )
    }


}
