/*
 * Signs in through each path LoginPage offers, against the TestServer: the WeChat QR, the app QR
 * and a phone code, plus the refusals. The server plays the other side of each flow, confirming a
 * scene or login code or exposing the sent phone code, and assertSignsIn then checks that the page
 * finished and that AppContext and the saved LOGIN_DATA hold the same token. controller keeps the
 * started activity so logOut can take it down, after which the DataStore and the AppContext login
 * fields are cleared.
 */
package com.pribedor.tv.activitys

import android.os.Looper
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.tv.TestServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import com.pribedor.tv.onIo
import com.pribedor.tv.press

/** LoginPage as checkLoginDialog starts it (no extras), against the server stand-in (jobs G1-G3). */
@RunWith(RobolectricTestRunner::class)
class LoginPageTest {
    private val server = TestServer.server
    /**
     * Set by start(); it stays null if a test never starts the page, which the ?. chain in logOut
     * allows for.
     */
    private var controller: ActivityController<LoginPage>? = null

    @After
    fun logOut() {
        controller?.pause()?.stop()?.destroy()
        onIo { RuntimeEnvironment.getApplication().dataStore.edit { it.clear() } }
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
    }

    /** Runs the main looper (its clock too, for the 1 s polls) until done, with the IO work in between. */
    private fun waitUntil(what: String, done: () -> Boolean) = com.pribedor.tv.waitUntil(what, Duration.ofMillis(100), done)

    /**
     * The controller is stored before setup, so logOut can reach it even when setup throws.
     */
    private fun start(): LoginPage =
        Robolectric.buildActivity(LoginPage::class.java).also { controller = it }.setup().get()

    /**
     * Reads the first snapshot of the preferences; "" when no login is stored, which the refusal
     * test compares against.
     */
    private fun savedLogin(): String =
        runBlocking { RuntimeEnvironment.getApplication().dataStore.data.first()[AppPref.LOGIN_DATA] ?: "" }

    private fun assertSignsIn(page: LoginPage, userId: Int) {
        // The page finishing comes first; the user info may be filled only after that.
        waitUntil("the login to finish the page") { page.isFinishing }
        waitUntil("the user info") { AppContext.userInfo != null }
        assertEquals(userId, AppContext.userInfo!!.id)
        // The same token must be in memory, in loginData and in the saved JSON.
        assertEquals(AppContext.token, AppContext.loginData!!.token)
        assertEquals(AppContext.token, Gson().fromJson(savedLogin(), LoginResultBean::class.java).token)
    }

    @Test
    fun wechatQrTabSignsInOnceTheScanIsConfirmed() {
        // Read before the page starts, so the wait below passes only once this page has asked for
        // a new scene.
        val before = server.latestSceneId()
        val page = start()
        waitUntil("the WeChat QR") { server.latestSceneId() != before && page.binding.qrcode.drawable != null }

        val user = server.userForPhone("13900000201")
        server.confirmWechatScene(server.latestSceneId(), user)
        assertSignsIn(page, user)
    }

    @Test
    fun appQrTabSignsInOnceTheCodeIsConfirmed() {
        val before = server.latestLoginCode()
        val page = start()
        // Focusing the app-login tab alone makes the page ask for the app QR code.
        page.binding.pribedorLogin.requestFocus()
        waitUntil("the app QR") { server.latestLoginCode() != before }

        val user = server.userForPhone("13900000202")
        server.confirmLoginCode(server.latestLoginCode(), user)
        assertSignsIn(page, user)
    }

    @Test
    fun phoneCodeSignsIn() {
        val phone = "13900000203"
        val page = start()
        page.binding.tel.setText(phone)
        page.binding.sendCode.press()
        waitUntil("the sent code") { server.phoneCode(phone) != null }
        // A countdown label ending in "S" shows the send was accepted and the timer running; only
        // then is the code entered.
        waitUntil("the countdown") { page.binding.sendCodeTitle.text.endsWith("S") }

        page.binding.verifyCode.setText(server.phoneCode(phone))
        page.binding.login.press()
        assertSignsIn(page, server.userForPhone(phone))
    }

    @Test
    fun shortNumberIsRefusedAndAWrongCodeLeavesThePageLoggedOut() {
        val page = start()
        // A seven-digit number is refused before any request, so after idling the server holds no
        // code for it.
        page.binding.tel.setText("1390000")
        page.binding.sendCode.press()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(server.phoneCode("1390000"))

        val phone = "13900000204"
        page.binding.tel.setText(phone)
        page.binding.sendCode.press()
        waitUntil("the sent code") { server.phoneCode(phone) != null }
        // The "x" prefix makes the code wrong while keeping the real one underneath.
        page.binding.verifyCode.setText("x" + server.phoneCode(phone))
        // Reset so that only toasts shown after the login press are counted.
        ShadowToast.reset()
        page.binding.login.press()
        waitUntil("the server's refusal") { ShadowToast.shownToastCount() > 0 }

        assertFalse(page.isFinishing)
        assertTrue(AppContext.token.isEmpty())
        assertEquals("", savedLogin())
    }
}
