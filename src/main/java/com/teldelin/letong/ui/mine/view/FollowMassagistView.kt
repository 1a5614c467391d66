/*
 * Contract for a paged FollowMassagist list; unlike the other list contracts here it has no
 * SwipeRefreshLayout, only status layout, page info, RecyclerView, adapter and QuickAdapterHelper.
 */
package com.teldelin.letong.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.mine.adapter.FollowMassagistAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

interface FollowMassagistView {

    val multipleStatusLayout: MultipleStatusLayout

    val pageInfo: PageInfo

    val followMassagistRecyclerView: RecyclerView

    val followMassagistAdapter: FollowMassagistAdapter

    val quickAdapterHelper: QuickAdapterHelper
}
