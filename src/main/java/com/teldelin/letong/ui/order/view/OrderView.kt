/*
 * Order list screen contract that exposes the pull-to-refresh layout, RecyclerView, adapter,
 * QuickAdapterHelper and PageInfo used for list paging, plus the order type.
 */
package com.teldelin.letong.ui.order.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.order.adapter.OrderAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

interface OrderView {
    val multipleStatusLayout: MultipleStatusLayout
    val swipeRefreshLayout: SwipeRefreshLayout
    val orderRecyclerView: RecyclerView
    val orderAdapter: OrderAdapter
    val quickAdapterHelper: QuickAdapterHelper
    val pageInfo: PageInfo

    /**
     * 订单类型
     */
    val type: String
}
