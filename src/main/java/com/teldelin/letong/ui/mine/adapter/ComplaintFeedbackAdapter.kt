/*
 * Shows selectable complaint feedback types from FeedbackItemBean as text chips. Each row takes
 * the item's name, and its selected flag switches both the text color and the background shape.
 * The selection state lives in the beans and the adapter only reflects it, so whoever toggles
 * selected must get the row rebound to see the change.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemComplaintFeedbackBinding
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.ui.mine.bean.FeedbackItemBean

class ComplaintFeedbackAdapter : BaseQuickAdapter<FeedbackItemBean, ComplaintFeedbackAdapter.ViewHolder>() {
    class ViewHolder(
        parent: ViewGroup, val binding: ItemComplaintFeedbackBinding = ItemComplaintFeedbackBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: FeedbackItemBean?) {
        item?.let {
            holder.binding.tvFeedbackType.text = it.name
            // Text color and background are both set on every bind, whichever state applies, so a
            // recycled chip always matches its current item's flag.
            holder.binding.tvFeedbackType.setTextColor(
                if (it.selected) R.color.red_FE4555.resIdToColorId() else R.color.black_555555.resIdToColorId()
            )
            holder.binding.tvFeedbackType.setBackgroundResource(
                if (it.selected) R.drawable.shape_complaint_feedback_selected else R.drawable.shape_complaint_feedback_normal
            )
        }
    }
}
