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
            holder.binding.tvOrderNumber.text = formatNullString(it.order_sn)
            holder.binding.tvComplaintStatus.text = formatNullString(it.status_text)
            holder.binding.tvMerchantName.text = formatNullString(it.supplier_name)
            holder.binding.tvMassagistName.text = formatNullString(it.massage_name)
            holder.binding.tvComplaintTime.text = formatNullString(it.add_time_text)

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
