/*
 * A SwipeRefreshLayout that stops intercepting a gesture once the gesture turns horizontal,
 * leaving it to inner horizontal scrollers. Until then, and for vertical moves, the base class's
 * pull-to-refresh interception applies.
 */
package com.teldelin.letong.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import kotlin.math.abs

/**
 * 内部有 ViewPager / 横向滑动控件时使用的下拉刷新布局：横向滑动时不拦截事件
 */
class VpSwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

    /**
     * Minimum movement in pixels before a move is classified as horizontal.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var startX = 0f

    private var startY = 0f

    /**
     * 是否正在横向拖动
     */
    private var isDraggingHorizontally = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
                // Each new gesture starts out unclassified.
                isDraggingHorizontally = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Once a gesture is marked horizontal, every later move goes to the children until
                // UP or CANCEL.
                if (isDraggingHorizontally) return false
                val distanceX = abs(ev.x - startX)
                val distanceY = abs(ev.y - startY)
                // With a slop of 16, a move of 20 right and 5 down counts as horizontal, while 20
                // right and 30 down does not.
                if (distanceX > touchSlop && distanceX > distanceY) {
                    isDraggingHorizontally = true
                    return false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> isDraggingHorizontally = false
        }
        // DOWN, UP and unclassified moves still reach the base class, so it keeps its own gesture
        // tracking current.
        return super.onInterceptTouchEvent(ev)
    }
}
