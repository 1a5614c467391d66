/*
 * Holds an order's summary and its payment options, each with a mutable selection flag; the other
 * fields are nullable strings that default to empty.
 */
package com.teldelin.letong.ui.order.bean

data class PaymentPatternBean(
        val baseInfo: BaseInfoBean? = null,
        val paymentLists: List<PaymentBean>? = arrayListOf()
) {
    data class BaseInfoBean(
            val order_id: String? = "",
            val order_sn: String? = "",
            val order_amount: String? = "",
            val amount: String? = ""

    )

    /**
     * Toggling selected changes this data class's equals and hashCode.
     */
    data class PaymentBean(
            val pay_id: String? = "",
            val pay_code: String? = "",
            val pay_name: String? = "",
            val pay_desc: String? = "",
            val pay_type: String? = "",
            var selected: Boolean = false

    )

}
