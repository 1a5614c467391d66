/*
 * Requires url and name; urlBig is optional and defaults to an empty string.
 */
package com.teldelin.letong.ui.home.bean

data class CertBean(
    val url: String,
    val urlBig: String = "",
    val name: String
)
