/*
 * Holds a detail record for one massage worker: the outer class groups an existence string, a
 * profile block, one video and an image list. Every field is nullable with a default, so readers
 * should null-check each value.
 */
package com.teldelin.letong.ui.home.bean

data class MassagistDetailBean(
    val massageExist: String? ="",
    val massageInfo: MassageInfoBean? = null,
    val videoInfo: VideoInfoBean? = null,
    val imageLists: List<ImageBean>? = ArrayList()
) {
    /**
     * All profile values, including counts, scores, distance and flags, are stored as strings.
     */
    data class MassageInfoBean(
        val massage_id: String? = "",
        val supplier_id: String? = "",
        val massage_name: String? = "",
        val avatar_url: String? = "",
        val avatar_url_big: String? = "",
        val status_name: String? = "",
        val status: String? = "",
        val sex: String? = "",
        val desc: String? = "",
        val similar_text: String? = "",
        val traffic_type_text: String? = "",
        val experience: String? = "",
        val comment_count: String? = "",
        val comment_score: String? = "",
        val cert: String? = "",
        val supplier_name: String? = "",
        val distance_text: String? = "",
        val is_collection: String? = "",
        val order_count: String? = ""
    )
    data class VideoInfoBean(
        val video: String? = "",
        val video_cover: String? = ""
    )
    /**
     * Each image has a normal and a big URL, matching the avatar's pair of URLs.
     */
    data class ImageBean(
        val image_url: String? = "",
        val image_url_big: String? = ""
    )

}
