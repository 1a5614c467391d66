/*
 * Fills the list of bookable service times when an order is submitted, each slot showing its time,
 * an optional night tag and a selected or normal background. onBindViewHolder trims the slot text
 * to its time part, shows the tag for status "2" and picks the background from the selected flag.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemServiceTimeBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.order.bean.OrderSettlementBean

/**
 * 订单提交-预约时间Adapter
 */
class ServiceTimeAdapter(): BaseQuickAdapter<OrderSettlementBean.TimeBean, ServiceTimeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderSettlementBean.TimeBean?) {
        item?.let {
            // Show only the time part when the text is "date time"
            var time = it.time_text.formatNullString()
            // Only text that splits into exactly two parts is shortened, so "Mon 10:30" becomes
            // "10:30". Text such as "a b c", or text with a doubled space, yields three or more
            // parts and keeps its full form.
            if(time.contains(" ")){
                time.split(" ").let {
                    if(it.size==2){
                        time = it[1]
                    }
                }
            }
            holder.binding.tvTime.text = time
            // The literal is on the left, so a null status compares false and hides the tag.
            if("2" == it.status)
                holder.binding.tvNight.visible()
            else holder.binding.tvNight.gone()
            holder.binding.tvTime.setBackgroundResource(if(it.selected)
                R.drawable.shape_service_time_selected else R.drawable.shape_service_time_normal)
        }
    }

    class ViewHolder(parent: ViewGroup,
                     val binding: ItemServiceTimeBinding = ItemServiceTimeBinding.inflate(
                         LayoutInflater.from(parent.context), parent, false
                     )
    ): RecyclerView.ViewHolder(binding.root)
}
