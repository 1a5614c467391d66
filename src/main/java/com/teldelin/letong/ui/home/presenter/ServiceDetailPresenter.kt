/*
 * Requests one service's details by the view's goods id through the multiple-status layout. On
 * success it fills the activity: first the whole bean, then the initial tab, then the separate
 * header fields from goodsInfo. Both prices are cut to their integer part and wrapped in spans.
 * The current price gets a resized currency sign. The original price is struck through and shown
 * only when goods_type is "2". The efficacy list is capped at its first three entries. If
 * goodsInfo is null, only the bean and the tab are set.
 */
package com.teldelin.letong.ui.home.presenter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import com.teldelin.letong.R
import com.teldelin.letong.base.BasePresenter
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.extension.resIdToString
import com.teldelin.letong.extension.sp2TextSizeInt
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.network.subscribe.subscribeMultipleStatusLayoutIntactly
import com.teldelin.letong.ui.home.activity.ServiceDetailActivity
import com.teldelin.letong.ui.home.bean.ServiceDetailBean

class ServiceDetailPresenter : BasePresenter<ServiceDetailActivity>() {

    fun getServiceDetailsData() {
        val requestParameters = mutableMapOf(
            "goods_id" to view.getServiceId()
        )
        model.getServiceDetailData(requestParameters.encrypt(), view)
            .subscribeMultipleStatusLayoutIntactly(
                activity,
                view.getMultipleStatusLayout(),
                onSuccess = { it?.apply { composeServiceDetailsData(this) } })
    }

    private fun composeServiceDetailsData(serviceDetailBean: ServiceDetailBean) {
        view.setServiceDetailData(serviceDetailBean)
        // Only the "service_detail_massagist" source opens tab 0. Every other source, known or
        // not, opens tab 1.
        view.initServiceDetailTab(
            when (view.getStartSource()) {
                "service_detail_massagist" -> 0
                "service_detail_project_introduce" -> 1
                else -> 1
            }
        )
        val goodsInfo = serviceDetailBean.goodsInfo
        goodsInfo?.apply {
            view.setServiceImage(service_image_url.formatNullString())

            view.setServiceName(goods_name.formatNullString())

            // The price is truncated, not rounded: "128.50" splits into ["128", "50"] and gives
            // "128", while "99.99" gives "99". A value such as "1.2.3" splits into three parts and
            // is kept whole.
            view.setServicePrice((price.formatNullString().let { price ->
                if (price.contains(".")) {
                    val list = price.split(".")
                    return@let if (list.size == 2) list[0] else price
                } else {
                    return@let price
                }
            }).let { price ->
                val span = SpannableString("￥$price")
                span.setSpan(
                    AbsoluteSizeSpan(R.dimen.sp_11.sp2TextSizeInt(), true),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                return@let span
            })

            // Any goods_type other than "2" passes an empty string as the original price.
            view.setServiceOriginalPrice(if ("2" == goods_type)
                original_price.formatNullString().let { originalPrice ->
                    if (originalPrice.contains(".")) {
                        val list = originalPrice.split(".")
                        return@let if (list.size == 2) list[0] else originalPrice
                    } else {
                        return@let originalPrice
                    }
                }.let { originalPrice ->
                    val span = SpannableString("￥$originalPrice")
                    // The strikethrough spans the whole text, the currency sign included.
                    span.setSpan(
                        StrikethroughSpan(),
                        0,
                        span.length,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    return@let span
                }
            else "")

            // The text is the resource label followed directly by the order count, with no
            // separator.
            view.setServiceOrderNumber(
                "${R.string.already_service_number.resIdToString()}${
                    order_count.formatNullString()
                }")

            // Null or empty gives an empty list, and one or two entries are copied as they are.
            // Three or more keep only the first three; for example, five efficacies show entries
            // 0, 1 and 2.
            view.setServiceEfficacyData(if (service_efficacy_lists.isNullOrEmpty()) ArrayList() else
                when (service_efficacy_lists.size) {
                    1 -> mutableListOf(service_efficacy_lists[0])
                    2 -> mutableListOf(service_efficacy_lists[0], service_efficacy_lists[1])
                    else -> mutableListOf(
                        service_efficacy_lists[0],
                        service_efficacy_lists[1],
                        service_efficacy_lists[2]
                    )
                })
        }
    }
}
