package com.teldelin.letong.network.factory

import android.annotation.SuppressLint
import com.google.gson.Gson
import com.teldelin.letong.network.response.HttpResponse
import java.lang.reflect.Type
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Converter

class ExGsonResponseBodyConverter<T>(private val gson: Gson, private val type: Type) : Converter<ResponseBody, T>{
    @SuppressLint("SuspiciousIndentation")
    override fun convert(value: ResponseBody): T {
        val response = value.string()
        try {
            val base = gson.fromJson(response, HttpResponse::class.java)
            if (base.code != 200) {
                    return gson.fromJson(response, base::class.java as Type)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return gson.fromJson(response, type)
    }
}
