/*
 * Drives TurlarPageNew by changing its request map and calling getVideos directly. The grid is
 * read from videoAdapter ids; failure is read from the trailing load state of helper, and the
 * retry footer is found in the video list by its id.
 */
package com.pribedor.tv.activitys

import android.view.View
import com.chad.library.adapter4.loadState.LoadState
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.press
import org.junit.Assert.assertEquals
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pribedor.tv.waitUntil

/**
 * TurlarPageNew (started by nothing) against the server stand-in: a filter in its request map narrows its grid, and a
 * failed page shows the retry footer, whose press asks for that page again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TurlarPageNewTest {
    private val server = TestServer.server

    @Test
    fun aCategoryFilterNarrowsTheGrid() {
        val page = Robolectric.buildActivity(TurlarPageNew::class.java).setup().get()
        fun grid() = page.videoAdapter.items.map { it.id }
        waitUntil("the unfiltered videos") { grid().size > 3 }

        // category_id in the request map narrows the query, and the page counter goes back to 0 so
        // getVideos fetches the first page; runBlocking waits for the suspend call.
        page.request_map["category_id"] = 11
        page.page = 0
        runBlocking { page.getVideos() }
        waitUntil("the category 11 videos") { grid() == listOf(101, 104, 301) }
    }

    @Test
    fun aFailedPageShowsTheRetryFooterAndTheRetryLoadsThatPage() {
        // The first call to that path fails with status 500.
        server.failNextCall("/api/open/user/movie/get_movies_tv", 500)
        val page = Robolectric.buildActivity(TurlarPageNew::class.java).setup().get()
        fun failed() = page.helper.trailingLoadState is LoadState.Error
        fun retry() = page.binding.videoList.findViewById<View>(R.id.load_more_load_fail_view).press()
        waitUntil("the thrown failure") { failed() }

        // A status-200 answer must still leave the load in Error with the page counter at 0, so a
        // refused answer does not move the page on.
        server.failNextCall("/api/open/user/movie/get_movies_tv", 200)
        retry()
        waitUntil("the ERROR answer") { failed() }
        assertEquals(0, page.page)

        retry()
        waitUntil("the unfiltered videos") { page.videoAdapter.items.size > 3 }
    }
}
