/*
 * Holds a single nullable secret string, defaulting to empty when omitted.
 */
package com.teldelin.letong.ui.login.bean

data class OneKeyLoginTokenBean(
    val secret: String? = "" //密钥
)
