/*
 * A general two-button confirm dialog. Callers fill in a main message, an optional second line and
 * both button labels, and register separate cancel and confirm callbacks. Either button dismisses
 * the dialog before running its callback, if one is set.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogNormalBinding
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.visible

/**
 * 常规弹出框
 */
class NormalDialog(context: Context) : AppCompatDialog(
  context, R.style.DialogNormalStyle
), View.OnClickListener {

  /**
   * binding
   */
  private val binding: DialogNormalBinding by lazy {
    DialogNormalBinding.inflate(layoutInflater)
  }

  /**
   * 取消点击事件
   */
  private var cancelClickListener: (() -> Unit)? = null

  /**
   * 确定点击事件
   */
  private var confirmClickListener: (() -> Unit)? = null

  init {
    // 设置 content View
    setContentView(binding.root)
    // view set on Click Listener
    setOnClickListener( arrayOf(binding.btnCancel, binding.btnConfirm), this)
  }

  /**
   * 设置提示内容文本
   */
  fun setTipsContentText(text: String) {
    binding.tvTipsContent.text = text
  }

  /**
   * 设置提示内容文本-第二行
   */
  fun setSecondTipsContentText(text: String) {
    // A blank string hides the second line with gone, so it takes no layout space. A non-blank
    // string sets the text and shows the line, so the same dialog can switch between both states.
    if (text.isNotBlank()) {
      binding.apply {
        /* 显示：第二个提示文本内容 */
        tvSecondTipsContent.text = text
        tvSecondTipsContent.visible()
      }
    } else {
      /* 隐藏：第二个提示文本内容 */
      binding.tvSecondTipsContent.gone()
    }
  }

  /**
   * 设置取消按钮文本
   */
  fun setCancelText(cancelText: String) {
    binding.btnCancel.text = cancelText
  }

  /**
   * 设置确定按钮文本
   */
  fun setConfirmText(confirmText: String) {
    binding.btnConfirm.text = confirmText
  }

  /**
   * 取消点击事件
   */
  fun setCancelOnClickListener(body: (() -> Unit)? = null) {
    // Calling without an argument clears a previously set callback; the confirm setter behaves the
    // same way.
    cancelClickListener = body
  }

  /**
   * 确定点击事件
   */
  fun setConfirmOnClickListener(body: (() -> Unit)? = null) {
    confirmClickListener = body
  }

  /**
   * 控件点击事件
   */
  override fun onClick(v: View?) {
    when(v?.id) {
      R.id.btn_cancel -> {
        // The dialog is dismissed even when no callback is registered.
        dismiss()
        cancelClickListener?.let {
          it.invoke()
        }
      }
      // The confirm button follows the same order as cancel: dismiss first, then the optional
      // callback.
      R.id.btn_confirm -> {
        dismiss()
        confirmClickListener?.invoke()
      }
    }
  }

}
