/*
 * Tracks one upload, with progress starting at -1 and uploadComplete false until they are updated.
 */
package com.teldelin.letong.bean

data class UploadBean(
    val token: String? = "",
    val key: String? = "",
    var path: String = "",
    var index: String = "",
    var type: String = "",
    var progress: Int = -1,
    var uploadComplete: Boolean = false
)
