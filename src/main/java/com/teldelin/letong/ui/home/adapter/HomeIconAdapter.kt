/*
 * Shows home shortcut icons, each row binding an image resource id and a label from HomeIconBean.
 * A null item is skipped and the row keeps its earlier content. There is one view type, inflated
 * from ItemHomeIconBinding.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemHomeIconBinding
import com.teldelin.letong.ui.home.bean.HomeIconBean

class HomeIconAdapter : BaseQuickAdapter<HomeIconBean, HomeIconAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HomeIconBean?) {
        if (item!=null) {
            // item.icon is used directly as a drawable resource id, so it must name an existing
            // resource.
            holder.binding.ivIcon.setImageResource(item.icon)
            holder.binding.tvText.text = item.text
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The binding is inflated without attaching to parent, and its root becomes the holder's view.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemHomeIconBinding =ItemHomeIconBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
