/*
 * Holds one page of user comments with nullable paging data.
 */
package com.teldelin.letong.ui.home.bean

import com.teldelin.letong.bean.PagerBean

/**
 * @describe 用户评论数据类
 */
data class UserCommentBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null
){
    /**
     * One comment; every field, including comment_rank, is a nullable string defaulting to empty.
     */
    data class ListBean(
        val comment_id: String? = "",
        val content: String? = "",
        val comment_rank: String? = "",
        val user_id: String? = "",
        val add_time_text: String? = "",
        val user_name: String? = ""
    )
}
