/*
 * Hosts AppsFragment in a plain FragmentActivity. It checks that the list draws the title of every
 * app the server flags as recommended, and that the header's list of installed apps has items.
 */
package com.pribedor.tv.fragments

import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.http.AppHttpClient
import com.pribedor.tv.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** O1: AppsFragment hosted by an activity, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television")
class AppsFragmentTest {

    @Test
    fun serversRecommendedAppsAndInstalledAppsAreDrawn() {
        // Touches TestServer.server before the direct API call below, so the server is in place
        // for it.
        TestServer.server
        // The expected titles come from the same API the fragment uses, filtered to recommend ==
        // true.
        val recommended = runBlocking { AppHttpClient.api.get_apk_list() }.data.filter { it.recommend }.map { it.title }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = AppsFragment()
        // commitNow adds the fragment synchronously, so its binding exists on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.binding.recyclerView
        waitUntil("the apps drawn") {
            // Only rows currently laid out are children, so every recommended title must be among
            // the drawn rows.
            list.children.mapNotNull { it.findViewById<TextView>(R.id.title)?.text?.toString() }.toList().containsAll(recommended)
        }
        // The header's own list of this device's installed apps (here the app itself) is drawn too.
        assertTrue(list.getChildAt(0).findViewById<RecyclerView>(R.id.my_download_list)!!.childCount > 0)
    }
}
