/*
 * Binds Baidu map PoiInfo results to rows that show the place name and its address. Each
 * ViewHolder inflates its own row binding from the parent's context without attaching it, and null
 * name or address values pass through formatNullString before display.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.search.core.PoiInfo
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemAddressInfoBinding
import com.teldelin.letong.extension.formatNullString

class AddressInfoAdapter : BaseQuickAdapter<PoiInfo, AddressInfoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item leaves the row untouched, so a recycled holder keeps whatever text it showed
     * before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PoiInfo?) {
        item?.apply {
            holder.binding.tvAddressName.text = name.formatNullString()
            holder.binding.tvAddressDetail.text = address.formatNullString()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemAddressInfoBinding = ItemAddressInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
