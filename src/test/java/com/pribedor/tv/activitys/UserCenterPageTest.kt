/*
 * Logs a user in, seeds history and favourites through the API, and opens UserCenterPage to check
 * its category tabs, its favourites, clearing, and the profile and VIP banner after a resume.
 * logIn also loads the app config and its menu categories into AppContext. shownIds flattens the
 * ids of every row in the rows fragment. logOut resets the login, the config and the menu
 * categories after each test.
 */
package com.pribedor.tv.activitys

import android.view.View
import com.pribedor.common.app.AppContext
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.fragments.UserCenterMovieRowClass
import com.pribedor.tv.fragments.UserCenterRowsFragment
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.runBlocking
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.pribedor.tv.press
import com.pribedor.tv.waitUntil

/** UserCenterPage as the home header and history tile start it (no extras), against the server stand-in (jobs I1-I3). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class UserCenterPageTest {
    private val server = TestServer.server

    /** A TV is driven by D-pad, out of touch mode, so focusable views take focus (Robolectric resets this per test). */
    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @After
    fun logOut() {
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
        AppContext.appConfig = null
        AppContext.reset_app_menu_category()
    }

    /** Logs in as the app's login path leaves it; the home page's config with its menu categories is loaded. */
    private fun logIn(phone: String): Int = com.pribedor.tv.logIn(phone).also {
        // The config's menu categories give the page its category tabs.
        AppContext.appConfig = runBlocking { AppHttpClient.api.get_app_config().data }
        AppContext.app_menu_category.addAll(AppContext.appConfig!!.app_menu_category)
    }

    private fun open(): UserCenterPage = Robolectric.buildActivity(UserCenterPage::class.java).setup().get()

    /**
     * Every row is cast to UserCenterMovieRowClass, so any other row type makes this throw.
     */
    private fun UserCenterPage.shownIds(): List<Int> {
        val rows = (supportFragmentManager.findFragmentById(R.id.rows_container) as UserCenterRowsFragment).adapter
        return (0 until rows.size()).flatMap { (rows.get(it) as UserCenterMovieRowClass).data.map { v -> v.id } }
    }

    @Test
    fun historyAndFavouritesAreListedByCategoryAndClearedAfterYes() {
        val userId = logIn("13900001311")
        runBlocking {
            // Fetching items of 101, 201 and 102 records them as watched, and the history lists
            // them newest first: 102, 201, 101.
            listOf(101, 201, 102).forEach { AppHttpClient.api.get_video_item(hashMapOf("movie_item_id" to it * 100 + 1)) }
            // With the films tab still chosen after switching to favourites, only 103 is expected
            // of these two.
            listOf(301, 103).forEach { AppHttpClient.api.favor_or_unfavor(hashMapOf("id" to it)) }
        }
        val page = open()
        waitUntil("the watch history") { page.shownIds() == listOf(102, 201, 101) }

        // The tab of category 1 (films) lists only its videos.
        page.binding.categorys.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.item)!!.press()
        waitUntil("the films in the history") { page.shownIds() == listOf(102, 101) }

        page.binding.myFavorates.press()
        waitUntil("the favourite films") { page.shownIds() == listOf(103) }

        page.binding.clear.press()
        // clear opens a dialog, and its yes button confirms.
        page.window.decorView.findViewById<View>(R.id.yes)!!.press()
        waitUntil("the cleared favourites") { server.favourites(userId).isEmpty() && page.shownIds().isEmpty() }
        // Clearing favourites leaves the server's watch history as it was.
        assertEquals(listOf(102, 201, 101), server.watchHistory(userId))
    }

    @Test
    fun profileAndVipBannerAreRefreshedOnResumeAndTheLinksOpenTheirPages() {
        val userId = logIn("13900001312")
        // The controller is kept so the same page instance can be paused and resumed.
        val controller = Robolectric.buildActivity(UserCenterPage::class.java).setup()
        val page = controller.get()
        waitUntil("the user info") { AppContext.userInfo != null }
        assertEquals(View.VISIBLE, page.binding.notVipLayout.visibility)
        assertEquals("ID:$userId", page.binding.userId.text.toString())

        // A paid order makes the user a VIP on the server; the page must show it after pause and
        // resume.
        server.markOrderPaid(server.createOrder(userId, 1, "weixin"))
        controller.pause().resume()
        waitUntil("the VIP banner") { page.binding.vipLayout.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.binding.notVipLayout.visibility)

        for ((link, target) in listOf(page.binding.buyList to BuyListPage::class.java,
                page.binding.kefu to MulazimatqiPage::class.java, page.binding.openVipLayout to VipPage::class.java)) {
            // Each press must start its page; nextStartedActivity takes one started intent per
            // loop.
            link.press()
            assertEquals(target.name, shadowOf(page).nextStartedActivity.component?.className)
        }
    }
}
