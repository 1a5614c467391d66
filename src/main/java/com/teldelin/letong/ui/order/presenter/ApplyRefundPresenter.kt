/*
 * Runs the refund application for view.orderId. It loads the order's goods, the refund reasons and
 * the amount into the view, then validates and submits the chosen reason and remark.
 * submitApplyRefund depends on the view's refundReasonId, which is picked from the reason list set
 * here. Submission happens only after the user confirms a dialog, and a successful submit returns
 * RESULT_OK and closes the screen.
 */
package com.teldelin.letong.ui.order.presenter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.order.activity.ApplyRefundActivity
import com.teldelin.letong.ui.order.bean.ApplyRefundBean
import com.teldelin.letong.utils.DialogUtil

class ApplyRefundPresenter : BasePresenter<ApplyRefundActivity>() {

    fun getApplyRefundData() {
        val map: MutableMap<String, String> = mutableMapOf("order_id" to view.orderId)
        // A load failure shows the server message with executeDefaultConfirmOperation set to true,
        // unlike the other error dialogs in this presenter.
        model.getApplyRefundData(map.encrypt(), view).subscribeMultipleStatusLayoutIntactly(
                activity, view.multipleStatusLayout, onSuccess = { bean ->
            bean?.let { composeApplyRefundData(it) }
        }, onFailed = { _, msg ->
            DialogUtil.showErrorDialog(activity, msg, executeDefaultConfirmOperation = true)
        })
    }

    private fun composeApplyRefundData(bean: ApplyRefundBean) {
        bean.goodsInfo?.let { goodsInfoBean ->
            view.setServiceImage(goodsInfoBean.thumb_url.formatNullString())
            view.setServiceName(goodsInfoBean.goods_name.formatNullString())
            // Service time is shown by appending the minute string resource to the raw
            // service_time value.
            view.setServiceTime("${goodsInfoBean.service_time.formatNullString()}${R.string.minute.resIdToString()}")
        }
        // reasonLists is passed on as it is, even when it is null.
        view.setRefundReasonData(bean.reasonLists)
        bean.baseInfo?.let {
            val refundMoney = "\uffe5${it.order_amount.formatNullString()}"
            val refundMoneySpannable = SpannableStringBuilder(refundMoney)
            // 货币符号和小数部分使用较小字号
            refundMoneySpannable.setSpan(AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // For order_amount "128.50", the text is the prefix plus "128.50". Index 0 and
            // dotIndex 4 through the end (".50") get sp_12, which leaves "128" at the view's own
            // size. Without a dot, only the prefix shrinks.
            val dotIndex = refundMoney.indexOf(".")
            if (dotIndex >= 0) {
                refundMoneySpannable.setSpan(AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true), dotIndex, refundMoney.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.setRefundMoney(refundMoneySpannable)
        }
    }

    fun submitApplyRefund() {
        // Both values are read before the confirm dialog opens, so the request sends what was
        // entered when submit was tapped.
        val refundReasonId = view.refundReasonId
        val refundRemake = view.refundRemake
        if (refundReasonId.isBlank()) {
            R.string.refund_reason_tips.showToast()
            return
        }
        // 原因为 6 时，备注不能为空
        if ("6" == refundReasonId && refundRemake.isBlank()) {
            R.string.remake_tips.showToast()
            return
        }

        DialogUtil.showNormalDialog(context, R.string.commit_tips.resIdToString()) {
            val map: MutableMap<String, String> = mutableMapOf("order_id" to view.orderId, "back_reason" to refundReasonId)
            // The refund_remark key is left out entirely when the remark is blank, rather than
            // sent empty.
            if (!refundRemake.isBlank()) {
                map["refund_remark"] = refundRemake
            }
            // On success this toasts, sets RESULT_OK with no data and closes. On failure the
            // screen stays open and shows the server message.
            model.submitApplyRefund(map.encrypt(), view).subscribeLoading(activity, onSuccess = {
                R.string.apply_submit_success.showToast()
                view.setResult(Activity.RESULT_OK)
                view.back()
            }, onFailed = { _, msg ->
                DialogUtil.showErrorDialog(activity, msg)
            })
        }
    }
}
