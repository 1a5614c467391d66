/*
 * Drives the merchant detail screen in two chained stages. getMerchantDetailData fetches the shop
 * header through the multiple-status layout. On success, composeMerchantDetailData fills the
 * header and only then starts the first page of the shop's massagist list.
 * getMerchantDetailMassagistData pages that list by merchant id and the cached city location, and
 * composeMerchantDetailMassagistDataData merges each page into the adapter and sets the trailing
 * load state. enterMerchant is independent of both: it asks for a mobile number in a dialog, then
 * requests a number to dial.
 */
package com.teldelin.letong.ui.home.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.home.activity.MerchantDetailActivity
import com.teldelin.letong.ui.home.bean.MerchantDetailBean
import com.teldelin.letong.ui.home.bean.MerchantDetailMassagistBean
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class MerchantDetailPresenter : BasePresenter<MerchantDetailActivity>() {

    fun getMerchantDetailData() {
        val params = mutableMapOf<String, String>()
        params["supplier_id"] = view.getMerchantId()
        val flow = model.getMerchantDetailData(params.encrypt(), view)
        // The success callback runs only for a non-null body, so a null body never loads the
        // header or the massagist list.
        flow.subscribeMultipleStatusLayoutIntactly(
            activity, view.getMultipleStatusLayout(),
            onSuccess = {
                it?.let { composeMerchantDetailData(it) }
            })
    }

    private fun composeMerchantDetailData(
        data: MerchantDetailBean
    ) {
        // When supplierInfo is null the header setters are skipped, but the massagist list is
        // still requested below.
        data.supplierInfo?.let { supplier ->
            view.setMerchantImage(supplier.logo_url.formatNullString())
            view.setMerchantName(supplier.supplier_name.formatNullString())
            view.setOrderNumber(R.string.service_number_colon.resIdToString() + supplier.order_count.formatNullString())
            // The label is joined with the value and a percent sign, e.g. a high_evaluate of "98"
            // gives the favorable-rate label followed by "98%".
            view.setFavorableRate(R.string.favorable_rate_colon.resIdToString() + supplier.high_evaluate.formatNullString() + "%")
            view.setOpenTime(R.string.open_time_colon.resIdToString() + supplier.entry_text.formatNullString())
        }
        // Starting the list here means it never loads before the header request has succeeded.
        getMerchantDetailMassagistData(1)//加载店铺按摩师
    }

    /**
     * requestType 1 is the first load, 2 is a pull-to-refresh and 3 is load more. Other values
     * subscribe nothing, and there is no mode 0 here.
     */
    fun getMerchantDetailMassagistData(requestType: Int) {
        // When no location is cached, cityBean is null and city_id, lat and lng are each built
        // from formatNullString on null.
        val cityBean = CacheUtil.getLocationData()?.cityData
        val params = mutableMapOf<String, String>()
        params["supplier_id"] = view.getMerchantId()//店铺id
        params["city_id"] = cityBean?.cityId.formatNullString()//城市id
        params["lat"] = cityBean?.latitude.formatNullString()//纬度
        params["lng"] = cityBean?.longitude.formatNullString()//经度
        // The page comes from pageInfo as it stands when the call is made.
        params["page"] = view.getPageInfo().getCurrentPage().toString()
        params["page_size"] = "10"
        val flow = model.getMerchantDetailMassagistData(params.encrypt(), view)
        // 1: 首次加载, 2: 下拉刷新, 3: 加载更多
        when (requestType) {
            1 -> {
                // The first load uses the swipe layout and a fixed 300L argument, not the
                // multiple-status layout, which already belongs to the header request.
                flow.subscribeSwipeRefreshLayoutFirst(
                    activity,
                    view.getSwipeRefreshLayout(),
                    300L,
                    onSuccess = {
                        it?.let { composeMerchantDetailMassagistDataData(it) }
                    })
            }
            2 -> {
                flow.subscribeSwipeRefreshLayoutRefresh(
                    activity,
                    view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let { composeMerchantDetailMassagistDataData(it) }
                    })
            }
            3 -> {
                flow.subscribeLoadMore(
                    activity,
                    view.getQuickAdapterHelper(),
                    onSuccess = {
                        it?.let { composeMerchantDetailMassagistDataData(it) }
                    })
            }
        }
    }

    /**
     * Same merge rules as the other list screens: an empty first page shows the "no massagist"
     * empty view, and an empty later page ends pagination.
     */
    private fun composeMerchantDetailMassagistDataData(
        data: MerchantDetailMassagistBean
    ) {
        val list = data.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getMerchantDetailMassagistAdapter()

        // A missing pager counts as one page. With items on the start page this gives
        // LoadState.None, otherwise NotLoading(false) leaves more pages available.
        val totalPage = data.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (list.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context, adapter,
                    view.getMassagistRecyclerView(), R.string.no_massagist
                )
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            if (pageInfo.isStartPage()) {
                adapter.submitList(list)
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                // Later pages are appended, and isEndPage, checked against the total just stored,
                // decides whether pagination ends.
                adapter.addAll(list)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }

    /**
     * The request runs only inside the dialog callback, with the entered mobile number as it.
     */
    fun enterMerchant() {
        DialogUtil.showEnterMerchantContactDialog(context) {
            val params = mutableMapOf<String, String>()
            params["supplier_id"] = view.getMerchantId()//店铺id
            params["mobile"] = it//手机号
            model.getEnterMerchantData(params.encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    GlobalUtil.startToDial(context, it?.telX.formatNullString())
                }, onFailed = { code, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        }
    }

}
