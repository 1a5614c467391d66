/*
 * Fetches pages of massagists for one service, using the view's goods id plus the cached city and
 * coordinates, and merges each page into the fragment's adapter. The request type picks the
 * subscription: 1 is the first load and 2 is pull-to-refresh, both through the swipe-refresh
 * layout, and 3 is load more. Every subscribed path sends success into the same compose method.
 * Other values create the flowable but subscribe to nothing. Compose records the total page count,
 * replaces the list on the start page or appends on later pages, and sets the load-more footer
 * from the page position.
 */
package com.teldelin.letong.ui.home.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutFirst
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.home.bean.ServiceDetailMassagistBean
import com.teldelin.letong.ui.home.fragment.ServiceDetailMassagistFragment
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class ServiceDetailMassagistPresenter : BasePresenter<ServiceDetailMassagistFragment>() {

    /**
     * The page comes from the view's page info. Before a refresh (type 2) the caller must reset it
     * to the start page; otherwise compose appends instead of replacing.
     */
    fun getServiceDetailMassagistData(requestType: Int) {
        val cityData = CacheUtil.getLocationData()?.cityData
        val requestParameters = mutableMapOf(
            "goods_id" to view.getServiceId(),
            "city_id" to cityData?.cityId.formatNullString(),
            "lat" to cityData?.latitude.formatNullString(),
            "lng" to cityData?.longitude.formatNullString(),
            "page" to view.getPageInfo().getCurrentPage().toString(),
            "page_size" to "10"
        )
        val flowable = model.getServiceDetailMassagistData(requestParameters.encrypt(), view)
        when (requestType) {
            // first load
            1 -> {
                flowable.subscribeSwipeRefreshLayoutFirst(activity, view.getSwipeRefreshLayout(),
                    onSuccess = { it?.apply { composeServiceDetailMassagistData(this) } })
            }
            // refresh
            2 -> {
                flowable.subscribeSwipeRefreshLayoutRefresh(activity, view.getSwipeRefreshLayout(),
                    onSuccess = { it?.apply { composeServiceDetailMassagistData(this) } })
            }
            // load more
            3 -> {
                flowable.subscribeLoadMore(activity, view.getQuickAdapterHelper(),
                    onSuccess = { it?.apply { composeServiceDetailMassagistData(this) } })
            }
        }
    }

    private fun composeServiceDetailMassagistData(serviceDetailMassagistBean: ServiceDetailMassagistBean) {
        val newList = serviceDetailMassagistBean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val serviceDetailMassagistAdapter = view.getServiceDetailMassagistAdapter()
        // A missing pager counts as one page.
        val totalPage = serviceDetailMassagistBean.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (!newList.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                serviceDetailMassagistAdapter.submitList(newList)
                // For example, a start page with total_page 1 hides the footer with None. With
                // total_page 4 it sets NotLoading(false), so page 2 can load.
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                serviceDetailMassagistAdapter.addAll(newList)
                // When the appended page is the last one, the end of pagination is reached and no
                // further load-more requests are made.
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState =
                        LoadState.NotLoading(endOfPaginationReached = true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty start page clears the list and shows the no_massagist empty view in the
            // massagist recycler view.
            if (pageInfo.isStartPage()) {
                serviceDetailMassagistAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    serviceDetailMassagistAdapter,
                    view.getMassagistRecyclerView(),
                    R.string.no_massagist
                )
            } else {
                // An empty later page ends pagination without changing the items already shown.
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }
}
