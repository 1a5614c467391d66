/*
 * Validates the code-login form held by the activity, then sends an encrypted login request; on
 * success it stores the session and leaves the screen. The phone, code and protocol state are read
 * from the view and checked one by one, and the first failed check shows a toast. Only when every
 * check passes does the request go through the presenter's model with subscribeLoading. A failure
 * shows its message in an error dialog.
 */
package com.teldelin.letong.ui.login.presenter

import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.ui.login.activity.LoginActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.LoginUtil

class LoginPresenter : BasePresenter<LoginActivity>() {

    fun login() {
        val phone = view.getPhone()
        val code = view.getCode()
        val selectProtocol = view.isSelectProtocol()

        // The checks run in order and only the first failure is reported, so a blank phone with a
        // blank code shows just the phone message.
        if (phone.isBlank()) {
            showToast(R.string.phone_tips)
        } else if (phone.length != 11) {
            showToast(R.string.input_right_phone)
        } else if (code.isBlank()) {
            showToast(R.string.verification_code_tips)
        } else if (!selectProtocol) {
            showToast(R.string.select_protocol_tips)
        } else {
            // A missing cached location or city goes through formatNullString instead of being
            // sent as null, and the whole map is encrypted before sending.
            model
                .login(
                    mutableMapOf(
                        "mobile" to phone,
                        "verify_code" to code,
                        "city_name" to CacheUtil.getLocationData()?.cityData?.cityName.formatNullString(),
                        "channel" to ChannelUtil.getChannelName(),
                        "phone_type" to GlobalUtil.deviceManufacturer
                    ).encrypt(),
                    view
                )
                .subscribeLoading(
                    activity,
                    onSuccess = {
                        if (it != null) {
                            // A null result does nothing, so no session is stored, nothing is
                            // tracked and the screen stays open.
                            LoginUtil.login(it)
                            EventTrackingUtil.uploadEventTracking(
                                "VerificationCodeLoginSuccess",
                                0
                            )
                            view.back()
                        }
                    },
                    onFailed = { _, message -> DialogUtil.showErrorDialog(activity, message) }
                )
        }
    }
}
