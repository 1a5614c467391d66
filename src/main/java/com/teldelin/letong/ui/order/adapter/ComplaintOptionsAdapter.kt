/*
 * Binds complaint reasons into rows holding a type name and a round selection icon.
 * onCreateViewHolder inflates each row binding, and onBindViewHolder reads the item's type_name
 * and selected flag, so changing a selection means updating that flag and rebinding the row.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemComplaintOptionsBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.order.bean.ComplaintOptionsBean

class ComplaintOptionsAdapter : BaseQuickAdapter<ComplaintOptionsBean.ListBean, ComplaintOptionsAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemComplaintOptionsBinding = ItemComplaintOptionsBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintOptionsBean.ListBean?) {
        item?.let {
            holder.binding.tvComplaintOptions.text = it.type_name.formatNullString()
            // Setting the icon in both branches resets recycled rows, while a null item leaves the
            // row exactly as it was previously bound.
            if (item.selected) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_selected)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_normal)
            }
        }
    }
}
