package com.pribedor.tv.activitys

import com.pribedor.tv.TestServer
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pribedor.tv.waitUntil

/** TurlarPageNew (started by nothing) against the server stand-in: a filter in its request map narrows its grid. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TurlarPageNewTest {
    private val server = TestServer.server

    @Test
    fun aCategoryFilterNarrowsTheGrid() {
        val page = Robolectric.buildActivity(TurlarPageNew::class.java).setup().get()
        fun grid() = page.videoAdapter.items.map { it.id }
        waitUntil("the unfiltered videos") { grid().size > 3 }

        page.request_map["category_id"] = 11
        page.page = 0
        runBlocking { page.getVideos() }
        waitUntil("the category 11 videos") { grid() == listOf(101, 104, 301) }
    }
}
