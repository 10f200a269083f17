/*
 * Opens MusicListPage, waits for its rows fragment to show the server's music videos, then clicks
 * the first card and checks that the detail page starts with that video's id. shown() takes every
 * adapter row to be a MusicListMovieRowClass and flattens all their ids in order; it is null until
 * the fragment has an adapter, so the wait stays false until then.
 */
package com.pribedor.tv.activitys

import android.view.View
import androidx.leanback.app.RowsSupportFragment
import androidx.test.platform.app.InstrumentationRegistry
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.fragments.MusicListMovieRowClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.pribedor.tv.waitUntil

/** MusicListPage as the home music tile starts it (no extras), against the server stand-in (job N1). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class MusicListPageTest {
    private val server = TestServer.server

    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @Test
    fun listsTheFlagSixVideosAndACardOpensItsDetail() {
        val page = Robolectric.buildActivity(MusicListPage::class.java).setup().get()
        val rows = page.supportFragmentManager.findFragmentById(R.id.rows_container) as RowsSupportFragment
        fun shown() = rows.adapter?.let { a -> (0 until a.size()).flatMap { (a.get(it) as MusicListMovieRowClass).data.map { v -> v.id } } }
        waitUntil("the music videos") { shown() == listOf(601, 602) }

        waitUntil("the first row's view") { rows.verticalGridView.findViewHolderForAdapterPosition(0) != null }
        // The first card of the first row is layout1; its item view is the one clicked, as on the
        // other pages.
        rows.verticalGridView.findViewHolderForAdapterPosition(0)!!.itemView
            .findViewById<View>(R.id.layout1).findViewById<View>(R.id.item).apply { requestFocus(); performClick() }
        val started = shadowOf(page).nextStartedActivity
        assertEquals(VideoDetailPage::class.java.name, started.component?.className)
        // 601 is the first id in shown(), so it is the first card's video.
        assertEquals(601, started.getIntExtra("id", 0))
    }
}
