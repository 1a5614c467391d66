/*
 * Holds an optional list of service entries, which defaults to empty.
 */
package com.teldelin.letong.ui.home.bean

data class MassagistDetailServiceBean(
    val lists: List<ListBean>? = ArrayList(),
) {
    /**
     * Price, service_time and order_count stay as strings, and every field may be null.
     */
    data class ListBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val price: String? = "",
        val service_time: String? = "",
        val service_image_url: String? = "",
        val order_count: String? = "",
        val goods_type: String? = "",
        val service_efficacy_lists: List<String>? = ArrayList(),
    )
}
