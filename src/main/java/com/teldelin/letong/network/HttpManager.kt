/*
 * Builds Retrofit ApiService instances on a newly configured OkHttp client for every getService
 * call, with optional token handling and body logging. With token handling on, each outgoing
 * request gets a token header read from CacheUtil. A 401 reply sends control to the authenticator,
 * which calls refreshToken. refreshToken posts the cached refresh token through a separate bare
 * client, saves the new token pair back into CacheUtil, and returns the new token for the retried
 * request. CacheUtil's token data is the state that the interceptor, the authenticator and the
 * refresh share.
 */
package com.teldelin.letong.network

import com.teldelin.letong.app.NetworkConstant
import com.teldelin.letong.bean.RefreshTokenBean
import com.teldelin.letong.bean.TokenBean
import com.teldelin.letong.extension.formatNullString
import com.teldelin.letong.network.api.ApiService
import com.teldelin.letong.network.factory.ExGsonConverterFactory
import com.teldelin.letong.network.interceptor.HttpLoggingInterceptor
import com.teldelin.letong.network.request.encrypt
import com.teldelin.letong.utils.CacheUtil
import com.teldelin.letong.utils.ContextUtil
import com.teldelin.letong.utils.JsonUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

object HttpManager {

    /**
     * Each call builds a new Retrofit and OkHttpClient; pass addToken = false for calls that must
     * neither carry nor refresh the token.
     */
    fun getService(
        addToken: Boolean = true,
        baseUrl: String = NetworkConstant.BASE_URL,
        addLogInterceptor: Boolean = true,
    ): ApiService {
        return getRetrofit(addToken, baseUrl, addLogInterceptor).create(ApiService::class.java)
    }

    private fun getRetrofit(
        addToken: Boolean,
        baseUrl: String,
        addLogInterceptor: Boolean = true
    ): Retrofit {
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(getOkHttpClient(addToken, addLogInterceptor))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ExGsonConverterFactory.create())
            .build()
        return retrofit
    }

    private fun getOkHttpClient(addToken: Boolean, addLogInterceptor: Boolean = true): OkHttpClient {
        val file = File(ContextUtil.getInstance.context.cacheDir, "cache")
        // The disk cache is capped at 60 * 1024 * 1024 = 62,914,560 bytes and lives in the cache
        // subfolder of the app cache directory.
        val cache = Cache(file, 60 * 1024 * 1024)
        val builder = OkHttpClient.Builder()
        if (addToken) {
            // The token interceptor is added before the logger, so logged requests already show
            // the token header.
            builder.addInterceptor(addTokenInterceptor())
            builder.authenticator(tokenAuthenticator())
        }
        if (addLogInterceptor) {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level(HttpLoggingInterceptor.Level.BODY)
            builder.addInterceptor(interceptor)
        }
        return builder
            .cache(cache)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private fun addTokenInterceptor() = Interceptor {
        val request = it.request()
        // With no cached token the header is still sent, with an empty value.
        val token = CacheUtil.getTokenData()?.token ?: ""
        it.proceed(request.newBuilder().addHeader("token", token).build())
    }

    // On 401, refreshes the token and retries the request with the new one
    private fun tokenAuthenticator() = Authenticator { _, response ->
        when (response.code) {
            401 -> {
                val accessToken = refreshToken(
                    CacheUtil.getTokenData()?.refresh_token.formatNullString()
                )
                // Returning null makes OkHttp stop retrying and hand the 401 response to the
                // caller; header() replaces the stale token instead of adding a second one.
                if (accessToken != null) {
                    val newRequest = response.request.newBuilder()
                        .header("token", accessToken)
                        .build()
                    newRequest
                } else null
            }
            else -> null
        }
    }

    private fun refreshToken(refreshToken: String?): String? {
        var response: Response? = null
        val map: MutableMap<String, String> = HashMap()
        // A null refresh token goes through formatNullString, and the map passes through encrypt
        // before it becomes the JSON body.
        map["refresh_token"] = refreshToken.formatNullString()
        val objToJson = JsonUtil.objToJson(map.encrypt())
        val mediaType = "application/json; charset=UTF-8".toMediaTypeOrNull()
        val requestBody = objToJson.toRequestBody(mediaType)
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BODY)
        // This client has no token interceptor or authenticator, so a 401 on the refresh call
        // cannot start another refresh.
        val okHttpClient =
            OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .build()
        val request = Request.Builder().url(NetworkConstant.BASE_URL + NetworkConstant.RequestUrl.REFRESH_TOKEN)
            .post(requestBody)
            .build()
        return try {
            response = okHttpClient.newCall(request).execute()
            // Only 402 counts as a rejected refresh; any other code, such as 500, is parsed as a
            // RefreshTokenBean, and a parse failure falls into the catch and yields null.
            if (response.code != 402) {
                val body = response.body?.string()
                val bean = JsonUtil.jsonToObj(
                    body.formatNullString(),
                    RefreshTokenBean::class.java
                )
                // Keeps user_id and mobile from the cached token data and replaces only token and
                // refresh_token.
                val bean1 = TokenBean(
                    bean.data.token,
                    bean.data.refresh_token,
                    CacheUtil.getTokenData()?.user_id,
                    CacheUtil.getTokenData()?.mobile
                )
                CacheUtil.setTokenData(bean1)
                bean.data.token
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            // Closes the response on every path, including the 402 branch and exceptions.
            response?.close()
        }
    }
}
