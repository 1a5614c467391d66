/*
 * Shows one full-page preview image per PreviewImageBean. Each holder inflates its item binding
 * once. Binding passes the bean's url and path, along with the item's progress bar, to
 * loadPreviewImage, then sets the cover overlay from the bean's isCover flag.
 */
package com.teldelin.letong.ui.preview.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemPagerPreviewImageBinding
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadPreviewImage
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.preview.bean.PreviewImageBean

/**
 * 图片预览适配器
 */
class PagerPreviewImageAdapter : BaseQuickAdapter<PreviewImageBean, PagerPreviewImageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PreviewImageBean?) {
        // A null item returns early, so the holder keeps whatever it showed last.
        item ?: return
        holder.binding.ivImage.loadPreviewImage(item.url, item.path, holder.binding.progressBar)
        // Both branches set the visibility because a recycled holder still has the previous item's
        // overlay state.
        if (item.isCover) holder.binding.coverView.visible() else holder.binding.coverView.gone()
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemPagerPreviewImageBinding = ItemPagerPreviewImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
