/*
 * Exercises RetrofitClient's OkHttp setup against the test server and against raw local sockets.
 * It covers how an HttpResult answer routes to success or err, how a token signs a call in, how a
 * LOGIN status or an HTTP 401 wipes the session, and how often a failing call is retried. Api
 * mirrors the app's endpoints so the shared Retrofit can build them, while apiAt builds them over
 * a fresh client builder at another base URL. assertSessionClearedBy seeds a session, runs a call,
 * then polls until the stored login data is empty; tearDown resets the shared AppContext session
 * between tests.
 */
package com.pribedor.common.http

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.JsonParser
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.prefGet
import com.pribedor.common.datastore.prefSet
import com.pribedor.tv.TestServer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {

    /** Endpoints of the app's API, declared the way its ApiService declares them. */
    interface Api {
        @POST("/api/open/get_app_config")
        suspend fun config(): HttpResult<Any>

        @POST("/api/user/tvlogin/check_login")
        suspend fun checkLogin(@Body options: HashMap<String, Any>): HttpResult<Any>

        @POST("/api/user/common/get_user_info")
        suspend fun userInfo(): HttpResult<Any>
    }

    private val server = TestServer.server
    /**
     * Initialised after server, so the test server has already started and set
     * RetrofitClient.baseUrl.
     */
    private val api = RetrofitClient.retrofit.create(Api::class.java)

    /** An API over the app's OkHttp client (with its interceptors) at another address. */
    private fun apiAt(baseUrl: String, client: OkHttpClient.Builder = RetrofitClient.getOkhttpClient()) = Retrofit.Builder().baseUrl(baseUrl)
        .client(client.build())
        .addConverterFactory(GsonConverterFactory.create()).build().create(Api::class.java)

    @After
    fun tearDown() {
        // AppContext is shared by the whole process, so each test's session is wiped whatever the
        // test left behind.
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
    }

    @Test
    fun answersTakeTheSuccessOrTheErrBranchAndTheTokenHeaderSignsIn() = runBlocking {
        val branches = mutableListOf<String>()
        // The config endpoint answers with a success status, so only the success block runs.
        api.config().success { branches += "config success" }.err { branches += "config err" }
        // An unknown login code gets an ERROR status, and err receives the answer so its status
        // can be recorded.
        api.checkLogin(hashMapOf("tv_app_login_code" to "000000"))
            .success { branches += "check success" }.err { branches += "check err: ${it.status}" }
        assertEquals(listOf("config success", "check err: ERROR"), branches)

        // Takes a valid token from the server's own login answer for a known user.
        val login = JsonParser.parseString(server.loginJson(server.userForPhone("13900000001"))).asJsonObject
        AppContext.token = login["token"].asString
        // With the token set, the client's interceptor sends it and the user endpoint succeeds.
        assertTrue(api.userInfo().isSuccess)
    }

    @Test
    fun aLoginAnswerClearsTheSavedSession() {
        // The seeded token "old" is unknown to the server, so userInfo answers LOGIN, and that
        // answer alone must clear the session.
        assertSessionClearedBy { api.userInfo().also { assertEquals("LOGIN", it.status) } }
    }

    @Test
    fun anHttp401ClearsTheSavedSession() {
        // Port 0 lets the system pick a free port, which is read back from http.address.
        val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Every path answers 401 with no body, since a length of -1 means none.
        http.createContext("/") { ex -> ex.sendResponseHeaders(401, -1); ex.close() }
        http.start()
        try {
            val baseUrl = "http://127.0.0.1:${http.address.port}/"
            // The 401 reaches the caller as HttpException, yet the session must still be cleared.
            assertSessionClearedBy { assertThrows(retrofit2.HttpException::class.java) { runBlocking { apiAt(baseUrl).userInfo() } } }
        } finally {
            http.stop(0)
        }
    }

    @Test
    fun aFailedConnectionIsTriedThreeTimesButAPostWhoseAnswerTimesOutOnlyOnce() {
        // There are two runs: one server closes each connection at once and expects 3 attempts,
        // and the other holds connections open without answering, so the POST times out after 1
        // attempt.
        for ((answerless, tries) in listOf(false to 3, true to 1)) {
            val socket = ServerSocket(0)
            val attempts = AtomicInteger()
            val open = mutableListOf<Socket>()
            // Closing the socket makes accept throw, which runCatching swallows, and isClosed then
            // ends the loop.
            thread(isDaemon = true) {
                while (!socket.isClosed) runCatching {
                    // Held sockets are kept so the finally block can close them, while closing a
                    // socket at once gives the client a dropped connection.
                    socket.accept().also { if (answerless) synchronized(open) { open += it } else it.close() }
                    attempts.incrementAndGet()
                }
            }
            try {
                // The 1-second read timeout keeps the answerless run short.
                val api = apiAt("http://127.0.0.1:${socket.localPort}/", RetrofitClient.getOkhttpClient().readTimeout(1, TimeUnit.SECONDS))
                // Either kind of failure reaches the caller as NetworkException.
                assertThrows(NetworkException::class.java) { runBlocking { api.config() } }
                assertEquals(tries, attempts.get())
            } finally {
                socket.close()
                // Takes the same lock the accept thread uses to add sockets.
                synchronized(open) { open.forEach { it.close() } }
            }
        }
    }

    /** Signs in, runs call with an AppCompatActivity on top, then checks token, login data and LOGIN_DATA are gone. */
    private fun assertSessionClearedBy(call: suspend () -> Unit) {
        // An AppCompatActivity needs an AppCompat theme set before setup, or its creation fails.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_NoActionBar) }.setup().get()
        runBlocking { activity.prefSet(AppPref.LOGIN_DATA, "{\"token\":\"old\"}") }
        AppContext.token = "old"
        AppContext.loginData = LoginResultBean()
        // token and loginData are checked immediately after the call, so they must be cleared
        // during the call itself.
        runBlocking { call() }
        assertEquals("", AppContext.token)
        assertNull(AppContext.loginData)
        // The stored LOGIN_DATA is cleared by a coroutine on the activity's main-thread scope.
        var saved: String? = null
        // Up to 50 rounds of 100 ms, about 5 seconds, for the store to show the cleared value.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            // Because of the default "missing", a removed key would not pass this check; the clear
            // has to store an empty string.
            saved = runBlocking { activity.prefGet(AppPref.LOGIN_DATA, "missing") }
            if (saved == "") break
            Thread.sleep(100)
        }
        assertEquals("", saved)
    }
}
