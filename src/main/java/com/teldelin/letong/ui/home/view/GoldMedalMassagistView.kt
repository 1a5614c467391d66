/*
 * Lists what the gold medal massagist list screen gives its controller: the pull-to-refresh
 * control, the list adapter, its QuickAdapterHelper and the RecyclerView. It also exposes a
 * MultipleStatusLayout for switching screen states, and the PageInfo that tracks paging.
 */
package com.teldelin.letong.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.home.adapter.GoldMedalMassagistListAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

/**
 * Unlike the discount project view, this contract has no banner setter. It adds the status layout,
 * so a controller can show loading, empty or error states here.
 */
interface GoldMedalMassagistView {
    //接口方法---start---
    //下拉刷新控件
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    //设置金牌技师RecyclerView数据
    fun getGoldMedalMassagistListAdapter(): GoldMedalMassagistListAdapter

    //设置金牌技师RecyclerView数据
    fun getQuickAdapterHelper(): QuickAdapterHelper

    //金牌技师RecyclerView
    fun getGoldMedalMassagistRecyclerView(): RecyclerView

    //多种界面状态control
    fun getMultipleStatusLayout(): MultipleStatusLayout

    //--分页start---

    fun getPageInfo(): PageInfo
    //--分页end---

    //接口方法---end---
}
