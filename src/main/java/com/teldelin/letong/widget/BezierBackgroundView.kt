/*
 * Draws a filled background shape made of a cubic and a quadratic Bezier curve topped by a
 * half-ellipse, plus a second curve whose quadratic control point moves with an endlessly
 * reversing animation. onSizeChanged builds the control points and end point from the view size
 * and the two factors, and onDraw reads them on every frame. The animator's update listener stores
 * progress and invalidates, which drives the redraws. The factor setters recompute the points from
 * the current size, while the other setters push their values into the animator or the paint.
 */
package com.teldelin.letong.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator

class BezierBackgroundView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val path = Path()
    /**
     * Filled by calculateControlPoints with four points: the first two are cubic controls, the
     * third is where the cubic ends, and the fourth is the quadratic control point.
     */
    private val controlPoints = mutableListOf<PointF>()
    /**
     * Right edge at half the height; the quadratic segment ends here in both drawing methods.
     */
    private val endPoint = PointF()

    // 曲线高度系数
    private var curveHeightFactor = 0.2f

    // 曲线宽度系数
    private var curveWidthFactor = 0.2f

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLUE
        style = Paint.Style.FILL
    }

    /**
     * Yields progress running 0 to 1 and back forever; duration and interpolator are reassigned in
     * init and by the setters.
     */
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
    }

    private var animationDuration: Long = 2000

    private var interpolator: Interpolator = LinearInterpolator()

    private var curveColor: Int = Color.BLUE

    /**
     * Latest animated value, read by onDraw to place the moving control point.
     */
    private var animationProgress = 0f

    init {
        animator.duration = animationDuration
        animator.interpolator = interpolator
        // Each frame stores the value and invalidates, which schedules onDraw.
        animator.addUpdateListener { animation ->
            animationProgress = animation.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Cancelling on detach leaves the animator not started, so reattaching starts it again;
        // the check avoids restarting one already running.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Recomputed on every size change because all points scale with width and height.
        calculateControlPoints(w, h)
        endPoint.set(w.toFloat(), h * 0.5f)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        undulatingCurveView(canvas)
        magicCircleView(canvas, animationProgress)
    }

    private fun calculateControlPoints(w: Int, h: Int) {
        controlPoints.clear()
        val n = 3
        // Integer division happens before conversion: width 402 gives deltaX 100, splitting the
        // width into four steps for n = 3.
        val deltaX = (w / (n + 1)).toFloat()

        // 动态调整控制点的位置
        val heightOffset = 0.5f * h * curveHeightFactor
        controlPoints.add(PointF(deltaX, h - heightOffset))
        controlPoints.add(PointF(2 * deltaX, heightOffset))
        controlPoints.add(PointF(3 * deltaX, h - heightOffset))

        // 动态调整二次曲线控制点的位置
        val endX = deltaX * 2.5f * curveWidthFactor
        controlPoints.add(PointF(endX, h.toFloat()))
    }

    private fun undulatingCurveView(canvas: Canvas?) {
        path.reset()
        // Bottom-left corner; close() later returns here.
        path.moveTo(0f, height.toFloat())
        path.cubicTo(
            controlPoints[0].x, controlPoints[0].y,
            controlPoints[1].x, controlPoints[1].y,
            controlPoints[2].x, controlPoints[2].y
        )
        path.quadTo(
            controlPoints[3].x, controlPoints[3].y,
            endPoint.x, endPoint.y
        )
        // Sweeps the upper half of the view-sized ellipse from left middle to right middle; the
        // path sits at endPoint (right middle) when this is added, so a straight line joins it to
        // the arc start first.
        path.arcTo(RectF(0f, 0f, width.toFloat(), height.toFloat()), 180f, 180f)
        path.close()
        canvas?.drawPath(path, backgroundPaint)
    }

    private fun magicCircleView(canvas: Canvas?, progress: Float) {
        // Scaled toward the origin by progress: at 0 it is (0, 0), at 1 it equals
        // controlPoints[3], and with (50, 200) at 0.5 it is (25, 100).
        val controlPoint = PointF(
            controlPoints[3].x * progress, controlPoints[3].y * progress
        )

        // A fresh path with the same cubic as the background but no arc; fill style closes it back
        // to the bottom-left corner when drawn.
        val path = Path().apply {
            moveTo(0f, height.toFloat())
            cubicTo(
                controlPoints[0].x, controlPoints[0].y,
                controlPoints[1].x, controlPoints[1].y,
                controlPoints[2].x, controlPoints[2].y
            )
            quadTo(
                controlPoint.x, controlPoint.y,
                endPoint.x, endPoint.y
            )
        }
        canvas?.drawPath(path, backgroundPaint)
    }

    /**
     * Uses the current width and height, which are 0 before layout; onSizeChanged recomputes with
     * the real size.
     */
    fun setCurveHeightFactor(factor: Float) {
        curveHeightFactor = factor
        calculateControlPoints(width, height)
        invalidate()
    }

    fun setCurveWidthFactor(factor: Float) {
        curveWidthFactor = factor
        calculateControlPoints(width, height)
        invalidate()
    }

    /**
     * Kept in animationDuration and also applied to the animator.
     */
    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
        animator.duration = duration
        invalidate()
    }

    fun setInterpolator(interpolator: Interpolator) {
        this.interpolator = interpolator
        animator.interpolator = interpolator
        invalidate()
    }

    fun setCurveColor(color: Int) {
        curveColor = color
        // The paint is shared by both drawn paths, so both change color.
        backgroundPaint.color = color
        invalidate()
    }
}
