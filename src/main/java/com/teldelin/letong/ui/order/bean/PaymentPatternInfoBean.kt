/*
 * Carries an order's status and payment method, plus an optional prepay block whose fields Gson
 * reads from JSON by their property names.
 */
package com.teldelin.letong.ui.order.bean

import com.google.gson.annotations.SerializedName

data class PaymentPatternInfoBean(
        val status: String? = "",

        val order_id: String? = "",
        val order_sn: String? = "",
        val payment_name: String? = "",
        val payment_type: String? = "",
        val prepay: PrepayBean? = null ) {

    /**
     * The JSON key "package" is a Kotlin keyword, so SerializedName binds it to packageName.
     */
    data class PrepayBean(
            val prepay_id: String? = "",
              val h5_url: String? = "",
              val appid: String? = "",
              val timestamp: String? = "",
              val noncestr: String? = "",
              val partnerid: String? = "",
              val prepayid: String? = "",
              val sign: String? = "",
            @SerializedName("package") val packageName: String? = ""
    )

}
