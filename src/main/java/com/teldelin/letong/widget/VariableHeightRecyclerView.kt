/*
 * A RecyclerView that caps its height and reports whether its last item is fully visible. The cap
 * comes from the first styled attribute or from setMaxHeight, and onMeasure applies it. onScrolled
 * caches the last fully visible position when the layout manager is a LinearLayoutManager.
 * handleReachBottom compares that position with the item count and runs after each global layout
 * and whenever scrolling goes idle. The layout listener is re-added on attach and removed on
 * detach.
 */
package com.teldelin.letong.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.R

class VariableHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var maxHeight = 0
    /**
     * Starts at 0 and changes only in onScrolled, so a list that never scrolls keeps 0.
     */
    private var lastCompletelyVisibleItemPosition = 0
    private var onScrollToBottomListener: ((Boolean) -> Unit)? = null
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleReachBottom() }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.VariableHeightRecyclerView)
        try {
            maxHeight = array.getLayoutDimension(0, maxHeight)
        } finally {
            array.recycle()
        }
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        val newHeight = if (maxHeight > 0) {
            // AT_MOST lets shorter content wrap: with maxHeight 600 and content 300 the view
            // measures 300.
            MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        } else {
            heightSpec
        }
        super.onMeasure(widthSpec, newHeight)
    }

    override fun onScrolled(dx: Int, dy: Int) {
        super.onScrolled(dx, dy)
        val layoutManager = layoutManager
        if (layoutManager is LinearLayoutManager) {
            lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        }
    }

    fun setOnScrollBottom(listener: (Boolean) -> Unit) {
        onScrollToBottomListener = listener
        // Removing first keeps repeated calls from adding the same layout listener twice.
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (onScrollToBottomListener != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        super.onDetachedFromWindow()
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) {
            handleReachBottom()
        }
    }

    private fun handleReachBottom() {
        val listener = onScrollToBottomListener ?: return
        // Throws if a listener is set before any layout manager exists.
        val layoutManager = this.layoutManager!!
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        var reachLast = false
        if (visibleItemCount > 0) {
            // With 5 items and position 4, 4 >= 4 reports true; with no children it always reports
            // false.
            if (lastCompletelyVisibleItemPosition >= totalItemCount - 1) {
                reachLast = true
            }
        }
        listener.invoke(reachLast)
    }

    fun setMaxHeight(height: Int) {
        // Used only by the next onMeasure.
        maxHeight = height
    }
}
