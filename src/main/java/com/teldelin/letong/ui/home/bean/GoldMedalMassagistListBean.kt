/*
 * Paged counterpart of GoldMedalMassagistBean: richer entries plus optional PagerBean paging data.
 */
package com.teldelin.letong.ui.home.bean

import com.teldelin.letong.bean.PagerBean

/**
 * This wrapper is a plain class, so it has no generated equals, hashCode or copy; only ListBean
 * gets them.
 */
class GoldMedalMassagistListBean(
    val lists: MutableList<ListBean>? = arrayListOf(),
    val pager: PagerBean? = null
) {
    data class ListBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val status_name: String? = "",
        val traffic_type_text: String? = "",
        val similar_text: String? = "",
        val show_cert_label: String? = "",
        val discount_goods: String? = "",
        val distance_text: String? = "",
        val avatar_url: String? = "",
        val gold_type: String? = ""
    )
}
