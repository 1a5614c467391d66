/*
 * Holds one page of the service detail technicians list: a mutable list of entries, empty by
 * default, and nullable paging data.
 */
package com.teldelin.letong.ui.home.bean

import com.teldelin.letong.bean.PagerBean

/**
 * @describe 服务详情-技师列表数据类
 */
data class ServiceDetailMassagistBean(
    val lists: MutableList<ListBean>? = mutableListOf(),
    val pager: PagerBean? = null
){
    /**
     * One technician entry; each field is a nullable string that defaults to empty.
     */
    data class ListBean(
        val massage_id: String? = "",
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val status: String? = "",
        val sex: String? = "",
        val experience: String? = "",
        val traffic_type_text: String? = "",
        val cert: String? = "",
        val distance_text: String? = "",
        val desc: String? = "",
        val supplier_id: String? = "",
        val supplier_name: String? = ""
    )
}
