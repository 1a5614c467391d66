/*
 * Shows the service's efficacy entries as plain string tags, one TextView per string, with each
 * item passed through formatNullString.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemServiceDetailServiceEfficacyBinding
import com.teldelin.letong.extension.formatNullString

class ServiceDetailServiceEfficacyAdapter : BaseQuickAdapter<String, ServiceDetailServiceEfficacyAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * Unlike the other adapters here, a null item is still bound, so the tag text is overwritten
     * on every reuse.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.binding.tvTag.text = item.formatNullString()
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemServiceDetailServiceEfficacyBinding = ItemServiceDetailServiceEfficacyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
