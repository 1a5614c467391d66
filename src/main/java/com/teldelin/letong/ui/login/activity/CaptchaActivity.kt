/*
 * Hosts a slider captcha page from the app assets in a WebView and reports a verified result back
 * to its caller. initData reads the phone number from the bundle_data extra. Only when that number
 * is non-blank does it configure the WebView, register this activity as the JavaScript object
 * named result and load the page; otherwise an error dialog is shown. The page calls
 * getVerificationResult with JSON holding ticket and randstr, which is sent to the server together
 * with the phone. Success sets RESULT_OK and leaves the screen, while failure shows the message
 * and reloads the page for a fresh attempt.
 */
package com.teldelin.letong.ui.login.activity

import android.app.Activity
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityCaptchaBinding
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.network.model.AppNetworkModel
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeLoading
import com.teldelin.letong.ui.login.bean.CaptchaBean
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.JsonUtil
import com.teldelin.letong.utils.LogUtil

/**
 * 滑动行为验证码
 */
class CaptchaActivity : BaseActivity<ActivityCaptchaBinding>() {

    //手机号码
    private var phone = ""

    override fun getViewBinding(): ActivityCaptchaBinding = ActivityCaptchaBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.safety_verification

    override fun initView(savedInstanceState: Bundle?) {}

    override fun initData() {
        // A missing bundle and a blank phone both end in the same error dialog, and in both cases
        // the WebView is never loaded.
        intent.getBundleExtra("bundle_data")?.apply {
            //获取手机号码
            phone = this.getString("phone", "")
            if (phone.isNotBlank()) {
                //属性设定
                with(binding.webView) {
                    //获取WebView设置
                    with(settings) {
                        //设置WebView属性，能够执行Javascript脚本
                        javaScriptEnabled = true
                        //设置自适应全屏的算法
                        useWideViewPort = true
                        //缩放至屏幕的大小
                        loadWithOverviewMode = true
                        //设置缓存模式
                        cacheMode = WebSettings.LOAD_NO_CACHE
                    }
                    //重写loading
                    webViewClient = object : WebViewClient() {
                        // Returning true after loading the URL in this view keeps every navigation
                        // inside the captcha WebView.
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            //在当前WebView中跳转到新的Url
                            view?.loadUrl(request?.url.toString())
                            return true
                        }
                    }
                    //js回调接口
                    addJavascriptInterface(this@CaptchaActivity, "result")
                    //加载本地Html
                    loadUrl("file:///android_asset/Captcha.html")
                }
            } else {
                //错误提示框
                DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
            }
        } ?: DialogUtil.showErrorDialog(activity, R.string.data_error.resIdToString(), false, true)
    }

    /**
     * JavaScript interface methods are called off the main thread, so the JSON parsing and the
     * verification request are posted to the UI thread.
     */
    @JavascriptInterface
    fun getVerificationResult(data: String) {
        LogUtil.d("data = $data")
        //转换为Bean
        runOnUiThread {
            // The parsed ticket and randstr are passed on as they are, along with the phone held
            // in this activity.
            JsonUtil.jsonToObj(data, CaptchaBean::class.java).apply {
                verifyCaptchaData(this.ticket, this.randstr)
            }
        }
    }

    /**
     * Called by the page to dismiss the screen. No result is set here, so LoginActivity does not
     * start its resend countdown.
     */
    @JavascriptInterface
    fun close(data: String) {  //参数data由js传入
        LogUtil.d("data = $data")
        //返回上一页
        runOnUiThread { back() }
    }

    /**
     * 验证Captcha返回结果是否有效
     */
    private fun verifyCaptchaData(ticket: String, randStr: String) {
        //生成参数
        mutableMapOf(
            "ticket" to ticket,
            "randstr" to randStr,
            "type" to "web",
            "mobile" to phone
        ).encrypt().let {
            //网络请求
            AppNetworkModel.verifyCaptchaData(it, this).subscribeLoading(activity, onSuccess = { _ ->
                //返回Result，提示验证码发送结果
                setResult(Activity.RESULT_OK)
                //返回上一页
                back()
            }, onFailed = { _, msg ->
                //提示框
                msg.showToast()
                //加载本地Html
                binding.webView.loadUrl("file:///android_asset/Captcha.html")
            })
        }
    }
}
