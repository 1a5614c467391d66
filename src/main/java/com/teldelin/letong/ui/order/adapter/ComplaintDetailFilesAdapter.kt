/*
 * Binds attached complaint files into read-only rows that show one picture per file.
 * onCreateViewHolder inflates the row binding, and onBindViewHolder picks the image source from
 * the item's fileType, videoCoverUrl and url, toggling a play marker for videos.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemComplaintDetailFilesBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.order.bean.ComplaintFilesItemBean

class ComplaintDetailFilesAdapter : BaseQuickAdapter<ComplaintFilesItemBean, ComplaintDetailFilesAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintDetailFilesBinding = ItemComplaintDetailFilesBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintFilesItemBean?) {
        item?.let {
            // Only the exact string "video" counts as a video; any other fileType, including a
            // different letter case, takes the plain image path.
            if ("video" == it.fileType) {
                holder.binding.ivVideoPlay.visible()
                // A blank cover such as "  " falls back to loading the file url itself.
                if (it.videoCoverUrl.isNotBlank()) {
                    it.videoCoverUrl.formatNullString().apply {
                        holder.binding.rivFile.loadImage(this)
                    }
                } else {
                    it.url.formatNullString().apply {
                        holder.binding.rivFile.loadImage(this)
                    }
                }
            } else {
                it.url.formatNullString().apply {
                    holder.binding.rivFile.loadImage(this)
                }
                // The play marker is cleared here because holders are reused, and an image row may
                // have shown a video before.
                holder.binding.ivVideoPlay.gone()
            }
        }
    }
}
