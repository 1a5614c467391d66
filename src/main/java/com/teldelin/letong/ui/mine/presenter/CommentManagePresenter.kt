/*
 * Drives comment management. It fetches comments ten per page, using the current page from the
 * view's PageInfo, and requestType picks the subscribe helper: initial load, status layout, swipe
 * refresh or load-more. composeCommentData fills or extends the adapter from the result and sets
 * the trailing load state, which controls whether more pages can be requested. The caller must set
 * the page in PageInfo before calling getCommentData, because the page is read when the request is
 * built. deleteComment removes a row after the user confirms and the server call succeeds.
 */
package com.teldelin.letong.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeComplexLayout
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.mine.activity.CommentManageActivity
import com.teldelin.letong.ui.mine.adapter.CommentManageAdapter
import com.teldelin.letong.ui.mine.bean.CommentManageBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class CommentManagePresenter : BasePresenter<CommentManageActivity>() {

    /**
     * 评论管理 - 评论数据
     *
     * @param requestType 0：初始化数据，1：刷新状态布局，2：SwipeRefresh型刷新，3：加载更多
     */
    fun getCommentData(requestType: Int) {
        // The page is read from view.pageInfo at call time, and the page size is fixed at "10".
        val parameters = mutableMapOf(
            "page" to view.pageInfo.getCurrentPage().toString(),
            "page_size" to "10"
        )

        val observable = model.getCommentManageData(parameters.encrypt(), view)
        // Only codes 0 to 3 subscribe. Any other value builds the request but never sends it.
        when (requestType) {
            0 -> {
                observable.subscribeDefault(activity, onSuccess = {
                    it?.let {
                        composeCommentData(it)
                    }
                })
            }

            1 -> {
                observable.subscribeComplexLayout(activity, view.swipeRefreshLayout, view.multipleStatusLayout, onSuccess = {
                    it?.let {
                        composeCommentData(it)
                    }
                })
            }

            2 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout, onSuccess = {
                    it?.let {
                        composeCommentData(it)
                    }
                })
            }

            3 -> {
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, onSuccess = {
                    it?.let {
                        composeCommentData(it)
                    }
                })
            }
        }
    }

    private fun composeCommentData(bean: CommentManageBean) {
        val viewPageInfo = view.pageInfo
        // A missing pager counts as one page. The total is set before the isStartPage and
        // isEndPage checks below, which depend on it.
        viewPageInfo.setTotalPage(bean.pager?.total_page ?: 1)
        val quickAdapterHelper = view.quickAdapterHelper
        val adapter = view.commentManageAdapter
        val data = bean.lists
        if (data.isNullOrEmpty()) {
            // An empty start page clears the list and shows the no-comment empty view. An empty
            // later page just marks the end with NotLoading(true).
            if (viewPageInfo.isStartPage()) {
                adapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, adapter, view.commentManageRecyclerView, R.string.no_comment_data)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            if (viewPageInfo.isStartPage()) {
                adapter.submitList(data)
                quickAdapterHelper.trailingLoadState =
                    if ((bean.pager?.total_page ?: 1) == 1) {
                        LoadState.None
                    } else {
                        LoadState.NotLoading(false)
                    }
            } else {
                // A later page appends to the list. NotLoading is true once isEndPage reports the
                // last page, and that stops further load-more.
                adapter.addAll(data)
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(viewPageInfo.isEndPage())
            }
        }
    }

    /**
     * 删除评论
     *
     * @param position 评论位置
     */
    fun deleteComment(position: Int) {
        DialogUtil.showNormalDialog(
            context,
            R.string.delete_tips.resIdToString()
        ) {
            val adapter = view.commentManageAdapter
            // The item is read at the position shown when the user confirms. The same position is
            // removed on success.
            val item = adapter.getItem(position)

            model.deleteComment(mutableMapOf("comment_id" to item?.comment_id.formatNullString()).encrypt(), view)
                .subscribeLoading(activity, onSuccess = {
                    // 移除评论
                    adapter.removeAt(position)
                }, onFailed = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
        }
    }
}
