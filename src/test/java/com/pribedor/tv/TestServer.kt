package com.pribedor.tv

import com.pribedor.common.http.RetrofitClient
import stubserver.StubServer

/** One server stand-in per test JVM; the app's server setting points at it before the first API call. */
object TestServer {
    val server: StubServer by lazy { StubServer.start(0).also { RetrofitClient.baseUrl = it.baseUrl() } }
}
