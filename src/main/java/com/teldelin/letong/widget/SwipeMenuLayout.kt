/*
 * A ViewGroup that places its first child as content and the other visible children as a row of
 * buttons to its right, outside its own width. Measuring sizes the view to the content and records
 * the total menu width. Horizontal drags scroll the view between 0 and that width, and on release
 * it animates fully open or fully closed depending on whether it passed half. While the menu is
 * open, a tap on the content closes it instead of reaching the content.
 */
package com.teldelin.letong.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup

import kotlin.math.abs

/**
 * 侧滑菜单布局：第一个子 View 为内容，其后的子 View 为菜单按钮，排在内容右侧，向左滑动时显示
 */
class SwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Minimum movement in pixels before a drag counts as a swipe.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * 菜单总宽度
     */
    private var menuWidth = 0

    /**
     * Pointer position at ACTION_DOWN, compared with later positions to decide between horizontal
     * and vertical travel.
     */
    private var downX = 0f

    private var downY = 0f

    /**
     * The x of the previous handled move; each move scrolls by the difference from it.
     */
    private var lastX = 0f

    /**
     * 是否正在侧滑
     */
    private var isSwiping = false

    /**
     * 菜单展开时点击了内容区域，抬起时收起菜单
     */
    private var closeOnUp = false

    /**
     * The running open or close animation. It is cancelled before any new touch or programmatic
     * scroll, so two animations never compete.
     */
    private var animator: ValueAnimator? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Reset on every pass so the sum below reflects only the current children.
        menuWidth = 0
        if (childCount == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val content = getChildAt(0)
        // The content is measured with the parent's spec, so it can take the full available width;
        // the menus are measured without any width limit.
        measureChildWithMargins(content, widthMeasureSpec, 0, heightMeasureSpec, 0)
        val contentParams = content.layoutParams as MarginLayoutParams
        // The view's size follows only the content plus its margins and padding. The menus add
        // nothing, which is why they end up beyond the visible area.
        val width = resolveSize(content.measuredWidth + contentParams.leftMargin + contentParams.rightMargin + paddingLeft + paddingRight, widthMeasureSpec)
        val height = resolveSize(content.measuredHeight + contentParams.topMargin + contentParams.bottomMargin + paddingTop + paddingBottom, heightMeasureSpec)
        // 菜单与内容同高
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            // GONE menus are neither measured nor counted in menuWidth.
            if (menu.visibility == View.GONE) continue
            val params = menu.layoutParams as MarginLayoutParams
            // For example, a height of 100, padding of 10 at top and bottom and zero margins give
            // the menus exactly 80. coerceAtLeast prevents a negative spec.
            val menuHeight = (height - paddingTop - paddingBottom - params.topMargin - params.bottomMargin).coerceAtLeast(0)
            // An UNSPECIFIED parent width lets WRAP_CONTENT menus take their natural width, while
            // an exact params.width is respected.
            menu.measure(
                getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, params.width),
                MeasureSpec.makeMeasureSpec(menuHeight, MeasureSpec.EXACTLY)
            )
            // Each menu adds its width plus its horizontal margins; two 60px buttons with 5px
            // margins on each side give 140.
            menuWidth += menu.measuredWidth + params.leftMargin + params.rightMargin
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children are placed left to right, content first. Menus start after the content's right
        // edge and right margin, which places them off screen until the view scrolls.
        var left = paddingLeft
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) continue
            val params = child.layoutParams as MarginLayoutParams
            val childLeft = left + params.leftMargin
            val childTop = paddingTop + params.topMargin
            child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
            left = childLeft + child.measuredWidth + params.rightMargin
        }
        // If the menu has shrunk, for example because a button became GONE, a larger scroll offset
        // is pulled back so no blank gap shows.
        if (scrollX > menuWidth) scrollTo(menuWidth, 0)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                lastX = ev.x
                isSwiping = false
                animator?.cancel()
                // 菜单展开时点击内容区域：拦截并收起菜单
                closeOnUp = scrollX > 0 && ev.x < width - scrollX
                // While open, the visible part of the content spans x from 0 to width minus
                // scrollX. With a width of 400 and scrollX of 140, any touch below x 260 is a
                // content tap. Intercepting at DOWN sends the whole gesture to onTouchEvent, so
                // the content never receives it.
                if (closeOnUp) return true
            }
            // Once a horizontal swipe starts, the rest of the gesture is taken from the children.
            MotionEvent.ACTION_MOVE -> if (startSwipe(ev)) return true
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                if (startSwipe(event)) {
                    // Moving the finger left raises scrollX. For example, scrollX 50, lastX 200
                    // and x 170 give 80, which is then clamped to the range 0 to menuWidth.
                    val target = (scrollX + (lastX - event.x)).toInt().coerceIn(0, menuWidth)
                    scrollTo(target, 0)
                    lastX = event.x
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isSwiping) {
                    // The menu opens fully only past half: with menuWidth 140, scrollX 71 opens it
                    // and 70 closes it.
                    if (scrollX > menuWidth / 2) smoothScrollTo(menuWidth) else smoothClose()
                } else if (closeOnUp) {
                    smoothClose()
                } else if (event.actionMasked == MotionEvent.ACTION_UP) {
                    // A plain tap with no swipe counts as a click on this layout; CANCEL never
                    // does.
                    performClick()
                }
                isSwiping = false
                closeOnUp = false
                // This lets the parent intercept again on the next gesture.
                parent?.requestDisallowInterceptTouchEvent(false)
            }
        }
        // Always returning true keeps the rest of the gesture coming to this view after DOWN.
        return true
    }

    override fun onDetachedFromWindow() {
        // Stops the animator and resets the scroll, so a reattached or reused row starts closed
        // with nothing still animating.
        quickClose()
        super.onDetachedFromWindow()
    }

    /**
     * 平滑收起菜单
     */
    fun smoothClose() {
        smoothScrollTo(0)
    }

    /**
     * 立即收起菜单
     */
    fun quickClose() {
        animator?.cancel()
        scrollTo(0, 0)
    }

    /**
     * 横向滑动超过阈值时开始侧滑
     */
    private fun startSwipe(event: MotionEvent): Boolean {
        // With no visible menus, a swipe never starts, so horizontal drags stay with the parent
        // and the children.
        if (menuWidth == 0) return false
        if (!isSwiping) {
            val distanceX = abs(event.x - downX)
            val distanceY = abs(event.y - downY)
            // Horizontal travel must exceed both the slop and the vertical travel, so mostly
            // vertical drags are left to scrolling parents.
            if (distanceX > touchSlop && distanceX > distanceY) {
                isSwiping = true
                // lastX resets to the crossing point, so the first scroll step does not include
                // the slop distance.
                lastX = event.x
                // Stops list parents from taking over the gesture as a vertical scroll.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return isSwiping
    }

    private fun smoothScrollTo(x: Int) {
        animator?.cancel()
        // The animation starts from the current offset, so an interrupted swipe continues
        // smoothly. It always lasts 200 ms, whatever the distance.
        animator = ValueAnimator.ofInt(scrollX, x).apply {
            duration = 200L
            addUpdateListener { scrollTo(it.animatedValue as Int, 0) }
            start()
        }
    }

    /**
     * All child params become MarginLayoutParams, so the casts in onMeasure and onLayout succeed.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams = MarginLayoutParams(context, attrs)

    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(p: LayoutParams?): LayoutParams = MarginLayoutParams(p)

    override fun checkLayoutParams(p: LayoutParams?): Boolean = p is MarginLayoutParams
}
