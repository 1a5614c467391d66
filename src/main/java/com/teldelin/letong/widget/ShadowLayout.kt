/*
 * A FrameLayout that paints a white rounded card with a centred shadow behind its children. The
 * constructor switches to software rendering and adds the shadow radius to every padding edge, so
 * children sit inside the card. onDraw draws the card inset by that same radius, before the
 * children are drawn.
 */
package com.teldelin.letong.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.teldelin.letong.R
import com.teldelin.letong.extension.dimenResToFloat

/**
 * 带阴影的布局：在子 View 后面画一个白色圆角背景和一圈阴影
 */
class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 圆角半径
     */
    private val cornerRadius = R.dimen.dp_8.dimenResToFloat()

    /**
     * 阴影半径
     */
    private val shadowRadius = R.dimen.dp_6.dimenResToFloat()

    private val shadowPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        // The zero x and y offsets spread the shadow evenly on all four sides.
        setShadowLayer(shadowRadius, 0f, 0f, 0x33000000)
    }

    private val rectF = RectF()

    init {
        // 阴影需要软件绘制
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // ViewGroups skip onDraw by default; this makes the card actually get drawn.
        setWillNotDraw(false)
        // 给阴影留出位置
        val shadowSize = shadowRadius.toInt()
        // Padding from XML is kept and enlarged. For example, if the radius resolves to 12px, a
        // left padding of 4px becomes 16px; toInt drops any fraction.
        setPadding(paddingLeft + shadowSize, paddingTop + shadowSize, paddingRight + shadowSize, paddingBottom + shadowSize)
    }

    override fun onDraw(canvas: Canvas) {
        // The card is inset by the shadow radius on every side, so the blur stays within the
        // view's bounds.
        rectF.set(shadowRadius, shadowRadius, width - shadowRadius, height - shadowRadius)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, shadowPaint)
        // Children are drawn after onDraw returns, so they cover the card.
        super.onDraw(canvas)
    }
}
