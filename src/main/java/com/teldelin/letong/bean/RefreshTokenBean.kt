/*
 * Response wrapper pairing a code and message with a fresh TokenBean.
 */
package com.teldelin.letong.bean

data class RefreshTokenBean(
    val code: String,
    val message: String,
    val data: TokenBean
)
