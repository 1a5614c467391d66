/*
 * OkHttp interceptor that logs each request and response through LogUtil when the level is BODY.
 * At NONE, the default, it passes calls through untouched.
 */
package com.teldelin.letong.network.interceptor

import com.teldelin.letong.utils.LogUtil
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * 网络请求日志：BODY 级别时输出请求与响应的内容
 */
class HttpLoggingInterceptor : Interceptor {

    enum class Level { NONE, BODY }

    private var level = Level.NONE

    fun level(level: Level) {
        this.level = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.NONE) {
            return chain.proceed(request)
        }
        // The request body is copied into a Buffer to read it as UTF-8; a request with no body
        // logs an empty string.
        val requestBody = Buffer().also { request.body?.writeTo(it) }.readUtf8()
        LogUtil.d("--> ${request.method} ${request.url}\n${request.headers}$requestBody")
        val response = chain.proceed(request)
        // peekBody copies the body without consuming it, so the caller can still read the
        // response.
        LogUtil.d("<-- ${response.code} ${request.url}\n${response.peekBody(Long.MAX_VALUE).string()}")
        return response
    }
}
