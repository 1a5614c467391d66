/*
 * Holds one page of massagist search results with an optional pager. The list itself may be null,
 * unlike the merchant result list, which never is.
 */
package com.teldelin.letong.ui.home.bean

import com.teldelin.letong.bean.PagerBean

data class SearchResultBean(
        val lists: MutableList<ListBean>? = mutableListOf<ListBean>(),
        val pager: PagerBean? = null
) {
    /**
     * Only isEmptyView is mutable and defaults to false, so a parsed entry is an ordinary row
     * until code sets it. The other fields default to empty strings.
     */
    data class ListBean(
            val massage_id: String? = "",                // 按摩师id
            val massage_name: String? = "",              // 按摩师名称
            val avatar_url: String? = "",                // 头像
            val distance: String? = "",                  // 距离
            val distance_type: String? = "",             //    接近类型  0：真实距离   1：附近距离
            val distance_text: String? = "",             // 距离描述
            val discount_goods: String? = "",            // 参与的优惠
            val gold_type: String? = "",                 // 用于是否显示金牌
            var isEmptyView: Boolean = false           // 用于表格是否为空
    )


}
