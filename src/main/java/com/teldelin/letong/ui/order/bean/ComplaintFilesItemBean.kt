/*
 * Complaint attachment record with defaults for every field; only path, url and urlBig can be
 * reassigned.
 */
package com.teldelin.letong.ui.order.bean

data class ComplaintFilesItemBean(
    var path: String = "",
    var url: String = "",
    var urlBig: String = "",
    val time: String = "",
    val fileType: String = "",
    val videoCoverUrl: String = "",
    val addFileItem: Boolean = false
)
