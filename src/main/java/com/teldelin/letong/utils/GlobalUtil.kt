/*
 * Stateless helpers for the device manufacturer, the user agent, install and version lookups,
 * dialing, clipboard copy and email checks. getUAInfo and copyToClip fall back to the shared
 * ContextUtil context when none is passed. isInstalled and getVersionName always use that shared
 * context, so they depend on it having been set.
 */
package com.teldelin.letong.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.webkit.WebSettings

import com.teldelin.letong.extension.showToast

/**
 * 全局通用工具类
 */
object GlobalUtil {

    /**
     * 设备厂商
     */
    val deviceManufacturer: String
        get() = if (Build.MANUFACTURER.isNullOrEmpty()) "none" else Build.MANUFACTURER

    /**
     * 获取 User-Agent 信息
     * @param context 上下文
     */
    fun getUAInfo(context: Context?): String {
        // The WebView default agent is tried first. If that throws, the JVM http.agent property is
        // used, and a null from it becomes an empty string below.
        val userAgent = try {
            WebSettings.getDefaultUserAgent(context ?: ContextUtil.getInstance.context)
        } catch (e: Exception) {
            System.getProperty("http.agent")
        }
        return userAgent ?: ""
    }

    /**
     * 判断应用是否已安装
     * @param packageName 应用包名
     */
    fun isInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for an unknown package, and only that
        // exception maps to false; any other exception propagates to the caller.
        return try {
            ContextUtil.getInstance.context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 跳转到拨号页面
     * @param context 上下文
     * @param phone 电话号码
     */
    fun startToDial(context: Context?, phone: String) {
        // A null context makes the call a no-op.
        context ?: return
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
        // Activity context opens the dial screen in its own task.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            // If no app can handle the dial intent, or any other error occurs, it is logged
            // instead of being rethrown.
            context.startActivity(intent)
        } catch (e: Exception) {
            LogUtil.e("跳转拨号页面失败 = $e")
        }
    }

    /**
     * 获取版本名称
     */
    fun getVersionName(): String {
        return try {
            val context = ContextUtil.getInstance.context
            // A null versionName, or any lookup failure, yields an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * 复制文本到剪贴板
     * @param context 上下文
     * @param text 复制的文本
     */
    fun copyToClip(context: Context?, text: String) {
        val clipboardManager = (context ?: ContextUtil.getInstance.context)
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is fixed as text, and the success toast is shown after the clip has been
        // set.
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", text))
        "复制成功".showToast()
    }

    /**
     * 校验邮箱格式
     * @param email 邮箱
     */
    fun checkEmail(email: String): Boolean {
        return Regex("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email)
    }
}
