/*
 * Immutable nullable string fields of a login result, each defaulting to empty when omitted.
 */
package com.teldelin.letong.ui.login.bean

data class LoginSuccessBean(
    val token: String? = "",//鉴权token
    val refresh_token: String? = "",//鉴权刷新token
    val is_register: String? = "",//0=登录；1=注册
    val user_id: String? = "",//用户id
    val mobile: String? = "",//用户手机号
)
