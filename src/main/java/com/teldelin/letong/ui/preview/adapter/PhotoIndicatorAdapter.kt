/*
 * Draws one page indicator per PhotoIndicatorBean. Each holder inflates its item binding once.
 * Binding only switches between the selected view and the normal view, based on the bean's
 * selected flag.
 */
package com.teldelin.letong.ui.preview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemPhotoIndicatorBinding
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.preview.bean.PhotoIndicatorBean

/**
 * 图集指示器列表适配器
 */
class PhotoIndicatorAdapter : BaseQuickAdapter<PhotoIndicatorBean, PhotoIndicatorAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PhotoIndicatorBean?) {
        // Null items are skipped, so the recycled view is left unchanged.
        item ?: return
        // After binding, exactly one of the two indicator views is visible. Both views are set
        // each time because a reused holder may still show the other state.
        if(item.selected) {
            holder.binding.viewIndicatorSelected.visible()
            holder.binding.viewIndicatorNormal.gone()
        }else {
            holder.binding.viewIndicatorSelected.gone()
            holder.binding.viewIndicatorNormal.visible()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemPhotoIndicatorBinding = ItemPhotoIndicatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
