/*
 * Blends two ARGB colour ints by a fraction, where 0 returns the start colour's channels and 1
 * returns the end colour's. Alpha is mixed directly. Red, green and blue are raised to the power
 * 2.2, mixed, then raised to 1/2.2 before being packed back. Both values must be Int, or the casts
 * throw ClassCastException.
 */
package com.teldelin.letong.utils

import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * 提供2个颜色值间过渡的工具类
 *
 */
object ColorUtil {

    /**
     * 这个函数的作用是适当分割startValue和endValue这两个argb颜色值最终获取到一个中间色值
     * 参数主要有三个，fraction是小数位0-1的一个数字，类型为float
     * 后面的两个参数就是两个argb颜色值，分别是startValue和endValue
     */
    fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
        //得到开始值的透明度通道（COLOR是直接使用整型int来表示颜色值的），值域0-1
        val startA = (startValue as Int shr 24 and 255).toFloat() / 255.0f
        //得到开始值的红色通道，同上。值域0-1
        var startR = (startValue shr 16 and 255).toFloat() / 255.0f
        //得到开始值的绿色通道。值域0-1
        var startG = (startValue shr 8 and 255).toFloat() / 255.0f
        //得到开始值的蓝色通道。值域0-1
        var startB = (startValue and 255).toFloat() / 255.0f
        //得到结束值的透明度
        val endA = (endValue as Int shr 24 and 255).toFloat() / 255.0f
        //得到结束值的红色通道
        var endR = (endValue shr 16 and 255).toFloat() / 255.0f
        //得到结束值的绿色通道
        var endG = (endValue shr 8 and 255).toFloat() / 255.0f
        //得到结束值的蓝色通道
        var endB = (endValue and 255).toFloat() / 255.0f
        //将各颜色分量转换为线性值（gamma 2.2）
        startR = startR.toDouble().pow(2.2).toFloat()
        // Start and end channels go through the same power, so interpolation happens entirely on
        // these converted values.
        startG = startG.toDouble().pow(2.2).toFloat()
        startB = startB.toDouble().pow(2.2).toFloat()
        endR = endR.toDouble().pow(2.2).toFloat()
        endG = endG.toDouble().pow(2.2).toFloat()
        endB = endB.toDouble().pow(2.2).toFloat()

        //进行gamma校正:(startR + fraction * (endR - startR)开始色值R分量 + 小数位 * (结束色值R分量-开始色值R分量))
        var outputR = (startR + fraction * (endR - startR)).toDouble().pow(0.45454545454545453).toFloat() * 255.0f
        var outputG = (startG + fraction * (endG - startG)).toDouble().pow(0.45454545454545453).toFloat() * 255.0f
        var outputB = (startB + fraction * (endB - startB)).toDouble().pow(0.45454545454545453).toFloat() * 255.0f

        // Alpha is not gamma-adjusted: 0 to 255 at 0.5 gives 127.5, which rounds to 128.
        return ((startA + fraction * (endA - startA)) * 255.0f).roundToInt() shl 24 or
                (outputR.roundToInt() shl 16) or
                (outputG.roundToInt() shl 8) or
                outputB.roundToInt()
    }
}
