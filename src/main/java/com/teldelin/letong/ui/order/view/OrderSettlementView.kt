/*
 * Order settlement screen contract: it shows service, fare, address, massagist and price fields,
 * and returns the ids, remark and chosen service time. Address selection goes through an
 * activity-result launcher, and addressId is writable so a returned address can replace it.
 */
package com.teldelin.letong.ui.order.view

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.teldelin.letong.ui.order.bean.OrderSettlementBean
import com.teldelin.letong.widget.MultipleStatusLayout

interface OrderSettlementView {
    val multipleStatusLayout: MultipleStatusLayout

    val addressOperationForResult: ActivityResultLauncher<Intent>

    fun setServiceImage(image: String)

    fun setServiceName(name: String)

    fun setFare(fare: String)

    fun setFareTipsExplain(msg: String)

    fun setAddressName(address: String)

    fun setAddressInfo(info: String)

    fun setDetailAddress(address: String)

    fun setMassagistName(name: String)

    fun setMassagistSex(sex: String)

    fun setMassagistAvatar(avatar: String)

    fun setMassagistStartOffAddress(address: String)

    fun setServicePrice(price: CharSequence)

    /**
     * The coupon id and amount are passed together as strings, while couponId is read back through
     * its own property.
     */
    fun setCoupon(couponId: String, couponMoney: String)

    fun setOrderPrice(orderPrice: CharSequence)

    var addressId: String

    val massagistId: String

    val serviceId: String

    val couponId: String

    val orderRemark: String

    fun getServiceTime(): String

    fun setServiceTime(time: String)

    /**
     * Takes the bookable times as a nullable list; showServiceTimeDialog only opens the dialog.
     */
    fun setCanAppointmentTime(data: List<OrderSettlementBean.ServiceTimeBean>?)

    fun showServiceTimeDialog()
}
