/*
 * Binds each add-on service of an order's detail to one row, showing its image, name, price,
 * duration and the time it was added. onCreateViewHolder builds a ViewHolder that inflates the row
 * binding, and onBindViewHolder passes every field through formatNullString before writing it to
 * the views.
 */
package com.teldelin.letong.ui.order.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemOrderDetailAddClockBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.ui.order.bean.OrderDetailBean

/**
 * 订单详情-加钟Adapter
 */
class OrderDetailAddClockAdapter(): BaseQuickAdapter<OrderDetailBean.AddClickBean, OrderDetailAddClockAdapter.ViewHolder>() {

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: OrderDetailBean.AddClickBean?) {
        item?.let {
            holder.binding.rivServiceImage.loadImage(it.image_url.formatNullString())
            holder.binding.tvServiceName.text = it.goods_name.formatNullString()
            // Shrink the leading currency sign
            holder.binding.tvServicePrice.text = SpannableString("\uffe5" + it.goods_price.formatNullString()).apply {
                // The span covers only index 0 to 1, which is the prepended sign, so the price
                // digits keep the text view's own size; passing true makes the size count in dip
                // units.
                setSpan(AbsoluteSizeSpan(R.dimen.sp_10.sp2TextSizeInt(), true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // The duration is the number followed directly by the minute string with no space
            // added, so 60 shows as 60 plus that text.
            holder.binding.tvServiceTime.text = it.service_time.formatNullString() + R.string.minute.resIdToString()
            holder.binding.tvAddClockTime.text = it.add_time_text.formatNullString()
        }
    }

    /**
     * Row views are inflated from the parent's context with attachToRoot false, because
     * RecyclerView attaches them itself.
     */
    class ViewHolder(parent: ViewGroup,
                     val binding: ItemOrderDetailAddClockBinding = ItemOrderDetailAddClockBinding.inflate(
                         LayoutInflater.from(parent.context), parent, false
                     )
    ): RecyclerView.ViewHolder(binding.root)
}
