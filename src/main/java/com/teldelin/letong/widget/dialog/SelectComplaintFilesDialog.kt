/*
 * A dialog that offers two choices, image or video, and runs the listener for the tapped choice.
 * Each choice has its own enabled flag. The setters dim a disabled row to 30% opacity, and onClick
 * ignores taps on a disabled row, so the dialog stays open. An enabled tap closes the dialog first
 * and then runs the matching listener, if one is set.
 */
package com.teldelin.letong.widget.dialog

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import com.teldelin.letong.R
import com.teldelin.letong.databinding.DialogSelectComplaintFilesBinding

class SelectComplaintFilesDialog(context: Context) : AppCompatDialog(context, R.style.DialogNormalStyle),
    View.OnClickListener {

    /**
     * Both choices start enabled and fully opaque until a setter changes them.
     */
    private var canSelectImage: Boolean = true
    private var canSelectVideo: Boolean = true
    private var selectImageClickListener: (() -> Unit)? = null
    private var selectVideoClickListener: (() -> Unit)? = null
    private val binding by lazy { DialogSelectComplaintFilesBinding.inflate(layoutInflater) }

    init {
        setContentView(binding.root)
        binding.llImageView.setOnClickListener(this)
        binding.llVideoView.setOnClickListener(this)
    }

    fun setOnSelectImageClickListener(listener: (() -> Unit)?) {
        selectImageClickListener = listener
    }

    fun setOnSelectVideoClickListener(listener: (() -> Unit)?) {
        selectVideoClickListener = listener
    }

    /**
     * Updates the flag that onClick checks and the row's opacity together, so the look and the
     * behaviour stay in step.
     */
    fun setCanSelectImage(canSelectImage: Boolean) {
        this.canSelectImage = canSelectImage
        binding.llImageView.alpha = if (canSelectImage) 1.0f else 0.3f
    }

    fun setCanSelectVideo(canSelectVideo: Boolean) {
        this.canSelectVideo = canSelectVideo
        binding.llVideoView.alpha = if (canSelectVideo) 1.0f else 0.3f
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_image_view -> {
                // A disabled row swallows the tap: the dialog neither closes nor calls back.
                if (canSelectImage) {
                    dismiss()
                    selectImageClickListener?.invoke()
                }
            }
            R.id.ll_video_view -> {
                if (canSelectVideo) {
                    dismiss()
                    selectVideoClickListener?.invoke()
                }
            }
        }
    }
}
