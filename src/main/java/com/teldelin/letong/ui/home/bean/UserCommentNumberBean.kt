/*
 * Holds nullable comment counts for all, high, middle and bottom ratings, plus a nested selectable
 * text label.
 */
package com.teldelin.letong.ui.home.bean

data class UserCommentNumberBean(
    val all_comment: String? = "",
    val high_comment: String? = "",
    val middle_comment: String? = "",
    val bottom_comment: String? = ""
) {

    data class CommentNumberBean (
        val text: String,
        var selected: Boolean = false
    )
}
