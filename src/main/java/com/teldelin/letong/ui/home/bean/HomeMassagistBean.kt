/*
 * Models one page of massagist list results: a nullable list of entries with id, name, avatar and
 * distance data, plus the paging info.
 */
package com.teldelin.letong.ui.home.bean

import com.teldelin.letong.bean.PagerBean

data class HomeMassagistBean(
    val lists: List<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null
) {
    /**
     * Codes such as distance_type and gold_type are held as strings, so callers compare them as
     * text like "0" or "1".
     */
    data class ListBean(
        val massage_id: String? = "",    //按摩师id
        val massage_name: String? = "",   //按摩师名称
        val avatar_url: String? = "",    //头像
        val distance: String? = "",    //距离(单位公里，千米)
        val distance_type: String? = "",    //距离方式(0米,1千米)
        val distance_text: String? = "",    //距离文字
        val discount_goods: String? = "",    //是否有促销商品(0无，1有)
        val gold_type: String? = ""    //服务方式(0在线,1出勤,2全部)
    )

}
