/*
 * Draws the view's drawable clipped to a rounded rectangle or a circle, with an optional filled
 * background shape behind it and an optional stroked border on top. The constructor reads the
 * shape, radius, border and background attributes once, and initView builds the background and
 * border paints from them. A null paint means that layer is skipped. In circle mode onMeasure
 * makes the view square. onDraw renders the drawable, placed by the image matrix, into a bitmap
 * the size of the view and uses it as a BitmapShader, so drawing the shape paints the picture only
 * inside it.
 */
package com.teldelin.letong.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.teldelin.letong.R
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.extension.resIdToColorId

/**
 * 圆形或者圆角的ImageView
 * 圆角类型 圆角效果 描边宽度与描边颜色 /背景
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Shared paint whose shader is replaced by a new bitmap shader on every rounded or circular
     * draw.
     */
    private val roundImageViewPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    /**
     * Holds the RoundType ordinal as an Int because the attribute is read with getInt: 0 is ROUND
     * and 1 is CIRCLE, matching the enum order.
     */
    private var roundType = RoundType.ROUND.ordinal
    /**
     * Corner radius in pixels, used as both the x and y radius of the rounded rectangle; circle
     * mode ignores it.
     */
    private var radius = R.dimen.dp_8.dimenResToInt()
    private var borderColor = R.color.line_color.resIdToColorId()
    /**
     * Border stroke width in pixels; 0 means no border paint is built.
     */
    private var borderWidth = 0
    /**
     * Fill color behind the image; Color.TRANSPARENT means no background paint is built.
     */
    private var roundImageViewBackgroundColor = 0
    private var backgroundPaint: Paint? = null
    private var borderPaint: Paint? = null

    enum class RoundType {
        ROUND, //圆角矩形
        CIRCLE //圆形
    }

    init {
        // A missing attribute and a present one both fall back to the same defaults; recycle sits
        // in finally so the TypedArray is released even if a read throws.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView, defStyleAttr, 0)
        try {
            roundType = if (ta.hasValue(R.styleable.RoundImageView_riv_type)) ta.getInt(R.styleable.RoundImageView_riv_type, RoundType.ROUND.ordinal) else RoundType.ROUND.ordinal
            radius = if (ta.hasValue(R.styleable.RoundImageView_riv_radius)) ta.getDimensionPixelSize(R.styleable.RoundImageView_riv_radius, R.dimen.dp_8.dimenResToInt()) else R.dimen.dp_8.dimenResToInt()
            borderWidth = if (ta.hasValue(R.styleable.RoundImageView_riv_border_width)) ta.getDimensionPixelSize(R.styleable.RoundImageView_riv_border_width, 0) else 0
            borderColor = if (ta.hasValue(R.styleable.RoundImageView_riv_border_color)) ta.getColor(R.styleable.RoundImageView_riv_border_color, R.color.line_color.resIdToColorId()) else R.color.line_color.resIdToColorId()
            roundImageViewBackgroundColor = if (ta.hasValue(R.styleable.RoundImageView_riv_background_color)) ta.getColor(R.styleable.RoundImageView_riv_background_color, Color.TRANSPARENT) else Color.TRANSPARENT
        } finally {
            ta.recycle()
        }
        // Must run after the attributes are read, because the paints are built only once from
        // these fields.
        initView()
    }

    private fun initView() {
        if (roundImageViewBackgroundColor != Color.TRANSPARENT) {
            backgroundPaint = Paint()
            backgroundPaint!!.style = Paint.Style.FILL
            backgroundPaint!!.isAntiAlias = true
            backgroundPaint!!.color = roundImageViewBackgroundColor
        }
        // A border paint exists only for a nonzero width, so onDraw can test the paint instead of
        // the width.
        if (borderWidth != 0) {
            borderPaint = Paint()
            borderPaint!!.style = Paint.Style.STROKE
            borderPaint!!.isAntiAlias = true
            borderPaint!!.color = borderColor
            borderPaint!!.strokeWidth = borderWidth.toFloat()
        }
    }

    //就此放弃为布局设置宽高像素值，针对圆形
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a measured 200x120 becomes 120x120, so the circle radius that onDraw takes from
        // the width also fits the height.
        if (roundType == RoundType.CIRCLE.ordinal) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            val mListHeight = measuredHeight  //获取imageview的高
            val mListWidth = measuredWidth    //获取imageview的宽
            val mMin = Math.min(mListHeight, mListWidth)
            setMeasuredDimension(mMin, mMin)//强制imageview的宽高都取两者中的较小值
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    private fun drawable2Bitmap(drawable: Drawable?): Bitmap? {
        if (drawable == null) {
            return null
        }
        // The bitmap covers the whole view and applies imageMatrix, so the scaleType placement
        // survives. Pixels the drawable does not cover stay transparent.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        if (imageMatrix != null) {
            canvas.concat(imageMatrix)
        }
        drawable.draw(canvas)
        return bitmap
    }

    //针对ImageView里面src的设置影响
    override fun onDraw(canvas: Canvas) {
        if (drawable == null || drawable.intrinsicWidth == 0 || drawable.intrinsicHeight == 0) {
            return
        }
        // This path draws the drawable directly, with no shape clipping, background or border.
        if (imageMatrix == null && paddingTop == 0 && paddingLeft == 0) {
            drawable.draw(canvas)
        } else {
            // The saved count lets restoreToCount undo both the clip and the translate below in
            // one call.
            val saveCount = canvas.saveCount
            canvas.save()
            if (cropToPadding) {
                val scrollX = scrollX
                val scrollY = scrollY
                canvas.clipRect(scrollX + paddingLeft, scrollY + paddingTop, scrollX
                        + right - left - paddingRight, scrollY + bottom - top
                        - paddingBottom)
            }
            // After this, shape coordinates run from 0,0 across the content area inside the
            // padding.
            canvas.translate(paddingLeft.toFloat(), paddingTop.toFloat())
            if (roundType == RoundType.ROUND.ordinal) {
                val bitmap = drawable2Bitmap(drawable)
                roundImageViewPaint.shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                //背景
                if (backgroundPaint != null) {
                    canvas.drawRoundRect(RectF(0f, 0f, (width - paddingLeft - paddingRight).toFloat(), (height - paddingTop - paddingBottom).toFloat()), radius.toFloat(), radius.toFloat(), backgroundPaint!!)
                }
                // A stroke is centred on its path, so the border rectangle is inset by half the
                // width. Example: content 100 wide with border 4 gives edges 2 and 98, and the
                // stroke covers 0 to 100. The integer division turns a width of 5 into 2.
                val halfBorderWidth = borderWidth / 2
                //内容
                //画圆环的正确位置
                //（左边坐标(halfBorderWidth)，top坐标（halfBorderWidth)，右边坐标（getWidth() - paddingLeft - paddingRight - halfBorderWidth)，底部坐标（getHeight() - paddingTop - paddingBottom - halfBorderWidth))
                canvas.drawRoundRect(RectF(halfBorderWidth.toFloat(), halfBorderWidth.toFloat(), (width - paddingLeft - paddingRight - halfBorderWidth).toFloat(), (height - paddingTop - paddingBottom - halfBorderWidth).toFloat()), radius.toFloat(), radius.toFloat(), roundImageViewPaint)
                //border
                if (borderPaint != null) {
                    canvas.drawRoundRect(RectF(halfBorderWidth.toFloat(), halfBorderWidth.toFloat(), (width - paddingLeft - paddingRight - halfBorderWidth).toFloat(), (height - paddingTop - paddingBottom - halfBorderWidth).toFloat()), radius.toFloat(), radius.toFloat(), borderPaint!!)
                }
            } else if (roundType == RoundType.CIRCLE.ordinal) {
                val bitmap = drawable2Bitmap(drawable)
                roundImageViewPaint.shader = BitmapShader(bitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                //背景
                if (backgroundPaint != null) {
                    // Centre at half the content width and height; the radius is half the content
                    // width, which relies on onMeasure having squared the view.
                    canvas.drawCircle(((width - paddingLeft - paddingRight) / 2).toFloat(), ((height - paddingTop - paddingBottom) / 2).toFloat(), ((width - paddingLeft - paddingRight) / 2).toFloat(), backgroundPaint!!)
                }
                //内容
                canvas.drawCircle(((width - paddingLeft - paddingRight) / 2).toFloat(), ((height - paddingTop - paddingBottom) / 2).toFloat(), ((width - paddingLeft - paddingRight) / 2).toFloat(), roundImageViewPaint)
                //border
                if (borderPaint != null) {
                    val halfBorderWidth = borderWidth / 2
                    // The radius is reduced by half the border so the stroke's outer edge meets
                    // the circle. Example: content width 120 and border 6 give radius 57, and the
                    // stroke spans 54 to 60.
                    canvas.drawCircle(((width - paddingLeft - paddingRight) / 2).toFloat(), ((height - paddingTop - paddingBottom) / 2).toFloat(), ((width - paddingLeft - paddingRight) / 2).toFloat() - halfBorderWidth, borderPaint!!)
                }
            } else {
                //此处解决正常条件下，即既不是圆角，也不是圆形的情况
                if (imageMatrix != null) {
                    canvas.concat(imageMatrix)
                }
                drawable.draw(canvas)
            }
            canvas.restoreToCount(saveCount)
        }
    }
}
