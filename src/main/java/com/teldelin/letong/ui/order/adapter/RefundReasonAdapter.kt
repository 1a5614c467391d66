/*
 * Lists refund reasons for a refund request, each as a name with a round selection mark. Rows come
 * from onCreateViewHolder and are filled by onBindViewHolder. The selected flag on each ReasonBean
 * alone decides the mark, so whether one reason or several can be chosen depends on how callers
 * set those flags.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemRefundReasonBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.order.bean.ApplyRefundBean

/**
 * 申请退款-退款原因Adapter
 */
class RefundReasonAdapter(): BaseQuickAdapter<ApplyRefundBean.ReasonBean, RefundReasonAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ApplyRefundBean.ReasonBean?) {
        item?.let {
            holder.binding.tvRefundReason.text = it.name.formatNullString()
            // Setting the image in both cases overwrites whatever a reused row showed before.
            if(it.selected){
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_selected)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_common_circle_normal)
            }
        }
    }

    /**
     * Each holder inflates its own ItemRefundReasonBinding against the parent without attaching
     * it.
     */
    class ViewHolder(parent: ViewGroup,
                     val binding: ItemRefundReasonBinding = ItemRefundReasonBinding.inflate(
                         LayoutInflater.from(parent.context), parent, false
                     )
    ): RecyclerView.ViewHolder(binding.root)
}
