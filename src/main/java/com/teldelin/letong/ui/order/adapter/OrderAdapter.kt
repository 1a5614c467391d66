/*
 * Binds order summaries into list cards: therapist name and status, service goods, appointment
 * time, order status, styled prices and a set of action buttons. onBindViewHolder reads each field
 * from the order item and sets the views it touches in both outcomes, so a reused card carries
 * nothing over from the order it showed earlier. The action buttons are driven by string flags:
 * operate picks at most one of three primary buttons, and the can_* fields each toggle their own
 * control.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemOrderBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.invisible
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.order.bean.OrderListBean

class OrderAdapter : BaseQuickAdapter<OrderListBean.ListBean, OrderAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemOrderBinding = ItemOrderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderListBean.ListBean?) {
        item?.let {
            holder.binding.tvMassagistName.text = it.massage_name.formatNullString()
            // isNullOrEmpty decides visibility, so an empty status hides the label instead of
            // showing a blank one.
            if (it.massage_service_text.isNullOrEmpty()) {
                holder.binding.tvMassagistStatus.gone()
            } else {
                holder.binding.tvMassagistStatus.visible()
                holder.binding.tvMassagistStatus.text = it.massage_service_text.formatNullString()
            }
            // apply returns goodsInfo itself, so the run branch only executes when goodsInfo is
            // null, and it then blanks the image, name and price.
            it.goodsInfo?.apply {
                holder.binding.rivServiceImage.loadImage(this.thumb_url.formatNullString())
                holder.binding.tvServiceName.text = this.goods_name.formatNullString()
                // Drop the decimal part when the price has exactly one "."
                val servicePrice = it.goodsInfo?.goods_price.formatNullString().let { price ->
                    if (price.contains(".")) {
                        // With exactly one dot the fraction is dropped, so "99.00" shows as "99";
                        // a value like "1.2.3" splits into three parts and is shown unchanged.
                        price.split(".").let { list ->
                            if (list.size == 2) {
                                list[0]
                            } else {
                                price
                            }
                        }
                    } else {
                        price
                    }
                }
                // The span covers index 0 to 1, only the leading currency symbol, and the true
                // flag makes AbsoluteSizeSpan read the size as dip units.
                holder.binding.tvServicePrice.text = SpannableStringBuilder("\uffe5" + servicePrice).apply {
                    setSpan(AbsoluteSizeSpan(R.dimen.sp_10.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } ?: run {
                holder.binding.rivServiceImage.loadImage("")
                holder.binding.tvServiceName.text = ""
                holder.binding.tvServicePrice.text = ""
            }
            holder.binding.tvAppointmentTime.text = R.string.appointment_service_time_colon.resIdToString() + it.best_time_text.formatNullString()
            holder.binding.tvOrderStatus.text = it.status_text.formatNullString()
            // Only order_status "4" reveals the refund tip; every other value uses invisible
            // rather than gone.
            if ("4" == it.order_status) {
                holder.binding.tvMerchantRefundTips.visible()
            } else {
                holder.binding.tvMerchantRefundTips.invisible()
            }
            val orderPrice = "\uffe5" + it.order_amount.formatNullString()
            SpannableStringBuilder(orderPrice).apply {
                setSpan(AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // Shrink the decimal part as well
                val start = orderPrice.indexOf(".")
                if (start >= 0) {
                    setSpan(AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true), start, orderPrice.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }.apply {
                holder.binding.tvOrderPrice.text = this
            }
            if ("1" == it.show_warm_reminder) {
                holder.binding.llFriendlyReminder.visible()
            } else {
                holder.binding.llFriendlyReminder.gone()
            }
            // All three primary buttons are cleared first, so an operate of null or any value
            // other than "1", "2" or "3" leaves none of them showing.
            holder.binding.tvWaitPay.gone()
            holder.binding.tvStartService.gone()
            holder.binding.tvFinishService.gone()
            it.operate?.apply {
                when (this) {
                    "1" -> {
                        holder.binding.tvWaitPay.visible()
                    }

                    "2" -> {
                        holder.binding.tvStartService.visible()
                    }

                    "3" -> {
                        holder.binding.tvFinishService.visible()
                    }
                }
            }
            if ("1" == it.can_contact_supplier) {
                holder.binding.tvContactMerchant.visible()
            } else {
                holder.binding.tvContactMerchant.gone()
            }
            // The evaluate button keys on "2", unlike the other can_* flags here, which key on
            // "1".
            if ("2" == it.can_comment) {
                holder.binding.tvEvaluate.visible()
            } else {
                holder.binding.tvEvaluate.gone()
            }
            if ("1" == it.can_add_clock) {
                holder.binding.tvAddClock.visible()
            } else {
                holder.binding.tvAddClock.gone()
            }
            if ("1" == it.can_del) {
                holder.binding.ivDelete.visible()
            } else {
                holder.binding.ivDelete.gone()
            }
        }
    }
}
