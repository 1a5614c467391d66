/*
 * Carries a file URL and file type, both non-null and defaulting to empty strings.
 */
package com.teldelin.letong.bean

data class FileSubmitBean(
    val file_url: String = "",
    val file_type: String = ""
)
