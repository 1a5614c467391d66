/*
 * Lists what the merchant shop category screen gives its controller. It has a status layout, the
 * refresh control, the MerchantShopAdapter with its QuickAdapterHelper, the RecyclerView, and
 * PageInfo for paging.
 */
package com.teldelin.letong.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.home.adapter.MerchantShopAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

/**
 * Its members match the list screens above, minus any id getter, so the controller needs no input
 * from this screen to request data.
 */
interface MerchantShopView {
    //接口方法---start---

    //获取多态
    fun getMultipleStatusLayout(): MultipleStatusLayout

    //下拉刷新控件
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    //设置商铺分类RecyclerView数据
    fun getMerchantShopAdapter(): MerchantShopAdapter

    //设置商铺分类RecyclerView数据
    fun getQuickAdapterHelper(): QuickAdapterHelper

    //商铺分类RecyclerView
    fun getMerchantShopRecyclerView(): RecyclerView

    //--分页--start---
    fun getPageInfo(): PageInfo
    //--分页--end---

    //接口方法---end---
}
