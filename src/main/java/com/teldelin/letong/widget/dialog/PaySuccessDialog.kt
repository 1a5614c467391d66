/*
 * A payment success dialog that back presses and outside touches cannot close; it is closed by the
 * confirm button. In init it reads a cached QR code URL once and shows the QR block only when the
 * URL is present. Confirm and save-album taps go to optional callbacks.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogPaySuccessBinding
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.setOnClickListener
import com.teldelin.letong.extension.setViewVisibility
import com.teldelin.letong.utils.CacheUtil

/**
 * 支付成功弹出框
 */
class PaySuccessDialog(context: Context) : AppCompatDialog(
  context, R.style.DialogNormalStyle
), View.OnClickListener {

  /**
   * binding
   */
  private val binding: DialogPaySuccessBinding by lazy {
    DialogPaySuccessBinding.inflate(layoutInflater)
  }

  /**
   * 确认点击事件
   */
  private var confirmClickListener: (() -> Unit)? = null

  /**
   * 保存相册点击事件
   */
  private var saveAlbumClickListener: (() -> Unit)? = null

  init {
    // 设置 content View
    setContentView(binding.root)
    // 不能取消，返回
    setCancelable(false)
    // 关闭点击屏幕
    setCanceledOnTouchOutside(false)
    // view set on Click Listener
    setOnClickListener( arrayOf(binding.btnConfirm, binding.tvSaveAlbum), this)
    // 设置二维码图片数据
    val url = CacheUtil.paySuccessQcCodeUrl
    // A null or blank URL hides the whole QR container, but loadImage is still called with that
    // value.
    binding.llQcCodeView.setViewVisibility(!url.isNullOrBlank())
    binding.ivQcCode.loadImage(url)
  }

  /**
   * 确认点击事件
   */
  fun setConfirmOnClickListener(body: (() -> Unit)? = null) {
    confirmClickListener = body
  }

  /**
   * 保存相册
   */
  fun setSaveAlbumOnClickListener(body: (() -> Unit)? = null) {
    // Passing null or no argument clears the callback.
    saveAlbumClickListener = body
  }

  /**
   * 控件点击事件
   */
  override fun onClick(v: View?) {
    when(v?.id) {
      R.id.btn_confirm -> {
        dismiss()
        confirmClickListener?.invoke()
      }
      R.id.tv_save_album -> {
        // Save-album does not dismiss the dialog, so the user can save the image and then confirm.
        saveAlbumClickListener?.invoke()
      }
    }
  }

}
