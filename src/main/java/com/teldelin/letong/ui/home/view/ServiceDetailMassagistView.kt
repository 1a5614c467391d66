/*
 * Lists what the list of massagists for a service gives its controller: the refresh control, the
 * adapter with its QuickAdapterHelper, the RecyclerView, PageInfo for paging, and the service id
 * as input.
 */
package com.teldelin.letong.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.home.adapter.ServiceDetailMassagistAdapter

interface ServiceDetailMassagistView {
    //接口方法---start---
    //下拉刷新控件
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    //设置技师RecyclerView数据
    fun getServiceDetailMassagistAdapter(): ServiceDetailMassagistAdapter

    //设置技师RecyclerView数据
    fun getQuickAdapterHelper(): QuickAdapterHelper

    //技师RecyclerView
    fun getMassagistRecyclerView(): RecyclerView

    //--分页--start---
    fun getPageInfo(): PageInfo
    //--分页--end---

    //获取服务ID
    fun getServiceId(): String

    //接口方法---end---
}
