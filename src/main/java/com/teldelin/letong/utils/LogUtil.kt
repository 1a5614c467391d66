/*
 * Every method has an empty body, so calls discard the messages their callers have already built.
 */
package com.teldelin.letong.utils

/**
 * Log 工具类（日志输出已关闭）
 */
object LogUtil {

    fun d(str: String) {}

    fun e(str: String) {}

    fun i(str: String) {}

    fun v(str: String) {}

    fun w(str: String) {}

    fun json(json: String) {}
}
