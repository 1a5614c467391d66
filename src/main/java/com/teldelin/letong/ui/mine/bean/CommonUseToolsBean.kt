/*
 * Describes one tool entry: what it shows, where it leads and whether login is needed first.
 */
package com.teldelin.letong.ui.mine.bean

data class CommonUseToolsBean(
    val icon: Int,
    val title: String,
    val whereabouts: String,
    val isNeedLogin: Boolean = false,
    val clazz: Class<*>? = null,
    val webViewTitle: String = "",
    val webViewCode: String = ""
)
