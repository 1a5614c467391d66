/*
 * Unpaged list of rows with no pager; the list defaults to null rather than empty, so callers must
 * null-check it.
 */
package com.teldelin.letong.ui.mine.bean

data class MineMassagistBean(
    val lists: MutableList<ListBean>? = null
) {
    data class ListBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val distance_text: String? = "",
        val avatar_url: String? = ""
    )
}
