package com.teldelin.letong.ui.home.bean

import androidx.annotation.DrawableRes

/**
 * 首页 Icon
 */
data class HomeIconBean(
    @DrawableRes
    val icon: Int,
    val text: String,
    val clazz: Class<*>,
    val needLogin: Boolean = false
)
