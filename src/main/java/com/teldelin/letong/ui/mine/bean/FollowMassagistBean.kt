/*
 * Holds one page of followed rows with pager data; each row keeps a display status_text beside a
 * separate status_value, all nullable strings defaulting to empty.
 */
package com.teldelin.letong.ui.mine.bean

import com.teldelin.letong.bean.PagerBean

data class FollowMassagistBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null,
) {
    data class ListBean(
        val rec_id: String? = "",
        val massage_id: String? = "",
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val distance_text: String? = "",
        val sex: String? = "",
        val status_text: String? = "",
        val status_value: String? = "",
    )
}
