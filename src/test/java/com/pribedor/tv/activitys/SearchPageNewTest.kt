package com.pribedor.tv.activitys

import android.os.Looper
import com.pribedor.tv.TestServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** SearchPageNew (started by nothing) against the server stand-in: its key word finds a video by name. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class SearchPageNewTest {
    private val server = TestServer.server

    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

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
