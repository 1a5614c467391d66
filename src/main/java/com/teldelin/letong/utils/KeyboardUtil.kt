/*
 * Hides or shows the soft keyboard through InputMethodManager. A missing activity, window or
 * service makes the call do nothing.
 */
package com.teldelin.letong.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 软键盘工具类
 */
object KeyboardUtil {

    /**
     * 关闭软键盘
     * @param activity 当前 Activity
     */
    fun closeKeyBoard(activity: Activity?) {
        activity ?: return
        // With no focused view, the decor view's window token is used instead; if neither view
        // exists, nothing is hidden.
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 打开软键盘
     * @param view 需要输入的控件
     */
    fun openKeyboard(view: View) {
        // Focus is requested first because showSoftInput works on the view that will receive
        // input. SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
        view.requestFocus()
        val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
