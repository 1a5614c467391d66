/*
 * Wraps a user profile in userInfo; all fields are nullable and default to null or empty strings.
 */
package com.teldelin.letong.ui.mine.bean

data class UserBean(
    val userInfo : UserInfoBean? = null,
) {
    data class UserInfoBean(
        val id : String? = "",//id
        val mobile : String? = "",//手机号
        val user_nickname : String? = "",//昵称
        val user_status : String? = "",//用户状态
    )
}
