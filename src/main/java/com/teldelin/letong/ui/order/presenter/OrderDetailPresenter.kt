/*
 * Loads one order's details, maps them onto the order detail screen, and runs the order actions
 * the screen offers. getOrderDetailData sends the view's order id as encrypted params, and
 * composeOrderDetailData turns the response into text, price spans and button flags on the view.
 * The same mapping also stores the customer mobile and refund id in fields, which contactMerchant
 * and cancelApplyRefund read later, so those actions depend on an earlier successful load. Each
 * action asks for confirmation in a dialog, then sends its request, and on success reloads with
 * request type 0 so the status and buttons stay current.
 */
package com.teldelin.letong.ui.order.presenter

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.order.activity.OrderDetailActivity
import com.teldelin.letong.ui.order.bean.OrderDetailBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.GlobalUtil

/**
 * The view is OrderDetailActivity; view, model, activity and context used below are not declared
 * in this class.
 */
class OrderDetailPresenter : BasePresenter<OrderDetailActivity>() {
    /**
     * Customer mobile from the last loaded orderInfo; it stays empty until a load that has
     * orderInfo succeeds, and contactMerchant passes it to its dialog.
     */
    private var phone = ""
    /**
     * back_id from the last loaded orderInfo; cancelApplyRefund sends it, so it stays empty if no
     * load has filled it.
     */
    private var refundId = ""

    /**
     * 获取订单详情
     */
    fun getOrderDetailData(requestType: Int) {
        val params = mutableMapOf<String, String>()
        params["order_id"] = view.getOrderId()
        val observable = model.getOrderDetailData(params.encrypt(), view)
        // Type 0 reloads quietly and is what the actions use after success; type 1 also drives the
        // view's multiple status layout. Any other value subscribes to nothing, so no result
        // reaches the view.
        when (requestType) {
            // 普通加载请求
            0 -> {
                // A null bean is ignored, which leaves the screen showing its previous data.
                observable.subscribeDefault(activity, { bean ->
                    bean?.let {
                        composeOrderDetailData(it)
                    }
                })
            }
            // 带状态布局的请求
            1 -> {
                observable.subscribeMultipleStatusLayoutIntactly(
                    activity,
                    view.multipleStatusLayout,
                    onSuccess = { bean ->
                        bean?.let {
                            composeOrderDetailData(it)
                        }
                    }
                )
            }
        }
    }

    /**
     * 合成订单详情数据并赋值
     */
    private fun composeOrderDetailData(bean: OrderDetailBean) {
        // 服务信息
        bean.goodsInfo?.let {
            // 服务图片
            view.setServiceImage(it.thumb_url.formatNullString())
            // 服务名称
            view.setServiceName(it.goods_name.formatNullString())
            // 服务价格 - 剔除后面的小数点数字
            var price = it.goods_price.formatNullString()
            // Trims the decimals by cutting, not rounding: "128.00" splits into ["128","00"] and
            // shows "128", and "99.99" shows "99". A value with two dots, such as "1.2.3", gives
            // three parts and stays unchanged.
            if (price.contains(".")) {
                val split = price.split(".")
                split.let { array ->
                    if (array.size == 2) {
                        price = array[0]
                    }
                }
            }
            val spannableStringResult =
                SpannableString("\uffe5$price").apply {
                    setSpan(
                        AbsoluteSizeSpan(R.dimen.sp_10.sp2TextSizeInt(), true),
                        0,
                        1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            view.setServicePrice(spannableStringResult)
            // 服务时长
            view.setServiceTime("${it.service_time.formatNullString()}${R.string.minute.resIdToString()}")
        }

        // 地址、状态、金额信息
        bean.orderInfo?.apply {
            // This local shadows the address property, so the fallbacks below use this.address.
            // With "Park|Room 5" the detail is "Room 5" and the name is "Park (Room 5)". With
            // "Park|Room 5|Gate B" the detail is "Room 5" and the name is "Park (Gate B)". Four or
            // more parts fall back to the raw string, pipes included.
            val address = address.formatNullString()
            if (address.contains("|")) {
                val addressArray = address.split("|")
                when (addressArray.size) {
                    2 -> {
                        view.setDetailAddress(addressArray[1])
                        view.setAddressName("${addressArray[0]} (${addressArray[1]})")
                    }
                    3 -> {
                        view.setDetailAddress(addressArray[1])
                        view.setAddressName("${addressArray[0]} (${addressArray[2]})")
                    }
                    else -> {
                        view.setDetailAddress(this.address.formatNullString())
                        view.setAddressName(this.address.formatNullString())
                    }
                }
            } else {
                // Without a pipe, the detail line and the title show the same full address.
                view.setDetailAddress(this.address.formatNullString())
                // 地址标题
                view.setAddressName(this.address.formatNullString())
            }
            // 收货人信息
            view.setAddressInfo("${consignee.formatNullString()}\t\t${mobile.formatNullString()}")
            // 订单状态
            view.setOrderStatus(status_text.formatNullString())
            // 运费
            view.setFare("\uffe5${shipping_fee.formatNullString()}")
            // 优惠券
            view.setCoupon(bonus.formatNullString())
            // 订单金额
            val orderPrice = "\uffe5${order_amount.formatNullString()}"
            // For "￥58.50" the first span covers the sign at 0..1 and the second covers ".50" from
            // index 3 to 6, both at sp_11, while the integer part keeps the view's own text size.
            val spannableString = SpannableStringBuilder(orderPrice).apply {
                setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                // 金额不含小数点时不设置小数部分样式
                val pointIndex = orderPrice.indexOf(".")
                // indexOf returns -1 when there is no dot, and -1 cannot be a span start.
                if (pointIndex >= 0) {
                    setSpan(
                        AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true),
                        pointIndex,
                        orderPrice.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            // The visibility flags below compare string codes, so any other value, including null,
            // hides the button.
            view.setOrderPrice(spannableString)
            // 运费提示说明
            view.setFareTipsExplain(shipping_fee_tips.formatNullString())
            // 添加钟数
            view.setAddClockData(bean.clockGoodsLists)
            // 订单编号
            view.setOrderNumber(order_sn.formatNullString())
            // 下单时间
            view.setMakeOrderTime(add_time_text.formatNullString())
            // 预约时间
            view.setAppointmentTime(best_time_text.formatNullString())
            // 接单时间
            view.setTakeTime(confirm_time_text.formatNullString())
            // 开始服务时间
            view.setStartTime(serve_start_time_text.formatNullString())
            // 结束服务时间
            view.setEndTime(serve_end_time_text.formatNullString())
            // 联系商家按钮是否显示
            view.setContactMerchantButtonVisibility(can_contact_supplier == "1")
            // 评价按钮是否显示
            view.setCommentButtonVisibility(can_comment == "2")
            // 开始服务按钮是否显示
            view.setStartServiceButtonVisibility(operate == "2")
            // 结束服务按钮是否显示
            view.setFinishServiceButtonVisibility(operate == "3")
            // 申请退款按钮是否显示
            view.setApplyRefundButtonVisibility(can_back == "1")
            // 撤消退单按钮是否显示
            view.setCancelRefundButtonVisibility(can_cancel_back == "1")
            // 申请发票按钮是否显示
            view.setApplyInvoiceButtonVisibility(can_invoice == "1")
            // complaint_status complaint_id 投诉状态
            val complaintStatusString = complaint_status.formatNullString()
            // Complaint status "2" hides the complaint button and shows the revoke button instead.
            // Status "0" gives the complaint buttons the faded 4D-alpha drawable and text colour,
            // and any other status uses the solid ones.
            view.setComplaintStatus(
                complaint_id.formatNullString(),
                complaintStatusString
            )
            // 投诉按钮是否显示
            view.setComplaintButtonVisibility("2" != complaintStatusString)
            // 申请撤销投诉按钮是否显示
            view.setRevocationComplaintButtonVisibility("2" == complaintStatusString)
            // 投诉按钮与申请撤销投诉按钮样式
            view.setComplaintButtonStyle(
                if ("0" == complaintStatusString) R.drawable.shape_arc_frame_gray_4d787878 else R.drawable.shape_arc_frame_gray_787878,
                if ("0" == complaintStatusString) R.color.black_4D333333 else R.color.black_333333
            )
            // 有平台电话时显示联系客服
            view.setContactCustomerServiceViewVisibility(
                !contact_platform_phone.isNullOrBlank(),
                contact_platform_phone.formatNullString()
            )
            // The raw mobile is saved for contactMerchant, which offers it as the number in its
            // dialog.
            phone = mobile.formatNullString()
            // Saved so cancelApplyRefund can identify the refund by back_id rather than by order
            // id.
            refundId = back_id.formatNullString()
        }

        // 按摩师信息
        bean.massageInfo?.apply {
            // 按摩师头像
            view.setMassagistAvatar(avatar_url.formatNullString())
            // 按摩师名称
            view.setMassagistName(massage_name.formatNullString())
            // 按摩师性别 服务师性别 1男 2女
            view.setMassagistSex(
                when (sex) {
                    "1" -> {
                        // Sex code "1" maps to the male string, "2" to the female string, and any
                        // other code shows an empty string.
                        R.string.male.resIdToString()
                    }
                    "2" -> {
                        R.string.female.resIdToString()
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
    }

    /**
     * 联系商家操作
     */
    fun contactMerchant() {
        // The dialog starts from the stored phone and calls back with the mobile the user
        // confirms. That mobile is sent together with the order id, and the reply's telX is then
        // dialed.
        DialogUtil.showContactMerchantDialog(context, phone) { userMobile ->
            val params = mutableMapOf<String, String>()
            params["order_id"] = view.getOrderId()
            params["user_mobile"] = userMobile
            model.contactMerchant(params.encrypt(), view).subscribeLoading(
                activity,
                onSuccess = { bean ->
                    bean?.let {
                        // With a null reply nothing is dialed; a missing telX is formatted first
                        // and then passed to the dialer.
                        GlobalUtil.startToDial(context, it.telX.formatNullString())
                    }
                },
                onFailed = { _, message ->
                    DialogUtil.showErrorDialog(activity, message)
                }
            )
        }
    }

    /**
     * 开始服务操作
     */
    fun startService() {
        // The request is only sent after the user confirms. On success, reloading with type 0
        // refreshes the order status and the button flags without the status layout.
        DialogUtil.showNormalDialog(context,
            R.string.start_service_tips.resIdToString(),
            confirmClickListener = {
                val params = mutableMapOf<String, String>()
                params["order_id"] = view.getOrderId()
                model.startService(params.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        R.string.start_service_success.showToast()
                        getOrderDetailData(0)
                    },
                    onFailed = { _, message ->
                        DialogUtil.showErrorDialog(activity, message)
                    }
                )
            })
    }

    /**
     * 结束服务操作
     */
    fun finishService() {
        // Follows the same confirm, send, toast and reload sequence as startService, with its own
        // tips text and model call.
        DialogUtil.showNormalDialog(context,
            R.string.finish_service_tips.resIdToString(),
            confirmClickListener = {
                val params = mutableMapOf<String, String>()
                params["order_id"] = view.getOrderId()
                model.finishService(params.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        R.string.finish_service_success.showToast()
                        getOrderDetailData(0)
                    },
                    onFailed = { _, message ->
                        DialogUtil.showErrorDialog(activity, message)
                    }
                )
            })
    }

    /**
     * 撤消退单操作
     */
    fun cancelApplyRefund() {
        // Sends refundId from the last load as back_id instead of the order id.
        DialogUtil.showNormalDialog(context,
            R.string.cancel_apply_tips.resIdToString(),
            confirmClickListener = {
                val params = mutableMapOf<String, String>()
                params["back_id"] = refundId
                model.cancelApplyRefund(params.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        R.string.cancel_refund_success.showToast()
                        getOrderDetailData(0)
                    },
                    onFailed = { _, message ->
                        DialogUtil.showErrorDialog(activity, message)
                    }
                )
            })
    }

    /**
     * 申请撤销投诉操作
     */
    fun revocationComplaint(id: String) {
        // The complaint id comes from the caller. No onFailed handler is given here, so failures
        // get whatever subscribeLoading does by default rather than the error dialog the other
        // actions show.
        DialogUtil.showNormalDialog(context,
            R.string.revocation_complaint_tips.resIdToString(),
            confirmClickListener = {
                val params = mutableMapOf<String, String>()
                params["id"] = id
                model.revocationComplaint(params.encrypt(), view).subscribeLoading(
                    activity,
                    onSuccess = {
                        R.string.revocation_success.showToast()
                        getOrderDetailData(0)
                    }
                )
            })
    }
}
