/*
 * Holds one page of refund records and the pager data from PagerBean. Each record pairs a refund
 * amount and status text with the goods it serviced. All fields are nullable and have defaults, so
 * a record can be built with any fields left out.
 */
package com.teldelin.letong.ui.mine.bean

import com.teldelin.letong.bean.PagerBean

data class RefundManageBean(
    val lists: MutableList<ListBean>? = ArrayList(),
    val pager: PagerBean? = null,
) {

    /**
     * status_back holds the raw status code, and status_back_text holds its display text.
     */
    data class ListBean(
        val back_id: String? = "",// 返修订单id
        val order_id: String? = "",//订单id
        val order_sn: String? = "",//订单编号
        val refund_money: String? = "",//退款金额
        val status_back: String? = "",//状态
        val status_back_text: String? = "",// 退款状态
        val reject_type_text: String? = "",// 拒绝类型
        val refund_desc: String? = "",// 退款描述
        val goodsInfo: ServiceInfoBean? = null,//服务信息
    ) {
        data class ServiceInfoBean(
            val order_id: String? = "",
            val goods_id: String? = "",
            val goods_name: String? = "",
            val goods_price: String? = "",
            val goods_number: String? = "",
            val thumb_url: String? = "",//商品图
            val service_time: String? = "",//服务日期
        )
    }
}
