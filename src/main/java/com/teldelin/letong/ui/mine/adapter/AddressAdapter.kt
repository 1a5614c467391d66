/*
 * Binds address entries from AddressBean.ListBean into rows inflated from ItemAddressBinding for a
 * BaseQuickAdapter list. onCreateViewHolder builds a fresh row on each call through the ViewHolder
 * default argument. For each non-null item, onBindViewHolder fills in the name, the phone and one
 * combined address line. It then marks whether the entry is the default address.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemAddressBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.ui.mine.bean.AddressBean

class AddressAdapter : BaseQuickAdapter<AddressBean.ListBean, AddressAdapter.ViewHolder>() {
    class ViewHolder(
        parent: ViewGroup, val binding: ItemAddressBinding = ItemAddressBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: AddressBean.ListBean?) {
        item?.let {
            val province = it.position.formatNullString()
            val address = it.address.formatNullString()
            // When position holds exactly one vertical bar, only the text before the bar is kept.
            // For example, position "A|B" with address "Room 5" gives "A Room 5". Any other count
            // of bars, such as in "A|B|C", keeps the whole position string before the address.
            val addressDetails = if (province.contains("|")) {
                val splitByVerticalBar = province.split("|")
                if (splitByVerticalBar.size == 2) {
                    splitByVerticalBar[0] + " $address"
                } else {
                    "$province $address"
                }
            } else {
                "$province $address"
            }
            holder.binding.tvName.text = it.consignee.formatNullString()
            holder.binding.tvPhone.text = it.mobile.formatNullString()
            holder.binding.tvAddress.text = addressDetails

            // Only the exact string "1" counts as the default. Both branches set the icon and the
            // text color, so a recycled row never keeps the previous item's look.
            if ("1" == it.default) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_address_select)
                holder.binding.tvDefaultAddressText.setTextColor(R.color.red_FC3546.resIdToColorId())
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_address_normal)
                holder.binding.tvDefaultAddressText.setTextColor(R.color.gray.resIdToColorId())
            }

        }
    }
}
