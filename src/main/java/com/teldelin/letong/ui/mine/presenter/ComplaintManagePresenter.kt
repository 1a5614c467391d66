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
        val params = encrypt(
            mutableMapOf(
                "status" to view.type,
                "page" to view.pageInfo.currentPage.toString(),
                "page_size" to "10"
            )
        )
        val observable = model.getComplaintManageData(params, view)
        when (requestType) {
            // plain request
            0 -> {
                observable.subscribeDefault(activity, success = { it?.let { composeComplaintManageData(it) } })
            }
            // refresh layout plus status layout
            1 -> {
                observable.subscribeComplexLayout(
                    activity, view.swipeRefreshLayout, view.multipleStatusLayout, success = { it?.let { composeComplaintManageData(it) } })
            }
            // pull to refresh
            2 -> {
                observable.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout, success = { it?.let { composeComplaintManageData(it) } })
            }
            // load more
            3 -> {
                observable.subscribeLoadMore(activity, view.quickAdapterHelper, success = { it?.let { composeComplaintManageData(it) } })
            }
        }
    }

    private fun composeComplaintManageData(bean: ComplaintManageBean) {
        val list = bean.lists
        val pageInfo = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val complaintManageAdapter = view.complaintManageAdapter
        pageInfo.totalPage = bean.pager?.total_page ?: 1
        if (!list.isNullOrEmpty()) {
            if (pageInfo.isStartPage) {
                complaintManageAdapter.submitList(list)
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                quickAdapterHelper.trailingLoadStateAdapter?.checkDisableLoadMoreIfNotFullPage()
            } else {
                complaintManageAdapter.addAll(list)
                if (pageInfo.isEndPage) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        } else {
            if (pageInfo.isStartPage) {
                complaintManageAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, complaintManageAdapter, view.complaintManageRecyclerView, R.string.no_complaint_data)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        }
    }

    fun revocationComplaint(id: String) {
        DialogUtil.showNormalDialog(context, R.string.revocation_complaint_tips.resIdToString(), confirmCallback = {
            val params = encrypt(
                mutableMapOf(
                    "id" to id
                )
            )
            model.revocationComplaint(params, view)
                .subscribeLoading(activity, success = {
                    R.string.revocation_success.showToast()
                    sendMessageEvent(ComplaintRefreshMessageEvent())
                })
        })
    }

}
