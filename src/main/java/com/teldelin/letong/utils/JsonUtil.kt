/*
 * Shares one lazily created Gson for converting objects to JSON and back, including lists of a
 * reified element type.
 */
package com.teldelin.letong.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

object JsonUtil {

    /**
     * Public because the public inline jsonToList reads it.
     */
    val gson: Gson by lazy { Gson() }

    /**
     * 对象转 json 字符串
     */
    fun objToJson(any: Any): String {
        return gson.toJson(any)
    }

    /**
     * json 字符串转 obj
     */
    fun <T> jsonToObj(json: String?, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }

    /**
     * json 数组转 List<T> obj
     */
    inline fun <reified T> jsonToList(jsonArr: String): List<T> {
        return gson.fromJson(jsonArr, object : TypeToken<List<T>>() {}.type)
    }
}
