package com.teldelin.letong.ui.home.bean

/**
 * @describe 服务详情-禁忌数据类
 */
data class ServiceTabooBean(
    val title: String? = "",
    val items: MutableList<String>? = mutableListOf(),
    val update_time: String? = ""
)
