/*
 * A progress dialog with its own loading style; its spinner tint can be changed after creation.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogLoadingBinding
import com.teldelin.letong.utils.ContextUtil

/**
 * 加载进度弹出框
 */
class LoadingDialog(context: Context) : AppCompatDialog(
  context, R.style.LoadingDialogNormalStyle
) {

  /**
   * binding
   */
  private val binding: DialogLoadingBinding by lazy {
    DialogLoadingBinding.inflate(layoutInflater)
  }

  init {
    // 设置 content View
    setContentView(binding.root)
  }

  /**
   * 更换风格
   */
  fun setIndeterminateTint(resId: Int) {
    // Resources and theme come from the ContextUtil instance rather than the dialog's context;
    // resId must name a colour or colour state list resource.
    val resources = ContextUtil.getInstance.resources
    val theme = ContextUtil.getInstance.context.theme
    binding.progressBar.indeterminateTintList =
      resources.getColorStateList(resId, theme)
  }

}
