/*
 * Holds an about-us title and content, both nullable and defaulting to empty strings.
 */
package com.teldelin.letong.bean

data class AboutUsBean(
    val title: String? = "",
    val content: String? = ""
)
