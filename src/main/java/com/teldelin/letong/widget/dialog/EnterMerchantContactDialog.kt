/*
 * Collects a contact phone number for merchant verification. The cancel button closes the dialog.
 * The call button checks the typed number and, if it passes, dismisses the dialog and hands the
 * number to the callback set with setOnImmediateCallClick.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogEnterMerchantContactBinding
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.showToast

/**
 * 认证商家，填写联系人信息弹出框
 */
class EnterMerchantContactDialog(context: Context) : AppCompatDialog(
  context, R.style.DialogNormalStyle
), View.OnClickListener {

  /**
   * binding
   */
  private val binding: DialogEnterMerchantContactBinding by lazy {
    DialogEnterMerchantContactBinding.inflate(layoutInflater)
  }

  /**
   * 立即呼叫点击事件
   */
  private var immediateCallClickListener: ((mobile: String) -> Unit)? = null

  init {
    // 设置 content View
    setContentView(binding.root)
    // view set on Click Listener
    setOnClickListener( arrayOf(binding.btnCancel, binding.btnImmediateCall), this)
  }

  /**
   * 立即呼叫点击事件
   */
  fun setOnImmediateCallClick(listener: (mobile: String) -> Unit) {
    // Only one callback is kept; a later call replaces the earlier one.
    this.immediateCallClickListener = listener
  }

  /**
   * 控件点击事件
   */
  override fun onClick(v: View?) {
    when(v?.id) {
      R.id.btn_cancel -> {
        dismiss()
      }
      R.id.btn_immediate_call -> {
        binding.apply {
          val phone = etUserPhone.getTextString()
          // A blank entry is ignored with no feedback, so the dialog stays open and the callback
          // is not called.
          if (phone.isNotBlank()) {
            // 验证手机号码
            if (phone.length != 11) {
              // 弹出提示框
              showToast(R.string.phone_error_tips)
              // A non-blank number whose length is not 11 (for example 10 characters) shows the
              // tip and returns, keeping the dialog open; the check is on length alone.
              return
            }
            // The dialog is dismissed before the callback runs, so the callback receives the
            // number after the dialog has been closed.
            dismiss()
            immediateCallClickListener?.invoke(phone)
          }
        }
      }
    }
  }

}
