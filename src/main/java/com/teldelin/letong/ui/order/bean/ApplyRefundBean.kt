/*
 * Groups refund data: the service being refunded, a list of reasons and the order's amount, number
 * and id; every field is nullable and defaults to empty.
 */
package com.teldelin.letong.ui.order.bean

data class ApplyRefundBean(
    val goodsInfo: ServiceInfoBen? = null,
    val reasonLists: List<ReasonBean>? = mutableListOf(),
    val baseInfo: BaseInfoBean? = null
) {

    data class BaseInfoBean(
        val order_amount: String? = "",
        val order_sn: String? = "",
        val order_id: String? = ""
    )

    data class ReasonBean(
        val id: String? = "",
        val name: String? = "",
        var selected:Boolean = false
    )

    data class ServiceInfoBen(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val goods_number: String? = "",
        val goods_price: String? = "",
        val service_time: String? = "",
        val thumb_url: String? = ""
    )
}
