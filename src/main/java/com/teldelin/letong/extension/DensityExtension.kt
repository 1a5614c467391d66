/*
 * Converts between dp and px and reports screen size. Each call reads display metrics or the
 * window service from ContextUtil.getInstance, so results follow the current configuration. The
 * plain width and height come from display metrics, while the real variants query the
 * WindowManager and choose a path by SDK level.
 */
package com.teldelin.letong.extension

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.view.WindowManager

import com.teldelin.letong.utils.ContextUtil

/**
 * 将dp转为px
 */
fun dp2px(dp: Float): Int {
    val scale = ContextUtil.getInstance.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel: 10.3dp at density 2.0 gives 20.6 +
    // 0.5 = 21.1, so 21px.
    return (dp * scale + 0.5f).toInt()
}

/**
 * 将px转为dp
 */
fun px2dp(px: Float): Int {
    val scale = ContextUtil.getInstance.resources.displayMetrics.density
    return (px / scale + 0.5f).toInt()
}

/**
 * 获取屏幕宽度
 */
fun getScreenWidth(): Int {
    val dm = ContextUtil.getInstance.resources.displayMetrics
    return dm.widthPixels
}

/**
 * 获取屏幕高度
 */
fun getScreenHeight(): Int {
    val dm = ContextUtil.getInstance.resources.displayMetrics
    return dm.heightPixels
}

/**
 * 获取设备尺寸
 */
fun screenPixel(): String {
    val dm = ContextUtil.getInstance.resources.displayMetrics
    return dm.widthPixels.toString() + " * " + dm.heightPixels
}

/**
 * 获取屏幕真实宽度
 */
fun getRealScreenWidth(): Int {
    val windowManager = ContextUtil.getInstance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // On API 30 and later this reads the current window bounds; older versions fill a Point from
    // the default display's real size.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) windowManager.currentWindowMetrics.bounds.width()
    else {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        point.x
    }
}

/**
 * 获取屏幕真实高度
 */
fun getRealScreenHeight(): Int {
    val windowManager = ContextUtil.getInstance.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) windowManager.currentWindowMetrics.bounds.height()
    else {
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        point.y
    }
}
