/*
 * Loads one page of refund records for RefundManageFragment, filtered by the fragment's getType()
 * value. The page number comes from view.pageInfo, which this presenter never advances, so the
 * caller must set the page before calling. The request type picks the loading UI: 1 for the full
 * status layout, 2 for pull-to-refresh and 3 for load-more. Every success goes to
 * composeRefundManageData, which either replaces or appends the list and sets the trailing load
 * state of quickAdapterHelper.
 */
package com.teldelin.letong.ui.mine.presenter

import com.chad.library.adapter4.loadState.LoadState
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeComplexLayout
import com.teldelin.letong.network.subscribe.subscribeLoadMore
import com.teldelin.letong.network.subscribe.subscribeSwipeRefreshLayoutRefresh
import com.teldelin.letong.ui.mine.bean.RefundManageBean
import com.teldelin.letong.ui.mine.fragment.RefundManageFragment
import com.teldelin.letong.utils.RecyclerViewAdapterUtil

class RefundManagePresenter : BasePresenter<RefundManageFragment>() {

    /**
     * 获取退款管理数据
     */
    fun getRefundManageData(requestType: Int) {
        val maps = mutableMapOf<String, String>().also {
            it["status"] = view.getType()
            it["page"] = view.pageInfo.getCurrentPage().toString()
            // The page size is fixed at 10 records.
            it["page_size"] = "10"
        }
        val flow = model.getRefundManageData(maps.encrypt(), view)
        // A request type other than 1, 2 or 3 builds the flow but never subscribes to it.
        when (requestType) {
            1 -> {
                flow.subscribeComplexLayout(activity, view.swipeRefreshLayout, view.multipleStatusLayout,
                    onSuccess = {
                        it?.also { data ->
                            composeRefundManageData(data)
                        }
                    })
            }

            2 -> {
                flow.subscribeSwipeRefreshLayoutRefresh(activity, view.swipeRefreshLayout,
                    onSuccess = {
                        it?.also { data ->
                            composeRefundManageData(data)
                        }
                    })
            }

            3 -> {
                flow.subscribeLoadMore(activity, view.quickAdapterHelper,
                    onSuccess = {
                        it?.also { data ->
                            composeRefundManageData(data)
                        }
                    })
            }
        }
    }

    /**
     * 组建退款管理数据
     */
    private fun composeRefundManageData(data: RefundManageBean) {
        val list = data.lists
        val pageInfo = view.pageInfo
        val quickAdapterHelper = view.quickAdapterHelper
        val refundManageAdapter = view.refundManageAdapter
        // A response without a pager counts as a single page, which turns off load-more on the
        // first page.
        val totalPage = data.pager?.total_page ?: 1
        pageInfo.setTotalPage(totalPage)
        // An empty first page clears the adapter and shows the empty view. An empty later page
        // only marks pagination as finished, so the rows already loaded stay.
        if (list.isNullOrEmpty()) {
            if (pageInfo.isStartPage()) {
                refundManageAdapter.submitList(null)
                RecyclerViewAdapterUtil.addImageTextEmptyView(context, refundManageAdapter, view.refundManageView, R.string.no_refund_data)
            } else {
                quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
            }
        } else {
            if (pageInfo.isStartPage()) {
                refundManageAdapter.submitList(list)
                // With total_page 3, the first page sets NotLoading(false) so a load-more can
                // follow. A later page sets NotLoading(true) once pageInfo.isEndPage() reports
                // true. A single page sets None, which shows no trailing state.
                if (totalPage == 1) {
                    quickAdapterHelper.trailingLoadState = LoadState.None
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            } else {
                refundManageAdapter.addAll(list)
                if (pageInfo.isEndPage()) {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(true)
                } else {
                    quickAdapterHelper.trailingLoadState = LoadState.NotLoading(false)
                }
            }
        }
    }

}
