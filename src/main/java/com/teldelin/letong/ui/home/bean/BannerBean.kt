/*
 * Holds a nullable list of ListBean entries that defaults to an empty ArrayList instead of null.
 */
package com.teldelin.letong.ui.home.bean

data class BannerBean(
        val lists: List<ListBean>?=ArrayList()
) {
    data class ListBean(
            val title:String?="",
            val url:String?="",
            val image_url:String?="",
            val open_type:String?="",
            val url_type:String?=""
    )
}
