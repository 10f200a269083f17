/*
 * Starts KeliximnamePage with string extras and reads back what its WebView was told to show,
 * using Robolectric's WebView shadow. The first test checks that the "url" extra is loaded as a
 * URL, and the second that "type" set to "data" makes the page load the "data" extra as inline
 * HTML instead.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The agreement / about page as the settings, VIP page and buy-VIP dialog start it. */
@RunWith(RobolectricTestRunner::class)
class KeliximnamePageTest {

    /**
     * Each pair becomes one string extra, so open() with no pairs gives an intent with no extras.
     */
    private fun open(vararg extras: Pair<String, String>): KeliximnamePage {
        val intent = Intent(RuntimeEnvironment.getApplication(), KeliximnamePage::class.java)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(KeliximnamePage::class.java, intent).setup().get()
    }

    @Test
    fun showsTheTitleAndLoadsTheAgreementUrl() {
        val page = open("title" to "Agreement", "url" to "http://127.0.0.1/agreement/buy_vip")

        assertEquals("Agreement", page.binding.topTitle.text.toString())
        assertEquals("http://127.0.0.1/agreement/buy_vip", shadowOf(page.binding.webView).lastLoadedUrl)
    }

    @Test
    fun typeDataShowsTheInlineText() {
        val page = open("title" to "About", "type" to "data", "data" to "<p>About the app</p>")

        assertEquals("<p>About the app</p>", shadowOf(page.binding.webView).lastLoadDataWithBaseURL.data)
    }
}
