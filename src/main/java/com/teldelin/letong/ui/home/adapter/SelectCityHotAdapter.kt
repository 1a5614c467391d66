/*
 * Binds the hot-city cells shown inside the header's nested grid, one CityHotBean per cell. The
 * cell text comes from cityName through formatNullString.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemCityHotBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.home.bean.CityHotBean

class SelectCityHotAdapter : BaseQuickAdapter<CityHotBean, SelectCityHotAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CityHotBean?) {
        // A null item skips binding, leaving whatever text the recycled cell last held.
        item?.apply {
            holder.binding.tvCityHot.text = this.cityName.formatNullString()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCityHotBinding = ItemCityHotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
