/*
 * Draws a solid divider after each child of a RecyclerView laid out by a LinearLayoutManager, and
 * reserves matching space for it. getItemOffsets adds dividerSize to the bottom edge of items in
 * vertical lists, or to the right edge in horizontal ones, and onDraw paints the drawable into
 * that same gap. Both use the same last-item test, so when showLastItemDecoration is false the
 * final adapter item gets neither space nor line. Other layout managers get no offsets and no
 * drawing.
 */
package com.teldelin.letong.widget.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.R
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.utils.ContextUtil

/**
 * describe: 普通分割线
 */
class NormalLinearDecoration(
    @DimenRes lineHeight: Int = R.dimen.dp_0_8,
    @ColorRes lineColor: Int = R.color.line_color,
    lineHeightInt: Int = -1,
    // 是否展示最后一项的分割线，true 为展示 ,默认是展示
    private val showLastItemDecoration: Boolean = true
) : RecyclerView.ItemDecoration() {

    private var dividerSize = -1
    private val divider: Drawable

    init {
        // -1 marks lineHeightInt as unset, so the dimen resource goes through dimenResToInt; any
        // other value is used as is, e.g. lineHeightInt = 3 gives a 3-wide divider whatever
        // lineHeight is.
        dividerSize = if (lineHeightInt == -1) lineHeight.dimenResToInt() else lineHeightInt
        // Resources.getDrawable given a color resource yields a ColorDrawable, so the divider is a
        // plain colour block.
        divider = ContextUtil.getInstance.resources.getDrawable(lineColor, ContextUtil.getInstance.context.theme)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) {
                drawHorizontalLine(canvas, parent)
            } else {
                drawVerticalLine(canvas, parent)
            }
        }
    }

    /**
     * describe: 绘制水平分割线
     */
    private fun drawHorizontalLine(c: Canvas, parent: RecyclerView) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val itemCount = parent.adapter?.itemCount
            // Skips only the child holding the adapter's final position: with 5 items, the child
            // at position 4 gives 4 + 1 == 5 and is not drawn.
            if (!showLastItemDecoration && itemCount != null && parent.getChildAdapterPosition(child) + 1 == itemCount) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The band starts below the child's bottom margin and is dividerSize thick, filling
            // the bottom offset set in getItemOffsets; the horizontal case mirrors this on the
            // right edge.
            val top = child.bottom + params.bottomMargin
            val bottom = top + dividerSize
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    /**
     * describe: 绘制垂直分割线
     */
    private fun drawVerticalLine(c: Canvas, parent: RecyclerView) {
        val top = parent.paddingTop
        val bottom = parent.height - parent.paddingBottom
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val itemCount = parent.adapter?.itemCount
            if (!showLastItemDecoration && itemCount != null && parent.getChildAdapterPosition(child) + 1 == itemCount) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            val left = child.right + params.rightMargin
            val right = (left + dividerSize)
            divider.setBounds(left, top, right, bottom)
            divider.draw(c)
        }
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
    ) {
        val itemCount = parent.adapter?.itemCount
        val position = parent.getChildAdapterPosition(view)
        // Returning leaves outRect at zero for the last item, so no empty gap remains where its
        // line was skipped.
        if (!showLastItemDecoration && itemCount != null && position + 1 == itemCount) return
        val layoutManager = parent.layoutManager
        if (layoutManager is LinearLayoutManager) {
            if (layoutManager.orientation == LinearLayoutManager.VERTICAL) outRect.set(
                0, 0, 0, dividerSize
            )
            else outRect.set(0, 0, dividerSize, 0)
        }
    }
}
