/*
 * Plane geometry helpers for the distance between two points, the angle of a point, and whether a
 * point lies inside a circle.
 */
package com.teldelin.letong.utils

import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * 数值计算工具类
 *
 */
object CalculateUtil {
    fun distance(x1: Double, y1: Double, x2: Double, y2: Double): Double {
        return sqrt(abs(x1 - x2) * abs(x1 - x2) + abs(y1 - y2) * abs(y1 - y2))
    }

    fun pointTotoDegrees(x: Double, y: Double): Double {
        // x is passed first, so the angle is measured from the y axis: (1,0) gives 90 and (0,1)
        // gives 0.
        return Math.toDegrees(atan2(x, y))
    }

    /**
     * sx  sy  圆点X Y
     * r   半径
     * x  y 其他点的X Y
     */
    fun checkInRound(sx: Float, sy: Float, r: Float, x: Float, y: Float): Boolean {
        // The test is strictly less than r, so a point exactly on the edge counts as outside.
        return sqrt(((sx - x) * (sx - x) + (sy - y) * (sy - y))
            .toDouble()) < r
    }
}
