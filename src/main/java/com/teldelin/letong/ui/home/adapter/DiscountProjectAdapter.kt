/*
 * Binds each discounted service entry into an ItemDiscountProjectBinding row: its image, its name
 * with duration, its price, its struck-through original price, its order count and up to two
 * efficacy labels. onCreateViewHolder inflates the row through ViewHolder, and onBindViewHolder
 * fills it from the item. A null item leaves the row with whatever it last showed. The efficacy
 * labels go into a nested list, and a new DiscountProjectServiceEfficiencyAdapter is built for it
 * on every bind.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemDiscountProjectBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.ui.home.bean.DiscountProjectBean

class DiscountProjectAdapter : BaseQuickAdapter<DiscountProjectBean.ListBean, DiscountProjectAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: DiscountProjectBean.ListBean?) {
       item?.run {
           holder.binding.rivServiceImage.loadImage(service_image_url.formatNullString())
            holder.binding.tvServiceNameTime.text = "${goods_name.formatNullString()}/${service_time.formatNullString()}${R.string.minute.resIdToString()}"
            // Drop the fractional part of the price
            val price: String = price.formatNullString().run {
                if (contains(".")) {
                    val pattern = "."
                    val arr = this.split(pattern)
                    if (arr.size == 2) {
                        arr[0]
                    } else {
                        this
                    }
                } else {
                    this
                }
            }
            // The fullwidth yuan sign is prefixed, and only that first character (span 0..1) gets
            // the absolute size from R.dimen.sp_12, read as dip because the second argument is
            // true.
            val spannableStartPrice = SpannableString("\uffe5$price")
            spannableStartPrice.setSpan(AbsoluteSizeSpan(R.dimen.sp_12.sp2TextSizeInt(), true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            holder.binding.tvServicePrice.text = spannableStartPrice
            // original_price is cut the same way, so "199.00" is shown as "199".
            val originalPrice: String = original_price.formatNullString().run {
                if (contains(".")) {
                    val pattern = "."
                    val arr = this.split(pattern)
                    if (arr.size == 2) {
                        arr[0]
                    } else {
                        this
                    }
                } else {
                    this
                }
            }
            val startOriginalPriceContent = "\uffe5$originalPrice"
            val spannableStartOriginalPrice = SpannableString(startOriginalPriceContent)
            // The strikethrough runs over the whole string, the currency sign included.
            spannableStartOriginalPrice.setSpan(StrikethroughSpan(), 0, startOriginalPriceContent.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            holder.binding.tvOriginalPrice.text = spannableStartOriginalPrice
            holder.binding.tvServiceNumber.text = "${R.string.service.resIdToString()}${order_count.formatNullString()}${R.string.ci.resIdToString()}"
            var list: List<String>? = service_efficacy_lists
            // A null or empty list clears the nested adapter, so a recycled row cannot keep a
            // previous item's labels.
            if (!list.isNullOrEmpty()) {
                // Show at most two efficacy entries
                if (list.size > 2) {
                    // filterIndexed keeps only indexes 0 and 1, so five entries become the first
                    // two in their original order.
                    list = list.filterIndexed { index, s ->
                        index < 2
                    }
                }
                val adapter = DiscountProjectServiceEfficiencyAdapter()
                adapter.submitList(list)
                holder.binding.rvServiceEfficiency.run {
                    // The layout manager and adapter are replaced on every bind, and
                    // suppressLayout(true) then stops further layout and scroll calls on the
                    // nested list.
                    layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                    this.adapter = adapter
                    suppressLayout(true)
                }
            } else {
                holder.binding.rvServiceEfficiency.adapter = null
            }
        }
    }

    /**
     * context and viewType are ignored because every row uses the same layout.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }


    /**
     * By default the binding is inflated against parent without attaching, so the row gets the
     * parent's layout params; passing a binding skips the inflation.
     */
    class ViewHolder(parent: ViewGroup, val binding: ItemDiscountProjectBinding= ItemDiscountProjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)
}
