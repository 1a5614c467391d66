/*
 * Shows the user's service comments, one row per CommentManageBean.ListBean. Each row has the
 * goods image and name, a labelled time, massagist and order number, the comment text, and an icon
 * chosen from the numeric rating. Rows are inflated in onCreateViewHolder. For a non-null item,
 * onBindViewHolder rewrites every view it touches, so recycled rows do not carry over earlier
 * values.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemCommentManageBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.mine.bean.CommentManageBean
import com.teldelin.letong.utils.LogUtil

class CommentManageAdapter : BaseQuickAdapter<CommentManageBean.ListBean, CommentManageAdapter.ViewHolder>() {
    class ViewHolder(
        parent: ViewGroup, val binding: ItemCommentManageBinding = ItemCommentManageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentManageBean.ListBean?) {
        item?.let {
            // Without goods info, the image and name are cleared explicitly; otherwise a recycled
            // row would still show the previous item's goods.
            it.goodsInfo?.let { goodsInfo ->
                holder.binding.rivServiceImage.loadImage(goodsInfo.thumb_url.formatNullString())
                holder.binding.tvServiceName.text = goodsInfo.goods_name.formatNullString()
            } ?: run {
                holder.binding.rivServiceImage.loadImage("")
                holder.binding.tvServiceName.text = ""
            }
            // Each label is a localized prefix string followed by the raw field value.
            holder.binding.tvCommentTime.text = R.string.comment_time_colon.resIdToString() + it.add_time_text.formatNullString()
            holder.binding.tvMassagistName.text = R.string.massagist_name_colon.resIdToString() + it.massage_name.formatNullString()
            holder.binding.tvOrderNumber.text = R.string.order_sn_colon.resIdToString() + it.order_sn.formatNullString()
            holder.binding.tvCommentContent.text = it.content.formatNullString()

            // The score icon is made visible first because an earlier failed parse may have hidden
            // it on this recycled row.
            try {
                holder.binding.ivCommentScoreImage.visible()
                // Ranks 1 and 2 map to the bad icon and 3 maps to the middle icon. Every other
                // integer, including 0, negative values or values above 5, gets the good icon. A
                // non-numeric rank makes toInt throw, which lands in the catch and hides the icon.
                when (it.comment_rank.formatNullString().toInt()) {
                    1, 2 -> holder.binding.ivCommentScoreImage.setImageResource(R.drawable.ic_comment_bad)

                    3 -> holder.binding.ivCommentScoreImage.setImageResource(R.drawable.ic_comment_mid)

                    else -> holder.binding.ivCommentScoreImage.setImageResource(R.drawable.ic_comment_good)
                }
            } catch (e: Exception) {
                LogUtil.e("评分转换错误 = $e")
                holder.binding.ivCommentScoreImage.gone()
            }
        }
    }
}
