/*
 * Holds settlement contact details; the nested contact info defaults to null.
 */
package com.teldelin.letong.ui.home.bean

/**
 * @describe 入驻平台数据类
 */
data class SettledPlatformBean(
    val contactInfo: ContactInfoBean? = null
) {
    data class ContactInfoBean(
        val contact_phone: String? = "",
        val contact_qrcode: String? = "",
        val update_time: String? = ""
    )
}
