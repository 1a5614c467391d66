/*
 * Shows an error message with a single confirm button. Callers set the message, the button label
 * and an optional callback. The constructor flag decides whether confirming also finishes the
 * hosting activity.
 */
package com.teldelin.letong.widget.dialog

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogErrorBinding

/**
 * 错误提示框
 */
class ErrorDialog(
  // Activity
  private val activity: Activity,
  // 是否执行默认的关闭Activity操作
  private val executeDefaultConfirmOperation: Boolean
) : AppCompatDialog(activity, R.style.DialogNormalStyle), View.OnClickListener {

  /**
   * binding
   */
  private val binding: DialogErrorBinding by lazy {
    DialogErrorBinding.inflate(layoutInflater)
  }

  /**
   * 确定点击事件
   */
  private var confirmClickListener: (() -> Unit)? = null

  init {
    // 设置 content View
    setContentView(binding.root)
    // view set on Click Listener
    binding.btnConfirm.setOnClickListener(this)
  }

  /**
   * 设置提示内容文本
   */
  fun setTipsContentText(text: String) {
    binding.tvTipsContent.text = text
  }

  /**
   * 设置确定按钮文本
   */
  fun setConfirmText(confirmText: String) {
    binding.btnConfirm.text = confirmText
  }

  /**
   * 确定点击事件
   */
  fun setOnConfirmOnClickListener(body: (() -> Unit)? = null) {
    // Calling with null or with no argument clears any earlier callback.
    confirmClickListener = body
  }

  /**
   * 控件点击事件
   */
  override fun onClick(v: View?) {
    when(v?.id) {
      R.id.btn_confirm -> {
        // On confirm the dialog is dismissed first, then the callback runs, then the activity is
        // finished if the flag is true, so the callback always runs before finish is requested.
        dismiss()
        confirmClickListener?.invoke()
        if (executeDefaultConfirmOperation) {
          activity.finish()
        }
      }
    }
  }

}
