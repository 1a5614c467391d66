/*
 * Shows UserCommentNumberBean.CommentNumberBean items as text chips in a RecyclerView, styled by
 * each item's selected flag. The holder inflates ItemUserCommentNumberBinding once, and each bind
 * sets the text and picks the selected or unselected look.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemUserCommentNumberBinding
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.ui.home.bean.UserCommentNumberBean

class UserCommentNumberAdapter : BaseQuickAdapter<UserCommentNumberBean.CommentNumberBean, UserCommentNumberAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: UserCommentNumberBean.CommentNumberBean?) {
        // A null item changes nothing, so a recycled holder keeps its previous text and style.
        item?.let {
            holder.binding.tvText.text = it.text
            // Both branches set text color and background, because a recycled holder would
            // otherwise keep the other state's styling.
            if (it.selected) {
                // setTextColor takes a color value, not a resource id, so R.color entries go
                // through resIdToColorId first.
                holder.binding.tvText.setTextColor(R.color.white.resIdToColorId())
                holder.binding.tvText.setBackgroundResource(R.drawable.shape_common_button)
            } else {
                // Unselected chips use black_333333 text on the shape_arc_white background.
                holder.binding.tvText.setTextColor(R.color.black_333333.resIdToColorId())
                holder.binding.tvText.setBackgroundResource(R.drawable.shape_arc_white)
            }
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemUserCommentNumberBinding = ItemUserCommentNumberBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
