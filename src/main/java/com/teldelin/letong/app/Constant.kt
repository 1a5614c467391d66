package com.teldelin.letong.app

/**
 * 全局常量（App 运行期间的状态标识，退出 App 时重置）
 */
object Constant {

    /**
     * 是否第一次定位
     */
    var firstLocation: Boolean = true

    /**
     * 是否提示技师距离过远（每次启动只提示一次）
     */
    var showDistanceLong: Boolean = true
}
