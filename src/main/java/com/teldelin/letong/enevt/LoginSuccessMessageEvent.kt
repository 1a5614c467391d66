/*
 * Event whose single flag is fixed at construction and read-only.
 */
package com.teldelin.letong.enevt

class LoginSuccessMessageEvent(
    val isRegister: Boolean// 是否已注册
) : MessageEvent()
