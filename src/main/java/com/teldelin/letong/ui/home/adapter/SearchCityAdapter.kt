/*
 * Binds rows of a city search list. Each row shows either a city name or, when its bean is marked
 * isEmptyData, a no-result message in place of the name.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemCityNameBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.SelectCityBean

class SearchCityAdapter :
    BaseQuickAdapter<SelectCityBean, SearchCityAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: SelectCityBean?) {
        item?.let {
            // The name is set even on an empty-data row, where it is then hidden.
            holder.binding.tvCityName.text = it.cityName.formatNullString()
            // Each branch sets both views, so a recycled holder never shows the name and the
            // no-result text together, or neither of them.
            if (item.isEmptyData) {
                holder.binding.tvCityName.gone()
                holder.binding.tvNoSearchResult.visible()
            } else {
                holder.binding.tvCityName.visible()
                holder.binding.tvNoSearchResult.gone()
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCityNameBinding = ItemCityNameBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
