/*
 * Retrofit endpoint that posts one realtime logcat chunk as a key-value body and returns the
 * server's HttpResult.
 */
package com.pribedor.applogcat

import com.pribedor.common.http.HttpResult

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LogcatApiService {
    @POST("/api/open/logcat/upload_realtime_chunk")
    fun uploadRealtimeChunk(@Body body: HashMap<String, Any>): Call<HttpResult<Any>>
}
