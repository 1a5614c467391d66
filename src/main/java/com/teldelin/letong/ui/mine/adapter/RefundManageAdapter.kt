/*
 * Binds refund rows for a RecyclerView through BaseQuickAdapter, writing the order number, refund
 * status, refund amount and refunded goods of each ListBean into an inflated row binding. The
 * amount and the goods price are spannable strings with a leading "￥" drawn at a separate absolute
 * size, as is the amount's decimal part. The amount row is shown or hidden based on the amount
 * string, and the goods views are cleared when goodsInfo is null.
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
import com.teldelin.letong.databinding.ItemRefundManageBinding
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.gone
import com.teldelin.letong.extension.loadImage
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.extension.visible
import com.teldelin.letong.ui.mine.bean.RefundManageBean.ListBean

class RefundManageAdapter : BaseQuickAdapter<ListBean, RefundManageAdapter.ViewHolder>() {

    class ViewHolder(parent: ViewGroup, val binding: ItemRefundManageBinding = ItemRefundManageBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, position: Int, item: ListBean?) {
        item?.apply {
            holder.binding.apply {
                //订单号
                tvOrderNumber.text = order_sn.formatNullString()
                //状态文本
                tvRefundStatus.text = status_back_text.formatNullString()
                //退款金额
                val refundMoney = refund_money.formatNullString()
                // The sign is prepended before indexing, so the spans below use offsets into this
                // full string.
                val refundMoneyText = "￥$refundMoney"
                tvRefundMoney.text = SpannableStringBuilder(refundMoneyText).apply {
                    // Offsets 0 to 1 cover only the "￥" sign; the true flag makes the size count
                    // in dip units.
                    setSpan(AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    //小数部分
                    val dotIndex = refundMoneyText.indexOf(".")
                    // For "12.50" the text is "￥12.50", dotIndex is 3 and the span covers ".50";
                    // with no dot, as in "12", only the sign is resized.
                    if (dotIndex >= 0) {
                        setSpan(AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true), dotIndex, refundMoneyText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                }
                //退款金额视图
                if (refundMoney.isBlank() || "0" == refundMoney || "0.0" == refundMoney || "0.00" == refundMoney) {
                    // Only a blank amount or the exact strings "0", "0.0" and "0.00" hide the row;
                    // an amount such as "0.50" keeps it visible.
                    llRefundMoneyView.gone()
                } else {
                    llRefundMoneyView.visible()
                }
                //商品信息
                goodsInfo?.apply {
                    //图片
                    rivServiceImage.loadImage(thumb_url.formatNullString())
                    //商品名称
                    tvServiceName.text = goods_name.formatNullString()
                    //商品价格
                    tvServicePrice.text = SpannableStringBuilder("￥${goods_price.formatNullString()}").apply {
                        setSpan(AbsoluteSizeSpan(R.dimen.sp_10.sp2TextSizeInt(), true), 0, 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    }
                } ?: run {
                    // All three goods views are cleared so that a recycled row does not keep the
                    // previous item's goods.
                    rivServiceImage.loadImage("")
                    tvServiceName.text = ""
                    tvServicePrice.text = ""
                }
            }
        }
    }
}
