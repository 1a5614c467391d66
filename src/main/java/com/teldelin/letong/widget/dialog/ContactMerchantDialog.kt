/*
 * Dialog that shows a merchant contact phone number in an editable field and, after a length
 * check, passes it to a caller-set callback. The change link turns the field into an active input
 * and raises the keyboard. The cancel button dismisses. The call button validates the number, then
 * dismisses before invoking the callback.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogContactMerchantBinding
import com.teldelin.letong.extension.getTextString
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.showToast

/**
 * describe: 联系商家对话框
 */
class ContactMerchantDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener {

    private val binding: DialogContactMerchantBinding by lazy { DialogContactMerchantBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        setOnClickListener(arrayOf(
            binding.tvUserPhoneChange, binding.btnCancel,
            binding.btnImmediateCall
        ), this)
    }

    /**
     * describe: 设置联系商家手机号
     */
    fun setContactPhone(phone: String) {
        binding.etUserPhone.setText(phone)
    }

    /**
     * describe: 立即联系点击事件
     */
    private var immediateCallClickListener: ((phone: String) -> Unit)? = null
    fun setOnImmediateCallClick(listener: (phone: String) -> Unit) {
        immediateCallClickListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel -> dismiss()
            R.id.tv_user_phone_change -> {
                // 修改手机号
                binding.etUserPhone.setSelection(binding.etUserPhone.text.toString().length)
                // 手动弹起键盘
                binding.etUserPhone.isFocusable = true
                binding.etUserPhone.isFocusableInTouchMode = true
                binding.etUserPhone.requestFocus()
                val inputManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.etUserPhone, 0)
            }

            R.id.btn_immediate_call -> {
                // 立即联系
                val phone = binding.etUserPhone.getTextString()
                // An empty or whitespace-only entry is ignored without any message, and the dialog
                // stays open.
                if (phone.isBlank()) {
                    return
                }
                // Only a length of exactly 11 passes; 10 or 12 characters show the error toast and
                // keep the dialog open.
                if (phone.length != 11) {
                    R.string.phone_error_tips.showToast()
                    return
                }
                dismiss()
                immediateCallClickListener?.invoke(phone)
            }
        }
    }

}
