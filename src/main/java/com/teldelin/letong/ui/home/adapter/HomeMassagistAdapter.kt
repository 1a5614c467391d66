/*
 * Binds HomeMassagistBean.ListBean entries to list rows through BaseQuickAdapter.
 * onCreateViewHolder inflates one row per holder, and onBindViewHolder fills the avatar, name and
 * distance, then toggles two groups of tags from string flags. Holders are recycled, so each
 * toggled view is set in both branches and never keeps the visibility of a previous item.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemHomeMassagistBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.HomeMassagistBean

class HomeMassagistAdapter : BaseQuickAdapter<HomeMassagistBean.ListBean, HomeMassagistAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: HomeMassagistBean.ListBean?) {
        // A null item returns early, so the holder keeps whatever the earlier bind left in its
        // views.
        item ?: return
        holder.binding.rivMassagistAvatar.loadImage(item.avatar_url.formatNullString())
        holder.binding.tvMassagistName.text = item.massage_name.formatNullString()
        holder.binding.tvMassagistDistance.text = item.distance_text.formatNullString()
        // With the literal on the left, a null discount_goods compares as false instead of
        // failing, so the tag is hidden for null and for any value other than exactly "1".
        if ("1" == item.discount_goods) {
            holder.binding.tvDiscountProjectTag.visible()
        } else {
            holder.binding.tvDiscountProjectTag.gone()
        }
        // Only the exact string "3" shows the medal tag, and it always shows together with its
        // border.
        if ("3" == item.gold_type) {
            holder.binding.tvGoldMedalTag.visible()
            holder.binding.ivGoldMedalBorder.visible()
        } else {
            holder.binding.tvGoldMedalTag.gone()
            holder.binding.ivGoldMedalBorder.gone()
        }
    }

    /**
     * The binding inflates with attachToParent false because RecyclerView attaches each row root
     * itself.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemHomeMassagistBinding = ItemHomeMassagistBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
