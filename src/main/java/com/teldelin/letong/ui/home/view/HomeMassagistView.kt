/*
 * Lists what a home massagist list page offers its controller: the adapter, its QuickAdapterHelper
 * and the RecyclerView. It also covers paging state, a switch that allows or blocks loading, and a
 * type string.
 */
package com.teldelin.letong.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.home.adapter.HomeMassagistAdapter

interface HomeMassagistView {
    //接口方法---start---

    //设置技师RecyclerView数据
    fun getMassagistAdapter(): HomeMassagistAdapter

    //设置技师数据
    fun getQuickAdapterHelper(): QuickAdapterHelper

    //是否允许加载
    fun setAllowLoading(allowLoading: Boolean)

    //技师RecyclerView
    fun getMassagistRecyclerView(): RecyclerView

    //技师位置
    fun getPosition(): Int

    //操作类型
    fun getType(): String

    //--分页--start---
    fun getPageInfo(): PageInfo
    //--分页--end---

    fun getCurrentPosition(): Int

    //接口方法---end---
}
