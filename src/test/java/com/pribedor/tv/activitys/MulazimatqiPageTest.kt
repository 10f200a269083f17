/*
 * Checks that MulazimatqiPage sends one problem report for each watched video the user picks. A
 * user is logged in, the app config is put into AppContext, and three videos are fetched through
 * the API so the server records them as watched; the page lists them in viewHistory. The test
 * picks an error type and two history entries, submits, and reads the new reports from the server,
 * which must carry the chosen type and the user's id.
 */
package com.pribedor.tv.activitys

import com.pribedor.common.app.AppContext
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
import org.robolectric.annotation.Config
import com.pribedor.tv.press
import com.pribedor.tv.waitUntil
import com.pribedor.tv.logIn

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

    @Test
    fun aReportIsSentForEachPickedVideo() {
        val userId = logIn("13900001331")
        AppContext.appConfig = runBlocking { AppHttpClient.api.get_app_config().data }
        // Fetching item id * 100 + 1 of each movie records it as watched; movie 101 gives item
        // 10101.
        runBlocking { listOf(101, 102, 103).forEach { AppHttpClient.api.get_video_item(hashMapOf("movie_item_id" to it * 100 + 1)) } }
        val before = server.problemReports().size

        val page = Robolectric.buildActivity(MulazimatqiPage::class.java).setup().get()
        val history = page.binding.viewHistory
        // Waits both for three items and for the third view holder, which the clicks below need.
        waitUntil("the watched videos") { history.adapter?.itemCount == 3 && history.findViewHolderForAdapterPosition(2) != null }
        assertNotNull(page.binding.contactQrcodeImage.drawable)

        // The error type at position 2 is the one the reports below must carry as NETWORK_SLOW.
        page.binding.errTypeList.findViewHolderForAdapterPosition(2)!!.itemView.press()
        // History is listed newest first, so position 0 is 103 and position 2 is 101, which gives
        // the expected report order [103, 101].
        history.findViewHolderForAdapterPosition(0)!!.itemView.press()
        history.findViewHolderForAdapterPosition(2)!!.itemView.press()
        page.binding.submit.press()
        waitUntil("the reports") { page.isFinishing }

        // drop(before) keeps only the reports sent during this test.
        val reports = server.problemReports().drop(before)
        assertEquals(listOf(103, 101), reports.map { it.get("movie_id").asInt })
        assertTrue(reports.all { it.get("recommend_type").asString == "NETWORK_SLOW" && it.get("user_id").asInt == userId })
    }
}
