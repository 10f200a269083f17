/*
 * Opens LatestVideosPage against the TestServer and checks that its day menu filters the video
 * list and that a failed first load offers a retry. The list is read as the ids in videoAdapter,
 * and every step polls with waitUntil because loads finish asynchronously. Menu entries are
 * clicked by adapter position after waiting for their view holders.
 */
package com.pribedor.tv.activitys

import android.view.View
import android.widget.Button
import androidx.test.platform.app.InstrumentationRegistry
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.press
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pribedor.tv.waitUntil

/** LatestVideosPage as the home "latest" tile starts it (no extras), against the server stand-in (job M1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class LatestVideosPageTest {
    private val server = TestServer.server

    /**
     * Out of touch mode, requestFocus on the menu items takes effect as it would with a D-pad.
     */
    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @Test
    fun eachDayOfTheMenuListsOnlyThatDaysVideos() {
        val page = Robolectric.buildActivity(LatestVideosPage::class.java).setup().get()
        fun shown() = page.videoAdapter.items.map { it.id }
        // Today's ids are expected in exactly the order the server returns them.
        waitUntil("today's videos") { shown() == listOf(102, 101, 501, 201) }

        fun day(position: Int) {
            // A menu view holder exists only once the menu is laid out, so the click waits for it.
            waitUntil("menu $position") { page.binding.menus.findViewHolderForAdapterPosition(position) != null }
            page.binding.menus.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item)
                .apply { requestFocus(); performClick() }
        }
        day(1) // yesterday, a named entry
        waitUntil("yesterday's videos") { shown() == listOf(103, 401) }
        day(7) // 7 days ago, an entry labelled by its date
        waitUntil("the videos of 7 days ago") { shown() == listOf(602) }
        // Position n of the menu is n days ago, so positions 0 to 7 give eight entries.
        assertEquals(8, page.binding.menus.adapter!!.itemCount)
    }

    @Test
    fun aFailedLoadShowsTheErrorStateWhoseRetryLoadsTheDay() {
        // Only one call to that path is made to fail, so the retry's request gets a normal answer.
        server.failNextCall("/api/open/today/get_recent_movies", 500)
        val page = Robolectric.buildActivity(LatestVideosPage::class.java).setup().get()
        // The retry control is the only Button among emptyLayout's touchable views; singleOrNull
        // stays null until exactly one is there.
        fun retry() = page.binding.emptyLayout.touchables.filterIsInstance<Button>().singleOrNull()
        waitUntil("the error state") { retry() != null }

        retry()!!.press()
        waitUntil("today's videos") { page.videoAdapter.items.map { it.id } == listOf(102, 101, 501, 201) }
    }
}
