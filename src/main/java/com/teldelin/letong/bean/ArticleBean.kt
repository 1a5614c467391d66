/*
 * Wraps an optional article record whose id, title and content strings default to empty.
 */
package com.teldelin.letong.bean

data class ArticleBean(
    val articleInfo: ArticleInfoBean? = null
) {
    data class ArticleInfoBean(
        val id: String? = "",
        val post_title: String? = "",
        val post_content: String? = ""
    )
}
