/*
 * Pages through the user's complaints for the fragment's status filter and lets the user withdraw
 * one. getComplaintManageData builds an encrypted status and page request from the fragment's
 * shared pageInfo and picks a subscriber by requestType. On a non-null result,
 * composeComplaintManageData stores the total page count in pageInfo and either replaces or
 * appends the adapter's rows. revocationComplaint asks for confirmation first, and after success
 * it posts a refresh event instead of editing the list itself.
 */
package com.teldelin.letong.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.enevt.ComplaintRefreshMessageEvent
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeComplexLayout
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.mine.bean.ComplaintManageBean
import com.teldelin.letong.ui.mine.fragment.ComplaintManageFragment
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class ComplaintManagePresenter : BasePresenter<ComplaintManageFragment>() {
    fun getComplaintManageData(requestType: Int) {
        val params =
            mutableMapOf(
                "status" to view.getType(),
                "page" to view.pageInfo.getCurrentPage().toString(),
                "page_size" to "10"
            ).encrypt()
        val observable = model.getComplaintManageData(params, view)
        // Only 0 to 3 are handled; any other value still builds the request and observable but
        // subscribes nothing.
        when (requestType) {
            // plain request
            0 -> {
                observable.subscribeDefault(activity, onSuccess = { it?.let { composeComplaintManageData(it) } })
            }
            // refresh layout plus status layout
            1 -> {
                observable.subscribeComplexLayout(
                    activity, view.swipeRefreshLayout, view.multipleStatusLayout, onSuccess = { it?.let { composeComplaintManageData(it) } })
            }
            // pull to refresh
            2 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout, onSuccess = { it?.let { composeComplaintManageData(it) } })
            }
            // load more
            3 -> {
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, onSuccess = { it?.let { composeComplaintManageData(it) } })
            }
        }
    }

    private fun composeComplaintManageData(bean: ComplaintManageBean) {
        val list = bean.lists
        val pageInfo = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val complaintManageAdapter = view.complaintManageAdapter
        // A missing pager is taken as a single page, so pageInfo's end checks then work against a
        // total of 1.
        pageInfo.setTotalPage(bean.pager?.total_page ?: 1)
        if (!list.isNullOrEmpty()) {
            // On the first page the rows replace any earlier ones and load-more is left open. The
            // helper's check may then disable load-more when the rows don't fill the screen.
            if (pageInfo.isStartPage()) {
                complaintManageAdapter.submitList(list)
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                quickAdapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                complaintManageAdapter.addAll(list)
                // Later pages are appended. NotLoading(true) marks pagination as finished so the
                // footer stops asking for more, for example after page 3 when total_page is 3;
                // otherwise NotLoading(false) keeps it available.
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            // An empty first page clears the list and shows the empty view with the no-complaint
            // text; an empty later page only marks pagination as finished.
            if (pageInfo.isStartPage()) {
                complaintManageAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, complaintManageAdapter, view.complaintManageRecyclerView, R.string.no_complaint_data)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    fun revocationComplaint(id: String) {
        // The revocation request is made only from the confirm callback, so cancelling the dialog
        // sends nothing.
        DialogUtil.showNormalDialog(context, R.string.revocation_complaint_tips.resIdToString(), confirmClickListener = {
            val params =
                mutableMapOf(
                    "id" to id
                ).encrypt()
            model.revocationComplaint(params, view)
                .subscribeLoading(activity, onSuccess = {
                    R.string.revocation_success.showToast()
                    ComplaintRefreshMessageEvent().sendMessageEvent()
                })
        })
    }

}
