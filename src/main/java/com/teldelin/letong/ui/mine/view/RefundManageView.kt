/*
 * Contract for a paged, pull-to-refresh refund list with the same members as the coupon contract:
 * status layout, refresh layout, page info, type string, RecyclerView, adapter and
 * QuickAdapterHelper.
 */
package com.teldelin.letong.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.mine.adapter.RefundManageAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

interface RefundManageView {

    val multipleStatusLayout: MultipleStatusLayout

    val swipeRefreshLayout: SwipeRefreshLayout

    val pageInfo: PageInfo

    fun getType(): String

    val refundManageView: RecyclerView

    val refundManageAdapter: RefundManageAdapter

    val quickAdapterHelper: QuickAdapterHelper
}
