/*
 * Lists what the massagist user comment page gives its controller. It has the refresh control, the
 * UserCommentAdapter with its QuickAdapterHelper, and the RecyclerView. It also exposes the type
 * string and massagist id as inputs, the PageInfo for paging, and a MultipleStatusLayout for
 * screen states.
 */
package com.teldelin.letong.ui.home.view

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.teldelin.letong.bean.PageInfo
import com.teldelin.letong.ui.home.presenter.UserCommentAdapter
import com.teldelin.letong.widget.MultipleStatusLayout

/**
 * The adapter returned here is the presenter-package UserCommentAdapter. It binds each comment row
 * and hides the score icon whenever the rank is not numeric.
 */
interface MassagistUserCommentView {
    //接口方法---start---
    //下拉刷新控件
    fun getSwipeRefreshLayout(): SwipeRefreshLayout

    //设置用户评论RecyclerView数据
    fun getUserCommentAdapter(): UserCommentAdapter

    //设置用户评论RecyclerView数据
    fun getQuickAdapterHelper(): QuickAdapterHelper

    //用户评论RecyclerView
    fun getUserCommentRecyclerView(): RecyclerView

    //---------------------------------------------

    //操作类型
    fun getType(): String

    //技师ID
    fun getMassagistId(): String

    //--分页--start---
    fun getPageInfo(): PageInfo
    //--分页--end---

    //多种界面状态control
    fun getMultipleStatusLayout(): MultipleStatusLayout

    //接口方法---end---
}
