/*
 * Runs one-key phone-number login and falls back to the regular LoginActivity when that path
 * cannot finish. initData asks the presenter for token data, and initOnekeyLoginSDK uses the token
 * it receives to set up the auth helper and start an environment check. Every SDK result comes
 * back through tokenResultListener, which turns on the result code string: it can show the styled
 * auth page, pass the login token to the presenter, or tear down and navigate away.
 * quitOneKeyLogin has to run before leaving, so the helper's listeners are detached before its
 * page is closed.
 */
package com.teldelin.letong.ui.login.activity

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityOneKeyLoginBinding
import com.teldelin.letong.extension.dpToScaleSize
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.ui.login.bean.OneKeyProtocolBean
import com.teldelin.letong.ui.login.presenter.OneKeyLoginPresenter
import com.teldelin.letong.ui.login.view.OneKeyLoginView
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.JsonUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.LogUtil
import com.mobile.auth.gatewayauth.AuthUIConfig
import com.mobile.auth.gatewayauth.AuthUIControlClickListener
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet

/**
 * Acts as the MVP view for OneKeyLoginPresenter and as the auth page's click listener; onClick
 * only receives calls after setNumberAuthUIStyle registers this activity.
 */
class OneKeyLoginActivity : BaseMvpActivity<OneKeyLoginPresenter, ActivityOneKeyLoginBinding>(), OneKeyLoginView,
    AuthUIControlClickListener {
    /**
     * Stays null until initOnekeyLoginSDK runs, so every use goes through a safe call and does
     * nothing before setup.
     */
    var phoneNumberAuthHelper: PhoneNumberAuthHelper? = null
    override fun getViewBinding() = ActivityOneKeyLoginBinding.inflate(layoutInflater)
    /**
     * Wires the presenter back to this activity, so presenter calls to the OneKeyLoginView methods
     * land here.
     */
    override fun getPresenter() = OneKeyLoginPresenter().apply { view = this@OneKeyLoginActivity }

    override fun setTitle() = R.string.empty_string

    override fun isHideTitleBar() = true

    override fun initView(savedInstanceState: Bundle?) {

    }

    override fun initData() {
        // The extras bundle may be absent; a null bundle gives a null startSource, and the status
        // bar is then left as is.
        intent.getBundleExtra("bundle_data").let {
            val startSource = it?.getString("start_source", "")
            if (startSource == "white_status_bar") {
                ImmersionBar.with(this, false)
                    .statusBarDarkFont(false)
                    .init()
            }
        }
        // Starts the chain; nothing else in this class calls into the auth SDK until
        // initOnekeyLoginSDK receives a token.
        activityPresenter.getOneKeyLoginTokenData()
    }

    override fun activityEnterAnimation() {
        // Passing 0 for both animation resources turns the transition off. API 34 and up uses
        // overrideActivityTransition, and older versions fall back to the deprecated call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_OPEN, //转场类型(开启,关闭)
                0,  //进场动画资源 id
                0 //出场动画资源 Id
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    override fun activityExitAnimation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                OVERRIDE_TRANSITION_CLOSE, //转场类型(开启,关闭)
                0,  //进场动画资源 id
                0 //出场动画资源 Id
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Hides the loading view and closes the keyboard before starting LoginActivity, then finishes
     * so Back does not come back to this screen.
     */
    override fun startToLoginActivity() {
        binding.slLoadingView.gone()
        startActivity(Intent(this, LoginActivity::class.java).also { KeyboardUtil.closeKeyBoard(this) })
        finish()
    }

    /**
     * Gets the helper with the lazily built tokenResultListener, which means the listener is
     * created on this first access; the later setup calls only run if getInstance returned a
     * helper.
     */
    override fun initOnekeyLoginSDK(token: String) {
        phoneNumberAuthHelper =
            PhoneNumberAuthHelper.getInstance(applicationContext, tokenResultListener)
        phoneNumberAuthHelper?.reporter?.setLoggerEnable(true)
        phoneNumberAuthHelper?.setAuthSDKInfo(token)
        // The outcome of this check is delivered asynchronously to tokenResultListener, not
        // returned here.
        phoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    /**
     * Clears the auth and click listeners before quitLoginPage, so no later SDK callback reaches
     * an activity that is finishing.
     */
    override fun quitOneKeyLogin() {
        phoneNumberAuthHelper?.hideLoginLoading()
        phoneNumberAuthHelper?.setAuthListener(null)
        phoneNumberAuthHelper?.setUIClickListener(null)
        phoneNumberAuthHelper?.quitLoginPage()
    }

    private val tokenResultListener by lazy {
        object : TokenResultListener {
            override fun onTokenSuccess(result: String?) {
                // Hops to the main thread because the branches touch binding views and start or
                // finish activities, whatever thread the SDK uses for the callback.
                runOnUiThread {
                    try {
                        val tokenRet = TokenRet.fromJson(result)
                        LogUtil.d("onTokenSuccess = ${tokenRet.code}")
                        // Codes outside the three listed ones are ignored, so the screen stays
                        // where it is.
                        when (tokenRet.code) {
                            "600000" -> {
                                //请求一键登录接口
                                activityPresenter.oneKeyLogin(tokenRet.token)
                            }
                            "600001" -> {
                                //隐藏加载并上报进入一键登录埋点
                                binding.slLoadingView.gone()
                                EventTrackingUtil.uploadEventTracking("EnterOneKeyLogin")
                            }
                            "600024" -> {
                                //配置授权页样式并拉起授权页获取token
                                setNumberAuthUIStyle()
                                // The UI config has to be applied before this call, which is why
                                // setNumberAuthUIStyle runs first in this branch.
                                phoneNumberAuthHelper?.getLoginToken(applicationContext, 5000)
                            }
                            else -> {
                            }
                        }
                    } catch (e: Exception) {
                        // A parse or handling error is treated like a failed one-key login: the
                        // user is sent to the regular login page.
                        LogUtil.d("一键登录错误 onTokenSuccess = $e")
                        quitOneKeyLogin()
                        startToLoginActivity()
                    }

                }
            }

            /**
             * Three outcomes: listed failure codes and 700001 go to LoginActivity, 700000 only
             * closes this screen, and any other code leaves the page as it is.
             */
            override fun onTokenFailed(result: String?) {
                runOnUiThread {
                    // Runs before parsing, so the helper's loading indicator is hidden even if
                    // fromJson throws.
                    phoneNumberAuthHelper?.hideLoginLoading()
                    try {
                        val tokenRet = TokenRet.fromJson(result)
                        LogUtil.d("onTokenFailed = ${tokenRet.code}")
                        tokenRet?.let {
                            when (it.code) {
                                //失败时退出一键登录，转到普通登录页
                                "1", "移动网络未开启", "获取鉴权信息失败", "请求超时", "300001",
                                "600002", "600004", "600005", "600006", "600007", "600008", "600009",
                                "600010", "600011", "600012", "600013", "600014", "600015",
                                "600017", "600021", "600023", "600025", "600026",
                                "600030", "600031", "600032", "600033", "600034", "600035", "600036"
                                -> {
                                    quitOneKeyLogin()
                                    startToLoginActivity()
                                }
                                "700000" ->           //退出一键登录并关闭当前页面
                                {
                                    // This is the one branch that finishes without opening
                                    // LoginActivity, so the user leaves login completely.
                                    quitOneKeyLogin()
                                    finish()
                                }
                                "700001" -> {
                                    quitOneKeyLogin()
                                    startToLoginActivity()
                                }
                                else -> {
                                }
                            }
                        }
                    } catch (e: Exception) {
                        LogUtil.d("一键登录错误 onTokenFailed = $e")
                        quitOneKeyLogin()
                        startToLoginActivity()
                    }
                }
            }
        }
    }

    /**
     * Builds the auth page's look and registers this activity for clicks on it. Both privacy
     * entries are given an empty URL, and onClick uses that to route them by name instead of by
     * link.
     */
    fun setNumberAuthUIStyle() {
        // Uses SCREEN_ORIENTATION_BEHIND only when the device is exactly API 26; every other
        // version gets sensor portrait.
        val orientation =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) ActivityInfo.SCREEN_ORIENTATION_BEHIND else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        val configBuilder =
            AuthUIConfig.Builder().setStatusBarColor(R.color.white.resIdToColorId())
                .setBottomNavColor(R.color.white.resIdToColorId()).setLightColor(true)
                .setNavText("").setNavColor(R.color.white.resIdToColorId())
                .setNavReturnImgPath("ic_login_arrows").setLogoImgPath("ic_login_logo")
                .setLogoWidth(R.dimen.dp_70.dpToScaleSize())
                .setLogoHeight(R.dimen.dp_70.dpToScaleSize())
                .setSloganTextColor(R.color.gray_999999.resIdToColorId())
                .setSloganTextSizeDp(R.dimen.sp_14.sp2TextSizeInt())
                .setNumberColor(R.color.black.resIdToColorId())
                .setNumberSizeDp(R.dimen.sp_30.sp2TextSizeInt())
                .setLogBtnText(R.string.one_key_login_button_text.resIdToString())
                .setLogBtnTextColor(R.color.white.resIdToColorId())
                .setLogBtnTextSizeDp(R.dimen.sp_18.sp2TextSizeInt())
                .setLogBtnBackgroundPath("shape_common_button")
                .setLogBtnHeight(R.dimen.dp_49.dpToScaleSize())
                .setLogBtnMarginLeftAndRight(R.dimen.dp_35.dpToScaleSize())
                .setSwitchAccText(R.string.one_key_login_switch_text.resIdToString())
                .setSwitchAccTextColor(R.color.gray.resIdToColorId())
                .setSwitchAccTextSizeDp(R.dimen.sp_14.sp2TextSizeInt())
                .setAppPrivacyOne(
                    R.string.one_key_login_privacy_one.resIdToString(),
                    ""
                )
                .setAppPrivacyTwo(
                    R.string.one_key_login_privacy_two.resIdToString(),
                    ""
                )
                .setAppPrivacyColor(
                    R.color.gray_808080.resIdToColorId(),
                    R.color.red_FE4555.resIdToColorId()
                ).setPrivacyState(false).setCheckboxHidden(true)
                .setUncheckedImgPath("ic_login_protocol_normal_1")
                .setCheckedImgPath("ic_login_protocol_selected_1")
                .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》")
                .setCheckboxHidden(false).setProtocolGravity(Gravity.START)
                .setPrivacyTextSizeDp(R.dimen.sp_12.sp2TextSizeInt())
                .setAuthPageActIn("in_from_right", "out_to_left")
                .setScreenOrientation(orientation)
        // Has no effect if the helper was never created; with no config the page keeps the SDK's
        // default styling.
        phoneNumberAuthHelper?.setAuthUIConfig(configBuilder.create())
        // quitOneKeyLogin clears this registration again when leaving.
        phoneNumberAuthHelper?.setUIClickListener(this@OneKeyLoginActivity)

    }

    /**
     * Handles only code 700004; every other click code falls through without action.
     */
    override fun onClick(code: String?, contet: Context?, jsonObj: String?) {
        when (code) {
            "700004" -> {    //点击授权页中的协议
                // jsonObj describes the tapped agreement; its name is matched against the same
                // strings that were passed to setAppPrivacyOne and setAppPrivacyTwo.
                val oneKeyProtocolBean = JsonUtil.jsonToObj(jsonObj, OneKeyProtocolBean::class.java)
                // The two app agreements have no URL in the config, so they open by article_code.
                // For example, a tap on the privacy_one text opens the user protocol article.
                if (oneKeyProtocolBean.name == R.string.one_key_login_privacy_one.resIdToString()) {
                    startToWebViewActivity(Bundle().apply {
                        putString("title", R.string.user_protocol.resIdToString())
                        putString("article_code", "ADW_Client_User_Protocol")
                    })
                } else if (oneKeyProtocolBean.name == R.string.one_key_login_privacy_two.resIdToString()) {
                    startToWebViewActivity(Bundle().apply {
                        putString("title", R.string.privacy_policy.resIdToString())
                        putString("article_code", "ADW_Client_Privacy_Policy")
                    })
                } else {
                    // Any other name is an agreement the SDK supplies itself, so its title and url
                    // are taken directly from the JSON.
                    startToWebViewActivity(Bundle().apply {
                        putString("title", oneKeyProtocolBean.name)
                        putString("url", oneKeyProtocolBean.url)
                    })
                }
            }
        }
    }

    /**
     * Wraps the extras under the "bundle_data" key, the same key initData reads here. Unlike
     * startToLoginActivity, it does not finish this activity, so the user can return to the auth
     * page.
     */
    private fun startToWebViewActivity(bundle: Bundle) {
        val intent = Intent(this, WebViewActivity::class.java).putExtra("bundle_data", bundle)
        KeyboardUtil.closeKeyBoard(this)
        startActivity(intent)
    }
}
