/*
 * Shows the available payment methods as rows, each with a label, an icon picked from pay_name and
 * a check mark for the selected one. The adapter only reads the selected flag, so whoever changes
 * it must refresh the list for the mark to move.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemPaymentPatternBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.ui.order.bean.PaymentPatternBean

/**
 * 支付方式Adapter
 */
class PaymentPatternAdapter: BaseQuickAdapter<PaymentPatternBean.PaymentBean, PaymentPatternAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: PaymentPatternBean.PaymentBean?) {
        item?.let {
            holder.binding.tvName.text = it.pay_desc.formatNullString()
            // Matching is exact and case-sensitive. Only "alipay" and "weixin" get their own
            // icons, and any other value, null included, gets the placeholder color resource as a
            // plain color fill.
            holder.binding.ivIcon.setImageResource(
                when(it.pay_name) {
                    "alipay" -> R.drawable.ic_spp_alipay
                    "weixin" -> R.drawable.ic_spp_wechat_pay
                    else -> R.color.placeholder_color
                }
            )
            // Both branches set an image, so a recycled row never keeps the previous item's mark.
            if(it.selected) {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_spp_selected)
            } else {
                holder.binding.ivSelect.setImageResource(R.drawable.ic_spp_normal)
            }
        }
    }

    class ViewHolder(parent: ViewGroup,
                     val binding: ItemPaymentPatternBinding = ItemPaymentPatternBinding.inflate(
                         LayoutInflater.from(parent.context), parent, false
                     )
    ): RecyclerView.ViewHolder(binding.root)
}
