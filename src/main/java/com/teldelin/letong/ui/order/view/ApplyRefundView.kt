/*
 * Refund screen contract: it gives the order id, shows service details and the refund amount,
 * takes a nullable reason list, and returns the chosen reason id and remark.
 */
package com.teldelin.letong.ui.order.view

import com.teldelin.letong.ui.order.bean.ApplyRefundBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface ApplyRefundView {
    val multipleStatusLayout: MultipleStatusLayout

    val orderId: String

    fun setServiceTime(time: String)

    fun setServiceImage(image: String)

    fun setServiceName(name: String)

    fun setRefundMoney(money: CharSequence)

    fun setRefundReasonData(data: List<ApplyRefundBean.ReasonBean>?)

    val refundReasonId: String

    val refundRemake: String
}
