/*
 * The same payment-choice contract as the add-clock one, but the adapter and order id come through
 * getter functions and there is no main order id.
 */
package com.teldelin.letong.ui.order.view

import com.teldelin.letong.ui.order.adapter.PaymentPatternAdapter
import com.teldelin.letong.ui.order.bean.PaymentPatternBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface SelectPaymentPatternView {
    val multipleStatusLayout: MultipleStatusLayout
    fun getPaymentPatternAdapter(): PaymentPatternAdapter

    fun getOrderId(): String

    fun setPaymentPatternData(data: List<PaymentPatternBean.PaymentBean>)

    fun toWebPay(payUrl: String)

    fun payStartTo(type: String)

    fun setOrderPrice(orderPrice: CharSequence)
}
