/*
 * Draws the letter index list for city selection, with the item whose selected flag is set shown
 * highlighted. The selected row gets the common button shape background and white, bold, sp_12
 * text. Every other row gets a transparent background and black_555555, normal, sp_11 text. Each
 * ViewHolder inflates its own row binding.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemCityLetterIndexBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.sp2TextSize
import com.teldelin.letong.ui.home.bean.CityLetterIndexBean

class CityLetterIndexAdapter : BaseQuickAdapter<CityLetterIndexBean, CityLetterIndexAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CityLetterIndexBean?) {
        item?.apply {
            holder.binding.tvCityIndex.text = letterIndex.formatNullString()
            // Both branches set all four properties (background, colour, typeface and size), so a
            // recycled holder never keeps styling from its previous item.
            if (selected) {
                holder.binding.viewBg.setBackgroundResource(R.drawable.shape_common_button)
                holder.binding.tvCityIndex.setTextColor(R.color.white.resIdToColorId())
                holder.binding.tvCityIndex.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                holder.binding.tvCityIndex.textSize = R.dimen.sp_12.sp2TextSize()
            } else {
                // A transparent background clears the highlight shape a recycled holder may still
                // carry from a selected letter.
                holder.binding.viewBg.setBackgroundResource(R.color.transparent)
                holder.binding.tvCityIndex.setTextColor(R.color.black_555555.resIdToColorId())
                holder.binding.tvCityIndex.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                holder.binding.tvCityIndex.textSize = R.dimen.sp_11.sp2TextSize()
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemCityLetterIndexBinding = ItemCityLetterIndexBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
