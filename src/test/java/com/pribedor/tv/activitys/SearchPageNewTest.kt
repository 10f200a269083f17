/*
 * Drives SearchPageNew by setting its fields and calling initData directly instead of typing. The
 * video list is read from videoAdapter, failure is read from the trailing load state of helper,
 * and the retry footer is found in the video list by its id.
 */
package com.pribedor.tv.activitys

import android.view.View
import com.chad.library.adapter4.loadState.LoadState
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.press
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pribedor.tv.waitUntil

/**
 * SearchPageNew (started by nothing) against the server stand-in: its key word finds a video by name, and a failed page
 * shows the retry footer, whose press asks for that page again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SearchPageNewTest {
    private val server = TestServer.server

    @Test
    fun theKeyWordFindsAVideo() {
        val page = Robolectric.buildActivity(SearchPageNew::class.java).setup().get()
        fun shown() = page.videoAdapter.items.map { it.id }
        waitUntil("every video") { shown().size > 1 }

        page.keyword = "مۇ"
        // The page counter is reset to 0 so initData loads the first page for the new key word
        // rather than a following page.
        page.page = 0
        page.initData()
        waitUntil("the video with مۇ") { shown() == listOf(601) }
    }

    @Test
    fun aFailedPageShowsTheRetryFooterAndTheRetryLoadsThatPage() {
        // The first search call fails with status 500.
        server.failNextCall("/api/open/user/movie/search_movies", 500)
        val page = Robolectric.buildActivity(SearchPageNew::class.java).setup().get()
        fun failed() = page.helper.trailingLoadState is LoadState.Error
        fun retry() = page.binding.videoList.findViewById<View>(R.id.load_more_load_fail_view).press()
        waitUntil("the thrown failure") { failed() }

        // The next call gets status 200, yet the load must end in Error again and the page counter
        // must stay 0, so a refused answer does not move the page on.
        server.failNextCall("/api/open/user/movie/search_movies", 200)
        retry()
        waitUntil("the ERROR answer") { failed() }
        // With the counter still at 0, the next retry asks for the same first page.
        assertEquals(0, page.page)

        retry()
        waitUntil("every video") { page.videoAdapter.items.size > 1 }
    }
}
