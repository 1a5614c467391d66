/*
 * Carries a page of massage staff entries together with a PagerBean, with each entry tagged by the
 * supplier it belongs to.
 */
package com.teldelin.letong.ui.home.bean

import com.teldelin.letong.bean.PagerBean

import java.util.ArrayList

/**
 * lists defaults to an empty ArrayList, while pager defaults to null.
 */
data class MerchantDetailMassagistBean(
    val lists: List<ListBean>? = ArrayList(),
    val pager: PagerBean? = null
) {
    data class ListBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val status: String? = "",
        val sex: String? = "",
        val experience: String? = "",
        val traffic_type_text: String? = "",
        val cert: String? = "",
        val distance_text: String? = "",
        val desc: String? = "",
        val supplier_id: String? = "",
        val supplier_name: String? = ""
    )
}
