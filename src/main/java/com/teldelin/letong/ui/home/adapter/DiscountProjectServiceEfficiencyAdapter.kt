/*
 * Renders each efficacy string as a text row with a divider. The divider is hidden on the row at
 * layout position 0 and shown on every later row, so adjacent labels are separated. A null string
 * is passed through formatNullString before display.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemDiscountProjectServiceEfficiencyBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible

class DiscountProjectServiceEfficiencyAdapter : BaseQuickAdapter<String, DiscountProjectServiceEfficiencyAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: String?) {
        holder.binding.tvText.text = item.formatNullString()
        // Both branches set the divider, because a recycled holder may still carry the visibility
        // from its previous position.
        if (holder.layoutPosition == 0) {
            holder.binding.line.gone()
        } else {
            holder.binding.line.visible()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The holder inflates its binding without attaching it to parent.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemDiscountProjectServiceEfficiencyBinding = ItemDiscountProjectServiceEfficiencyBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
