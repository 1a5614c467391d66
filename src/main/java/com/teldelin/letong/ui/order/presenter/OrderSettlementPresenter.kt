/*
 * Drives the order settlement screen: it loads the settlement data, fills the screen, checks the
 * service distance, submits the order and then opens payment selection. Each request encrypts a
 * map of ids read from the view. The response goes through composeOrderSettleInfo, which fills the
 * address, service, technician and fee sections. It also stores the response, the address id, the
 * out-of-service flag and the dialog text. submitOrder, showOverDistanceDialog and the tracking
 * methods read those stored values, so until one load succeeds they see only the initial empty or
 * false values.
 */
package com.teldelin.letong.ui.order.presenter

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import com.teldelin.letong.R
import com.teldelin.letong.app.Constant
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.mine.activity.AddressActivity
import com.teldelin.letong.ui.order.activity.AddressOperationActivity
import com.teldelin.letong.ui.order.activity.OrderSettlementActivity
import com.teldelin.letong.ui.order.activity.SelectPaymentPatternActivity
import com.teldelin.letong.ui.order.bean.OrderSettlementBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LogUtil

/**
 * view, model, activity and context are used throughout but not declared in this class, so they
 * come from the BasePresenter<OrderSettlementActivity> base.
 */
class OrderSettlementPresenter : BasePresenter<OrderSettlementActivity>() {

    /**
     * Holds the last successful settlement response; it stays null before the first load, so the
     * exit and payment events then send their fallback texts for every bean field.
     */
    private var orderSettlementBean: OrderSettlementBean? = null

    /**
     * Recomputed on every load from out_of_service == "1"; while true, submitOrder shows the
     * out-of-service dialog instead of sending the order.
     */
    private var overDistance: Boolean = false

    /**
     * Set from the response's address_id even when it is "0" or the address is rejected below,
     * unlike view.addressId; it is passed as "id" when the user chooses to change the address from
     * a distance dialog.
     */
    private var addressId: String = ""

    /**
     * Filled before showOverDistanceDialog is first called, so the dialog shows the text from the
     * latest response.
     */
    private var overDistanceText = ""

    /**
     * 获取订单结算数据
     * requestType：0 普通请求，1 多状态布局请求，4 加载弹窗请求
     */
    fun getOrderSettlementData(requestType: Int) {
        // view.addressId may still be blank on the first load; the server response then decides
        // which address, if any, is shown.
        val parameter = mutableMapOf(
            "massage_id" to view.massagistId,
            "goods_id" to view.serviceId,
            "address_id" to view.addressId,
            "service_time_text" to view.getServiceTime(),
            "v_code" to "v2"
        )
        // The whole map is encrypted into a single request value rather than being sent as
        // separate fields.
        val encrypt = parameter.encrypt()
        val orderSettlementData = model.getOrderSettlementData(encrypt, view)
        // Only 0, 1 and 4 attach a subscriber; for any other requestType no success or failure
        // handling runs.
        when (requestType) {
            0 -> orderSettlementData
                .subscribeDefault(activity,
                    onSuccess = {
                        if (it != null) composeOrderSettleInfo(it)
                    },
                    onFailed = { _, msg -> DialogUtil.showErrorDialog(activity, msg) }
                )
            // The multiple-status layout path shows its own loading, empty and error states on
            // view.multipleStatusLayout.
            1 -> orderSettlementData
                .subscribeMultipleStatusLayoutIntactly(activity, view.multipleStatusLayout,
                    onSuccess = {
                        if (it != null) {
                            // Only this path records the page-entry event, so reloads made with
                            // type 0 or 4 do not record it again.
                            composeOrderSettleInfo(it)
                            // 进入页面事件追踪
                            eventTracking(it)
                        }
                    },
                    onFailed = { _, msg -> DialogUtil.showErrorDialog(activity, msg) }
                )
            4 -> orderSettlementData
                .subscribeLoading(activity, onSuccess = {
                    if (it != null) composeOrderSettleInfo(it)
                }
                    , onFailed = { _, msg -> DialogUtil.showErrorDialog(activity, msg) }
                )
        }
    }

    /**
     * Fills the screen section by section; a null goods, technician or base section is skipped and
     * keeps whatever the view showed before.
     */
    private fun composeOrderSettleInfo(bean: OrderSettlementBean) {
        orderSettlementBean = bean
        // 地址
        val addressInfo = bean.addressInfo
        // Stored before validation so the distance dialogs can still pass this id even when the
        // address below is treated as missing.
        addressId = addressInfo?.address_id.formatNullString()
        if (addressInfo != null) {
            val name = addressInfo.position
            val id = addressInfo.address_id
            // A usable address needs a non-blank position and an id that is neither blank nor "0";
            // anything else takes the add-address branch.
            if (!name.isNullOrBlank() && !id.isNullOrBlank() && "0" != id) {
                // 保存地址id
                view.addressId = id
                // Position may pack "name|detail": "Plaza|Room 5" with address "Road 1" gives
                // detail "Room 5" and name "Plaza (Road 1)"; any parts after the second are
                // dropped.
                if (name.contains("|")) {
                    val split = name.split("|")
                    if (split.size > 1) {
                        view.setDetailAddress(split[1])
                        view.setAddressName("${split[0]} (${addressInfo.address.formatNullString()})")
                    } else {
                        view.setDetailAddress(name)
                        view.setAddressName("$name (${addressInfo.address.formatNullString()})")
                    }
                } else {
                    view.setDetailAddress(name)
                    view.setAddressName("$name (${addressInfo.address.formatNullString()})")
                }
                // Consignee and mobile are joined by two tab characters, e.g. "Li\t\t138…".
                view.setAddressInfo(
                    "${addressInfo.consignee.formatNullString()}\t\t${addressInfo.mobile.formatNullString()}")
            } else {
                // 没有地址，跳转到新建地址页面
                view.setAddressName(R.string.add_address_tips.resIdToString())
                view.setDetailAddress("")
                view.setAddressInfo("")
                val intent = Intent(view, AddressOperationActivity::class.java)
                KeyboardUtil.closeKeyBoard(view)
                view.addressOperationForResult.launch(intent)
            }
        } else {
            // 没有地址，跳转到新建地址页面
            view.setAddressName(R.string.add_address_tips.resIdToString())
            view.setDetailAddress("")
            view.setAddressInfo("")
            // Same handling as above for a response with no addressInfo at all.
            val intent = Intent(view, AddressOperationActivity::class.java)
            KeyboardUtil.closeKeyBoard(view)
            view.addressOperationForResult.launch(intent)
        }
        // 项目信息
        val goodsInfo = bean.goodsInfo
        if (goodsInfo != null) {
            view.setServiceImage(goodsInfo.service_image_url.formatNullString())
            view.setServiceName(goodsInfo.goods_name.formatNullString())
            // The decimals are cut off, not rounded: "128.50" becomes "128", while "1.2.3" splits
            // into three parts and stays whole.
            var priceString = goodsInfo.price.formatNullString()
            if (priceString.contains(".")) {
                val split = priceString.split(".")
                if (split.size == 2) {
                    priceString = split[0]
                }
            }
            val price =
                SpannableString("￥${priceString}").apply {
                    // Only the first character, the "￥" sign, is shrunk to the sp_10 size, with
                    // the size given in dip units.
                    setSpan(
                        AbsoluteSizeSpan(R.dimen.sp_10.sp2TextSizeInt(), true),
                        0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            view.setServicePrice(price)
            view.setServiceTime("${goodsInfo.service_time.formatNullString()}${R.string.minute.resIdToString()}")
        }
        // 技师信息
        val massageInfo = bean.massageInfo
        if (massageInfo != null) {
            view.setMassagistAvatar(massageInfo.avatar_url.formatNullString())
            view.setMassagistName(massageInfo.massage_name.formatNullString())
            // Only "1" maps to male; any other value, null included, shows female.
            view.setMassagistSex(
                if ("1" == massageInfo.sex) R.string.male.resIdToString() else R.string.female.resIdToString()
            )
            view.setMassagistStartOffAddress(massageInfo.address.formatNullString())
        }
        // 基本信息
        val baseInfo = bean.baseInfo
        if (baseInfo != null) {
            view.setFare("￥${baseInfo.shipping_fee.formatNullString()}")
            view.setFareTipsExplain(baseInfo.shipping_fee_tips.formatNullString())
            // The coupon id goes to the view together with its display text, e.g. bonus "5" gives
            // "-￥5".
            view.setCoupon(baseInfo.bonus_id.formatNullString(),
                "-￥${baseInfo.bonus.formatNullString()}")
            view.setOrderPrice(
                SpannableString("￥${baseInfo.order_amount}").apply {
                    // The leading "￥" of the total is shrunk to the sp_12 size, matching the price
                    // style above.
                    setSpan(
                        AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true),
                        0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            )
            // Reset on every load, so a later in-range response lets submitOrder go ahead again.
            overDistance = "1" == baseInfo.out_of_service
            overDistanceText = baseInfo.out_of_service_text.formatNullString()
            if ("1" == baseInfo.out_of_service) {
                showOverDistanceDialog()
                // The distance is reported as-is, or as the fallback text when it is blank.
                EventTrackingUtil.uploadEventTracking(
                    "TooFarForMassagistToGo",
                    extraParameter = mutableMapOf(
                        "MassagistToCustomerDistanceByCar" to orderSettlementBean?.baseInfo?.distance.formatNullString().formatNullString()
                            .ifBlank { "未获取到技师打车距离" }
                    )
                )
            } else {
                // A blank or non-numeric distance throws here; it is only logged, and no
                // far-distance dialog appears.
                try {
                    val distance: Float = baseInfo.distance.formatNullString().toFloat()
                    // Strictly above 30: 31.5 shows the dialog and 30 does not;
                    // Constant.showDistanceLong is cleared first, so this warning shows once until
                    // that flag is set again elsewhere.
                    if (distance > 30 && Constant.showDistanceLong) {
                        Constant.showDistanceLong = false
                        DialogUtil.showNormalDialog(
                            context = context,
                            tipsText = R.string.distance_long_tips.resIdToString(),
                            cancelText = R.string.address_right.resIdToString(),
                            confirmText = R.string.modification_address.resIdToString(),
                            confirmClickListener = {
                                val bundle = Bundle()
                                bundle.putString("id", addressId)
                                val intent = Intent(view, AddressOperationActivity::class.java)
                                intent.putExtra("bundle_data", bundle)
                                KeyboardUtil.closeKeyBoard(view)
                                view.addressOperationForResult.launch(intent)
                            }
                        )
                        // Recorded only when the warning dialog was actually shown.
                        EventTrackingUtil.uploadEventTracking("MoreThan30km",
                            extraParameter = mutableMapOf(
                                "MassagistToCustomerDistanceByCar" to orderSettlementBean?.baseInfo?.distance.formatNullString().formatNullString()
                                    .ifBlank { "未获取到技师打车距离" }
                            )
                        )
                    }
                } catch (e: Exception) {
                    LogUtil.e("距离转换错误 = $e")
                }
            }
            // The bookable times are updated only when baseInfo is present, so a response without
            // it leaves the previous list in place.
            view.setCanAppointmentTime(bean.serviceTimeLists)
        }
    }

    /**
     * Confirming opens AddressOperationActivity with the stored addressId under "id" inside
     * "bundle_data", so the current address can be changed and the result returns through
     * addressOperationForResult.
     */
    private fun showOverDistanceDialog() {
        DialogUtil.showNormalDialog(context,
            overDistanceText,
            "",
            false,
            R.string.see_other_massagist.resIdToString(),
            R.string.modification_address.resIdToString(),
            confirmClickListener = {
                val bundle = Bundle()
                bundle.putString("id", addressId)
                val intent = Intent(view, AddressOperationActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(view)
                view.addressOperationForResult.launch(intent)
            })
    }

    /**
     * 提交订单
     */
    fun submitOrder() {
        // The checks run in this order (address, service time, distance), and each failure shows a
        // prompt and returns before any request is made.
        val addressId = view.addressId
        val serviceTime = view.getServiceTime()
        if (addressId.isBlank()) {
            // At this point addressId is blank, so AddressActivity receives an empty "address_id"
            // plus "start_source" to mark where it was opened from.
            DialogUtil.showErrorDialog(activity, R.string.add_address_tips.resIdToString() ) {
                val bundle = Bundle()
                bundle.putString("start_source", "order_settlement_activity")
                bundle.putString("address_id", addressId)
                val intent = Intent(view, AddressActivity::class.java)
                intent.putExtra("bundle_data", bundle)
                KeyboardUtil.closeKeyBoard(view)
                view.addressOperationForResult.launch(intent)
            }
            return
        }
        if (serviceTime.isBlank()) {
            // Confirming the prompt reopens the service time picker on the view.
            DialogUtil.showErrorDialog(activity, R.string.select_service_time_tips.resIdToString() ) {
                view.showServiceTimeDialog()
            }
            return
        }
        // Uses the flag from the latest load; reloading with a different address is the only way
        // to clear it.
        if (overDistance) {
            showOverDistanceDialog()
            return
        }
        // Values are read from the view again, adding the chosen coupon id and the order remark to
        // the load keys, but without "v_code".
        val parameter = mutableMapOf(
            "massage_id" to view.massagistId,
            "goods_id" to view.serviceId,
            "address_id" to view.addressId,
            "service_time_text" to view.getServiceTime(),
            "bonus_id" to view.couponId,
            "remark" to view.orderRemark
        )
        val encrypt = parameter.encrypt()
        model.submitOrder(encrypt, view)
            .subscribeLoading(activity,
                onSuccess = {
                    if (it != null) {
                        // 进入支付方式选择事件追踪
                        enterSelectPaymentPatternEventTracking()
                        // The event is sent before navigating, while orderSettlementBean still
                        // holds the settled amounts; the new order_id is then passed on.
                        val bundle = Bundle()
                        bundle.putString("id", it.order_id.formatNullString())
                        val intent = Intent(view, SelectPaymentPatternActivity::class.java)
                        intent.putExtra("bundle_data", bundle)
                        KeyboardUtil.closeKeyBoard(view)
                        view.startActivity(intent)
                        // The settlement screen closes, so going back from payment selection does
                        // not return to it.
                        view.finish()
                    }
                },
                onFailed = { _, msg -> DialogUtil.showErrorDialog(activity, msg) }
            )
    }

    /**
     * 进入页面事件追踪
     */
    private fun eventTracking(orderSettlementBean: OrderSettlementBean) {
        // Reads address_id from baseInfo rather than addressInfo, so the tracked id can differ
        // from the address shown on screen.
        val serviceId = view.serviceId
        val massagistId = view.massagistId
        val addressId = orderSettlementBean.baseInfo?.address_id.formatNullString()
        val totalPrice = orderSettlementBean.baseInfo?.order_amount.formatNullString()
        val fare = orderSettlementBean.baseInfo?.shipping_fee.formatNullString()
        val servicePrice = orderSettlementBean.goodsInfo?.price.formatNullString().formatNullString()
        val massagistToCustomerDistance =
            orderSettlementBean.baseInfo?.distance.formatNullString().formatNullString()
        // Any blank value is replaced by a fixed placeholder text, so every key is always sent
        // with a non-blank value.
        EventTrackingUtil.uploadEventTracking("EnterOrderSettlement", extraParameter = mutableMapOf(
            "ServiceId" to if (serviceId.isBlank()) "未获取到项目id" else serviceId,
            "MassagistId" to if (massagistId.isBlank()) "未获取到技师id" else massagistId,
            "AddressId" to if (addressId.isBlank()) "未获取到地址id" else addressId,
            "TotalPrice" to if (totalPrice.isBlank()) "未获取到总金额" else totalPrice,
            "Fare" to if (fare.isBlank()) "未获取到交通费" else fare,
            "ServicePrice" to if (servicePrice.isBlank()) "未获取到项目价格" else servicePrice,
            "MassagistToCustomerDistanceByCar" to if (massagistToCustomerDistance.isBlank()) "未获取到技师打车距离" else massagistToCustomerDistance
        ))
    }

    /**
     * 返回事件追踪
     */
    fun backEventTracking() {
        // Uses the stored response instead of a parameter, so calling it before any successful
        // load reports placeholders for every bean field.
        val serviceId = view.serviceId
        val massagistId = view.massagistId
        val addressId =
            orderSettlementBean?.baseInfo?.address_id.formatNullString()
        val totalPrice =
            orderSettlementBean?.baseInfo?.order_amount.formatNullString()
        val fare = orderSettlementBean?.baseInfo?.shipping_fee.formatNullString()
        val servicePrice =
            orderSettlementBean?.goodsInfo?.price.formatNullString().formatNullString()
        val massagistToCustomerDistance =
            orderSettlementBean?.baseInfo?.distance.formatNullString().formatNullString()
        EventTrackingUtil.uploadEventTracking("ExitOrderSettlement", extraParameter = mutableMapOf(
            "ServiceId" to if (serviceId.isBlank()) "未获取到项目id" else serviceId,
            "MassagistId" to if (massagistId.isBlank()) "未获取到技师id" else massagistId,
            "AddressId" to if (addressId.isBlank()) "未获取到地址id" else addressId,
            "TotalPrice" to if (totalPrice.isBlank()) "未获取到总金额" else totalPrice,
            "Fare" to if (fare.isBlank()) "未获取到交通费" else fare,
            "ServicePrice" to if (servicePrice.isBlank()) "未获取到项目价格" else servicePrice,
            "MassagistToCustomerDistanceByCar" to if (massagistToCustomerDistance.isBlank()) "未获取到技师打车距离" else massagistToCustomerDistance
        ))
    }

    /**
     * 进入支付方式选择事件追踪
     */
    private fun enterSelectPaymentPatternEventTracking() {
        // Sends the same fields as the exit event under its own event name, right before the
        // payment screen opens.
        val serviceId = view.serviceId
        val massagistId = view.massagistId
        val addressId =
            orderSettlementBean?.baseInfo?.address_id.formatNullString()
        val totalPrice =
            orderSettlementBean?.baseInfo?.order_amount.formatNullString()
        val fare = orderSettlementBean?.baseInfo?.shipping_fee.formatNullString()
        val servicePrice =
            orderSettlementBean?.goodsInfo?.price.formatNullString().formatNullString()
        val distance =
            orderSettlementBean?.baseInfo?.distance.formatNullString().formatNullString()
        EventTrackingUtil.uploadEventTracking(
            "EnterSelectPaymentPattern",
            extraParameter = mutableMapOf(
                "ServiceId" to if (serviceId.isBlank()) "未获取到项目id" else serviceId,
                "MassagistId" to if (massagistId.isBlank()) "未获取到技师id" else massagistId,
                "AddressId" to if (addressId.isBlank()) "未获取到地址id" else addressId,
                "TotalPrice" to if (totalPrice.isBlank()) "未获取到总金额" else totalPrice,
                "Fare" to if (fare.isBlank()) "未获取到交通费" else fare,
                "ServicePrice" to if (servicePrice.isBlank()) "未获取到项目价格" else servicePrice,
                "MassagistToCustomerDistanceByCar" to if (distance.isBlank()) "未获取到技师打车距离" else distance,
            )
        )
    }

}
