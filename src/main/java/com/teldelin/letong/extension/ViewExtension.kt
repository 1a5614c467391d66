package com.teldelin.letong.extension

import android.view.View

/**
 * 显示 View
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * 隐藏 View（不占位）
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 隐藏 View（占位）
 */
fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * 根据条件显示或隐藏 View
 * @param visible true 显示，false 隐藏（不占位）
 */
fun View.setViewVisibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
