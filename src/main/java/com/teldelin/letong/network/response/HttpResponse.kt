package com.teldelin.letong.network.response

/**
 * 接口返回的统一数据结构：code 为 200 时 data 为请求的数据
 */
class HttpResponse<T>(val code: Int, val message: String?, val data: T)
