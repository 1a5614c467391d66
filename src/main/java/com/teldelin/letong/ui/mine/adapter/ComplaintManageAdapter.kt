/*
 * Lists the user's complaints from ComplaintManageBean.ListBean. Order number, status text,
 * merchant, massagist and time are bound as text, and the status code decides whether the revoke
 * action and the status label are shown. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.databinding.ItemComplaintManageBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.mine.bean.ComplaintManageBean

class ComplaintManageAdapter : BaseQuickAdapter<ComplaintManageBean.ListBean, ComplaintManageAdapter.ViewHolder>() {
    class ViewHolder(
        parent: ViewGroup, val binding: ItemComplaintManageBinding = ItemComplaintManageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ComplaintManageBean.ListBean?) {
        item?.let {
            holder.binding.tvOrderNumber.text = it.order_sn.formatNullString()
            holder.binding.tvComplaintStatus.text = it.status_text.formatNullString()
            holder.binding.tvMerchantName.text = it.supplier_name.formatNullString()
            holder.binding.tvMassagistName.text = it.massage_name.formatNullString()
            holder.binding.tvComplaintTime.text = it.add_time_text.formatNullString()

            // Only status "1" shows the revoke button and the status text. Any other value, null
            // included, hides both, so the status text set above is then not displayed. Both
            // branches set visibility, so recycled rows do not inherit it.
            if ("1" == it.status) {
                holder.binding.tvRevocationComplaint.visible()
                holder.binding.tvComplaintStatus.visible()
            } else {
                holder.binding.tvRevocationComplaint.gone()
                holder.binding.tvComplaintStatus.gone()
            }
        }
    }
}
