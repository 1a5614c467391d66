/*
 * Lists what the search screen offers its controller. It gives the current search text, click
 * handlers for history and result items, and the result RecyclerView with its adapter and
 * QuickAdapterHelper. It also exposes PageInfo for paging and a status layout.
 */
package com.teldelin.letong.ui.home.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.home.adapter.SearchResultAdapter
import com.teldelin.letong.ui.home.bean.SearchResultBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface SearchView {
    //接口方法---start---

    //获取搜索内容
    fun getSearchText(): String

    //通过历史搜索获取搜索内容
    fun onHistorySearchClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int)

    //搜索结果点击事件
    fun onSearchResultClick(adapter: BaseQuickAdapter<SearchResultBean.ListBean, *>, view: View, position: Int)

    //搜索结果列表RecyclerView
    fun getSearchResultRecyclerView(): RecyclerView

    //获取搜索结果适配器
    fun getSearchResultAdapter(): SearchResultAdapter

    //获取搜索结果加载更多
    fun getQuickAdapterHelper(): QuickAdapterHelper

    //--分页--start---
    fun getPageInfo(): PageInfo
    //--分页--end---

    //获取多态
    val multipleStatusLayout: MultipleStatusLayout

    //接口方法---end---
}
