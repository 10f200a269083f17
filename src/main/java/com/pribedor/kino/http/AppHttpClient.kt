/*
 * Lazily creates one ApiService from the shared Retrofit instance the first time api is read.
 */
package com.pribedor.kino.http

import com.pribedor.common.http.RetrofitClient

class AppHttpClient {
    companion object {
        val api: com.pribedor.tv.http.ApiService by lazy {
            RetrofitClient.retrofit.create(com.pribedor.tv.http.ApiService::class.java)
        }
    }
}
