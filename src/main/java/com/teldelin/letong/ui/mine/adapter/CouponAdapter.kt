/*
 * Lists coupons from CouponBean.ListBean, binding the title, the expiry date, an amount prefixed
 * with a currency sign and a minimum-spend condition. It then styles the card by couponType. Rows
 * are inflated in onCreateViewHolder. onBindViewHolder sets the text first, then the colors and
 * the status badge. Every branch sets the same left strip, badge visibility and four text colors,
 * so for a non-null item a recycled card never keeps another coupon's styling.
 */
package com.teldelin.letong.ui.mine.adapter

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.teldelin.letong.R
import com.teldelin.letong.databinding.ItemCouponBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.resIdToColorId
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.mine.bean.CouponBean

class CouponAdapter : BaseQuickAdapter<CouponBean.ListBean, CouponAdapter.ViewHolder>() {
    class ViewHolder(
        parent: ViewGroup, val binding: ItemCouponBinding = ItemCouponBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: CouponBean.ListBean?) {
        item?.let {
            holder.binding.tvCouponTitle.text = it.type_name.formatNullString()
            holder.binding.tvCouponExpirationDate.text =
                R.string.expiration_date_colon.resIdToString() + it.use_end_date_text.formatNullString()

            // The span covers only index 0 to 1, the leading yen sign, and sets it to the sp_13
            // size while the amount keeps the view's own text size. For example, "￥20" renders the
            // sign at that size and "20" at the view's size. The true argument makes
            // AbsoluteSizeSpan read the size in dip rather than pixels.
            holder.binding.tvCouponMoney.text = SpannableStringBuilder("￥${it.type_money.formatNullString()}").apply {
                setSpan(AbsoluteSizeSpan(R.dimen.sp_13.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Builds the spend condition from the raw amount; for example, min_goods_amount "100"
            // gives "满100元可用".
            holder.binding.tvCouponUseConditions.text = "满${it.min_goods_amount.formatNullString()}元可用"
            // Type "1" and any unrecognized or null value get the same full-color look with no
            // badge. Type "2" keeps the full colors but shows the used badge. Type "3" shows the
            // expired badge and swaps every color for a faded variant.
            when (it.couponType) {
                "1" -> {
                    holder.binding.leftView.setBackgroundColor(R.color.main_color.resIdToColorId())
                    holder.binding.ivCouponStatus.gone()
                    holder.binding.tvCouponTitle.setTextColor(R.color.black_333333.resIdToColorId())
                    holder.binding.tvCouponExpirationDate.setTextColor(R.color.gray_888888.resIdToColorId())
                    holder.binding.tvCouponMoney.setTextColor(R.color.red_FC3546.resIdToColorId())
                    holder.binding.tvCouponUseConditions.setTextColor(R.color.black_555555.resIdToColorId())
                }

                "2" -> {
                    holder.binding.leftView.setBackgroundColor(R.color.main_color.resIdToColorId())
                    holder.binding.ivCouponStatus.visible()
                    // The badge image is set on each bind because the same ImageView serves both
                    // the used and the expired states.
                    holder.binding.ivCouponStatus.setImageResource(R.drawable.ic_coupon_have_used)
                    holder.binding.tvCouponTitle.setTextColor(R.color.black_333333.resIdToColorId())
                    holder.binding.tvCouponExpirationDate.setTextColor(R.color.gray_888888.resIdToColorId())
                    holder.binding.tvCouponMoney.setTextColor(R.color.red_FC3546.resIdToColorId())
                    holder.binding.tvCouponUseConditions.setTextColor(R.color.black_555555.resIdToColorId())
                }

                "3" -> {
                    // The expired card changes the left strip and all four text colors, so the
                    // whole card reads as inactive rather than only showing the badge.
                    holder.binding.leftView.setBackgroundColor(R.color.red_B3FF3949.resIdToColorId())
                    holder.binding.ivCouponStatus.visible()
                    holder.binding.ivCouponStatus.setImageResource(R.drawable.ic_coupon_have_expired)
                    holder.binding.tvCouponTitle.setTextColor(R.color.black_94333333.resIdToColorId())
                    holder.binding.tvCouponExpirationDate.setTextColor(R.color.gray_47888888.resIdToColorId())
                    holder.binding.tvCouponMoney.setTextColor(R.color.red_80FC3546.resIdToColorId())
                    holder.binding.tvCouponUseConditions.setTextColor(R.color.black_80555555.resIdToColorId())
                }

                else -> {
                    holder.binding.leftView.setBackgroundColor(R.color.main_color.resIdToColorId())
                    holder.binding.ivCouponStatus.gone()
                    holder.binding.tvCouponTitle.setTextColor(R.color.black_333333.resIdToColorId())
                    holder.binding.tvCouponExpirationDate.setTextColor(R.color.gray_888888.resIdToColorId())
                    holder.binding.tvCouponMoney.setTextColor(R.color.red_FC3546.resIdToColorId())
                    holder.binding.tvCouponUseConditions.setTextColor(R.color.black_555555.resIdToColorId())
                }
            }
        }
    }
}
