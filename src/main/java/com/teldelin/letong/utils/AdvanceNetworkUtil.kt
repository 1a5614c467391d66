/*
 * Fetches contact-us and pay-success data from AppNetworkModel and stores it in CacheUtil.
 * showContactUsDialog uses cached contact data when present; otherwise it fetches the data with
 * isShowDialog true, and the dialog opens after the cache is filled. getContactUsDialog reads only
 * from the cache, so it must run after CacheUtil.setContactUsData. Calls with isShowDialog false
 * only refresh the cache and ignore failures.
 */
package com.teldelin.letong.utils

import com.teldelin.letong.R
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.trello.rxlifecycle4.components.support.RxAppCompatActivity

object AdvanceNetworkUtil {

    /**
     * 展示联系我们
     */
    fun showContactUsDialog(activity: RxAppCompatActivity) {
        // A cached value makes no request, so the dialog shows whatever was stored last.
        if (CacheUtil.getContactUsData() != null) {
            getContactUsDialog(activity)
        } else {
            getContactUsData(activity, true)
        }
    }

    /**
     * 获取联系我们
     */
    fun getContactUsData(
        activity: RxAppCompatActivity,
        isShowDialog: Boolean = false
    ) {
        AppNetworkModel.getContactUsData(activity).also {
            // Only this branch reports a failure to the user, through an error dialog.
            if (isShowDialog) {
                it.subscribeLoading(activity, onSuccess = {
                    CacheUtil.setContactUsData(it)
                    getContactUsDialog(activity)
                }, onFailed = { _, msg ->
                    DialogUtil.showErrorDialog(activity, msg)
                })
            } else {
                it.subscribeDefault(activity, onSuccess = {
                    CacheUtil.setContactUsData(it)
                }, onFailed = { _, _ -> })
            }
        }
    }

    /**
     * 展示联系我们弹框
     */
    private fun getContactUsDialog(activity: RxAppCompatActivity) {
        val data = CacheUtil.getContactUsData()
        if (data != null) {
            val builder = StringBuilder().apply {
                // Entries are joined with a newline between them and none at either end, so
                // ["A","B"] gives "A\nB". Null lists gives an empty message.
                data.lists?.forEachIndexed { index, s ->
                    append("${(if (index != 0) "\n" else "")}$s")
                }
            }
            DialogUtil.showNormalDialog(activity,
                R.string.friendly_reminder.resIdToString(),
                builder.toString(),
                confirmText = R.string.contact_customer_service.resIdToString(),
                confirmClickListener = {
                    GlobalUtil.startToDial(activity, data.customer_tel.formatNullString())
                })
        } else {
            DialogUtil.showErrorDialog(activity, "获取失败")
        }
    }

    /**
     * 获取关注二维码
     */
    fun getPaySuccessInfoData(activity: RxAppCompatActivity) {
        AppNetworkModel.getPaySuccessInfoData(activity).subscribeDefault(activity, {
            // A failed request leaves the previously stored URL in place.
            CacheUtil.paySuccessQcCodeUrl = it?.followInfo?.follow_qrcode.formatNullString()
        }, onFailed = { _, _ -> })
    }

}
