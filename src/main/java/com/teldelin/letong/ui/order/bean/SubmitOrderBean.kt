/*
 * Holds order_amount, order_sn and order_id, each a nullable string that defaults to empty.
 */
package com.teldelin.letong.ui.order.bean

data class SubmitOrderBean(
    val order_amount: String? = "",
    val order_sn: String? = "",
    val order_id: String? = ""
)
