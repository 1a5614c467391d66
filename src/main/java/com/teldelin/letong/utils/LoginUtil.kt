/*
 * Derives login state from the token that CacheUtil stores, so a non-empty token means logged in.
 * login saves a TokenBean and posts a LoginSuccessMessageEvent, and logout clears the cached
 * token. isLoginStatus runs an action only when logged in and otherwise opens OneKeyLoginActivity.
 * That launch carries a status bar style string in its bundle.
 */
package com.teldelin.letong.utils

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.bean.TokenBean
import com.teldelin.letong.enevt.LoginSuccessMessageEvent
import com.teldelin.letong.extension.sendMessageEvent
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.ui.login.activity.OneKeyLoginActivity
import com.teldelin.letong.ui.login.bean.LoginSuccessBean

/**
 * 是否登录，并向外提供登录、退出操作
 */
object LoginUtil {

    /**
     * 获取是否登录状态
     */
    fun getLoginStatus(): Boolean {
        // A null cached TokenBean, or a null or empty token, counts as logged out.
        val token = CacheUtil.getTokenData()?.token
        return !TextUtils.isEmpty(token)
    }

    /**
     * 本地写入登录成功的那条数据项，并广播登录成功
     */
    fun login(bean: LoginSuccessBean) {
        CacheUtil.setTokenData(TokenBean(bean.token, bean.refresh_token, bean.user_id, bean.mobile))
        // Only the exact string "1" marks a new registration; null or any other value sends false.
        LoginSuccessMessageEvent("1" == bean.is_register).sendMessageEvent()     // 1 是注册
    }

    /**
     * 判断当前是否登录，未登录进行登录操作
     * @param loggedInStatus 已登录时执行的操作
     */
    fun isLoginStatus(activity: Activity?, loggedInStatus: () -> Unit) {
        // With no Activity, neither the action nor the login screen runs; only a toast appears.
        if (activity != null) {
            if (getLoginStatus()) {
                loggedInStatus()
            } else {
                // 启动登录
                startLogin(activity)
            }
        } else {
            // 提示登录失败
            showToast(R.string.login_failed)
        }
    }

    /**
     * 退出登录
     *
     * @param activity 上下文
     * @param startLogin 是否重新登录
     */
    fun logout(activity: Activity?, startLogin: Boolean = false) {
        // A null Activity skips the whole logout, so the token stays cached.
        if (activity != null) {
            CacheUtil.setTokenData(null)
            if (startLogin) this.startLogin(activity)
        }
    }

    /**
     * 启动登录
     */
    private fun startLogin(activity: Activity) {
        val bundle = Bundle()

        // 获取状态栏颜色
        var statusBarColor = "black_status_bar"
        try {
            // Light status bar icons map to "white_status_bar"; dark icons, or an exception from
            // ImmersionBar, keep "black_status_bar".
            if (!ImmersionBar.with(activity).barParams.statusBarDarkFont) statusBarColor = "white_status_bar"
        } catch (e: Exception) {
            LogUtil.e("获取状态栏颜色失败 = $e")
        }
        bundle.putString("start_source", statusBarColor)
        val intent = Intent(activity, OneKeyLoginActivity::class.java)
        intent.putExtra("bundle_data", bundle)
        KeyboardUtil.closeKeyBoard(activity)
        activity.startActivity(intent)
    }
}
