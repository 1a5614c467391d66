package com.teldelin.letong.network.request

/**
 * URL签名方式
 */
enum class EncryptType {
    AsymmetricEncrypt,//非对称加密
    SignKey//签名密钥
}
