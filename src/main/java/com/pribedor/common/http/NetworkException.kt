package com.pribedor.common.http

//网络异常统一处理
class NetworkException(message: String, cause: Throwable? = null) : Exception(message, cause)
