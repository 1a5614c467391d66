/*
 * Wraps a nullable list of UploadBean entries, defaulting to an empty ArrayList.
 */
package com.teldelin.letong.bean

data class FileUploadBean(
    val lists: List<UploadBean>? = ArrayList()
)
