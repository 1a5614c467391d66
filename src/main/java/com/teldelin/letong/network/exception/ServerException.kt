package com.teldelin.letong.network.exception

/**
 * 服务器返回的错误码异常
 */
class ServerException(val code: Int, val msg: String, val errorData: String?) : RuntimeException()
