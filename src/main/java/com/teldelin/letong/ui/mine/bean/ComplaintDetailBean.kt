/*
 * Holds one complaint's details: a nested record with order, supplier, status, description and
 * reply text, plus a list of image URL pairs and video URL and cover strings. Every property is
 * nullable and has a default, so any of them can be left out when an instance is built.
 */
package com.teldelin.letong.ui.mine.bean

data class ComplaintDetailBean(
    val complaintInfo: ComplaintInfoBean? = null,
    val imageLists: List<ImageBean>? = ArrayList(),
    val video_url:String? = "",
    val video_cover:String? = ""
)  {
    /**
     * Ids, times and names are all kept as strings defaulting to empty, while the outer
     * complaintInfo itself defaults to null.
     */
    data class ComplaintInfoBean(
            val id: String? = "",
            val order_id: String? = "",
            val order_sn: String? = "",
            val supplier_id: String? = "",
            val massage_id: String? = "",
            val status_text: String? = "",
            val add_time_text: String? = "",
            val desc: String? = "",
            val reply_time_text: String? = "",
            val reply_opinion: String? = "",
            val type_id: String? = "",
            val type_name: String? = "",
            val massage_name: String? = "",
            val supplier_name: String? = ""
    )

    data class ImageBean(
            val image_url: String? = "",
            val image_url_big: String? = ""
    )


}
