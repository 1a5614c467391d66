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
            it.goodsInfo?.let { goodsInfo ->
                holder.binding.rivServiceImage.loadImage(formatNullString(goodsInfo.thumb_url))
                holder.binding.tvServiceName.text = formatNullString(goodsInfo.goods_name)
            }
            holder.binding.tvCommentTime.text = resIdToString(R.string.comment_time_colon) + formatNullString(it.add_time_text)
            holder.binding.tvMassagistName.text = resIdToString(R.string.massagist_name_colon) + formatNullString(it.massage_name)
            holder.binding.tvOrderNumber.text = resIdToString(R.string.order_sn_colon) + formatNullString(it.order_sn)
            holder.binding.tvCommentContent.text = formatNullString(it.content)

            try {
                holder.binding.ivCommentScoreImage.visible()
                when (formatNullString(it.comment_rank).toInt()) {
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
