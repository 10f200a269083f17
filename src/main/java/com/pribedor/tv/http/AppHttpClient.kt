/*
 * Lazily builds one shared ApiService from RetrofitClient.retrofit the first time api is read.
 */
package com.pribedor.tv.http

import com.pribedor.common.http.RetrofitClient

/**
 * 所有api请求
 */
class AppHttpClient {


    companion object {

        val api: ApiService by lazy {
            RetrofitClient.retrofit.create(ApiService::class.java)
        }
    }
}
