/*
 * Selectable feedback option; only selected is mutable, so it changes in place.
 */
package com.teldelin.letong.ui.mine.bean

data class FeedbackItemBean(
    val id: String = "",
    val name: String = "",
    val prefix: String = "",
    var selected: Boolean = false
)
