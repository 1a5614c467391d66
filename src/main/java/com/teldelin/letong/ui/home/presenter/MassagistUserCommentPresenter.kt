/*
 * Loads one massagist's user comments a page at a time and fills the fragment's list.
 * getUserCommentData builds the request from the fragment's massagist id, status type and current
 * page. It then subscribes through one of four subscribe helpers, chosen by requestType. Each
 * successful non-null response goes to composeUserCommentData, which updates the page count,
 * replaces or appends list items and sets the adapter helper's trailing load state. The fragment's
 * pageInfo is shared state: its current page must be set before a request, and its start/end
 * checks drive how results are merged.
 */
package com.teldelin.letong.ui.home.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeComplexLayout
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.home.bean.UserCommentBean
import com.teldelin.letong.ui.home.fragment.MassagistUserCommentFragment
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class MassagistUserCommentPresenter : BasePresenter<MassagistUserCommentFragment>() {

    /**
     * requestType picks the subscribe helper: 0 passes only the activity, 1 also the swipe layout
     * and multiple-status layout, 2 the swipe layout, 3 the adapter helper. Any other value builds
     * the flow but subscribes nothing.
     */
    fun getUserCommentData(requestType: Int) {
        val params = mutableMapOf<String, String>()
        params["massage_id"] = view.getMassagistId()//按摩师id
        params["status"] = view.getType()//状态
        // The page is read from pageInfo at call time, so a load-more caller must advance the page
        // before calling.
        params["page"] = view.getPageInfo().getCurrentPage().toString()
        params["page_size"] = "10"
        // The parameter map goes through encrypt() before reaching the model.
        val flow = model.getUserCommentData(params.encrypt(), view)
        // 0: 默认, 1: 整体布局, 2: 下拉刷新, 3: 加载更多
        when (requestType) {
            0 -> {
                flow.subscribeDefault(activity
                    , onSuccess = {
                        it?.let { composeUserCommentData(it) }
                    })
            }
            1 -> {
                flow.subscribeComplexLayout(
                    activity,
                    view.getSwipeRefreshLayout(),
                    view.getMultipleStatusLayout(),
                    onSuccess = {
                        it?.let { composeUserCommentData(it) }
                    })
            }
            2 -> {
                flow.subscribeSwipeRefreshLayoutRefresh(
                    activity, view.getSwipeRefreshLayout(),
                    onSuccess = {
                        it?.let { composeUserCommentData(it) }
                    })
            }
            3 -> {
                flow.subscribeLoadMore(
                    activity, view.getQuickAdapterHelper(),
                    onSuccess = {
                        it?.let { composeUserCommentData(it) }
                    })
            }
        }
    }

    /**
     * Each branch ends in one of four outcomes: an empty view, a replaced list, appended items, or
     * a trailing state marking the end of paging.
     */
    private fun composeUserCommentData(
        data: UserCommentBean
    ) {
        val list = data.lists
        val pageInfo = view.getPageInfo()
        val quickAdapterHelper = view.getQuickAdapterHelper()
        val adapter = view.getUserCommentAdapter()

        // A missing pager counts as one page, so a first page of items with no pager sets
        // LoadState.None.
        val totalPage = data.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        // An empty first page clears the adapter and shows the "no comment" empty view. An empty
        // later page only marks pagination as finished.
        if (list.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(
                    context,
                    adapter, view.getUserCommentRecyclerView(), R.string.no_comment_data
                )
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            if (pageInfo.isStartPage()) {
                adapter.submitList(list)
                // With a single page there is no next page to offer, so the trailing state becomes
                // None instead of NotLoading(false).
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                // Later pages are appended rather than submitted, which keeps the items already
                // loaded.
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
