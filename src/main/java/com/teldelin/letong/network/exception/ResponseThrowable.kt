package com.teldelin.letong.network.exception

class ResponseThrowable(
    throwable: Throwable,
    val code: Int,
    val msg: String,
    val errorData: String?
) : Exception(throwable)
