package com.teldelin.letong.extension

import androidx.annotation.StringRes

import com.hjq.toast.Toaster

/**
 * 显示 Toast
 */
fun String?.showToast() {
    if (this.isNullOrBlank()) return
    Toaster.show(this)
}

/**
 * 显示 Toast（字符串资源 id）
 */
fun @receiver:StringRes Int.showToast() {
    Toaster.show(this)
}

/**
 * 显示 Toast
 */
@JvmName("showToastText")
fun showToast(text: String?) {
    text.showToast()
}

/**
 * 显示 Toast（字符串资源 id）
 */
@JvmName("showToastRes")
fun showToast(@StringRes resId: Int) {
    resId.showToast()
}
