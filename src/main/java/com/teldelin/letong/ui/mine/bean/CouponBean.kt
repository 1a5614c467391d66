/*
 * Holds one page of coupon rows with pager data; each row field is a nullable string that defaults
 * to empty when not supplied.
 */
package com.teldelin.letong.ui.mine.bean

import com.teldelin.letong.bean.PagerBean

data class CouponBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null,
) {
    data class ListBean(
        val bonus_id: String? = "",
        val use_end_date_text: String? = "",
        val bonus_type_id: String? = "",
        val type_money: String? = "",
        val type_name: String? = "",
        val min_goods_amount: String? = "",
        var couponType: String? = "",
    )
}
