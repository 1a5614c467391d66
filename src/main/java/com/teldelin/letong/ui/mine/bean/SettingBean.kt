/*
 * Describes one settings row: clazz names a screen to open, while webViewTitle and webViewCode
 * name text to show.
 */
package com.teldelin.letong.ui.mine.bean

data class SettingBean(
    val title: String,
    val whereabouts: String,
    val clazz : Class<*>? = null,// 要跳转的界面
    val webViewTitle : String = "", // 要跳转的webviewtext标题
    val webViewCode : String = "", //要跳转的文本code
)
