/*
 * Drives payment for an add-clock order. It loads the payment methods for view.addClockOrderId,
 * asks the server to start payment with the chosen method, and hands the returned prepay data to
 * the Alipay SDK, the WeChat SDK or an H5 page. getPaymentPatternData has to run first, because it
 * fills the adapter whose selected item getPaymentData reads. Every server call sends
 * clock_order_id in an encrypted map. Outcomes end in view.payStartTo with "success" or "failed",
 * in an error dialog, or in a toast.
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
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.order.activity.AddClockSelectPaymentPatternActivity
import com.teldelin.letong.ui.order.bean.PayResult
import com.teldelin.letong.ui.order.bean.PaymentPatternBean
import com.teldelin.letong.ui.order.bean.PaymentPatternInfoBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.LogUtil
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindUntilEvent
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class AddClockSelectPaymentPatternPresenter : BasePresenter<AddClockSelectPaymentPatternActivity>() {

    fun getPaymentPatternData() {
        val map: MutableMap<String, String> = mutableMapOf("clock_order_id" to view.addClockOrderId)
        // A null payload is skipped, which leaves the payment list and price unset.
        model.getAddClockPaymentPatternData(map.encrypt(), view).subscribeMultipleStatusLayoutIntactly(activity, view.multipleStatusLayout, onSuccess = { data ->
            data?.let { composePaymentPatternData(it) }
        })
    }

    private fun composePaymentPatternData(bean: PaymentPatternBean) {
        // The amount gets a one-character currency prefix and is passed through richOneTextSize
        // with the sp_25 size.
        view.setOrderPrice("\uffe5${bean.baseInfo?.amount.formatNullString()}".richOneTextSize(R.dimen.sp_25.sp2TextSizeInt()))
        // This selects exactly the first method by default and overrides any selected flag the
        // server sent, so three items become true, false, false. getPaymentData therefore finds a
        // selection unless the list is empty. A null list leaves the view untouched.
        bean.paymentLists?.let { list ->
            list.forEachIndexed { index, paymentPatternItemBean ->
                paymentPatternItemBean.selected = index == 0
            }
            view.setPaymentPatternData(list)
        }
    }

    fun getPaymentData() {
        // The selection is read from the adapter items rather than from stored state. If several
        // items are flagged, the earliest one, selectedPayment[0], supplies pay_id.
        val selectedPayment = view.paymentPatternAdapter.items.filter { it.selected }
        if (selectedPayment.isEmpty()) {
            R.string.select_payment_pattern_tips.showToast()
            return
        }

        val map: MutableMap<String, String> = mutableMapOf("clock_order_id" to view.addClockOrderId, "pay_id" to (selectedPayment[0].pay_id).formatNullString())
        // On success a non-null bean goes to composePaymentData. On failure the server message is
        // shown in an error dialog.
        model.getAddClockPaymentData(map.encrypt(), view).subscribeLoading(activity, onSuccess = { bean ->
            bean?.let { composePaymentData(it) }
        },
                onFailed = { _, msg -> DialogUtil.showErrorDialog(activity, msg) })
    }

    private fun composePaymentData(bean: PaymentPatternInfoBean) {
        // A server status of "1" or "2" short-circuits to the result page and skips the SDK path,
        // even when prepay data is present.
        if (bean.status == "1") {
            // 支付完成
            view.payStartTo("success")
            return
        } else if (bean.status == "2") {
            // 支付失败
            view.payStartTo("failed")
            return
        }
        // Any other status needs prepay data, and a null prepay shows the pay_failed dialog. A
        // payment_type other than the three listed matches no branch, so nothing happens.
        bean.prepay?.let { payData ->
            when (bean.payment_type) {
                "alipay_app" -> {
                    // For Alipay, prepay_id carries the whole order string that is handed to
                    // payV2.
                    aliPay(payData.prepay_id.formatNullString())
                }
                "weixin_adw_app" -> {
                    wechatPay(payData)
                }
                "weixin_h5" -> {
                    // H5 payment needs a non-blank URL; a blank one falls back to the same
                    // pay_failed dialog as a missing prepay.
                    val h5Url = payData.h5_url.formatNullString()
                    if (h5Url.isNotBlank()) {
                        view.toWebPay(h5Url)
                    } else {
                        DialogUtil.showErrorDialog(activity, R.string.pay_failed.resIdToString())
                    }
                }
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.pay_failed.resIdToString())
    }

    /**
     * 支付宝支付
     *
     * @param orderInfo 支付宝支付所需参数
     */
    private fun aliPay(orderInfo: String) {
        // payV2 runs synchronously, so the Observable is subscribed on the io scheduler and only
        // the result map reaches the main thread. It emits once and never completes, and
        // bindUntilEvent drops the result if the activity is destroyed first.
        Observable.create<Map<String, String>> {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            it.onNext(result)
        }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .bindUntilEvent(view, Lifecycle.Event.ON_DESTROY)
                .subscribe { map ->
                    val payResult = PayResult(map)
                    LogUtil.d("payResult = $payResult")
                    // Codes 9000, 8000 and 6004 all open the success page. Code 6001 leaves the
                    // screen as it is, so the user can pay again. Any other code shows the SDK
                    // memo in an error dialog.
                    val resultStatus = payResult.resultStatus.formatNullString()
                    // 判断resultStatus 为9000则代表支付成功
                    when (resultStatus) {
                        "9000" -> {
                            // 支付成功
                            view.payStartTo("success")
                        }
                        "8000" -> {
                            // 正在处理中
                            view.payStartTo("success")
                        }
                        "6004" -> {
                            // 支付结果未知
                            view.payStartTo("success")
                        }
                        "6001" -> {
                            // 用户中途取消
                        }
                        else -> {
                            // 其他值判断为支付失败
                            DialogUtil.showErrorDialog(activity, payResult.memo.formatNullString())
                        }
                    }
                }
    }

    /**
     * 微信支付
     */
    private fun wechatPay(payData: PaymentPatternInfoBean.PrepayBean) {
        // Every field except packageValue comes from the server's prepay data, with nulls passed
        // through formatNullString.
        val payReq = PayReq()
        payReq.appId = payData.appid.formatNullString()
        // 微信支付商户号
        payReq.partnerId = payData.partnerid.formatNullString()
        // 预支付码
        payReq.prepayId = payData.prepayid.formatNullString()
        // This is a fixed literal, not a value taken from the server's prepay data.
        payReq.packageValue = "Sign=WXPay"
        // 随机字符串
        payReq.nonceStr = payData.noncestr.formatNullString()
        // 时间戳
        payReq.timeStamp = payData.timestamp.formatNullString()
        // 签名
        payReq.sign = payData.sign.formatNullString()
        // 获取微信的实例
        val wxApi: IWXAPI = WXAPIFactory.createWXAPI(context, null)
        // 微信注册
        wxApi.registerApp(payReq.appId)
        // 微信支付
        wxApi.sendReq(payReq)
    }

    /**
     * 查询支付结果
     */
    fun queryOrderPayStatus() {
        // Any success response counts as paid, whatever its body. Any failure only toasts
        // pay_failed and keeps the user on this screen.
        val map: MutableMap<String, String> = mutableMapOf("clock_order_id" to view.addClockOrderId)
        model.queryAddClockOrderPayStatus(map.encrypt(), view).subscribeLoading(activity, onSuccess = {
            view.payStartTo("success")
        }, onFailed = { _, _ ->
            R.string.pay_failed.showToast()
        })
    }
}
