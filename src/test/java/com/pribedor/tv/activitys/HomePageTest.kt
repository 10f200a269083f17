/*
 * Drives HomePage through Robolectric against the shared TestServer and checks what the home
 * screen loads and where its controls lead. Each test starts the activity with startHome, then
 * loadedPage waits until the MainFragment in the container reports page 1; rows() then reads the
 * rows straight from that fragment's adapter. A row's child views exist only after the row is
 * selected and the main looper has run, so tests call setSelectedPosition and settle before
 * looking views up. AppContext fields and the preference store are global, so logOut clears both
 * after every test.
 */
package com.pribedor.tv.activitys

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import com.google.gson.Gson
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.LoginResultBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.fragments.ActorTitleRowClass
import com.pribedor.tv.fragments.CategoryRowClass
import com.pribedor.tv.fragments.InitTopClass
import com.pribedor.tv.fragments.KinoPageTopClass
import com.pribedor.tv.fragments.LatestVideosTitleRowClass
import com.pribedor.tv.fragments.MainFragment
import com.pribedor.tv.fragments.MovieListTitleRowClass
import com.pribedor.tv.fragments.PribedorRecommendRowClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import com.pribedor.tv.onIo
import com.pribedor.tv.waitUntil

/** HomePage as the launcher starts it, against the server stand-in (jobs A1-A3, B1, B2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class HomePageTest {
    /**
     * The server object is shared by every test class, so tests compare counts taken before and
     * after an action rather than assuming it starts empty.
     */
    private val server = TestServer.server

    @After
    fun logOut() {
        // The saved preferences are cleared first so that a restart in the next test cannot
        // restore a login; the in-memory AppContext fields that HomePage reads are reset after
        // that.
        saveSettings { it.clear() }
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
        AppContext.device_id = ""
    }

    /**
     * DataStore's edit is a suspend call, so it is handed to onIo; change receives the mutable
     * preferences, for example it.clear() or setting LOGIN_DATA.
     */
    private fun saveSettings(change: (MutablePreferences) -> Unit) = onIo { RuntimeEnvironment.getApplication().dataStore.edit(change) }

    /** Lets a few frames pass, so views added since are laid out. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity is
     * already on screen.
     */
    private fun startHome(): HomePage = Robolectric.buildActivity(HomePage::class.java).setup().get()

    /** The menu page in the container once its sections and the first chunk of the endless list are in. */
    private fun loadedPage(home: HomePage): MainFragment {
        // The as? cast keeps the wait false while the container holds no fragment or one of
        // another type.
        waitUntil("the home sections") { (home.supportFragmentManager.findFragmentById(R.id.container) as? MainFragment)?.page == 1 }
        // Looked up again after the wait because the fragment can have been replaced, as happens
        // when a menu entry swaps pages.
        return home.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
    }

    /**
     * Items come in row order, so index 0 is the top block, which the tests expect to be
     * InitTopClass or KinoPageTopClass.
     */
    private fun MainFragment.rows() = (0 until arrayAdapter.size()).map { arrayAdapter.get(it) }

    /**
     * Settles first so the view is laid out, then takes focus as a D-pad user would before
     * clicking.
     */
    private fun View.press() {
        settle()
        requestFocus()
        performClick()
    }

    @Test
    fun recommendPageShowsTheServersSectionsAndACardOpensItsDetailPage() {
        val home = startHome()
        val page = loadedPage(home)
        val rows = page.rows()

        assertEquals("tawsiye", page.pageName)
        assertTrue(rows[0] is InitTopClass)
        listOf(PribedorRecommendRowClass::class, LatestVideosTitleRowClass::class, ActorTitleRowClass::class, CategoryRowClass::class)
            .forEach { type -> assertTrue("no ${type.simpleName}", rows.any { type.isInstance(it) }) }
        // Selecting the recommend row, without smooth scrolling, brings it into view so that
        // getRowViewHolder has a view for it.
        val month = rows.indexOfFirst { it is PribedorRecommendRowClass }
        page.setSelectedPosition(month, false)
        settle()
        val monthRow = page.getRowViewHolder(month).view
        assertTrue("no month tabs", monthRow.findViewById<ViewGroup>(R.id.menu)!!.childCount > 0)
        assertTrue("no month cards", monthRow.findViewById<ViewGroup>(R.id.recyclerView)!!.childCount > 0)
        // The row is matched by its title exactly as the server returns it; first throws if no
        // such row exists.
        val movieList = rows.filterIsInstance<MovieListTitleRowClass>().first { it.title == "كىنولار" }

        val position = rows.indexOf(movieList)
        page.setSelectedPosition(position, false)
        settle()
        // A movie row has five card slots, layout1 to layout5, and the !! makes the test fail if
        // any slot is missing.
        val cards = listOf(R.id.layout1, R.id.layout2, R.id.layout3, R.id.layout4, R.id.layout5)
            .map { page.getRowViewHolder(position).view.findViewById<View>(it)!! }
        // free is the index of the first free film; it must be 0 to 4 for cards[free] to work, so
        // the row needs a free film among its first five.
        val free = movieList.data.indexOfFirst { it.buy_state == ItemVideoBean.BuyState.FREE }
        assertTrue("VIP tag on a free film", cards[free].findViewById<View>(R.id.vipTag)!!.visibility != View.VISIBLE)
        // The first card's inner item view is clicked; the started intent must carry that film's
        // id as the int extra "id".
        cards[0].findViewById<View>(R.id.item)!!.press()

        val started = shadowOf(home).nextStartedActivity
        assertEquals(VideoDetailPage::class.java.name, started.component?.className)
        assertEquals(movieList.data[0].id, started.getIntExtra("id", 0))
    }

    @Test
    fun anotherMenuEntryLoadsItsOwnPage() {
        val home = startHome()
        loadedPage(home)

        settle()
        // Focusing the second menu entry, adapter position 1, is what switches the page; no click
        // is sent.
        home.binding.menu.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.homePageMenuItem)!!.requestFocus()
        // Running the queued work lets the focus change replace the fragment before loadedPage
        // waits for the new one.
        shadowOf(Looper.getMainLooper()).idle()
        val page = loadedPage(home)

        assertEquals("kino_film", page.pageName)
        assertTrue(page.rows()[0] is KinoPageTopClass)
        assertTrue(page.rows().any { it is MovieListTitleRowClass && it.title == "ئالقىشلىق كىنولار" })
    }

    @Test
    fun reachingTheLastRowsAsksTheNextFifteen() {
        val page = loadedPage(startHome())
        // The first chunk is requested from index 0.
        assertEquals(0, page.request_map["index"])

        // Selecting the last row asks for the next chunk, and the page counter moves from 1 to 2.
        page.setSelectedPosition(page.arrayAdapter.size() - 1, false)
        waitUntil("the next chunk") { page.page == 2 }

        // After the second chunk the request starts at 15 and asks for 15, so chunk n starts at (n
        // - 1) * 15: chunk 2 starts at 15.
        assertEquals(15, page.request_map["index"])
        assertEquals(15, page.request_map["count"])
    }

    @Test
    fun loggedOutShortcutsShowTheLoginDialogAndSearchOpens() {
        val home = startHome()
        loadedPage(home)

        // Logged out, the VIP button shows a dialog holding a confirm view instead of starting an
        // activity.
        home.binding.vip.press()
        assertNotNull(home.window.decorView.findViewById(com.pribedor.common.R.id.confirm))
        assertNull(shadowOf(home).nextStartedActivity)

        home.binding.search.press()
        assertEquals(SearchPage::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
    }

    @Test
    fun logoSendsTheBugLog() {
        val home = startHome()
        loadedPage(home)
        // The count is taken before the press because earlier tests may already have sent reports
        // to the shared server.
        val before = server.bugReports().size

        home.binding.pribedorLogo.press()
        waitUntil("the bug log") { server.bugReports().size == before + 1 }
    }

    @Test
    fun savedLoginAndDeviceIdSurviveARestart() {
        // The user name is read from the same JSON that is saved, so the assertion matches
        // whatever the server returns for that user.
        val loginJson = server.loginJson(server.userForPhone("13900000009"))
        val name = Gson().fromJson(loginJson, LoginResultBean::class.java).user.name
        saveSettings { it[AppPref.LOGIN_DATA] = loginJson }

        val first = Robolectric.buildActivity(HomePage::class.java).setup()
        waitUntil("the user info") { AppContext.userInfo != null }
        val deviceId = AppContext.device_id
        assertTrue(deviceId.isNotEmpty())
        // The first activity is taken down before the second starts, so only one HomePage is
        // alive.
        first.pause().stop().destroy()

        // Only the in-memory state is cleared; LOGIN_DATA stays in the DataStore, so the second
        // start must restore the login from storage, and an equal device id shows it was recovered
        // instead of kept in memory.
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
        AppContext.device_id = ""
        val home = startHome()
        waitUntil("the restored login and the app config") { AppContext.userInfo != null && AppContext.appConfig != null }

        assertEquals(deviceId, AppContext.device_id)
        assertEquals(name, home.binding.userName.text.toString())
    }
}
