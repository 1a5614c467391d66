/*
 * Holds one photo or video entry; every string defaults to empty, and the only mutable field,
 * index, defaults to -1.
 */
package com.teldelin.letong.ui.home.bean

data class MassagistDetailPhotoBean(
    val imageUrl: String = "",
    val imageUrlBig: String = "",
    val videoUrl: String = "",
    val videoCoverUrl: String = "",
    val type: String = "",
    var index: Int = -1
)
