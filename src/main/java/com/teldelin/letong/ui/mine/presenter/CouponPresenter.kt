/*
 * Pages through the user's coupons for the fragment's status and feeds them to the coupon adapter.
 * getCouponData builds the encrypted request from pageInfo's current page and subscribes according
 * to requestType. composeCouponManageData stamps each item with the status, stores the total page
 * count and replaces or appends rows. It follows the same flow as the complaint list but hides the
 * load-more footer when there is only one page.
 */
package com.teldelin.letong.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeComplexLayout
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.mine.bean.CouponBean
import com.teldelin.letong.ui.mine.fragment.CouponFragment
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class CouponPresenter : BasePresenter<CouponFragment>() {
    fun getCouponData(requestType: Int) {
        val params =
            mutableMapOf(
                "status" to view.getType(),
                "page" to view.pageInfo.getCurrentPage().toString(),
                "page_size" to "10"
            ).encrypt()
        val observable = model.getCouponData(params, view)
        // Only 1, 2 and 3 are handled; 0 or any other value subscribes nothing, so no data is
        // composed.
        when (requestType) {
            // refresh layout plus status layout
            1 -> {
                observable.subscribeComplexLayout(
                    activity, view.swipeRefreshLayout, view.multipleStatusLayout, onSuccess = { it?.let { composeCouponManageData(it) } })
            }
            // pull to refresh
            2 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout, onSuccess = { it?.let { composeCouponManageData(it) } })
            }
            // load more
            3 -> {
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, onSuccess = { it?.let { composeCouponManageData(it) } })
            }
        }
    }

    private fun composeCouponManageData(bean: CouponBean) {
        val list = bean.lists
        // Each coupon gets the current status as couponType before it reaches the adapter; a null
        // list skips this step.
        list?.onEach { it.couponType = view.getType() }
        val pageInfo = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val couponAdapter = view.couponAdapter
        val totalPage = bean.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (!list.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                couponAdapter.submitList(list)
                // With total_page 1, or no pager at all, LoadState.None removes the footer; with,
                // say, 4 pages, NotLoading(false) keeps load-more available.
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                couponAdapter.addAll(list)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty first page clears the rows and shows the no-coupon empty view; an empty
            // later page only ends pagination.
            if (pageInfo.isStartPage()) {
                couponAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, couponAdapter, view.couponView, R.string.no_coupon_data)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

}
