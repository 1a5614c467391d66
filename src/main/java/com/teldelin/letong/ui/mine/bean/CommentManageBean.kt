/*
 * Holds one page of comment records, each entry carrying order and rating fields and an optional
 * goods summary, alongside the paging data in pager.
 */
package com.teldelin.letong.ui.mine.bean

import com.teldelin.letong.bean.PagerBean

data class CommentManageBean(
        val lists : MutableList<ListBean>? = arrayListOf(),
        val pager : PagerBean? = null
){
    /**
     * Strings default to empty and goodsInfo to null when omitted.
     */
    data class ListBean(
            val comment_id: String? = "",
            val order_id: String? = "",
            val order_sn: String? = "",
            val massage_id: String? = "",
            val comment_rank: String? = "",
            val add_time_text: String? = "",
            val content: String? = "",
            val massage_name: String? = "",
            val goodsInfo: ServiceInfoBean? = null
    ) {
        data class ServiceInfoBean(val goods_name: String? = "", val thumb_url: String? = "")
    }
}
