/*
 * Sends JSON POST requests synchronously with OkHttp and parses each reply into an HttpResult with
 * Gson. getVideos builds the request map and the full generic result type, then hands both to
 * post, which joins the path onto the base URL through buildUrl. The base URL and the client
 * default to those that RetrofitClient supplies.
 */
package com.pribedor.tv.test

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.http.HttpResult
import com.pribedor.common.http.RetrofitClient
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class SimpleOkHttpRequest(
     private val baseUrl: String = RetrofitClient.getBaseUrl(),
    private val client: OkHttpClient = RetrofitClient.getOkhttpClient().build(),
    private val gson: Gson = Gson()
) {

    fun <T> post(path: String, body: Map<String, Any>, resultType: Type): HttpResult<T> {
        val json = gson.toJson(body)
        val requestBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        val request: Request = Request.Builder()
            .url(buildUrl(path))
            .post(requestBody)
            .build()
        // execute blocks the calling thread until the response arrives, and use closes the
        // response even on the early return below.
        client.newCall(request).execute().use { response ->
            val responseBody = response.body?.string().orEmpty()
            // An empty or whitespace-only body skips parsing and yields an HttpResult with status
            // "ERROR"; its message tells an empty successful reply apart from a failed HTTP code.
            if (responseBody.isBlank()) {
                return HttpResult<T>().apply {
                    status = "ERROR"
                    message = if (response.isSuccessful) "جاۋاپ بوش" else "ئىلتىماس مەغلۇپ بولدى: ${response.code}"
                }
            }
            return gson.fromJson<HttpResult<T>>(responseBody, resultType) as HttpResult<T>
        }
    }

    fun getVideos(index: Int, count: Int): HttpResult<List<ItemVideoBean>> {
        val body = hashMapOf(
            "index" to index,
            "count" to count
        )
        // The anonymous TypeToken subclass keeps the full generic type, which a plain class
        // literal would lose to erasure, so Gson can build ItemVideoBean list elements.
        val type = object : TypeToken<HttpResult<List<ItemVideoBean>>>() {}.type
        return post(
            path = "/api/open/user/movie/get_movies_tv",
            body = body,
            resultType = type
        )
    }

    private fun buildUrl(path: String): String {
        // For example, base "a/" with path "b" becomes "a/b", with exactly one slash between the
        // two parts.
        val cleanBase = if (baseUrl.endsWith("/")) baseUrl.dropLast(1) else baseUrl
        val cleanPath = if (path.startsWith("/")) path else "/$path"
        return cleanBase + cleanPath
    }
}
