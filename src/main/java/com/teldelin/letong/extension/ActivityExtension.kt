/*
 * Builds an explicit Intent for a target Activity, attaches an optional Bundle under
 * "bundle_data", closes the keyboard, launches the Intent directly or through an
 * ActivityResultLauncher, and can then finish the caller. Activity and Fragment receivers get
 * matching variants. The reified ones take the target as a type argument, the others take a Class.
 * The settings helpers open the system app-details page for this package through a launcher, so
 * the caller's registered callback runs on return.
 */
package com.teldelin.letong.extension

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import com.teldelin.letong.utils.KeyboardUtil

/**
 * 跳转 Activity
 * @param bundle 附带的数据
 * @param finish 是否需要结束当前 Activity
 */
inline fun <reified A : Activity> Activity.startToActivity(bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(this, A::class.java)
    if (bundle != null) {
        // The Bundle is nested as a single extra, so the target must read it with
        // getBundleExtra("bundle_data") rather than reading individual keys.
        intent.putExtra("bundle_data", bundle)
    }
    KeyboardUtil.closeKeyBoard(this) // 关闭键盘
    startActivity(intent)
    // Finishing happens only after startActivity has been called, so the new Activity is requested
    // before the caller is removed.
    if (finish) finish()
}

/**
 * 跳转 Activity
 */
fun Activity.startToActivity(clazz: Class<*>, bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(this, clazz)
    if (bundle != null) {
        intent.putExtra("bundle_data", bundle)
    }
    KeyboardUtil.closeKeyBoard(this) // 关闭键盘
    startActivity(intent)
    if (finish) finish()
}

/**
 * 跳转 Activity
 */
inline fun <reified A : Activity> Fragment.startToActivity(bundle: Bundle? = null, finish: Boolean = false) {
    // Uses the Fragment's context. The finish step below runs only when the Fragment has an
    // attached Activity; otherwise the flag has no effect.
    val intent = Intent(context, A::class.java)
    if (bundle != null) {
        intent.putExtra("bundle_data", bundle)
    }
    KeyboardUtil.closeKeyBoard(this.activity) // 关闭键盘
    startActivity(intent)
    activity?.let {
        if (finish) it.finish()
    }
}

/**
 * 跳转 Activity
 */
fun Fragment.startToActivity(clazz: Class<*>, bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(context, clazz)
    if (bundle != null) {
        intent.putExtra("bundle_data", bundle)
    }
    KeyboardUtil.closeKeyBoard(this.activity) // 关闭键盘
    startActivity(intent)
    if (activity != null && finish) {
        activity?.finish()
    }
}

/**
 * 跳转 Activity 带回调执行的动作
 * @param activityResultLauncher 需要 registerForActivityResult 注册获取
 * @param bundle 附带的数据
 * @param finish 是否需要结束当前 Activity
 */
inline fun <reified A : Activity> Activity.startToActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>, bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(this, A::class.java)
    if (bundle != null) {
        intent.putExtra("bundle_data", bundle)
    }
    KeyboardUtil.closeKeyBoard(this) // 关闭键盘
    // The launcher must already be registered through registerForActivityResult. Its callback, not
    // this method, receives the returned result.
    activityResultLauncher.launch(intent)
    if (finish) finish()
}

/**
 * 跳转 Activity 带回调执行的动作
 */
inline fun <reified A : Activity> Fragment.startToActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>, bundle: Bundle? = null, finish: Boolean = false) {
    val intent = Intent(context, A::class.java)
    if (bundle != null) {
        intent.putExtra("bundle_data", bundle)
    }
    KeyboardUtil.closeKeyBoard(this.activity) // 关闭键盘
    activityResultLauncher.launch(intent)
    activity?.let {
        if (finish) it.finish()
    }
}

/**
 * 跳转到设置中的APP详情页面带回调事件
 * @param activityResultLauncher 需要 registerForActivityResult 注册获取(外部自己定义回调判断是否设置权限成功)
 */
fun Activity.startToSettingActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    // The package: URI selects this app's own details page. This path passes no Bundle and does
    // not close the keyboard.
    intent.data = Uri.parse("package:$packageName")
    activityResultLauncher.launch(intent)
}

/**
 * 跳转到设置中的APP详情页面带回调事件
 */
fun Fragment.startToSettingActivityForResult(activityResultLauncher: ActivityResultLauncher<Intent>) {
    val intent = Intent()
    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
    intent.data = Uri.parse("package:${context?.packageName}")
    activityResultLauncher.launch(intent)
}
