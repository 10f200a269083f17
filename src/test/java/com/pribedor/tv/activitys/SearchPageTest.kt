/*
 * Drives SearchPage through its letter keys and category tabs and checks the rows shown by
 * SearchRowsFragment. The app config is fetched and its menu categories added to AppContext before
 * the page starts, and reset clears both afterwards. shown() flattens the ids of every row,
 * treating any row that is not a video row as an actor row. Keys and tabs are reached through
 * viewAt, which scrolls a position into view and waits for its holder; each key press adds its
 * letter to the search text, and clear empties it.
 */
package com.pribedor.tv.activitys

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.pribedor.common.app.AppContext
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.fragments.SearchActorRowClass
import com.pribedor.tv.fragments.SearchRowsFragment
import com.pribedor.tv.fragments.SearchVideoRowClass
import com.pribedor.tv.http.AppHttpClient
import kotlinx.coroutines.runBlocking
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

/** SearchPage as the home header's search starts it (no extras), with the config's tabs loaded, against the server stand-in (job D1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SearchPageTest {
    private val server = TestServer.server

    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @After
    fun reset() {
        AppContext.appConfig = null
        AppContext.reset_app_menu_category()
    }

    private fun RecyclerView.viewAt(position: Int, id: Int): View {
        // Scrolling first lets a holder be created for an off-screen position; without it
        // findViewHolderForAdapterPosition stays null.
        scrollToPosition(position)
        waitUntil("item $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun lettersFindVideosOrActorsByTabAndNoMatchShowsTheEmptyState() {
        AppContext.appConfig = runBlocking { AppHttpClient.api.get_app_config().data }
        AppContext.app_menu_category.addAll(AppContext.appConfig!!.app_menu_category)
        val page = Robolectric.buildActivity(SearchPage::class.java).setup().get()
        val rows = page.supportFragmentManager.findFragmentById(R.id.rows_container) as SearchRowsFragment
        fun shown() = rows.adapter?.let { a ->
            (0 until a.size()).flatMap { i ->
                when (val row = a.get(i)) {
                    is SearchVideoRowClass -> row.data.map { it.id }
                    else -> (row as SearchActorRowClass).data.map { it.id }
                }
            }
        }.orEmpty()
        fun type(letter: String) {
            val keys = page.binding.zimuList
            // Every key is visited until the title equals the letter; each visit scrolls, and
            // first throws if the letter is not on the keyboard.
            val at = (0 until keys.adapter!!.itemCount).first { (keys.viewAt(it, R.id.title) as TextView).text == letter }
            keys.viewAt(at, R.id.title).press()
        }
        // With no key word the page lists 14 videos.
        waitUntil("every video") { shown().size == 14 }

        type("م")
        // Ids are expected in the order the server returns them.
        waitUntil("the videos with م") { shown() == listOf(601, 301, 105) }
        type("ۇ")
        waitUntil("the video with مۇ") { shown() == listOf(601) }
        // The two pressed keys accumulate, so the field holds both letters.
        assertEquals("مۇ", page.binding.searchEdittext.text.toString())
        // The first card of the first row is video 601, the only match.
        rows.verticalGridView.viewAt(0, R.id.layout1).findViewById<View>(R.id.item).press()
        shadowOf(page).nextStartedActivity.let {
            assertEquals(VideoDetailPage::class.java.name, it.component?.className)
            assertEquals(601, it.getIntExtra("id", 0))
        }

        page.binding.clear.press()
        waitUntil("every video again") { shown().size == 14 }
        page.binding.categorys.viewAt(6, R.id.item).press() // the actor tab (is_actor)
        waitUntil("every actor") { shown() == listOf(1, 2, 3, 4, 5, 6) }
        type("گ")
        waitUntil("the actors with گ") { shown() == listOf(2, 4, 6) }
        type("ۈ")
        waitUntil("the actors with گۈ") { shown() == listOf(2, 4) }
        // The second card of the first row, with actors [2, 4] shown, is actor 4.
        rows.verticalGridView.viewAt(0, R.id.layout2).findViewById<View>(R.id.item).press()
        shadowOf(page).nextStartedActivity.let {
            assertEquals(ActorDetailPage::class.java.name, it.component?.className)
            assertEquals(4, it.getIntExtra("id", 0))
        }

        type("ز")
        // No match hides the whole rows container instead of showing an empty row.
        waitUntil("the empty state") { page.findViewById<View>(R.id.rows_container).visibility == View.GONE }
    }
}
