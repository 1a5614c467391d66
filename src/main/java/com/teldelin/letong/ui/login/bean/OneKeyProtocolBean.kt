/*
 * An immutable name and url string pair, both non-null and defaulting to empty.
 */
package com.teldelin.letong.ui.login.bean

data class OneKeyProtocolBean(
    val name: String = "",
    val url: String = ""
)
