/*
 * Builds the first-start consent dialog and routes its taps to callbacks the caller supplies. The
 * binding is inflated and set as content during construction, and both buttons report to this
 * dialog's onClick. That method dismisses the dialog first, then runs whichever stored cancel or
 * confirm callback exists. The clickable protocol text is built only when
 * setOnRichTextClickListener is called: the first bracketed occurrence of each title becomes
 * clickable and forwards to its callback.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogUserProtocolBinding
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setOnClickListener

/**
 * 用户协议与隐私政策弹出框（首次打开 App 时显示）
 */
class UserProtocolDialog(context: Context) : AppCompatDialog(
  context, R.style.DialogNormalStyle
), View.OnClickListener {

  /**
   * binding
   */
  private val binding: DialogUserProtocolBinding by lazy {
    // Inflated on first access, which happens in the init block below, so every bound view exists
    // from construction onward.
    DialogUserProtocolBinding.inflate(layoutInflater)
  }

  /**
   * 取消点击事件
   */
  private var cancelClickListener: (() -> Unit)? = null

  /**
   * 同意点击事件
   */
  private var confirmClickListener: (() -> Unit)? = null

  init {
    // 设置 content View
    setContentView(binding.root)
    // view set on Click Listener
    setOnClickListener(arrayOf(binding.btnCancel, binding.btnConfirm), this)
  }

  /**
   * 设置协议文本中《用户协议》《隐私政策》的点击事件
   * @param serviceProtocolClickListener 用户协议点击事件
   * @param privacyPolicyClickListener 隐私政策点击事件
   */
  fun setOnRichTextClickListener(serviceProtocolClickListener: (() -> Unit)?, privacyPolicyClickListener: (() -> Unit)?) {
    // Each title is searched with its surrounding book-title marks, so the clickable range covers
    // the marks too. A title missing from the content string stays plain text.
    val content = SpannableStringBuilder(R.string.user_protocol_content.resIdToString())
    setClickSpan(content, "《${R.string.user_protocol.resIdToString()}》", serviceProtocolClickListener)
    setClickSpan(content, "《${R.string.privacy_policy.resIdToString()}》", privacyPolicyClickListener)
    binding.tvContent.apply {
      // 处理 Span 的点击
      movementMethod = LinkMovementMethod.getInstance()
      // A transparent highlight keeps a pressed link from drawing a selection background behind
      // the span.
      highlightColor = Color.TRANSPARENT
      text = content
    }
  }

  /**
   * 取消点击事件
   */
  fun setOnCancelClickListener(body: (() -> Unit)? = null) {
    cancelClickListener = body
  }

  /**
   * 同意点击事件
   */
  fun setOnConfirmClickListener(body: (() -> Unit)? = null) {
    confirmClickListener = body
  }

  /**
   * 给文本中第一次出现的 [text] 设置点击事件
   */
  private fun setClickSpan(content: SpannableStringBuilder, text: String, listener: (() -> Unit)?) {
    val start = content.indexOf(text)
    if (start < 0) return
    content.setSpan(object : ClickableSpan() {
      override fun onClick(widget: View) {
        listener?.invoke()
      }

      override fun updateDrawState(ds: TextPaint) {
        // The parent applies the default link colour and underline first; both are then
        // overridden, so links show in the main colour with no underline.
        super.updateDrawState(ds)
        ds.color = R.color.main_color.resIdToColorId()
        ds.isUnderlineText = false
      }
    }, start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
  }

  /**
   * 控件点击事件
   */
  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btn_cancel -> {
        // The dialog is dismissed before the callback runs, so a callback that finishes the screen
        // or opens another dialog finds this one already gone. A click from any other view id does
        // nothing.
        dismiss()
        cancelClickListener?.invoke()
      }
      R.id.btn_confirm -> {
        dismiss()
        confirmClickListener?.invoke()
      }
    }
  }

}
