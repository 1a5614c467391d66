/*
 * Shows a list of CommonUseToolsBean entries, each row an icon and a title taken from the bean.
 * Rows are inflated in onCreateViewHolder and filled in onBindViewHolder.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemCommonUseToolsBinding
import com.teldelin.letong.ui.mine.bean.CommonUseToolsBean

class CommonUseToolsAdapter : BaseQuickAdapter<CommonUseToolsBean, CommonUseToolsAdapter.ViewHolder>() {
    class ViewHolder(
        parent: ViewGroup, val binding: ItemCommonUseToolsBinding = ItemCommonUseToolsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommonUseToolsBean?) {
        item?.let {
            // icon goes straight to setImageResource, so it must be a drawable resource id, not a
            // path or URL. A null item leaves the row as it was.
            holder.binding.ivIcon.setImageResource(it.icon)
            holder.binding.tvTitle.text = it.title
        }
    }
}
