package com.teldelin.letong.network.request

import android.os.Build
import android.util.Base64
import com.teldelin.letong.app.NetworkConstant
import com.teldelin.letong.utils.GlobalUtil
import com.teldelin.letong.utils.LogUtil
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

fun  MutableMap<String, String>.encrypt(): Map<String, String> {
    put("device", "adw_android")
    put("version", "")
    put("timestamp", System.currentTimeMillis().toString())
    put("phone_brand", GlobalUtil.deviceManufacturer)
    put("phone_model", if (Build.MODEL.isNullOrEmpty()) "none" else Build.MODEL)
    put("app_version", "1.4.5")
    //删除value为空
    val param = this.iterator()
    while (param.hasNext()) {
        val map = param.next()
        if (map.value.isNullOrBlank()) {
            param.remove()
        }
    }
    put("sign", encrypt(this.toSortedMap(), EncryptType.AsymmetricEncrypt))
    put("sign_key", encrypt(this.toSortedMap(), EncryptType.SignKey))
    LogUtil.d(mapToString(this))
    return this
}

private fun  encrypt(mapData: Map<String, String>, encryptType: EncryptType) :String {
    val buffer = StringBuilder()

    val buffer2 = StringBuilder()
    for ((key, value) in mapData) {
        if ("timestamp" == key || value.length < 10) {
            buffer.append(key).append("=").append(value).append("&")
            buffer2.append(key).append("|")
        }
    }
    return  when (encryptType) {
        EncryptType.AsymmetricEncrypt -> {
            val paramData = buffer.trim().toString()

            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, getPublicKey())
            val charset = Charset.forName("UTF-8")
            val data = paramData.toByteArray(charset)
            Base64.encodeToString(cipher.doFinal(data),  Base64.DEFAULT)
        }
        EncryptType.SignKey -> {
            buffer2.trim().toString()
        }
    }
}

//字符串转公钥
private fun getPublicKey(): PublicKey {
    val decoded = Base64.decode(NetworkConstant.PUBLIC_KEY, Base64.DEFAULT)
    val keySpec = X509EncodedKeySpec(decoded)
    val factory = KeyFactory.getInstance("RSA")
    return factory.generatePublic(keySpec) as RSAPublicKey
}

private fun mapToString(paramMap: Map<String, String>): String {
        val stringBuilder = StringBuilder()
        for ((key, value) in paramMap) {
            stringBuilder.append("$key").append("").append(value).append("\n")
        }
        return stringBuilder.toString()
    }
