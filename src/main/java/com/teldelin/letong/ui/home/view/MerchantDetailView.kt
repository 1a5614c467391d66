/*
 * Lists what the merchant detail screen offers its controller. It gives the merchant id as input,
 * a status layout, the refresh control, and the massagist RecyclerView with its adapter and
 * QuickAdapterHelper. It also exposes PageInfo for paging and setters for the background image,
 * name, order count, favourable rate and opening hours.
 */
package com.teldelin.letong.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.home.adapter.MerchantDetailMassagistAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

interface MerchantDetailView {
    //接口方法---start---

    //获取商铺ID
    fun getMerchantId(): String

    //获取多态
    fun getMultipleStatusLayout(): MultipleStatusLayout

    //下拉刷新控件
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    //商铺技师RecyclerView
    fun getMassagistRecyclerView(): RecyclerView

    //设置商铺技师RecyclerView数据
    fun getMerchantDetailMassagistAdapter(): MerchantDetailMassagistAdapter

    //设置商铺技师RecyclerView数据
    fun getQuickAdapterHelper(): QuickAdapterHelper

    //--分页--start---
    fun getPageInfo(): PageInfo
    //--分页--end---

    //商家背景图片
    fun setMerchantImage(image: String)

    //设置商铺名称
    fun setMerchantName(name: String)

    //设置接单数量
    fun setOrderNumber(number: String)

    //设置好评率
    fun setFavorableRate(favorableRate: String)

    //设置营业时间
    fun setOpenTime(time: String)

    //接口方法---end---
}
