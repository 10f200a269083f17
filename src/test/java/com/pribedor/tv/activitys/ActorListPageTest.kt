/*
 * Walks the actor list page the way a D-pad user would, against the test server's actors. It waits
 * for the rows, presses a filter, checks the narrowed list, presses an actor and follows the
 * recorded intent into the actor's detail page. Row contents come from the fragment's adapter.
 * Item views come from RecyclerView view holders, which exist only after layout, so viewAt waits
 * for them first.
 */
package com.pribedor.tv.activitys

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.fragments.ActorFilterRowClass
import com.pribedor.tv.fragments.ActorListRowClass
import com.pribedor.tv.fragments.ActorListRowsFragment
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

/** ActorListPage as the home actor tile starts it (no extras), then the actor's page, against the server stand-in (jobs L1-L3). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class ActorListPageTest {
    private val server = TestServer.server

    /**
     * Leaves touch mode so focusable views can take focus, which press relies on.
     */
    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    private fun RecyclerView.viewAt(position: Int, id: Int): View {
        // A holder exists only once its item is laid out, which can happen after the data arrives.
        waitUntil("item $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)
    }

    @Test
    fun aFilterNarrowsTheActorsAndAnActorsPageListsTheirVideos() {
        val list = Robolectric.buildActivity(ActorListPage::class.java).setup().get()
        val rows = list.supportFragmentManager.findFragmentById(R.id.rows_container) as ActorListRowsFragment
        // Flattens the row adapter's items; the result is empty until the adapter is set.
        fun items() = rows.adapter?.let { a -> (0 until a.size()).map { a.get(it) } }.orEmpty()
        fun actors() = items().filterIsInstance<ActorListRowClass>().map { row -> row.data.map { it.id } }
        // The unfiltered list arrives as two actor rows, ids 1 to 5 and then 6.
        waitUntil("every actor") { actors() == listOf(listOf(1, 2, 3, 4, 5), listOf(6)) }
        // Each filter row starts with id 0 ahead of the server's filter ids.
        assertEquals(listOf(listOf(0, 1001, 1002), listOf(0, 1011, 1012)),
            items().filterIsInstance<ActorFilterRowClass>().map { row -> row.items.map { it.id } })

        // Row 0 holds the first filter list; its position 2 is filter 1002.
        rows.verticalGridView.viewAt(0, R.id.category_list).let { it as RecyclerView }.viewAt(2, R.id.item).press()
        waitUntil("the actresses") { actors() == listOf(listOf(2, 4, 6)) }
        // After filtering, the actors row is at position 2, and its first item is actor 2.
        rows.verticalGridView.viewAt(2, R.id.layout1).findViewById<View>(R.id.item).press()
        // Robolectric records the start request instead of launching the activity, so the intent
        // can be inspected here.
        val started = shadowOf(list).nextStartedActivity
        assertEquals(ActorDetailPage::class.java.name, started.component?.className)
        assertEquals(2, started.getIntExtra("id", 0))

        // Builds the detail page from that intent so it reads the same id extra.
        val detail = Robolectric.buildActivity(ActorDetailPage::class.java, started).setup().get()
        // The actor's video ids in the order the page lists them.
        waitUntil("the actor's videos") { detail.videoAdapter!!.items.map { it.id } == listOf(102, 101, 201, 401) }
        assertEquals("گۈلنار", (detail.binding.recyclerView.viewAt(0, R.id.name) as android.widget.TextView).text.toString())
    }
}
