/*
 * Describes one page of merchant results, together with optional paging data in pager. Each
 * merchant entry carries its own nested list of massagists.
 */
package com.teldelin.letong.ui.home.bean

import com.teldelin.letong.bean.PagerBean

class MerchantShopBean(val lists: MutableList<ListBean> = mutableListOf<ListBean>(),
                            val pager: PagerBean? = null)
{
    data class ListBean(
            val supplier_id: String? = "",                // 商家id
            val supplier_name: String? = "",                // 商家名
            val high_evaluate: String? = "",                    // 好评
            val logo_url: String? = "",                    // 商家logo
            val massageLists: MutableList<MassagistBean>? = mutableListOf<MassagistBean>()
    )

    /**
     * Unlike the other fields, supplier_id and toMerchantDetail are var, so they can be set on an
     * entry after it is built. Both default to an empty string or false.
     */
    data class MassagistBean(
            val massage_id: String? = "",                // 按摩师id
            val massage_name: String? = "",                // 按摩师名称
            val avatar_url: String? = "",                // 头像
            val distance_text: String? = "",            // 距离
            var supplier_id: String?                    // 商家id
                                                =            "",
            var toMerchantDetail: Boolean = false     // 显示商家
    )
}
