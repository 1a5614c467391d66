/*
 * Holds the details of one order as plain values: the order record, one service, one massagist and
 * a list of add-on items, each nested as a data class inside one outer bean. Every field is
 * nullable with a default, so an instance can be built from any subset of values.
 */
package com.teldelin.letong.ui.order.bean

/**
 * The four sections default to null, not to empty objects or lists, so a missing section reads as
 * null and callers must check for it.
 */
data class OrderDetailBean(
    val orderInfo: OrderInfoBean? = null,
    val goodsInfo: ServiceInfoBean? = null,
    val massageInfo: MassagistInfoBean? = null,
    val clockGoodsLists: List<AddClickBean> ? = null
) {
    /**
     * Statuses, flags such as can_back or can_comment, amounts and times are all strings, so
     * callers parse or compare text; a field left out becomes the empty string, not null.
     */
    data class OrderInfoBean(
        val order_id: String? = "",
        val order_sn: String? = "",
        val massage_id: String? = "",
        val massage_name: String? = "",
        val order_status: String? = "",
        val shipping_status: String? = "",
        val pay_status: String? = "",
        val shipping_name: String? = "",
        val consignee: String? = "",
        val address: String? = "",
        val mobile: String? = "",
        val distance: String? = "",
        val shipping_fee: String? = "",
        val bonus: String? = "",
        val order_amount: String? = "",
        val difference_amount: String? = "",
        val add_time_text: String? = "",
        val best_time_text: String? = "",
        val confirm_time_text: String? = "",
        val serve_start_time_text: String? = "",
        val serve_end_time_text: String? = "",
        val postscript: String? = "",
        val total_service_time: String? = "",
        val arrive_time_text: String? = "",
        val status_text: String? = "",
        val operate: String? = "",
        val can_contact_supplier: String? = "",
        val can_back: String? = "",
        val back_update_time: String? = "",
        val back_id: String? = "",
        val can_cancel_back: String? = "",
        val can_comment: String? = "",
        val shipping_fee_tips: String? = "",
        val can_complaint: String? = "",
        val can_invoice: String? = "",
        val complaint_id: String? = "",
        val complaint_status: String? = "",
        val contact_platform_phone: String? = ""
    )
    /**
     * Price and service_time stay strings, with no unit or format enforced here.
     */
    data class ServiceInfoBean(
        val goods_id: String? = "",
        val goods_name: String? = "",
        val goods_price: String? = "",
        val service_time: String? = "",
        val thumb_url: String? = ""
    )
    data class MassagistInfoBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val bonus: String? = "",
        val sex: String? = ""
    )
    /**
     * Each entry carries its own goods fields and image_url, held apart from goodsInfo; nothing
     * here checks that id or clock_id is unique.
     */
    data class AddClickBean(
        val id: String? = "",
        val add_time_text: String? = "",
        val clock_id: String? = "",
        val goods_id: String? = "",
        val goods_name: String? = "",
        val goods_price: String? = "",
        val service_time: String? = "",
        val image_url: String? = ""
    )
}
