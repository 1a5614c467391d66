/*
 * Order detail screen contract: the screen gives the order id and takes each displayed field
 * through its own setter. Money values are CharSequence, so styled text can be passed in.
 * Add-clock rows come as a nullable list. Each action button has its own boolean visibility
 * setter, so any mix of buttons can be shown at once.
 */
package com.teldelin.letong.ui.order.view

import com.teldelin.letong.ui.order.bean.OrderDetailBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface OrderDetailView {
    val multipleStatusLayout: MultipleStatusLayout

    fun getOrderId(): String

    fun setServiceTime(time: String)

    fun setServiceImage(image: String)

    fun setServiceName(name: String)

    fun setAddressName(address: String)

    fun setAddressInfo(info: String)

    fun setDetailAddress(address: String)

    fun setOrderNumber(number: String)

    fun setMakeOrderTime(time: String)

    fun setOrderPrice(price: CharSequence)

    fun setFare(fare: CharSequence)

    fun setCoupon(coupon: CharSequence)

    fun setOrderStatus(status: String)

    fun setTakeTime(time: String)

    fun setStartTime(time: String)

    fun setEndTime(time: String)

    fun setServicePrice(price: CharSequence)

    fun setMassagistAvatar(avatar: String)

    fun setMassagistSex(sex: String)

    fun setMassagistName(name: String)

    fun setAppointmentTime(time: String)

    fun setFareTipsExplain(tips: String)

    /**
     * Visibility and the phone number to contact are passed together in one call.
     */
    fun setContactCustomerServiceViewVisibility(visibility: Boolean, phone: String)

    fun setAddClockData(data: List<OrderDetailBean.AddClickBean>?)

    /**
     * 投诉按钮样式
     */
    fun setComplaintButtonStyle(backgroundId: Int, textColor: Int)

    fun setComplaintButtonVisibility(visibility: Boolean)

    fun setRevocationComplaintButtonVisibility(visibility: Boolean)

    fun setApplyInvoiceButtonVisibility(visibility: Boolean)

    fun setCommentButtonVisibility(visibility: Boolean)

    fun setApplyRefundButtonVisibility(visibility: Boolean)

    fun setCancelRefundButtonVisibility(visibility: Boolean)

    fun setContactMerchantButtonVisibility(visibility: Boolean)

    fun setStartServiceButtonVisibility(visibility: Boolean)

    fun setFinishServiceButtonVisibility(visibility: Boolean)

    /**
     * Takes a complaint id together with its status, separately from the complaint button's
     * visibility and style setters.
     */
    fun setComplaintStatus(id: String, status: String)
}
