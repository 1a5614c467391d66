/*
 * Shared helpers for batch click listeners, resource lookup, text cleanup, event posting and
 * styled text. Resource and context lookups go through two file-private lazy values, fetched from
 * ContextUtil once on first use and then reused by every extension here. The rich text helpers
 * copy the input into a Spannable and apply one span.
 */
package com.teldelin.letong.extension

import android.graphics.Typeface
import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.teldelin.letong.enevt.EventBusUtil
import com.teldelin.letong.enevt.MessageEvent
import com.teldelin.letong.utils.ContextUtil

private val resources by lazy { ContextUtil.getInstance.resources }
private val context by lazy { ContextUtil.getInstance.context }

/**
 * 批量设置 View 点击事件
 */
fun setOnClickListener(view: Array<View?>, block: (view: View) -> Unit) {
    val listener = View.OnClickListener { block(it) }
    // All views share one listener instance, and null entries in the array are skipped.
    view.forEach { it?.setOnClickListener(listener) }
}

/**
 * 批量设置 View 点击事件
 */
fun setOnClickListener(view: Array<View?>, listener: View.OnClickListener) {
    view.forEach { it?.setOnClickListener(listener) }
}

/**
 * 资源 id 转字符串
 */
fun Int.resIdToString(): String = resources.getString(this)

/**
 * 获取 IntRes 里的 color 值
 */
fun Int.resIdToColorId(): Int = ContextCompat.getColor(context, this)

/**
 * 尺寸资源转像素 Int
 */
fun Int.dimenResToInt() = resources.getDimensionPixelSize(this)

fun Int.dimenResToFloat() = resources.getDimension(this)

/**
 * 将尺寸资源换算为 sp 值
 */
fun Int.sp2TextSize(): Float {
    // Converts a dimension resource's pixel value back to sp. API 34 and later use
    // deriveDimension, which accounts for nonlinear font scaling. Older versions divide by
    // scaledDensity, so 32px at scaledDensity 2.0 gives 16.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, dimenResToFloat(), resources.displayMetrics)
    else dimenResToFloat().div(ContextUtil.getInstance.resources.displayMetrics.scaledDensity)
}

fun Int.sp2TextSizeInt() = sp2TextSize().toInt()

/**
 * 兼容可换算的 dp 缩放 API 34
 */
fun Int.dpToScaleSize(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_DIP, dimenResToFloat(), resources.displayMetrics).toInt()
    else dimenResToInt().div(ContextUtil.getInstance.resources.displayMetrics.density).toInt()
}

/**
 * 为空或空白时返回空字符串
 */
fun String?.formatNullString(): String {
    // Blank input such as "  " becomes ""; any other string is returned unchanged and untrimmed.
    return if (this.isNullOrBlank()) ""
    else this
}

/**
 * 获取去除首尾空白的文本
 */
fun TextView.getTextString() = this.text.toString().trim()

/**
 * 发送消息
 */
fun MessageEvent.sendMessageEvent() {
    EventBusUtil.sendEvent(this)
}

/**
 * 设置 CharSequence 中指定文字的颜色
 */
fun CharSequence.richTextColor(text: String, color: Int): CharSequence {
    if (this.contains(text)) {
        // This value is actually the end index. Only the first occurrence is styled, so "abc123"
        // with "123" spans 3 to 6. The color argument is a color resource id, resolved through
        // resIdToColorId.
        val indexStart = this.indexOf(text) + text.length
        // setSpan 第二个参数表示文字起始位置
        return SpannableStringBuilder(this).also { it.setSpan(ForegroundColorSpan(color.resIdToColorId()), this.indexOf(text), indexStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    } else {
        return this
    }
}

/**
 * 设置首个字符的字体大小
 */
fun CharSequence.richOneTextSize(textSize: Int): CharSequence {
    val indexStart = 0
    return SpannableString(this).also {
        // AbsoluteSizeSpan with dip set to true treats textSize as dp and applies it to index 0
        // only.
        it.setSpan(AbsoluteSizeSpan(textSize, true), indexStart, indexStart + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * 设置 CharSequence 中指定文字加粗
 */
fun CharSequence.richTextBold(text: String): CharSequence {
    if (this.contains(text)) {
        val indexStart = this.indexOf(text) + text.length
        // setSpan 第二个参数表示文字起始位置
        return SpannableStringBuilder(this).also { it.setSpan(StyleSpan(Typeface.BOLD), this.indexOf(text), indexStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    } else {
        return this
    }
}
