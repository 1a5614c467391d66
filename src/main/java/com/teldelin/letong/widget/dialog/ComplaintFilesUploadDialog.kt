/*
 * Non-cancellable progress dialog for file handling: callers set a message, report per-file counts
 * and a progress value, and hide the progress area when done. Back presses and outside touches are
 * disabled, so only a dismiss call from code closes it.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogComplaintFilesUploadBinding
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible

/**
 * describe: 投诉文件处理对话框
 */
class ComplaintFilesUploadDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle) {

    private val binding: DialogComplaintFilesUploadBinding by lazy { DialogComplaintFilesUploadBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        // 设置不可点击取消
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    /**
     * describe: 设置提示信息
     */
    fun setTipsText(tipsText: String) {
        binding.tvTips.text = tipsText
    }

    /**
     * describe: 处理多个文件时，传递进度
     */
    fun setFileProgressTips(tips: String) {
        // Shows only the container, so the count text can appear while the bar stays hidden.
        binding.clProgressTipsView.visible()
        binding.tvFileNumber.text = tips
    }

    /**
     * describe: 处理文件进度值
     */
    fun setFileProgress(progress: Int, progressText: String) {
        binding.clProgressTipsView.visible()
        binding.horizontalProgressBar.visible()
        binding.tvFileProgress.text = progressText
        binding.horizontalProgressBar.progress = progress
    }

    /**
     * describe: 隐藏进度
     */
    fun hideProgress() {
        // Hides both parts; the last count and progress text stay set and reappear on the next
        // update.
        binding.clProgressTipsView.gone()
        binding.horizontalProgressBar.gone()
    }

}
