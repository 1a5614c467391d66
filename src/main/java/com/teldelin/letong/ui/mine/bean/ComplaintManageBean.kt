/*
 * Holds one page of complaint summaries: a list of ListBean rows together with a PagerBean, both
 * nullable with defaults.
 */
package com.teldelin.letong.ui.mine.bean

import com.teldelin.letong.bean.PagerBean

data class ComplaintManageBean(
        val lists: List<ListBean>? = ArrayList(),
        val pager: PagerBean? = null
) {
    /**
     * Unlike ComplaintInfoBean, this row carries a separate status value alongside status_text,
     * and it has no description or reply fields.
     */
    data class ListBean(
            val id: String? = "",
            val order_id: String? = "",
            val order_sn: String? = "",
            val supplier_id: String? = "",
            val massage_id: String? = "",
            val status: String? = "",
            val status_text: String? = "",
            val add_time_text: String? = "",
            val massage_name: String? = "",
            val supplier_name: String? = ""
    )


}
