/*
 * Sets up process-wide services when the app starts and feeds activity lifecycle events into
 * ActivityManager's counter. onCreate stores the application in ContextUtil, registers itself for
 * lifecycle callbacks, and initializes MMKV, logging and toasts in that order. The map SDK, the
 * native library and network access are set up only when CacheUtil reports that this is not the
 * app's first open.
 */
package com.teldelin.letong.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.multidex.MultiDex

import com.baidu.mapapi.SDKInitializer
import com.hjq.toast.Toaster
import com.huawei.agconnect.common.network.AccessNetworkManager
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ChannelUtil
import com.teldelin.letong.utils.ContextUtil
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.tencent.mmkv.MMKV

class AppApplication : Application(), Application.ActivityLifecycleCallbacks {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs here, before onCreate, so classes in secondary dex files can be
        // loaded from then on.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        ContextUtil.getInstance.context = this
        registerActivityLifecycleCallbacks(this)
        MMKV.initialize(this)
        initLog()
        Toaster.init(this)
        // On the first open none of these SDKs are initialized. On later opens the map SDK is told
        // the privacy terms were agreed before it is initialized.
        if (!CacheUtil.isFirstOpenApp) {
            SDKInitializer.setAgreePrivacy(applicationContext, true)
            SDKInitializer.initialize(applicationContext)
            if (ChannelUtil.isNeedOAIDChannel()) {
                System.loadLibrary("msaoaidsec")
            }
            if (!ChannelUtil.isYYBChannel()) {
                AccessNetworkManager.getInstance().setAccessNetwork(true)
            }
        }
    }

    //初始化日志-Log日志输出框
    private fun initLog() {
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .tag("AnDaoWei_Client")
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    /**
     * The counter rises on both start and resume and falls on both pause and stop. A resumed
     * activity therefore adds 2, a started but paused one adds 1, and a stopped one adds 0.
     */
    override fun onActivityStarted(activity: Activity) {
        ActivityManager.activityActiveTrue()
    }

    override fun onActivityResumed(activity: Activity) {
        ActivityManager.activityActiveTrue()
    }

    override fun onActivityPaused(activity: Activity) {
        ActivityManager.activityActiveFalse()
    }

    override fun onActivityStopped(activity: Activity) {
        ActivityManager.activityActiveFalse()
    }

}
