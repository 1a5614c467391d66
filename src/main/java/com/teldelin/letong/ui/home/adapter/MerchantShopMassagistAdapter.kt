/*
 * Binds one cell of a merchant's massagist grid: the avatar, the distance text, and a see-more
 * block. The see-more block is shown only when toMerchantDetail is set. MerchantShopAdapter sets
 * that flag on the third cell when a merchant has more than three massagists. The adapter has no
 * click handling of its own; MerchantShopAdapter attaches the listeners.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemMerchantShopMassagistBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.MerchantShopBean

class MerchantShopMassagistAdapter :
    BaseQuickAdapter<MerchantShopBean.MassagistBean, MerchantShopMassagistAdapter.ViewHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: MerchantShopBean.MassagistBean?
    ) {
        item?.run {
            holder.binding.rivMassagistAvatar.loadImage(avatar_url.formatNullString())
            holder.binding.tvMassagistDistance.text = distance_text.formatNullString()
            // Both branches are needed because holders are reused. Without the gone branch, a cell
            // bound after a flagged one would keep the see-more block.
            if (toMerchantDetail) {
                holder.binding.llSeeMore.visible()
            } else {
                holder.binding.llSeeMore.gone()
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMerchantShopMassagistBinding = ItemMerchantShopMassagistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
