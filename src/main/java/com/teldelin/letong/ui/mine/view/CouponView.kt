/*
 * Contract for a paged, pull-to-refresh coupon list: status layout, refresh layout, page info, a
 * type string, the RecyclerView (named couponView), its adapter and the QuickAdapterHelper around
 * it.
 */
package com.teldelin.letong.ui.mine.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.mine.adapter.CouponAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

interface CouponView {

    val multipleStatusLayout: MultipleStatusLayout

    val swipeRefreshLayout: SwipeRefreshLayout

    val pageInfo: PageInfo

    fun getType(): String

    val couponView: RecyclerView

    val couponAdapter: CouponAdapter

    val quickAdapterHelper: QuickAdapterHelper
}
