/*
 * Binds the editable list of complaint attachments, where an item flagged addFileItem renders as
 * the upload tile and the rest render as picked files. onBindViewHolder switches between the two
 * child layouts, loads each file's local path and, for anything not tagged "image", shows the
 * video controls with the item's time text.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemComplaintFilesBinding
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImagePath
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.order.bean.ComplaintFilesItemBean

class ComplaintFilesAdapter : BaseQuickAdapter<ComplaintFilesItemBean, ComplaintFilesAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintFilesBinding = ItemComplaintFilesBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintFilesItemBean?) {
        item?.let { model ->
            if (model.addFileItem) {
                holder.binding.llUploadFileView.visible()
                holder.binding.clComplaintFileView.gone()
            } else {
                holder.binding.llUploadFileView.gone()
                holder.binding.clComplaintFileView.visible()

                holder.binding.rivFile.loadImagePath(model.path)

                // Only an exact "image" fileType hides the controls; any other value, null
                // included, is treated as a video.
                if ("image" == model.fileType) {
                    holder.binding.clVideoControlView.gone()
                } else {
                    holder.binding.clVideoControlView.visible()
                    holder.binding.tvDuration.text = model.time
                }
            }
        }
    }
}
