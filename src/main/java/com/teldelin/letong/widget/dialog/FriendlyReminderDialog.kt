/*
 * Shows a contact reminder whose text ends in a clickable part and a small call icon. Tapping the
 * clickable part dismisses the dialog and dials contactPhone, while the confirm button only closes
 * it. All text and icon set-up happens once in init: a span-decorated string is built, and the
 * icon bitmap is scaled to a fixed size before being attached to the string.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogFriendlyReminderBinding
import com.teldelin.letong.extension.dimenResToInt
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.utils.GlobalUtil

/**
 * 联系商家友情提示
 */
class FriendlyReminderDialog(context: Context, val contactPhone: String) : AppCompatDialog(
  context, R.style.DialogNormalStyle
), View.OnClickListener {

  /**
   * binding
   */
  private val binding: DialogFriendlyReminderBinding by lazy {
    DialogFriendlyReminderBinding.inflate(layoutInflater)
  }

  init {
    // 设置 content View
    setContentView(binding.root)
    // view set on Click Listener
    setOnClickListener( arrayOf(binding.btnConfirm), this)

    /* 设置提示文本 */
    val tipsContent =  R.string.friendly_reminder_tips_1.resIdToString()
    // The clickable range runs from the first match of the phrase to the end of the whole string,
    // not just over the phrase. If the phrase is absent, the text has no link.
    val spannableString = SpannableStringBuilder(tipsContent)
      .apply {
        val text = "联系平台"
        if (contains(text)) {
          setSpan(
            ContactPlatformClickableSpan(),
            indexOf(text),
            tipsContent.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
          )
        }
      }

    // 调整icon大小
    val drawableBitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_friendly_reminder_call)
    // The icon is redrawn into a new bitmap sized by the dp_20 dimension on both sides, so its
    // on-screen size does not depend on the mipmap's density.
    val width = R.dimen.dp_20.dimenResToInt()
    val height = R.dimen.dp_20.dimenResToInt()
    val adaptiveBitmap = Bitmap.createBitmap(width, height, drawableBitmap.config!!)
    val canvas = Canvas(adaptiveBitmap)
    // The scale factors map the source onto the target; for example, a 60x60 source drawn into a
    // 30x30 target gives 0.5 on each axis.
    val matrix = Matrix().apply {
      setScale(width.toFloat() / drawableBitmap.width,
        height.toFloat() / drawableBitmap.height)
    }
    val paint = Paint()
    // Drawing through the matrix fills the new bitmap with the scaled icon.
    canvas.drawBitmap(drawableBitmap, matrix, paint)
    // 添加Icon
    spannableString.setSpan(
      ImageSpan(context, adaptiveBitmap),
      tipsContent.length - 1,
      tipsContent.length,
      Spanned.SPAN_EXCLUSIVE_INCLUSIVE
    )
    // The icon span covers the last character, which is drawn as the icon instead. That character
    // also lies inside the clickable range, which ends at the same point.
    binding.tvTipsContent1.text = spannableString
    // LinkMovementMethod is what routes taps to the ClickableSpan; without it the link would not
    // react.
    binding.tvTipsContent1.movementMethod = LinkMovementMethod.getInstance()
    // A transparent highlight colour stops the tapped span from being tinted.
    binding.tvTipsContent1.highlightColor = R.color.transparent.resIdToColorId()
  }

  /**
   * Declared as an inner class so it can call the dialog's dismiss and read context and
   * contactPhone.
   */
  private inner class ContactPlatformClickableSpan: ClickableSpan() {

    override fun onClick(widget: View) {
      dismiss()
      // 拨打平台客服电话
      GlobalUtil.startToDial(context, contactPhone)
    }

    /**
     * Keeps the default link drawing, then overrides the colour and removes the underline.
     */
    override fun updateDrawState(ds: TextPaint) {
      super.updateDrawState(ds)
      ds.color = R.color.red_FE4555.resIdToColorId()
      ds.isUnderlineText = false
    }

  }

  /**
   * 控件点击事件
   */
  override fun onClick(v: View?) {
    when(v?.id) {
      R.id.btn_confirm -> {
        dismiss()
      }
    }
  }

}
