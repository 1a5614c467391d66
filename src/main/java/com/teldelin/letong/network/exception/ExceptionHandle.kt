package com.teldelin.letong.network.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.teldelin.letong.R
import com.teldelin.letong.utils.ContextUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandle {

    fun handleException(e: Throwable): ResponseThrowable {
        return when (e) {
            is HttpException -> {
                when (e.code()) {
                    401 -> {
                        ResponseThrowable(e, 401, ContextUtil.getInstance.context.getString(R.string.token_overdue), null)
                    }
                    402 -> {
                        ResponseThrowable(e, 402, ContextUtil.getInstance.context.getString(R.string.token_overdue), null)
                    }
                    504 -> {
                        ResponseThrowable(e, 6004, ContextUtil.getInstance.context.getString(R.string.no_network), null)
                    }
                    else -> {
                        ResponseThrowable(e, 6000, ContextUtil.getInstance.context.getString(R.string.system_busy), null)
                    }
                }
            }
            is ServerException -> {
                ResponseThrowable(e, e.code, e.msg, e.errorData)
            }
            // Json解析异常 Json数据缺失一个字符解析都会走这里
            is JsonParseException, is JSONException, is ParseException -> {
                ResponseThrowable(e, 6001, ContextUtil.getInstance.context.getString(R.string.parsing_exception), null)
            }
            is ConnectException, is UnknownHostException -> {
                ResponseThrowable(e, 6000, ContextUtil.getInstance.context.getString(R.string.system_busy), null)
            }
            is SSLHandshakeException -> {
                ResponseThrowable(e, 6002, ContextUtil.getInstance.context.getString(R.string.ssl_exception), null)
            }
            is ConnectTimeoutException, is SocketTimeoutException -> {
                ResponseThrowable(e, 6003, ContextUtil.getInstance.context.getString(R.string.connection_timeout), null)
            }
            else -> {
                ResponseThrowable(e, 6005, ContextUtil.getInstance.context.getString(R.string.unknown_exception), null)
            }
        }
    }

}
