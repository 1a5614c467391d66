/*
 * Splash screen that holds startup until first-run consent is given, then counts down to the main
 * screen. initData builds a 3-second TimeCount and calls startInitData. On the first launch a
 * protocol dialog opens the two agreement pages, offers an exit, and offers an agree action that
 * clears the first-open flag, initializes the map SDK and channel-dependent pieces, and starts the
 * countdown 2 s later. On later launches the countdown starts at once. Either the countdown
 * finishing or a tap on the timer text leads to start2Main, which cancels the shared timer before
 * opening MainActivity and finishing.
 */
package com.teldelin.letong.ui.launch

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import com.baidu.mapapi.SDKInitializer
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.ktx.hideStatusBar
import com.huawei.agconnect.common.network.AccessNetworkManager
import com.teldelin.letong.R
import com.teldelin.letong.app.ActivityManager
import com.teldelin.letong.base.BaseActivity
import com.teldelin.letong.databinding.ActivityLaunchBinding
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.main.MainActivity
import com.teldelin.letong.ui.webview.WebViewActivity
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.DialogUtil
import com.teldelin.letong.utils.KeyboardUtil
import com.teldelin.letong.utils.TimeUtil

/**
 * 开屏页
 */
class LaunchActivity : BaseActivity<ActivityLaunchBinding>() {

    //倒计时工具类 实例
    private var timeCount: TimeCount? = null

    override fun getViewBinding(): ActivityLaunchBinding = ActivityLaunchBinding.inflate(layoutInflater)

    override fun setTitle(): Int = R.string.empty_string

    override fun isHideTitleBar(): Boolean = true

    override fun initView(savedInstanceState: Bundle?) {}

    /**
     * TimeCount has to exist before startInitData runs, because every path from there ends in
     * startCountDown or start2Main, and both reach the timer through this nullable field.
     */
    override fun initData() {
        //实例化`TimeCount`
        timeCount = TimeCount(3000L, 1000L)
        //隐私协议，SDK初始化
        startInitData()
    }

    override fun initStatusBarSetting() {
        // The with block returns the ImmersionBar itself so that init() applies the title-bar
        // offset, white navigation bar with dark icons and full-screen mode; the status bar is
        // hidden separately on the activity.
        with(ImmersionBar.with(this, false)) {
            titleBar(binding.clTitleView)
            navigationBarColor(R.color.white)
            navigationBarDarkIcon(true)
            fullScreen(true)
            //隐藏状态栏
            this@LaunchActivity.hideStatusBar()
            this
        }.init()
    }

    override fun addListener() {
        binding.tvTimer.setOnClickListener(this)
    }

    override fun onViewClick(viewId: Int?) {
        when (viewId) {
            R.id.tv_timer -> {
                //跳转首页
                start2Main()
            }
        }
    }

    /**
     * Empty override, so back events that the base class routes here do nothing while the splash
     * is showing.
     */
    override fun backPressedCallback() {}

    override fun onDestroy() {
        // Cancelling stops a pending onFinish from calling start2Main after the activity is gone.
        timeCount?.cancel()
        super.onDestroy()
    }

    /**
     * 隐私协议，SDK初始化
     */
    private fun startInitData() {
        //是否为第一次打开应用程序
        if (CacheUtil.isFirstOpenApp) {
            // The four lambdas handle, in order, the user protocol link, the privacy policy link,
            // refusal (which calls ActivityManager.removeTaskAll) and agreement; only agreement
            // goes on to initSDK and from there to the countdown.
            DialogUtil.showUserProtocolDialog(context, {
                //跳转WebView
                val bundle = Bundle().apply {
                    // The title and article code travel inside a Bundle stored under the
                    // bundle_data extra, the same shape LoginActivity uses for these pages.
                    putString("title", R.string.user_protocol.resIdToString())
                    putString("article_code", "ADW_Client_User_Protocol")
                }
                val intent = Intent(this@LaunchActivity, WebViewActivity::class.java).apply {
                    putExtra("bundle_data", bundle)
                }
                KeyboardUtil.closeKeyBoard(this@LaunchActivity)
                startActivity(intent)
            }, {
                //跳转WebView
                val bundle = Bundle().apply {
                    putString("title", R.string.privacy_policy.resIdToString())
                    putString("article_code", "ADW_Client_Privacy_Policy")
                }
                val intent = Intent(this@LaunchActivity, WebViewActivity::class.java).apply {
                    putExtra("bundle_data", bundle)
                }
                KeyboardUtil.closeKeyBoard(this@LaunchActivity)
                startActivity(intent)
            }, {
                //退出App
                ActivityManager.removeTaskAll()
            }) {
                //修改“是否为第一次打开应用程序”参数
                CacheUtil.isFirstOpenApp = false
                //SDK初始化
                initSDK()
            }
        } else {
            //开始倒计时
            startCountDown()
        }
    }

    /**
     * 跳转首页
     */
    private fun start2Main() {
        // The timer is cancelled first so that neither a later tick nor onFinish can run this
        // again while MainActivity opens; finish() then drops the splash from the back stack.
        timeCount?.cancel()
        val intent = Intent(this, MainActivity::class.java)
        KeyboardUtil.closeKeyBoard(this)
        startActivity(intent)
        finish()
    }

    /**
     * 开始倒计时
     */
    private fun startCountDown() {
        // The timer text is made visible only here, at the moment counting begins.
        binding.tvTimer.visible()
        timeCount?.start()
    }

    /**
     * SDK初始化
     */
    private fun initSDK() {
        //隐私协议，百度地图SDK功能初始化
        SDKInitializer.setAgreePrivacy(applicationContext, true)
        // Privacy agreement is set before initialize is called. The native library load and the
        // network switch each depend on a ChannelUtil check, and the countdown waits 2000 ms after
        // these steps through TimeUtil.delay.
        SDKInitializer.initialize(applicationContext)
        //需要OAID的渠道加载msaoaidsec库
        if (ChannelUtil.isNeedOAIDChannel()) System.loadLibrary("msaoaidsec")
        //非应用宝渠道开启AGC网络访问
        if (!ChannelUtil.isYYBChannel()) AccessNetworkManager.getInstance().setAccessNetwork(true)
        //延迟开始倒计时
        TimeUtil.delay(this, 2000L) { startCountDown() }
    }

    /**
     * 倒计时类
     *
     * @param millisInFuture 单位: 毫秒, 开始时间到结束时间的时长
     * @param countDownInterval 每条消息之间的间隔
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // The remaining time is shown as whole seconds rounded up: about 2999 ms left gives 2
            // + 1 = 3s, and about 1999 ms left gives 2s.
            binding.tvTimer.text =
                "${R.string.skip.resIdToString()} ${(1 + millisUntilFinished / 1000)}s"
        }

        override fun onFinish() {
            //跳转首页
            start2Main()
        }
    }
}
