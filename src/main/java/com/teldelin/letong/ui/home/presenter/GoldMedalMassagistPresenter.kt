/*
 * Loads the paged gold-medal massagist list for GoldMedalMassagistListActivity, sending the cached
 * city id and coordinates with the view's current page and a page size of 10. The request type
 * picks the subscriber. Each non-null response goes to composeFirstChoiceMassagistData, which
 * records the total page count, replaces or appends list items and sets the adapter's trailing
 * load state.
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
import com.teldelin.letong.ui.home.activity.GoldMedalMassagistListActivity
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistListBean
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class GoldMedalMassagistPresenter : BasePresenter<GoldMedalMassagistListActivity>() {

    /**
     * 获取金牌按摩师列表
     */
    fun getGoldMedalMassagistListData(requestType: Int) {
        // Location is read once from the cache; without city data all three fields get whatever
        // formatNullString returns for null.
        val cityData = CacheUtil.getLocationData()?.cityData
        val params = mutableMapOf(
            "city_id" to cityData?.cityId.formatNullString(),
            "lat" to cityData?.latitude.formatNullString(),
            "lng" to cityData?.longitude.formatNullString(),
            "page" to view.getPageInfo().getCurrentPage().toString(),
            "page_size" to "10"
        )
        val data = model.getGoldMedalMassagistListData(params.encrypt(), view)
        // 1 uses the combined subscriber that also drives the multiple-status layout, 2 the swipe
        // refresh and 3 the load-more helper; other values subscribe to nothing.
        when (requestType) {
            1 -> {
                data.subscribeComplexLayout(activity, view.getSwipeRefreshLayout(), view.getMultipleStatusLayout(), onSuccess = { bean ->
                    bean?.also { composeFirstChoiceMassagistData(it) }
                })
            }
            2 -> {
                data.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(), onSuccess = { bean ->
                    bean?.also { composeFirstChoiceMassagistData(it) }
                })
            }
            3 -> {
                data.subscribeLoadMore(activity, view.getQuickAdapterHelper(), onSuccess = { bean ->
                    bean?.also { composeFirstChoiceMassagistData(it) }
                })
            }
        }
    }

    /**
     * 处理金牌按摩师列表
     */
    private fun composeFirstChoiceMassagistData(bean: GoldMedalMassagistListBean) {
        val list = bean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val goldMedalMassagistListAdapter = view.getGoldMedalMassagistListAdapter()
        // A missing pager counts as one page. A non-empty start page with total_page 1 sets
        // LoadState.None, hiding the trailing loader, while total_page 4 sets NotLoading(false).
        val totalPage = bean.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (!list.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                goldMedalMassagistListAdapter.submitList(list)
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                goldMedalMassagistListAdapter.addAll(list)
                // On later pages NotLoading(true) marks the end of pagination once the tracker
                // reports the last page.
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty start page clears the list and shows the no-massagist empty view; an empty
            // later page only ends pagination.
            if (pageInfo.isStartPage()) {
                goldMedalMassagistListAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context,
                    goldMedalMassagistListAdapter,
                    view.getGoldMedalMassagistRecyclerView(),
                    R.string.no_massagist
                )
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

}
