/*
 * Drives the payment-method selection screen: it loads the order's payment options, marks the
 * first one as selected, and, on confirm, requests payment data for the chosen pay_id. That data
 * is then routed to an H5 web page, the Alipay app SDK or the WeChat SDK, depending on
 * payment_type. Outcomes reach the view through payStartTo with "success" or "failed". An
 * uncertain Alipay result triggers a server-side status query instead. Every request map passes
 * through encrypt() before going to model. uploadOAID is a separate, fire-and-forget report.
 */
package com.teldelin.letong.ui.order.presenter

import androidx.lifecycle.Lifecycle

import com.alipay.sdk.app.PayTask
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.richOneTextSize
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.order.activity.SelectPaymentPatternActivity
import com.teldelin.letong.ui.order.bean.PayResult
import com.teldelin.letong.ui.order.bean.PaymentPatternBean
import com.teldelin.letong.ui.order.bean.PaymentPatternInfoBean
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.LogUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 选择支付式样 Presenter
 */
class SelectPaymentPatternPresenter : BasePresenter<SelectPaymentPatternActivity>() {

    /** 获取支付方式数据 */
    fun getPaymentPatternData() {
        // The order id from the view is the only parameter; the response drives the status layout,
        // and a null body leaves the list unfilled.
        val requestMap = mutableMapOf("order_id" to view.getOrderId())
        model.getPaymentPatternData(requestMap.encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(activity, view.multipleStatusLayout,
                onSuccess = {
                    it?.run {
                        //处理数据
                        composePaymentPatternData(this)
                    }
                })
    }

    /**
     * The amount gets a "￥" prefix and is sized to sp_25; the first payment option is preselected,
     * so three options become true, false, false, while a null list never reaches the view.
     */
    private fun composePaymentPatternData(bean: PaymentPatternBean) {

        //填充订单金额
        view.setOrderPrice("￥${bean.baseInfo?.order_amount.formatNullString()}".richOneTextSize(R.dimen.sp_25.sp2TextSizeInt()))
        //设置支付方式列表数据
        bean.paymentLists?.forEachIndexed { index, paymentBean ->
            paymentBean.selected = index == 0
        }
        bean.paymentLists?.run { view.setPaymentPatternData(this) }
    }

    /** 获取支付数据 */
    fun getPaymentData() {
        // The cast assumes the adapter holds PaymentBean items, and only the first selected item's
        // pay_id is sent.
        val selectedList = (view.getPaymentPatternAdapter().items as List<PaymentPatternBean.PaymentBean>).filter { it.selected }
        // This also catches an empty adapter, since filtering an empty list leaves nothing
        // selected.
        if (selectedList.isEmpty()) {
            showToast(R.string.select_payment_pattern_tips)
            return
        }
        val requestMap = mutableMapOf(
            "order_id" to view.getOrderId(),
            "pay_id" to (selectedList[0].pay_id).formatNullString()
        )
        // On failure the server message is shown in an error dialog rather than a toast.
        model.getPaymentData(requestMap.encrypt(), view)
            .subscribeLoading(activity, onSuccess = {
                it?.run {
                    composePaymentData(this)
                }
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
    }

    private fun composePaymentData(bean: PaymentPatternInfoBean) {
        //若已支付，直接跳转到支付结果页面
        when {
            // Status "1" or "2" means the order is already settled, so navigation happens before
            // prepay is inspected and no SDK is launched; any other status falls through.
            bean.status == "1" -> {
                view.payStartTo("success")
                return
            }
            bean.status == "2" -> {
                view.payStartTo("failed")
                return
            }
            // A missing prepay is reported with a dialog and a "PayFailed" tracking event, and the
            // return stops the payment-type dispatch below.
            bean.prepay == null -> {
                DialogUtil.showErrorDialog(activity, R.string.pay_failed.resIdToString())
                EventTrackingUtil.uploadEventTracking(
                    "PayFailed", 0L, mutableMapOf(
                        "OrderId" to view.getOrderId().ifBlank { "未获取到订单id" },
                        "PayType" to "支付信息错误"
                    )
                )
                return
            }
        }
        bean.prepay?.run {
            // A payment_type other than these three strings matches no branch, so nothing is shown
            // and nothing is tracked.
            when (bean.payment_type) {
                "weixin_h5" -> {//微信h5支付
                    h5_url.formatNullString().apply {
                        // An empty H5 URL cannot be opened, so it is treated like a payment
                        // failure with a WeChat-tagged tracking event.
                        if (isBlank()) {
                            DialogUtil.showErrorDialog(activity, R.string.pay_failed.resIdToString())
                            EventTrackingUtil.uploadEventTracking(
                                "PayFailed", 0L, mutableMapOf(
                                    "OrderId" to view.getOrderId().ifBlank { "未获取到订单id" },
                                    "PayType" to "微信"
                                )
                            )
                        } else {
                            view.toWebPay(this)
                        }
                    }
                }
                "alipay_app" -> {//支付宝app支付
                    // For Alipay, prepay_id carries the full order string handed to the SDK.
                    aliPay(prepay_id.formatNullString())
                }
                "weixin_adw_app" -> {//微信app支付
                    // The receiver here is the PrepayBean, so WeChat gets every signing field from
                    // the same prepay object.
                    wechatPay(this)
                }
            }
        }
    }

    /** 发起支付宝支付 */
    private fun aliPay(orderInfo: String) {
        // payV2 blocks until the Alipay flow ends, so it runs on an io thread. The single emitted
        // result is handled on the main thread, and the subscription is dropped at ON_DESTROY.
        Observable.create<Map<String, String>> {
            val result = PayTask(activity).payV2(orderInfo, true)
            it.onNext(result)
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .bindUntilEvent(view, Lifecycle.Event.ON_DESTROY)
            .subscribe {
                val payResult = PayResult(it)
                LogUtil.d("payResult = $payResult")
                // Alipay code 9000 is success. Codes 8000 (processing) and 6004 (unknown) are
                // settled by asking the server. Code 6001 (user cancelled) leaves the screen as
                // is, and any other code shows the SDK memo.
                when (payResult.resultStatus.formatNullString()) {
                    "9000" -> view.payStartTo("success")
                    "8000", "6004" -> queryOrderPayStatus()
                    "6001" -> return@subscribe
                    else -> {
                        DialogUtil.showErrorDialog(activity, payResult.memo.formatNullString())
                        EventTrackingUtil.uploadEventTracking(
                            "PayFailed", 0L, mutableMapOf(
                                "OrderId" to view.getOrderId().ifBlank { "未获取到订单id" },
                                "PayType" to "支付宝"
                            )
                        )
                    }
                }
            }
    }

    /** 发起微信支付 */
    private fun wechatPay(payInfo: PaymentPatternInfoBean.PrepayBean?) {
        // A null payInfo sends no request at all.
        payInfo?.run {
            val request = PayReq()
            request.appId = appid.formatNullString()
            request.partnerId = partnerid.formatNullString()
            request.prepayId = prepayid.formatNullString()
            // WeChat app pay expects this fixed package value rather than one from the server.
            request.packageValue = "Sign=WXPay"
            request.nonceStr = noncestr.formatNullString()
            request.timeStamp = timestamp.formatNullString()
            request.sign = sign.formatNullString()
            val api = WXAPIFactory.createWXAPI(context, null)
            // The app id from the server is registered before sendReq so the SDK accepts the
            // request.
            api.registerApp(request.appId)
            api.sendReq(request)
        }
    }

    /** 查询订单支付状态 */
    fun queryOrderPayStatus() {
        // Any success response counts as paid, whatever its body holds. A failure only shows a
        // toast, leaving the user on this screen.
        val requestMap = mutableMapOf("order_id" to view.getOrderId())
        model.queryOrderPayStatus(requestMap.encrypt(), view)
            .subscribeLoading(activity, onSuccess = {
                view.payStartTo("success")
            }, onFailed = { _, _ ->
                showToast(R.string.pay_failed)
            })
    }

    /** OAID上传 */
    fun uploadOAID() {
        // OAID is reported only for channels flagged by isPayOAIDChannel and only when a non-blank
        // OAID is cached.
        if (!ChannelUtil.isPayOAIDChannel() || CacheUtil.oaid.isNullOrBlank()) {
            return
        }
        val requestMap = mutableMapOf(
            "oaid" to CacheUtil.oaid.formatNullString(),
            "channel" to ChannelUtil.getChannelName(),
            "event_type" to "2",
            "ua" to GlobalUtil.getUAInfo(context)
        )
        // Both the success and failure handlers are empty, so the result never affects the screen.
        model.uploadOAID(requestMap.encrypt(), view).subscribeDefault(activity, {}, { _, _ -> })
    }
}
