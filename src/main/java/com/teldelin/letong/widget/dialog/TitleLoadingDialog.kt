/*
 * A plain loading dialog with a progress bar and a title, whose tint and text can be changed after
 * it is built.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.databinding.DialogTitleLoadingBinding
import com.teldelin.letong.utils.ContextUtil

class TitleLoadingDialog(context: Context) : AppCompatDialog(context) {

    private val binding by lazy { DialogTitleLoadingBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // The window background is made transparent, so only the inflated layout is visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Resolves the colour resource to a ColorStateList with the app-level theme from ContextUtil
     * and applies it to the indeterminate animation.
     */
    fun setIndeterminateTint(@ColorRes colorResId: Int) {
        binding.progressBar.indeterminateTintList = ContextUtil.getInstance.resources
            .getColorStateList(colorResId, ContextUtil.getInstance.context.theme)
    }

    fun setTitleText(title: String) {
        binding.tvTitle.text = title
    }
}
