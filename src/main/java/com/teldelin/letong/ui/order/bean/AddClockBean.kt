/*
 * Holds data for a clock order: its id, a nested massagist profile and a mutable list of services,
 * all nullable with empty defaults.
 */
package com.teldelin.letong.ui.order.bean

data class AddClockBean(
    val clock_order_id: String? = "",
    val massageInfo: MassagistInfoBean? = null,
    val goodsLists: MutableList<ServiceBean>? = mutableListOf()
) {

    data class MassagistInfoBean(
        val massage_id: String? = "",
        val massage_name: String? = "",

        val avatar_url:String? = ""
    )

    data class ServiceBean(
        val goods_id: String? = "",
        val goods_name: String? = "",

        val price: String? = "",

        val service_time: String? = "",
        val service_image_url:String? = "",

        var selected:Boolean = false
    )
}
