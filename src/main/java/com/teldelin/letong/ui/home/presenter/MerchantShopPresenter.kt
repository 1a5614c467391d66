/*
 * Pages the list of merchant shops near the cached city location into the activity's list.
 * getMerchantShopListData sends the city id, coordinates and current page, then subscribes through
 * one of three helpers chosen by requestType. Each successful non-null response goes to
 * composeMerchantShopListData, which stores the total page count, replaces or appends adapter
 * items and sets the trailing load state. The activity's pageInfo is shared between both methods,
 * so the page to request must be set before calling.
 */
package com.teldelin.letong.ui.home.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeComplexLayout
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.home.activity.MerchantShopActivity
import com.teldelin.letong.ui.home.bean.MerchantShopBean
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class MerchantShopPresenter : BasePresenter<MerchantShopActivity>() {

    /**
     * requestType 1 loads with both the swipe and multiple-status layouts, 2 refreshes through the
     * swipe layout, and 3 loads more through the adapter helper. Any other value subscribes
     * nothing.
     */
    fun getMerchantShopListData(requestType: Int) {
        // With no cached location, cityBean is null and each location parameter comes from
        // formatNullString on null.
        val cityBean = CacheUtil.getLocationData()?.cityData
        val params = mutableMapOf<String, String>()
        params["city_id"] = cityBean?.cityId.formatNullString()//城市id
        params["lat"] = cityBean?.latitude.formatNullString()//纬度
        params["lng"] = cityBean?.longitude.formatNullString()//经度
        params["page"] = view.getPageInfo().getCurrentPage().toString()
        params["page_size"] = "10"
        // The parameter map passes through encrypt() before the model builds the request flow.
        val flow = model.getMerchantShopListData(params.encrypt(), view)
        // 1: 整体布局, 2: 下拉刷新, 3: 加载更多
        when (requestType) {
            1 -> {
                flow.subscribeComplexLayout(
                    activity,
                    view.getSwipeRefreshLayout(),
                    view.getMultipleStatusLayout(),
                    onSuccess = {
                        it?.let { composeMerchantShopListData(it) }
                    })
            }
            2 -> {
                flow.subscribeSwipeRefreshLayoutRefresh(
                    activity, view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let { composeMerchantShopListData(it) }
                    })
            }
            3 -> {
                flow.subscribeLoadMore(
                    activity,
                    view.getQuickAdapterHelper(),
                    onSuccess = {
                        it?.let { composeMerchantShopListData(it) }
                    })
            }
        }
    }

    /**
     * Results are merged by whether pageInfo is at the start page, after the total page count is
     * updated from this response.
     */
    private fun composeMerchantShopListData(
        data: MerchantShopBean
    ) {
        val list = data.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getMerchantShopAdapter()

        // A response without a pager counts as one page. For example, ten shops on the start page
        // with no pager set LoadState.None.
        val totalPage = data.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (list.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                // An empty start page clears the list before the "no merchant shop" empty view is
                // added.
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context, adapter,
                    view.getMerchantShopRecyclerView(), R.string.no_merchant_shop
                )
            } else {
                // An empty later page only ends pagination and leaves the loaded shops in place.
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
                // Appending keeps earlier pages. NotLoading(true) then marks the end when
                // isEndPage holds, and NotLoading(false) keeps loading open otherwise.
                adapter.addAll(list)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }

}
