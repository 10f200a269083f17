package com.pribedor.tv.activitys

import android.os.Looper
import android.view.View
import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.tv.TestServer
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.runBlocking
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** MulazimatqiPage as the home header and the user centre start it (no extras), against the server stand-in (job K1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MulazimatqiPageTest {
    private val server = TestServer.server

    /** A TV is driven by D-pad, out of touch mode, so focusable views take focus (Robolectric resets this per test). */
    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @After
    fun logOut() {
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.appConfig = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            idle()
            Thread.sleep(10)
        }
    }

    private fun View.press() {
        requestFocus()
        performClick()
        idle()
    }

    @Test
    fun aReportIsSentForEachPickedVideo() {
        val userId = server.userForPhone("13900001331")
        val login = Gson().fromJson(server.loginJson(userId), LoginResultBean::class.java)
        AppContext.token = login.token
        AppContext.loginData = login
        AppContext.appConfig = runBlocking { AppHttpClient.api.get_app_config().data }
        runBlocking { listOf(101, 102, 103).forEach { AppHttpClient.api.get_video_item(hashMapOf("movie_item_id" to it * 100 + 1)) } }
        val before = server.problemReports().size

        val page = Robolectric.buildActivity(MulazimatqiPage::class.java).setup().get()
        val history = page.binding.viewHistory
        waitUntil("the watched videos") { history.adapter?.itemCount == 3 && history.findViewHolderForAdapterPosition(2) != null }
        assertNotNull(page.binding.contactQrcodeImage.drawable)

        page.binding.errTypeList.findViewHolderForAdapterPosition(2)!!.itemView.press()
        history.findViewHolderForAdapterPosition(0)!!.itemView.press()
        history.findViewHolderForAdapterPosition(2)!!.itemView.press()
        page.binding.submit.press()
        waitUntil("the reports") { page.isFinishing }

        val reports = server.problemReports().drop(before)
        assertEquals(listOf(103, 101), reports.map { it.get("movie_id").asInt })
        assertTrue(reports.all { it.get("recommend_type").asString == "NETWORK_SLOW" && it.get("user_id").asInt == userId })
    }
}
