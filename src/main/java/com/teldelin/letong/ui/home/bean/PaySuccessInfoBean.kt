/*
 * Carries the follow-up contact data for a successful payment, nested under followInfo. followInfo
 * defaults to null, and every inner field defaults to an empty string.
 */
package com.teldelin.letong.ui.home.bean

data class PaySuccessInfoBean(
    val followInfo: FollowInfoBean? = null
) {
    data class FollowInfoBean(
        val contact_phone: String? = "",             //    客服微信
        val contact_qrcode: String? = "",            //    客服微信二维码
        val pay_success_qrcode: String? = "",        //    公众号二维码
        val update_time: String? = "",                //    更新时间
        val follow_qrcode: String? = ""               //    公众号二维码
    )
}
