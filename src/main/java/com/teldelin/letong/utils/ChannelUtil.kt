/*
 * Reads the channel name stored under this app's UMENG_CHANNEL meta-data key and compares it with
 * fixed channel strings. Every check reads the package metadata again. The OAID checks return true
 * whatever the channel.
 */
package com.teldelin.letong.utils

import android.content.pm.PackageManager

object ChannelUtil {
    /**
     * 获取渠道
     *
     */
    fun getChannelName(): String {
        return try {
            val context = ContextUtil.getInstance.context
            val packageInfo =
                context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // A missing entry gives "". Any exception, including absent meta-data, is logged and
            // also gives "", so every channel check then returns false.
            packageInfo.metaData.getString("UMENG_CHANNEL") ?: ""
        } catch (e: Exception) {
            LogUtil.e("获取渠道失败 = $e")
            ""
        }
    }



    /**
     * 当前是否是华为渠道
     *
     */
    fun isHuaweiChannel(): Boolean {
        // This is an exact, case-sensitive match against the whole name.
        return "huawei" == getChannelName()
    }


    /**
     * 当前是否是小米渠道
     *
     */
    fun isXiaomiChannel(): Boolean {
        return "xiaomi" == getChannelName()
    }

    private fun isXiaomiAdChannel(): Boolean {
        return "xiaomi_adw_ad" == getChannelName()
    }

    /**
     * 当前是否是oppo渠道
     *
     */
    fun isOppoChannel(): Boolean {
        return "oppo" == getChannelName()
    }

    /**
     * 当前是否是vivo渠道
     *
     */
    fun isVivoChannel(): Boolean {
        return "vivo" == getChannelName()
    }

    private fun isVivoAdChannel(): Boolean {
        return "vivo_adw_ad" == getChannelName()
    }


    /**
     * 当前是否是应用宝渠道
     *
     */
    fun isYYBChannel(): Boolean {
        return "yingyongbao" == getChannelName()
    }

    /**
     * 当前是否是百度广告渠道
     *
     */
    private fun isBaiduAdChannel(): Boolean {
        return "baidu_adw_ad" == getChannelName()
    }

    /**
     * 当前版本是否需要OAID
     *
     */
    fun isNeedOAIDChannel(): Boolean {
        // This is a constant, so callers always take the OAID path; the three checks below do the
        // same.
        return true
    }


    /**
     * 激活需传入oaid
     */
    fun isActivateOAIDChannel(): Boolean {
        return true
    }

    /**
     * 注册需传入oaid
     */
    fun isRegisterOAIDChannel(): Boolean {
        return true
    }

    /**
     * 支付需传入oaid
     */
    fun isPayOAIDChannel(): Boolean {
        return true
    }

}
