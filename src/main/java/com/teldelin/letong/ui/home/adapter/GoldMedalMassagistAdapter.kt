/*
 * Supplies cards to a youth Banner, each showing a massagist's avatar, name and distance text. The
 * banner calls onCreateHolder to build a ViewHolder and then onBindView for each entry. The data
 * list is optional and defaults to null, and it is handed straight to BannerAdapter.
 */
package com.teldelin.letong.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teldelin.letong.databinding.ItemGoldMedaMassagistBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.ui.home.bean.GoldMedalMassagistBean
import com.youth.banner.adapter.BannerAdapter

class GoldMedalMassagistAdapter(data: MutableList<GoldMedalMassagistBean.ListBean>?=null): BannerAdapter<GoldMedalMassagistBean.ListBean, GoldMedalMassagistAdapter.ViewHolder>(data) {
    override fun onBindView(
        holder: ViewHolder,
        data: GoldMedalMassagistBean.ListBean?,
        position: Int,
        size: Int
    ) {
        // A null entry binds nothing, so the card keeps the values it showed before.
        data?.run {
            holder.binding.rivMassagistAvatar.loadImage(avatar_url.formatNullString())
            holder.binding.tvMassagistName.text = massage_name.formatNullString()
            holder.binding.tvMassagistDistance.text = distance_text.formatNullString()
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * The binding is inflated without attaching to parent, and its root becomes the holder's view.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemGoldMedaMassagistBinding = ItemGoldMedaMassagistBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
