/*
 * Lists what the discount project screen gives its controller: the pull-to-refresh control, the
 * list adapter, its QuickAdapterHelper, the RecyclerView, and the page state used for paging. It
 * also accepts banner data as a list of strings.
 */
package com.teldelin.letong.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.home.adapter.DiscountProjectAdapter

/**
 * Both the adapter getter and the helper getter concern the same project list. Implementations
 * should return the instances that are actually attached to that RecyclerView.
 */
interface DiscountProjectView {
    //接口方法---start---
    //下拉刷新控件
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    //设置优惠项目RecyclerView数据
    fun getDiscountProjectAdapter(): DiscountProjectAdapter

    //设置优惠项目RecyclerView数据
    fun getQuickAdapterHelper(): QuickAdapterHelper

    //优惠项目RecyclerView
    fun getDiscountProjectRecyclerView(): RecyclerView

    //设置轮播图数据
    fun setBannerData(list: List<String>)

    //--分页--start---
    fun getPageInfo(): PageInfo
    //--分页--end---

    //接口方法---end---
}
