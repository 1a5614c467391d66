/*
 * A mutable pair of strings, randstr and ticket, each defaulting to empty.
 */
package com.teldelin.letong.ui.login.bean

data class CaptchaBean(
    var randstr: String = "",
    var ticket: String = ""
)
