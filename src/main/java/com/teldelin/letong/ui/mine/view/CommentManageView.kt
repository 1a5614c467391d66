/*
 * Contract for a paged, pull-to-refresh comment list: it exposes the status layout, refresh
 * layout, page info, RecyclerView, its adapter and the QuickAdapterHelper around it, so code
 * outside the screen can drive loading and paging.
 */
package com.teldelin.letong.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.mine.adapter.CommentManageAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

interface CommentManageView {

    val multipleStatusLayout: MultipleStatusLayout

    val swipeRefreshLayout: SwipeRefreshLayout

    val pageInfo: PageInfo

    val commentManageRecyclerView: RecyclerView

    val commentManageAdapter: CommentManageAdapter

    val quickAdapterHelper: QuickAdapterHelper
}
