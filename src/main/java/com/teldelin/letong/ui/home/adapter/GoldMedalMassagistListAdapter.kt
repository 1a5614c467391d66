/*
 * Binds the list rows for massagists: avatar, name, distance, a daytime fare line, a certification
 * row and an optional gold medal tag with border. Each bind sets the certification row and the
 * gold medal views in both their shown and hidden states, so recycled rows never keep stale flags.
 * A null item binds nothing.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemGoldMedalMassagistListBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.setViewVisibility
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistListBean

class GoldMedalMassagistListAdapter: BaseQuickAdapter<GoldMedalMassagistListBean.ListBean, GoldMedalMassagistListAdapter.ViewHolder>() {
    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: GoldMedalMassagistListBean.ListBean?
    ) {
        item?.run {
            holder.binding.run {
                rivMassagistAvatar.loadImage(avatar_url.formatNullString())
                tvMassagistName.text = massage_name.formatNullString()
                tvMassagistDistance.text = distance_text.formatNullString()
                // The string resource R.string.daytime is prefixed to traffic_type_text with no
                // separator.
                tvMassagistDaytimeFareType.text = "${R.string.daytime.resIdToString()}${traffic_type_text.formatNullString()}"
                // The row is passed true only when show_cert_label is exactly "1"; any other
                // value, null included, passes false.
                llQualityCertification.setViewVisibility(show_cert_label == "1")
            }
            // Only a gold_type of "3" shows the tag and border together, so "1", null or any other
            // value hides both.
            if (gold_type == "3") {
                holder.binding.tvGoldMedalTag.visible()
                holder.binding.ivGoldMedalBorder.visible()
            } else {
                holder.binding.tvGoldMedalTag.gone()
                holder.binding.ivGoldMedalBorder.gone()
            }
        }
    }

    /**
     * A single view type is used, so context and viewType are unused.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    class ViewHolder(parent: ViewGroup, val binding: ItemGoldMedalMassagistListBinding = ItemGoldMedalMassagistListBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
