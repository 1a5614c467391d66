/*
 * Binds followed massagist rows for a RecyclerView through BaseQuickAdapter: onCreateViewHolder
 * builds a ViewHolder that inflates its row binding, and onBindViewHolder copies the avatar, name,
 * distance, sex and status from each non-null ListBean into it.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemFollowMassagistBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.ui.mine.bean.FollowMassagistBean.ListBean

class FollowMassagistAdapter : BaseQuickAdapter<ListBean, FollowMassagistAdapter.ViewHolder>() {

    /**
     * Inflated with attachToRoot false because RecyclerView attaches the row view itself.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemFollowMassagistBinding = ItemFollowMassagistBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ListBean?) {
        item?.apply {
            holder.binding.apply {
                //头像
                rivMassagistAvatar.loadImage(avatar_url.formatNullString())
                //按摩师名称
                tvMassagistName.text = massage_name.formatNullString()
                //距离文本
                tvDistance.text = distance_text.formatNullString()
                //性别
                if ("1" == sex) {
                    //男
                    ivSex.setImageResource(R.drawable.ic_fm_male)
                    // Each branch sets both the icon and the info background, so a recycled row
                    // drops the other sex's styling; only "1" is male, and any other value or null
                    // takes the female branch.
                    llMassagistInfoView.setBackgroundResource(R.drawable.shape_arc_blue_b8d6fa)
                } else {
                    //女
                    ivSex.setImageResource(R.drawable.ic_fm_female)
                    llMassagistInfoView.setBackgroundResource(R.drawable.shape_arc_pink_f5cbeb)
                }
                //状态文本
                tvStatus.text = status_text
                //状态值
                if ("1" == status_value) {
                    // Only status_value "1" gets the common button shape; "0", null or anything
                    // else gets the gray one.
                    tvStatus.setBackgroundResource(R.drawable.shape_common_button)
                } else {
                    tvStatus.setBackgroundResource(R.drawable.shape_arc_gray_cbcbcb)
                }
            }
        }
    }
}
