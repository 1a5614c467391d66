/*
 * Shows one flat city list in which index rows and city-name rows are mixed. Each SelectCityBean
 * chooses its layout through its itemType, and BaseMultiItemAdapter sends creation and binding to
 * the listener registered for that type. Index rows show cityIndex and name rows show cityName,
 * both passed through formatNullString.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.teldelin.letong.databinding.ItemCityIndexBinding
import com.teldelin.letong.databinding.ItemCityNameBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.home.bean.SelectCityBean

class SelectCityAdapter : BaseMultiItemAdapter<SelectCityBean>() {

    /**
     * These constants are the view-type keys that addItemType registers and that each bean's
     * itemType must hold. A bean whose itemType is neither 1 nor 2 has no listener here.
     */
    companion object {
        const val TYPE_CITY_INDEX = 1
        const val TYPE_CITY_NAME = 2
    }

    init {
        addItemType(TYPE_CITY_INDEX, object : OnMultiItemAdapterListener<SelectCityBean, CityIndexViewHolder> {
            override fun onBind(holder: CityIndexViewHolder, position: Int, item: SelectCityBean?) {
                // A null item skips binding, so a recycled holder keeps its previous text.
                item?.apply {
                    holder.binding.tvCityIndex.text = this.cityIndex.formatNullString()
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CityIndexViewHolder {
                return CityIndexViewHolder(parent)
            }

        }).addItemType(TYPE_CITY_NAME, object : OnMultiItemAdapterListener<SelectCityBean, CityNameViewHolder> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CityNameViewHolder {
                return CityNameViewHolder(parent)
            }

            override fun onBind(holder: CityNameViewHolder, position: Int, item: SelectCityBean?) {
                item?.apply {
                    holder.binding.tvCityName.text = this.cityName.formatNullString()
                }
            }
        }).onItemViewType { position, list ->
            list[position].itemType
        }
    }

    /**
     * Each holder inflates its own binding from the parent with attachToParent false, because
     * RecyclerView attaches the root itself.
     */
    class CityIndexViewHolder(
        parent: ViewGroup,
        val binding: ItemCityIndexBinding = ItemCityIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    class CityNameViewHolder(
        parent: ViewGroup,
        val binding: ItemCityNameBinding = ItemCityNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
