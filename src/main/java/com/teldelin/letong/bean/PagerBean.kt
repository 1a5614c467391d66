/*
 * Read-only paging metadata: page number, page size, total pages, total count.
 */
package com.teldelin.letong.bean

data class PagerBean(
    val page: Int = 1,
    val page_size: Int = 1,
    val total_page: Int = 1,
    val total_count: Int = 1
)
