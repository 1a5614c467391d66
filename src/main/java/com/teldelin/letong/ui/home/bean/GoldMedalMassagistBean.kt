/*
 * Holds an unpaged list of entries, each carrying id, name, distance text and avatar URL strings.
 */
package com.teldelin.letong.ui.home.bean

data class GoldMedalMassagistBean(
    val lists: MutableList<ListBean>? = arrayListOf()
) {
    data class ListBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val distance_text: String? = "",
        val avatar_url: String? = ""
    )
}
