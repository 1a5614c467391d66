/*
 * Reports connectivity from the active network's isConnected flag, using the shared context when
 * none is passed. Having no active network counts as offline.
 */
package com.teldelin.letong.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {

    /** 是否有可用的网络连接 */
    fun isNetworkConnect(context: Context?): Boolean {
        val manager = (context ?: ContextUtil.getInstance.context)
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
