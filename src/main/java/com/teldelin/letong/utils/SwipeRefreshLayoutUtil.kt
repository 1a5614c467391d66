/*
 * Null-tolerant wrappers that set the refresh indicator colour to main_color and start or stop the
 * spinner. A null layout makes every call a no-op.
 */
package com.teldelin.letong.utils

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.teldelin.letong.R

/**
 * 下拉刷新控件工具类
 */
object SwipeRefreshLayoutUtil {

    /**
     * 设置刷新圈颜色
     */
    fun setColorSchemeResources(swipeRefreshLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout?.setColorSchemeResources(R.color.main_color)
    }

    /**
     * 显示刷新圈
     */
    fun showSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout?) {
        // Setting isRefreshing does not fire the layout's refresh listener; only a user pull does
        // that.
        swipeRefreshLayout?.isRefreshing = true
    }

    /**
     * 隐藏刷新圈
     */
    fun hideSwipeRefreshLayout(swipeRefreshLayout: SwipeRefreshLayout?) {
        swipeRefreshLayout?.isRefreshing = false
    }
}
