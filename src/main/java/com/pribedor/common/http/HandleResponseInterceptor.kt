/*
 * Retries failed network calls and checks JSON bodies for a LOGIN status. intercept makes up to
 * MAX_RETRY_COUNT + 1 attempts, sleeping RETRY_DELAY_MS on the OkHttp thread between them, and
 * turns the last failure into a NetworkException, which Exception.handleException shows with its
 * own message. Every response that arrives goes through handleResponse, which peeks at the body
 * without consuming it. On a LOGIN status it clears the same AppContext fields and LOGIN_DATA
 * preference that HandleLoginInterceptor clears on a 401. handleResponse returns the response as
 * received on every path.
 */
package com.pribedor.common.http

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.pribedor.common.AppLog
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefSet
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import org.json.JSONObject
import java.io.EOFException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.nio.charset.Charset

class HandleResponseInterceptor : Interceptor {
    companion object {

        private const val MAX_RETRY_COUNT = 2
        private const val RETRY_DELAY_MS = 1000L // 延迟毫秒数
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        var retryCount = 0
        var lastException: Exception? = null

        // With MAX_RETRY_COUNT = 2, the loop runs for retryCount 0, 1 and 2: three attempts and at
        // most two one-second sleeps.
        while (retryCount <= MAX_RETRY_COUNT) {
            try {
                val originResponse = chain.proceed(originRequest)
                return handleResponse(originResponse)
            } catch (e: UnknownHostException) {
                lastException = e
                AppLog.d("تور ئۇلىنىشىدا مەسىلە (${retryCount + 1}/${MAX_RETRY_COUNT + 1}): مۇلازىمېتىرنى تاپالمىدى ${originRequest.url.host}")
                if (retryCount >= MAX_RETRY_COUNT) {
                    throw NetworkException("تور ئۇلىنىشى يوق، تور تەڭشىكىنى تەكشۈرۈڭ", e)
                }
                Thread.sleep(RETRY_DELAY_MS)
            } catch (e: SocketTimeoutException) {
                lastException = e
                AppLog.d("تور ئۇلىنىشىدا مەسىلە (${retryCount + 1}/${MAX_RETRY_COUNT + 1}): ئۇلىنىش ۋاقتى ئېشىپ كەتتى")
                // A timed-out request may already have reached the server, so methods outside
                // isIdempotent, such as POST, fail on the first timeout instead of being sent
                // again.
                if (retryCount >= MAX_RETRY_COUNT || !isIdempotent(originRequest.method)) {
                    throw NetworkException("مۇلازىمېتىرغا ئۇلىنىش ۋاقتى ئېشىپ كەتتى، قايتا سىناڭ", e)
                }
                Thread.sleep(RETRY_DELAY_MS)
            } catch (e: IOException) {
                // A canceled call is rethrown as is, without a retry or a wrapper.
                if (chain.call().isCanceled()) throw e
                lastException = e
                AppLog.d("تور ئۇلىنىشىدا مەسىلە (${retryCount + 1}/${MAX_RETRY_COUNT + 1}): ${e.message}")
                if (retryCount >= MAX_RETRY_COUNT) {
                    throw NetworkException("تور ئۇلىنىشىدا مەسىلە كۆرۈلدى", e)
                }
                Thread.sleep(RETRY_DELAY_MS)
            }
            retryCount++
        }

        // 理论上不会执行到这里
        throw lastException ?: NetworkException("نامەلۇم تور خاتالىقى")
    }

    private fun handleResponse(originResponse: Response): Response {
        // peekBody 最多只读取 250000L 个字节
        val maxLength = 250000L
        try {
            originResponse.body?.let { response ->
                if (response.contentLength() == 0L) {
                    // 0 说明无数据 直接返回
                    return originResponse
                }
                // peekBody copies up to maxLength bytes into a separate body, which leaves
                // originResponse's body unread for the caller.
                val peekBody = originResponse.peekBody(maxLength)
                val txt: String = peekBody.let {
                    val source = peekBody.source()
                    source.request(Long.MAX_VALUE)
                    val buffer = source.buffer
                    val clone = buffer.clone()
                    readFromBuffer(clone, charset = Charsets.UTF_8)
                }

                // 非数据返回直接退出
                if (txt.isBlank() || !txt.trimStart().startsWith("{")) {
                    return originResponse
                }
                // 只判断了 必须有 status 字段的才算是数据
                if (JSONObject(txt).has("status")) {
                    val httpResult: HttpResult<Any?> =
                        Gson().fromJson(txt, object : TypeToken<HttpResult<Any?>>() {}.type)
                    // 未登录 或者 登录已过期
                    val topActivity = ActivityUtils.getTopActivity()
                    // The LOGIN cleanup only runs when the top activity is an AppCompatActivity.
                    if (topActivity is AppCompatActivity) {
                        if (httpResult.status == "LOGIN") {
                            AppLog.d("LOGIN")
                            AppContext.token = ""
                            AppContext.loginData = null
                            AppContext.userInfo = null
                            topActivity.lifecycleScope.launch {
                                topActivity.prefSet(AppPref.LOGIN_DATA, "")
                            }
                        }
                    }
                    return originResponse
                }
            }
        } catch (e: Exception) {
            AppLog.d("err " + e.message)
        }
        return originResponse
    }

    private fun isIdempotent(method: String): Boolean =
        method in setOf("GET", "HEAD", "PUT", "DELETE", "OPTIONS")

    private fun readFromBuffer(
        buffer: Buffer,
        charset: Charset,
    ): String {
        // An empty buffer returns "" at once, and a failed read also yields "", which
        // handleResponse treats as a non-JSON body.
        if (buffer.size == 0L) return ""
        var result = ""
        // 捕获读取异常，避免崩溃
        try {
            result = buffer.readString(minOf(buffer.size, 250000L), charset)
        } catch (e: EOFException) {
            // ignore
        } catch (e: Exception) {
            AppLog.d("readFromBuffer err " + e.message)
        }
        return result
    }

}
