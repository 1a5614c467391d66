/*
 * Holds one page of discounted goods: a list of item records plus optional PagerBean paging data.
 */
package com.teldelin.letong.ui.home.bean

import com.teldelin.letong.bean.PagerBean

class DiscountProjectBean(
    val lists: MutableList<ListBean>? = arrayListOf(),
    val pager: PagerBean? = null
) {
    /**
     * Every field is nullable despite its default, so callers must null-check; prices are kept as
     * strings, not numbers.
     */
    data class ListBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        val service_efficacy_lists: MutableList<String>? = arrayListOf(),
        val service_image_url: String? = "",
        val order_count: String? = "",
        val original_price: String? = ""
    )
}
