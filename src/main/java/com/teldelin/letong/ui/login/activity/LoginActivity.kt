/*
 * Phone-number login screen built on an MVP presenter. To request a code, the user enters an
 * 11-digit number, which opens CaptchaActivity through an activity-result launcher. Only a
 * RESULT_OK return starts the 60-second TimeCount that locks the request text. Tapping login hands
 * off to LoginPresenter; this class serves as its LoginView by exposing the entered phone, code
 * and agreement checkbox state. The agreement sentence carries two clickable spans that open the
 * service and privacy documents in WebViewActivity. The timer is created in initData, and it is
 * cancelled and cleared in onDestroy.
 */
package com.teldelin.letong.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.gyf.immersionbar.ImmersionBar
import com.teldelin.letong.R
import com.teldelin.letong.base.BaseMvpActivity
import com.teldelin.letong.databinding.ActivityLoginBinding
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.showToast
import com.teldelin.letong.ui.login.presenter.LoginPresenter
import com.teldelin.letong.ui.login.view.LoginView
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.EventTrackingUtil
import com.teldelin.letong.utils.KeyboardUtil

/**
 * 手机号快速登录
 */
class LoginActivity : BaseMvpActivity<LoginPresenter, ActivityLoginBinding>(), LoginView {

    //“服务协议”与“隐私协议”是否勾选，默认为false
    private var selectProtocol = false
    //倒计时工具类 实例
    private var timeCount: TimeCount? = null

    //Activity Result Api register--滑动验证码Activity
    private val startCaptchaActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Activity.RESULT_OK == result.resultCode) {
                //提示框
                R.string.verification_code_succeed.showToast()
                //开始倒计时
                timeCount?.start()
            }
        }

    override fun getViewBinding(): ActivityLoginBinding = ActivityLoginBinding.inflate(layoutInflater)

    /**
     * The presenter receives this activity as its view, so its login call can read the phone, code
     * and agreement state back through the LoginView methods.
     */
    override fun getPresenter(): LoginPresenter = LoginPresenter().apply {
        this.view = this@LoginActivity
    }

    override fun setTitle(): Int = R.string.empty_string

    override fun isHideTitleBar(): Boolean = true

    /**
     * Each span runs from one character before the found text to one character after it. For
     * example, service text of length 4 found at index 10 gives a span from 9 up to 15 exclusive.
     * LinkMovementMethod is required, or the ClickableSpans receive no taps.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //文本提示
        val loginTips = R.string.login_tips_2.resIdToString()
        //获取“服务协议”文本
        val serviceProtocol = R.string.service_protocol.resIdToString()
        //"服务协议"前下标
        val startService = loginTips.indexOf(serviceProtocol) - 1
        //"服务协议"后下标
        val endService = loginTips.indexOf(serviceProtocol) + serviceProtocol.length + 1
        //获取“隐私政策”文本
        val privacyPolicy = R.string.privacy_policy.resIdToString()
        //"隐私政策"前下标
        val startPrivacy = loginTips.indexOf(privacyPolicy) - 1
        //"隐私政策"后下标
        val endPrivacy = loginTips.indexOf(privacyPolicy) + privacyPolicy.length + 1
        //处理Span的点击问题
        binding.tvProtocolTips.movementMethod = LinkMovementMethod.getInstance()
        //添加Span
        binding.tvProtocolTips.text = SpannableStringBuilder(loginTips).also {
            //服务协议Span事件
            it.setSpan(ServiceProtocolClickableSpan(), startService, endService, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            //隐私政策Span事件
            it.setSpan(PrivacyPolicyClickableSpan(), startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The timer is built here but is started only by the captcha result callback. A tracking event
     * is uploaded each time this runs.
     */
    override fun initData() {
        //实例化`TimeCount`
        timeCount = TimeCount(60000L, 1000L)
        //事件上报
        EventTrackingUtil.uploadEventTracking("EnterVerificationCodeLogin")
    }

    override fun initStatusBarSetting() {
        super.initStatusBarSetting()
        // The with block returns the ImmersionBar so that init() applies the title-bar offset on
        // top of the base class settings.
        with(ImmersionBar.with(this, false)) {
            titleBar(binding.clTitleView)
            this
        }.init()
    }

    override fun addListener() {
        //添加监听
        setOnClickListener(
            arrayOf(
                binding.ivBack,
                binding.tvCodeOperation,
                binding.ivSelect,
                binding.btnLogin
            ),
            listener = this
        )
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            //返回页面
            R.id.iv_back -> {
                back()
            }
            //请求验证码
            R.id.tv_code_operation -> {
                //获取手机号码
                binding.etPhone.text.toString().trim().let {
                    // The trimmed number is checked first for blank, then for exactly 11
                    // characters. Only then is it passed to CaptchaActivity, under the phone key
                    // inside bundle_data, which are the keys CaptchaActivity reads.
                    if (it.isBlank()) {
                        //请输入手机号码!
                        R.string.phone_tips.showToast()
                    } else if (it.length != 11) {
                        //请输入正确的手机号码！
                        R.string.input_right_phone.showToast()
                    } else {
                        //跳转CaptchaActivity
                        val bundle = Bundle().apply {
                            putString("phone", it)
                        }
                        val intent = Intent(this, CaptchaActivity::class.java).apply {
                            putExtra("bundle_data", bundle)
                        }
                        KeyboardUtil.closeKeyBoard(this)
                        startCaptchaActivityForResult.launch(intent)
                    }
                }
            }
            //修改同意协议状态
            R.id.iv_select -> {
                // The flag is a plain Boolean toggle; the icon is its only visible sign, and the
                // presenter reads it through isSelectProtocol.
                selectProtocol = !selectProtocol
                if (selectProtocol) {
                    binding.ivSelect.setImageResource(R.drawable.ic_login_protocol_selected)
                } else {
                    binding.ivSelect.setImageResource(R.drawable.ic_login_protocol_normal)
                }
            }
            //登录
            R.id.btn_login -> {
                // Validation and the request itself are left to the presenter, which pulls its
                // inputs from the getters below.
                activityPresenter.login()
            }
        }
    }

    /**
     * 获取当前页面的手机号码
     */
    override fun getPhone(): String = binding.etPhone.getTextString()

    /**
     * 获取当前页面的验证码
     */
    override fun getCode(): String = binding.etCode.getTextString()

    /**
     * 获取当前页面的同意协议状态
     */
    override fun isSelectProtocol(): Boolean = selectProtocol

    //服务协议Span事件
    private inner class ServiceProtocolClickableSpan : ClickableSpan() {
        /**
         * Opens the user protocol page with the same title and article code that the splash
         * screen's dialog uses.
         */
        override fun onClick(widget: View) {
            //跳转WebView
            val bundle = Bundle().apply {
                putString("title", R.string.user_protocol.resIdToString())
                putString("article_code", "ADW_Client_User_Protocol")
            }
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            }
            KeyboardUtil.closeKeyBoard(this@LoginActivity)
            startActivity(intent)
        }

        /**
         * super applies the default link styling, then the colour is replaced with red_FE4555 and
         * the underline is removed.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.red_FE4555.resIdToColorId()
            ds.isUnderlineText = false
        }
    }

    //隐私政策Span事件
    private inner class PrivacyPolicyClickableSpan : ClickableSpan() {
        /**
         * Works the same way as the service span, but for the privacy policy article.
         */
        override fun onClick(widget: View) {
            //跳转WebView
            val bundle = Bundle().apply {
                putString("title", R.string.privacy_policy.resIdToString())
                putString("article_code", "ADW_Client_Privacy_Policy")
            }
            val intent = Intent(this@LoginActivity, WebViewActivity::class.java).apply {
                putExtra("bundle_data", bundle)
            }
            KeyboardUtil.closeKeyBoard(this@LoginActivity)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = R.color.red_FE4555.resIdToColorId()
            ds.isUnderlineText = false
        }
    }

    /**
     * 倒计时类
     *
     * @param millisInFuture 单位: 毫秒, 开始时间到结束时间的时长
     * @param countDownInterval 每条消息之间的间隔
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        /**
         * The text stays unclickable while counting and shows whole seconds rounded down: about
         * 59999 ms left shows (59s).
         */
        override fun onTick(millisUntilFinished: Long) {
            binding.tvCodeOperation.isClickable = false
            binding.tvCodeOperation.text = "${R.string.send_again.resIdToString()} (${millisUntilFinished / 1000}s)"
            binding.tvCodeOperation.setTextColor(R.color.red_80FE4555.resIdToColorId())
        }

        /**
         * Clickability and the full colour are restored so a new code can be requested; the label
         * keeps the resend wording rather than the original text.
         */
        override fun onFinish() {
            binding.tvCodeOperation.isClickable = true
            binding.tvCodeOperation.text = R.string.send_again.resIdToString()
            binding.tvCodeOperation.setTextColor(R.color.red_FE4555.resIdToColorId())
        }
    }

    /**
     * Cancelling and nulling the timer stops later ticks from touching the binding of a destroyed
     * activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放倒计时器
        timeCount?.cancel()
        timeCount = null
    }
}
