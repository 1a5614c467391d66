/*
 * Draws a number as a row of digits on a red background, followed by the unit "天", and animates
 * each nonzero digit like a rolling counter. start stores the score and runs a 2-second animator
 * from 0 to 100. Each update sets progress and requests a redraw. onDraw then places each digit
 * from score1 and progress, giving every digit the width of "0".
 */
package com.teldelin.letong.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View

class ScrollScoreTextView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val scorePaint = Paint()//分数
    private val unitPaint = Paint()//计量单位 天分 之类的
    private var score1 = 8888
    /**
     * Animation position from 0 to 100; it starts at 100, so a view that has not been started
     * shows the final digits.
     */
    private var progress = 100
    private val bgColor = 0xFFFF0000.toInt()
    private var oneNumWidth: Float = 0.toFloat()

    init {
        scorePaint.style = Paint.Style.FILL
        scorePaint.isAntiAlias = true
        scorePaint.textSize = 30f
        scorePaint.isFakeBoldText = true
        scorePaint.color = Color.WHITE
        oneNumWidth = scorePaint.measureText("0")

        unitPaint.style = Paint.Style.FILL
        unitPaint.isAntiAlias = true
        unitPaint.textSize = 30f
        unitPaint.color = Color.WHITE
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(bgColor)

        drawScore(canvas)
        drawUnit(canvas)
    }

    private fun drawUnit(canvas: Canvas) {
        val szStr = score1.toString()
        val point = Point()
        // The unit goes after the digits, at digit count times digit width. Subtracting ascent
        // puts the top of the text at y 0.
        canvas.drawText("天", point.x + szStr.length * oneNumWidth, point.y - unitPaint.ascent(), unitPaint)
    }


    private fun drawScore(canvas: Canvas) {
        val szStr = score1.toString()


        val point = Point()
        for (index in szStr.indices) {
            val des = szStr[index].toString()

            // Zeros are drawn still, without rolling.
            if (des == "0") {
                canvas.drawText(des, point.x + index * oneNumWidth, point.y - scorePaint.ascent(), scorePaint)
            } else {
                val last = getLast(des)
                val pointF = getLastPoint(index, point, des)
                canvas.drawText(last.toString() + "", pointF.x, pointF.y, scorePaint)
                // The next value is drawn one full view height below the current one, so as the
                // pair shifts upward the digit seems to scroll from last to last+1.
                canvas.drawText((last + 1).toString() + "", pointF.x, pointF.y+height, scorePaint)

            }
        }
    }

    private fun getLastPoint(index: Int, point: Point, des: String): PointF {
        // fenDuan is the progress span for one digit step. Example: digit 4 gives 25; at progress
        // 60, jindu is 10, the pair moves up 0.4 of the height, and getLast returns 2.
        val fenDuan = (100/des.toFloat())
        val jindu = progress %fenDuan
        val y = point.y - scorePaint.ascent() - height*jindu/fenDuan
        val x = point.x + index * oneNumWidth
        return PointF(x, y)
    }

    private fun getLast(des: String): Int {
        val last: Int
        val i = des.toInt()
        // The value scales linearly with progress and truncates; at progress 100 it equals the
        // digit itself.
        last = (progress / 100f * i).toInt()
        return last
    }

    fun start(score: Int) {
        score1 = score

        val valueAnimator = ValueAnimator.ofInt(0, 100)
        valueAnimator.addUpdateListener { animation ->
            this@ScrollScoreTextView.progress = animation.animatedValue.toString().toInt()
            this@ScrollScoreTextView.postInvalidate()
        }
        valueAnimator.duration = 2000
        valueAnimator.start()
    }
}
