/*
 * Binds add-on service entries into list rows, where each bound item fills an image, a name, a
 * whole-number price, a duration with a minute suffix and a selection icon. RecyclerView creates
 * holders through onCreateViewHolder, which inflates the row binding, and then calls
 * onBindViewHolder for each position. The selection icon is read only from the item's selected
 * flag, so any code that toggles that flag must rebind the row for the icon to change.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemAddClockProjectBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.ui.order.bean.AddClockBean

class AddClockProjectAdapter : BaseQuickAdapter<AddClockBean.ServiceBean, AddClockProjectAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemAddClockProjectBinding = ItemAddClockProjectBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    /**
     * A null item skips binding entirely, leaving the recycled holder showing whatever row it
     * showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AddClockBean.ServiceBean?) {
        item?.let {
            it.service_image_url.formatNullString().apply {
                holder.binding.rivServiceImage.loadImage(this)
            }
            holder.binding.tvServiceName.text = it.goods_name.formatNullString()
            // Only the integer part of the price is shown
            holder.binding.tvServicePrice.text = it.price.formatNullString().let { price ->
                if (price.contains(".")) {
                    // Keeps only the text before the first dot, so "128.00" becomes "128" and
                    // "12.5.0" becomes "12".
                    price.split(".")[0]
                } else {
                    price
                }
            }
            holder.binding.tvServiceTime.text = it.service_time.formatNullString() + R.string.minute.resIdToString()
            if (item.selected) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_selected)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_normal)
            }
        }
    }
}
