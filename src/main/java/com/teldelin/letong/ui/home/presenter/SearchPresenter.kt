/*
 * Builds a paged search request from the cached city location, the view's search text and the
 * current page, then passes each successful page to the view's adapter and load-more helper.
 * Request type 1 is a first load, subscribed through the multiple-status layout. Type 3 appends
 * the next page through the load-more subscription. Any other value creates the flowable but
 * subscribes to nothing. Both subscribed paths end in composeSearchResultData, which records the
 * total page count, replaces or appends list items and picks the trailing load state. The
 * isLoadData flag carries over between first loads, so only repeat searches reset the list first.
 */
package com.teldelin.letong.ui.home.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.activity.SearchActivity
import com.teldelin.letong.ui.home.bean.SearchResultBean
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class SearchPresenter : BasePresenter<SearchActivity>() {

    /**
     * The request reads the current page from the view's page info, so the caller must set it
     * before calling: the start page for type 1, the next page for type 3.
     */
    fun getSearchResultData(requestType: Int) {
        val cityData = CacheUtil.getLocationData()?.cityData
        // A null cached location or city leaves city, latitude and longitude to formatNullString,
        // and the whole map is encrypted before it reaches the model.
        val requestParameters = mutableMapOf(
            "city_id" to cityData?.cityId.formatNullString(),
            "lat" to cityData?.latitude.formatNullString(),
            "lng" to cityData?.longitude.formatNullString(),
            "massage_name" to view.getSearchText(),
            "page" to view.getPageInfo().getCurrentPage().toString(),
            "page_size" to "10"
        )
        val flowable = model.getSearchResultData(requestParameters.encrypt(), view)
        when (requestType) {
            // first load
            1 -> {
                flowable.subscribeMultipleStatusLayoutIntactly(activity, view.multipleStatusLayout,
                    onSuccess = {
                        view.multipleStatusLayout.showLoadingView()
                        it?.apply {
                            // On every successful first load after the first one, the list is
                            // reset before compose runs. If the new response has items, the
                            // adapter briefly holds one placeholder ListBean flagged isEmptyView;
                            // if it has none, the list is cleared.
                            if (isLoadData) {
                                view.getSearchResultAdapter().submitList(
                                    if (lists.orEmpty().isNotEmpty()) mutableListOf(
                                        SearchResultBean.ListBean(
                                            isEmptyView = true
                                        )
                                    ) else null
                                )
                                view.getSearchResultAdapter().notifyDataSetChanged()
                            }
                            // This is set only after the check, so the very first search skips the
                            // reset.
                            isLoadData = true
                            composeSearchResultData(this)
                        }
                    }
                )
            }
            // load more
            3 -> {
                // Load more does not touch the status layout or isLoadData; it only appends
                // through compose.
                flowable.subscribeLoadMore(activity, view.getQuickAdapterHelper(),
                    onSuccess = { it?.apply { composeSearchResultData(this) } })
            }
        }
    }

    private fun composeSearchResultData(searchResultBean: SearchResultBean) {
        val newList = searchResultBean.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val searchResultAdapter = view.getSearchResultAdapter()
        // A missing pager counts as one page, so the footer is hidden on the first page.
        val totalPage = searchResultBean.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        if (!newList.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                searchResultAdapter.submitList(newList)
                // For example, a first page with total_page 1 sets None, which hides the footer.
                // With total_page 3 it sets NotLoading(false), so scrolling can request page 2.
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                searchResultAdapter.addAll(newList)
                // For example, page 3 of 3 marks the end of pagination; page 2 of 3 keeps loading
                // enabled.
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState =
                        LoadState.NotLoading(endOfPaginationReached = true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty first page clears the list and shows the no_search_result empty view. An
            // empty later page only marks the end.
            if (pageInfo.isStartPage()) {
                searchResultAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    searchResultAdapter,
                    view.getSearchResultRecyclerView(),
                    R.string.no_search_result
                )
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
        view.getSearchResultRecyclerView().post { view.multipleStatusLayout.showContentView() }
    }

    /**
     * The flag stays false until the first successful first-load response and stays true for the
     * presenter's lifetime.
     */
    private var isLoadData = false
}
