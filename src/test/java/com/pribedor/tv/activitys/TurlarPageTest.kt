/*
 * Starts TurlarPage with category_id 11 as an int extra and checks its filter rows and video grid.
 * The adapter of TurlarRowsFragment holds filter rows and MoreMovieClass grid rows; grid() turns
 * each grid row into its list of ids, so the nesting shows how the videos are split across rows.
 * Chips are clicked through chip(row, position), which waits first for the filter row and then for
 * the chip, since both live in RecyclerViews laid out later.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.pribedor.tv.fragments.MoreMovieClass
import com.pribedor.tv.fragments.TurlarFilterRowClass
import com.pribedor.tv.fragments.TurlarRowsFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.pribedor.tv.waitUntil

/** TurlarPage as the home "free videos" tile starts it ({category_id=11}), against the server stand-in (jobs C1, C2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class TurlarPageTest {
    private val server = TestServer.server

    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @Test
    fun filterRowsStartOnTheExtrasAndAChipNarrowsTheGrid() {
        val intent = Intent(RuntimeEnvironment.getApplication(), TurlarPage::class.java).putExtra("category_id", 11)
        val page = Robolectric.buildActivity(TurlarPage::class.java, intent).setup().get()
        val rows = page.supportFragmentManager.findFragmentById(R.id.rows_container) as TurlarRowsFragment
        fun items() = rows.adapter?.let { a -> (0 until a.size()).map { a.get(it) } }.orEmpty()
        fun grid() = items().filterIsInstance<MoreMovieClass>().map { row -> row.data.map { it.id } }
        waitUntil("the category 11 videos") { grid() == listOf(listOf(101, 104, 301)) }

        // One row per filter key, "all" first; the extra's category is chosen, the other keys stay on "all".
        val filters = items().filterIsInstance<TurlarFilterRowClass>()
        assertEquals(listOf("category", "flag", "region", "language"), filters.map { it.key })
        assertEquals(listOf(0, 0, 0, 0), filters.map { it.items.first().id })
        // single throws unless exactly one chip per row is selected.
        assertEquals(listOf(11, 0, 0, 0), filters.map { f -> f.items.single { it.selected }.id })

        fun chip(row: Int, position: Int) {
            waitUntil("filter row $row") { rows.verticalGridView.findViewHolderForAdapterPosition(row) != null }
            // The chips of a filter row sit in its own category_list RecyclerView.
            val chips = rows.verticalGridView.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.category_list)
            waitUntil("chip $position of row $row") { chips.findViewHolderForAdapterPosition(position) != null }
            chips.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item).apply { requestFocus(); performClick() }
        }
        chip(1, 1) // flag 1 (films)
        waitUntil("the category 11 films") { grid() == listOf(listOf(101, 104)) }
        chip(0, 0) // category "all": the key leaves the request, rows hold 5
        // Six films in rows of five give one full row and one row holding the sixth.
        waitUntil("all films") { grid() == listOf(listOf(102, 101, 103, 104, 105), listOf(106)) }
    }
}
