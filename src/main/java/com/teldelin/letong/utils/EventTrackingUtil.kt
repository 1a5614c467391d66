/*
 * Sends analytics events through HMS HiAnalytics, attaching device, app version and channel
 * details to each one. Both the analytics instance and the early return depend on
 * ChannelUtil.isYYBChannel(), so on that channel nothing is built or sent. uploadEventTracking
 * builds the Bundle at call time and either sends it at once or passes the send to TimeUtil.delay.
 */
package com.teldelin.letong.utils

import android.os.Build
import android.os.Bundle

import com.huawei.hms.analytics.HiAnalytics
import com.huawei.hms.analytics.HiAnalyticsInstance

object EventTrackingUtil {

    /**
     * The instance is created on first use and then cached; it stays null on the YYB channel,
     * which turns the onEvent calls below into no-ops through the safe call.
     */
    private val analytics: HiAnalyticsInstance? by lazy {
        if (!ChannelUtil.isYYBChannel()) {
            HiAnalytics.getInstance(ContextUtil.getInstance.context)
        } else {
            null
        }
    }

    /**
     *   是否有定位权限
     */
    private val isLocationPermission: Boolean by lazy {
        PermissionsUtil.isHaveLocationPermission(ContextUtil.getInstance.context)
    }

    /**
     *   上传埋点
     *   @param eventID 事件ID
     *   @param uploadDelayTime 上传延迟执行时间，为0则不延迟（单位：毫秒，默认为800）
     *   @param extraParameter 其余参数
     */
    fun uploadEventTracking(eventID: String, uploadDelayTime: Long = 800, extraParameter: Map<String, String>? = null) {
        try {
            if (ChannelUtil.isYYBChannel()) {   // 该渠道不上传埋点
                return
            }
            val parameters = Bundle().apply {
                // Each build field falls back to 未知 when it is null or empty, so the key is set
                // with a non-empty value.
                putString("Manufacturer", if (android.os.Build.MANUFACTURER.isNullOrEmpty()) "未知" else android.os.Build.MANUFACTURER)
                putString("Brand", if (android.os.Build.BRAND.isNullOrEmpty()) "未知" else android.os.Build.BRAND)
                putString("Model", if (android.os.Build.MODEL.isNullOrEmpty()) "未知" else android.os.Build.MODEL)
                // DeviceInfo joins the same three values with single spaces; for example,
                // manufacturer A, brand B and an empty model give A B 未知.
                putString("DeviceInfo", "${if (android.os.Build.MANUFACTURER.isNullOrEmpty()) "未知" else android.os.Build.MANUFACTURER} " +
                        "${if (android.os.Build.BRAND.isNullOrEmpty()) "未知" else android.os.Build.BRAND} " +
                        if (android.os.Build.MODEL.isNullOrEmpty()) "未知" else android.os.Build.MODEL)
                putString("Version", GlobalUtil.getVersionName())
                putString("Channel", ChannelUtil.getChannelName())
                // Extra entries are written after the fixed keys, so an extra key such as Channel
                // replaces the fixed value in the Bundle.
                if (extraParameter != null) {
                    for (key in extraParameter.keys) {
                        val value = extraParameter[key]
                        putString(key, value)
                    }
                }
            }
            // Zero sends the event at once; any other value, including a negative one, goes
            // through TimeUtil.delay.
            if (uploadDelayTime == 0L) {
                analytics?.onEvent(eventID, parameters)
            } else {
                // The Bundle is built before the delay, so the event carries the values read at
                // call time.
                TimeUtil.delay(delayTime = uploadDelayTime) {
                    analytics?.onEvent(eventID, parameters)
                }
            }
        } catch (e: Exception) {
            // An exception thrown before this method returns is logged with a fixed message and
            // not rethrown; the exception itself is not logged.
            LogUtil.e("上传埋点失败")
        }
    }
}
