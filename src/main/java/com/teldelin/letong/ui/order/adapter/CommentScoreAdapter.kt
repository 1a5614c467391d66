/*
 * Binds score choices into rows showing an icon resource, a title and a background that marks the
 * selected choice. Holders come from onCreateViewHolder with an inflated row binding, and
 * onBindViewHolder reads each item's icon, title and selected flag.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemCommentScoreBinding
import com.teldelin.letong.ui.order.bean.CommentScoreItemBean

class CommentScoreAdapter : BaseQuickAdapter<CommentScoreItemBean, CommentScoreAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemCommentScoreBinding = ItemCommentScoreBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CommentScoreItemBean?) {
        item?.let {
            holder.binding.ivIcon.setImageResource(item.icon)
            holder.binding.tvTitle.text = item.title
            // Both branches set a background so a recycled row never keeps the highlight of an
            // item bound before it; a null item skips all of this.
            if (item.selected) {
                holder.binding.llMainView.setBackgroundResource(R.drawable.shape_arc_yellow_fff1d5)
            } else {
                holder.binding.llMainView.setBackgroundResource(R.drawable.shape_arc_gray_fafafa)
            }
        }
    }
}
