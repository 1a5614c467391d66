/*
 * Renders each MassagistDetailServiceBean.ListBean as a service row with image, name, duration,
 * price, order count, an optional discount tag and a nested horizontal list of efficacy tags.
 * onBindViewHolder cuts the price down to its integer part and shrinks the currency sign. It trims
 * the efficacy list by text length, then builds a new MassagistDetailEfficacyAdapter for the
 * nested RecyclerView on every bind.
 */
package com.teldelin.letong.ui.home.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemMassagistDetailServiceBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.home.bean.MassagistDetailServiceBean

class MassagistDetailServiceAdapter :
    BaseQuickAdapter<MassagistDetailServiceBean.ListBean, MassagistDetailServiceAdapter.ViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int,
        item: MassagistDetailServiceBean.ListBean?
    ) {
        item ?: return
        holder.binding.rivServiceImage.loadImage(item.service_image_url.formatNullString())
        holder.binding.tvServiceName.text = item.goods_name.formatNullString()
        // The minute resource string is appended straight after the raw service_time value, with
        // nothing added between them.
        holder.binding.tvServiceTime.text = item.service_time.formatNullString() + R.string.minute.resIdToString()
        // Show only the integer part of the price
        var servicePrice = item.price.formatNullString()
        // The decimal part is dropped only when splitting on "." gives exactly two parts. "128.50"
        // becomes "128", while "1.2.3" has three parts and stays as it is. Nothing is rounded, so
        // "99.99" shows as "99".
        if (servicePrice.contains(".")) {
            val spiltStr = servicePrice.split(".")
            if (spiltStr.size == 2) {
                servicePrice = spiltStr[0]
            }
        }
        // Smaller currency sign
        val priceText = SpannableString("￥$servicePrice")
        // The span covers index 0 to 1, which is only the "￥" character. The true argument makes
        // AbsoluteSizeSpan read the size as dip units.
        priceText.setSpan(
            AbsoluteSizeSpan(R.dimen.sp_10.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.binding.tvServicePrice.text = priceText
        // A null list stays null and hides the tag view. An empty list gives an empty ArrayList,
        // which leaves the view visible with no tags. A single entry is kept. With two or more
        // entries, the first two are kept only if their joined length is at most 10: "Relax" plus
        // "Sleep" is 10 and keeps both, while 11 or more keeps only the first.
        val efficacyList = item.service_efficacy_lists?.let { lists ->
            when (lists.size) {
                0 -> ArrayList()
                1 -> lists
                else -> if (("" + lists[0] + lists[1]).length <= 10) {
                    arrayListOf(lists[0], lists[1])
                } else {
                    arrayListOf(lists[0])
                }
            }
        }
        if (efficacyList != null) {
            holder.binding.rvEfficacyTag.visible()
            // A new adapter and layout manager are made on every bind, not reused across recycles.
            // suppressLayout(true) then makes the nested list ignore later layout and scroll
            // requests.
            val efficacyAdapter = MassagistDetailEfficacyAdapter()
            efficacyAdapter.submitList(efficacyList)
            holder.binding.rvEfficacyTag.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = efficacyAdapter
                suppressLayout(true)
            }
        } else {
            holder.binding.rvEfficacyTag.gone()
        }
        // The order count is appended directly after the colon-ending label resource.
        holder.binding.tvServiceOrderNumber.text =
            R.string.order_total_number_colon.resIdToString() + item.order_count.formatNullString()
        // The discount tag here depends on goods_type being exactly "2", which is a different
        // field and value from the check in HomeMassagistAdapter.
        if ("2" == item.goods_type) {
            holder.binding.tvDiscountProjectTag.visible()
        } else {
            holder.binding.tvDiscountProjectTag.gone()
        }
    }

    class ViewHolder(
        parent: ViewGroup,
        val binding: ItemMassagistDetailServiceBinding = ItemMassagistDetailServiceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

}
