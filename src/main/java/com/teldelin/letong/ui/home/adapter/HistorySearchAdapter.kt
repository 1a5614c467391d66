/*
 * Shows past search strings as a plain list of text rows. Each string goes through
 * formatNullString, so a null entry still binds without failing. There is one view type, inflated
 * from ItemHistorySearchBinding.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemHistorySearchBinding
import com.teldelin.letong.extension.formatNullString

class HistorySearchAdapter: BaseQuickAdapter<String, HistorySearchAdapter.ViewHolder>() {
    /**
     * Only the text is set; no other view in the row is touched.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.binding.tvText.text = item.formatNullString()
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The binding is inflated without attaching to parent.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemHistorySearchBinding = ItemHistorySearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
