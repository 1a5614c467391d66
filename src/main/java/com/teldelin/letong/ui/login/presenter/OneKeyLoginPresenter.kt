/*
 * Runs one-key login in two steps: it fetches a secret to start the SDK on the activity, then
 * exchanges an auth token string for a session. The view gets the secret only through
 * initOnekeyLoginSDK, so getOneKeyLoginTokenData has to succeed before the SDK can start. Each
 * failure path falls back to the view's startToLoginActivity. Every outcome of oneKeyLogin calls
 * quitOneKeyLogin before navigating.
 */
package com.teldelin.letong.ui.login.presenter

import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeDefault
import com.teldelin.letong.ui.login.activity.OneKeyLoginActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.LoginUtil

class OneKeyLoginPresenter : BasePresenter<OneKeyLoginActivity>() {
    fun getOneKeyLoginTokenData() {
        model
            .getOneKeyLoginTokenData(view)
            .subscribeDefault(
                activity,
                onSuccess = {
                    if (it != null && !it.secret.isNullOrBlank()) {
                        view.initOnekeyLoginSDK(it.secret)
                    } else {
                        view.startToLoginActivity()
                    }
                },
                onFailed = { _, _ -> view.startToLoginActivity() }
            )
    }

    fun oneKeyLogin(token: String) {
        model
            .oneKeyLogin(
                mutableMapOf(
                    "auth_token" to token,
                    "city_name" to CacheUtil.getLocationData()?.cityData?.cityName.formatNullString(),
                    "channel" to ChannelUtil.getChannelName(),
                    "phone_type" to GlobalUtil.deviceManufacturer
                ).encrypt(),
                view
            )
            .subscribeDefault(
                activity,
                onSuccess = {
                    if (it != null) {
                        // The session is stored and the event is tracked before the one-key UI is
                        // closed and the screen is left.
                        LoginUtil.login(it)
                        EventTrackingUtil.uploadEventTracking(
                            "OneKeyLoginSuccess",
                            0
                        )
                        view.quitOneKeyLogin()
                        view.back()
                    } else {
                        // A successful call with a null body counts as a failure: a toast is
                        // shown, the one-key UI closes and the flow falls back to
                        // startToLoginActivity.
                        showToast(R.string.one_key_login_error)
                        view.quitOneKeyLogin()
                        view.startToLoginActivity()
                    }
                },
                onFailed = { _, message ->
                    showToast(message)
                    view.quitOneKeyLogin()
                    view.startToLoginActivity()
                }
            )
    }
}
