/*
 * A grid item decoration that spaces items by a divider size and paints the divider drawable
 * around every visible child. The size comes from a dimension resource, or from lineHeightInt when
 * it is not -1. The drawable comes from the colour resource through the shared ContextUtil.
 * getItemOffsets spreads the horizontal gaps across the span count of a GridLayoutManager or
 * StaggeredGridLayoutManager, and onDraw fills a band on each of the four sides of every child.
 */
package com.teldelin.letong.widget.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.teldelin.letong.R
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.utils.ContextUtil

/**
 * describe: 网格布局分割线
 */
class NormalGridDecoration(
    @DimenRes lineHeight: Int = R.dimen.dp_10,
    @ColorRes lineColor: Int = R.color.line_color,
    lineHeightInt: Int = -1
) : RecyclerView.ItemDecoration() {

    /**
     * Divider thickness in pixels, used both as the item spacing and as the width of each painted
     * band.
     */
    private var dividerSize: Int = -1
    private val divider: Drawable

    init {
        // -1 means use the dimension resource; any other value, including 0, is taken directly as
        // pixels.
        dividerSize = if (lineHeightInt == -1) lineHeight.dimenResToInt() else lineHeightInt
        // Resolved through ContextUtil, so its context must be set before construction; a colour
        // resource here yields a colour drawable.
        divider = ContextUtil.getInstance.resources.getDrawable(lineColor, ContextUtil.getInstance.context.theme)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // RecyclerView calls onDraw before drawing its children, so the bands sit beneath the
        // items.
        drawHorizontalLine(canvas, parent)
        drawVerticalLine(canvas, parent)
    }

    private fun drawHorizontalLine(c: Canvas, parent: RecyclerView) {
        // Only attached children are visited, so bands are painted for the visible items alone.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // 顶部
            val left1 = child.left - params.leftMargin - dividerSize
            val right1 = child.right + params.rightMargin + dividerSize
            val top1 = child.top + params.topMargin
            val bottom1 = child.top + params.topMargin - dividerSize
            // The arguments are left, top, right and bottom. The band runs from dividerSize above
            // the child's top edge down to that edge.
            divider.setBounds(left1, bottom1, right1, top1)
            divider.draw(c)
            // 底部
            val left2 = child.left - params.leftMargin - dividerSize
            val right2 = child.right + params.rightMargin + dividerSize
            val top2 = child.bottom + params.bottomMargin
            val bottom2 = child.bottom + params.bottomMargin + dividerSize
            divider.setBounds(left2, top2, right2, bottom2)
            divider.draw(c)
        }
    }

    private fun drawVerticalLine(c: Canvas, parent: RecyclerView) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // 右侧
            val top1 = (child.top - params.topMargin)
            // Vertical bands run from the child's top edge to dividerSize below its bottom, which
            // covers the corner shared with the bottom band.
            val bottom1 = (child.bottom + params.bottomMargin + dividerSize)
            val left1 = (child.right + params.rightMargin)
            val right1 = child.right + params.rightMargin + dividerSize
            divider.setBounds(left1, top1, right1, bottom1)
            divider.draw(c)
            // 左侧
            val top2 = child.top - params.topMargin
            val bottom2 = child.bottom + params.bottomMargin + dividerSize
            val right2 = child.left - params.leftMargin
            val left2 = child.left - params.leftMargin - dividerSize
            divider.setBounds(left2, top2, right2, bottom2)
            divider.draw(c)
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        // A layout manager that is neither kind of grid gives a span count of -1.
        val spanCount = getSpanCount(parent)
        val childPosition = parent.getChildAdapterPosition(view)
        // position is 1-based, so position % spanCount == 0 marks the last column.
        val position = childPosition + 1
        val left: Int
        val right: Int
        // First column: the full size on the left and 1/spanCount of it on the right.
        if (childPosition % spanCount == 0) {
            left = dividerSize
            right = (dividerSize * (1.0 / spanCount)).toInt()
        } else if (position % spanCount == 0) {
            left = (dividerSize * (1.0 / spanCount)).toInt()
            right = dividerSize
        } else {
            // With spanCount 3 and dividerSize 30, the first column gets left 30 and right 10, the
            // middle (position 2) gets 20 and 20, and the last gets 10 and 30. Every gap between
            // columns then totals 30, and every column loses 40. The right expression reduces to
            // (position % spanCount) / spanCount.
            left = (dividerSize * (((spanCount + 1.0) - (position % spanCount)) / spanCount)).toInt()
            right =
                (dividerSize * (((spanCount + 1.0) - spanCount - 1.0 + (position % spanCount)) / spanCount)).toInt()
        }
        // Only the first row gets a top offset. Every item gets a bottom offset, so rows are
        // separated by exactly one dividerSize.
        val top: Int = if (position <= spanCount) dividerSize else 0
        outRect.set(left, top, right, dividerSize)
    }

    /**
     * describe： 判断是列表 还是 格子
     */
    private fun getSpanCount(parent: RecyclerView): Int {
        // Any other manager, such as a LinearLayoutManager, or no manager at all, leaves the value
        // at -1.
        val layoutManager = parent.layoutManager
        var spanCount = -1
        if (layoutManager is GridLayoutManager) {
            spanCount = layoutManager.spanCount
        } else if (layoutManager is StaggeredGridLayoutManager) {
            spanCount = layoutManager.spanCount
        }
        return spanCount
    }
}
