/*
 * Plugs a Gson-backed response converter into Retrofit: create makes the factory with a default
 * Gson, and every response type is handed to ExGsonResponseBodyConverter with that one instance.
 */
package com.teldelin.letong.network.factory

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * 用 ExGsonResponseBodyConverter 解析接口返回的数据
 */
class ExGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    companion object {
        fun create(): ExGsonConverterFactory = ExGsonConverterFactory(Gson())
    }

    /**
     * Never returns null, so Retrofit uses this factory for every response body, and later
     * factories are not consulted.
     */
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> = ExGsonResponseBodyConverter<Any>(gson, type)
}
