/*
 * Shows a list of user comments, one row per UserCommentBean.ListBean, using the BaseQuickAdapter
 * base class. onCreateViewHolder builds a ViewHolder whose default binding inflates the row
 * layout. onBindViewHolder then fills in the user name, time, content and a score icon.
 */
package com.teldelin.letong.ui.home.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemUserCommentBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.UserCommentBean
import com.teldelin.letong.utils.LogUtil

/**
 * 评论用户的Adapter
 */
class UserCommentAdapter : BaseQuickAdapter<UserCommentBean.ListBean, UserCommentAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    /**
     * A null item leaves the row as it was. For a non-null item, the name, time and content go
     * through formatNullString before display.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: UserCommentBean.ListBean?) {
        item?.let {
            holder.binding.tvUserName.text = it.user_name.formatNullString()
            holder.binding.tvCommentTime.text = it.add_time_text.formatNullString()
            try {
                // The icon is made visible first because a recycled holder may have been hidden by
                // an earlier failed parse.
                holder.binding.ivCommentScoreImage.visible()
                // If comment_rank is not numeric, parseInt throws. The catch block then logs the
                // error and hides the icon.
                val commentResultType = Integer.parseInt(it.comment_rank.formatNullString())
                holder.binding.ivCommentScoreImage.setImageResource(
                    when (commentResultType) {
                        // Ranks 1 and 2 both show the bad icon and rank 3 shows the mid icon. Any
                        // other number shows the good icon: "5" does, and so do "0" and "-1".
                        1 -> R.drawable.ic_comment_bad
                        2 -> R.drawable.ic_comment_bad
                        3 -> R.drawable.ic_comment_mid
                        else -> R.drawable.ic_comment_good
                    }
                )
            } catch (e: Exception) {
                LogUtil.e("评分转换错误 = $e")
                holder.binding.ivCommentScoreImage.gone()
            }
            holder.binding.tvCommentContent.text = it.content.formatNullString()

        }
    }

    /**
     * The binding defaults to inflating into parent without attaching, and its root becomes the
     * holder's item view.
     */
    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemUserCommentBinding = ItemUserCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

}
