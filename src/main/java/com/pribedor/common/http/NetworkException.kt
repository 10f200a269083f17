package com.pribedor.common.http

import java.io.IOException

//网络异常统一处理
// An IOException, so OkHttp hands it from the interceptor to the caller (any other exception type is swapped for a
// plain "canceled" IOException and rethrown on OkHttp's thread).
class NetworkException(message: String, cause: Throwable? = null) : IOException(message, cause)
