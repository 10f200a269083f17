package com.pribedor.tv.activitys

import com.pribedor.tv.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.pribedor.tv.waitUntil

/** SearchPageNew (started by nothing) against the server stand-in: its key word finds a video by name. */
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
        page.page = 0
        page.initData()
        waitUntil("the video with مۇ") { shown() == listOf(601) }
    }
}
