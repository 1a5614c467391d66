/*
 * Wraps one massagist's certificate data: names on the identity and health certificates, their
 * normal and large image URLs, a licence image and the real name.
 */
package com.teldelin.letong.ui.home.bean

data class MassagistCertBean(
    val massageInfo: MassageInfoBean? = null
) {
    /**
     * Every field defaults to an empty string, but the nullable types still allow null.
     */
    data class MassageInfoBean(
        val massage_id: String? = "",    //按摩师id
        val cert_name: String? = "",    //身份证人名
        val cert_url: String? = "",    //身份证图片
        val cert_url_big: String? = "",    //身份证图片(大图)
        val health_name: String? = "",   //健康证人名
        val health_url: String? = "",    //健康证图片
        val health_url_big: String? = "",    //健康证图片(大图)
        val license_url: String? = "",    //驾照图片
        val real_name: String? = ""    //真实姓名
    )

}
