/*
 * Drives VideoDetailPage in Robolectric on a landscape TV configuration. Each test opens the page
 * with an "id" extra and waits until the detail value is loaded and the main list has drawn rows.
 * The tests then check the page's derived state, such as episode groups and related videos, and
 * read and press views by id from the window. Navigation is checked through the next intent the
 * shadow recorded. Login state lives in the global AppContext, which logIn fills and the @After
 * hook empties, so no session carries over from one test to the next.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.pribedor.tv.logIn
import com.pribedor.tv.idle
import com.pribedor.tv.press
import com.pribedor.tv.waitUntil

/** VideoDetailPage as a video card starts it ({id}), against the server stand-in (jobs E1-E6). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VideoDetailPageTest {
    /**
     * One shared server instance; tests read back what it recorded, such as a user's favourites
     * and the latest order number.
     */
    private val server = TestServer.server

    @After
    fun logOut() {
        // AppContext is process-wide, so without this reset a user logged in by one test would
        // still be logged in for the next.
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
    }

    /**
     * setup() runs create, start and resume. The wait needs both a non-null detail and at least
     * one laid-out child, so callers can read views and adapter items at once.
     */
    private fun open(id: Int): VideoDetailPage {
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailPage::class.java).putExtra("id", id)
        val page = Robolectric.buildActivity(VideoDetailPage::class.java, intent).setup().get()
        waitUntil("the detail of $id") { page.detail.value != null && page.binding.recyclerView.childCount > 0 }
        return page
    }

    /**
     * Searches the whole decor view, so views of popups added to the window, like the login
     * prompt's confirm button, are found too; !! fails the test when the id is absent.
     */
    private fun <T : View> VideoDetailPage.view(id: Int): T = window.decorView.findViewById<T>(id)!!

    /**
     * A RecyclerView only binds holders for positions near the screen, so it scrolls first and
     * idles to let layout run; only then is the holder for the position non-null.
     */
    private fun RecyclerView.itemAt(position: Int): View {
        scrollToPosition(position)
        idle()
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun detailGroupsEpisodesByFifteenAndListsRelatedVideos() {
        val page = open(201)
        val detail = page.detail.value!!

        // Video 201 has 20 episodes: they split into "1-15" with 15 and "16-20" with the remaining
        // 5, and only the first group starts selected.
        assertEquals(20, detail.movieItems.size)
        assertEquals(listOf("1-15", "16-20"), detail.episodeGroup.map { it.title })
        assertEquals(listOf(15, 5), detail.episodeGroup.map { it.episodes.size })
        assertEquals(listOf(true, false), detail.episodeGroup.map { it.selected })
        assertEquals((1..20).map { "$it" }, detail.movieItems.map { it.episode_label })
        // The related list shows the first 14 of otherMovies, in their order.
        assertEquals(detail.otherMovies.take(14).map { it.id }, page.adapterHelper.contentAdapter.items.map { (it as ItemVideoBean).id })
    }

    @Test
    fun headerShowsTheVideoAndItsPlanAndPlayOpensThePlayer() {
        val page = open(101)
        val detail = page.detail.value!!

        assertEquals(detail.name, page.view<TextView>(R.id.video_title).text.toString())
        assertEquals(detail.type, page.view<TextView>(R.id.category1).text.toString())
        assertEquals(detail.country, page.view<TextView>(R.id.category2).text.toString())
        // Prices are checked as the text the page formats: one decimal for the plan price, two for
        // the per-day price.
        assertEquals("30.0", page.view<TextView>(R.id.vipPrice).text.toString())
        assertEquals("1.00", page.view<TextView>(R.id.dayOfPrice).text.toString())
        // The video is not yet a favourite, so the icon comes from the plain favourites resource;
        // createdFromResId tells which resource built the drawable.
        assertEquals(R.drawable.me_menus_my_favorates, shadowOf(page.view<ImageView>(R.id.favorateIcon).drawable).createdFromResId)

        page.view<View>(R.id.videoDesc).press()
        assertEquals(detail.description, page.view<TextView>(R.id.desc).text.toString())
        // The description opens in a popup; closing it lets the later press reach the play button.
        page.view<View>(R.id.close).press()

        page.view<View>(R.id.play).press()
        // nextStartedActivity takes the most recent intent the page started.
        val started = shadowOf(page).nextStartedActivity
        assertEquals(VideoPlayPage::class.java.name, started.component?.className)
        assertEquals(101, started.getIntExtra("id", 0))
        assertEquals(detail.name, started.getStringExtra("title"))
    }

    @Test
    fun favouriteAsksForLoginThenTogglesOnTheServer() {
        val page = open(102)
        // Without a token the favourite press shows a login prompt instead of calling the server.
        page.view<View>(R.id.favorate).press()
        assertNotNull("login prompt", page.view<View>(com.pribedor.common.R.id.confirm))
        page.view<View>(R.id.close).press()

        val userId = logIn("13900001003")
        // Now logged in, the press calls the server; the result comes back asynchronously, hence
        // the wait on is_favor.
        page.view<View>(R.id.favorate).press()
        waitUntil("the favourite") { page.detail.value!!.is_favor }

        assertEquals(listOf(102), server.favourites(userId))
        // After the toggle the icon is rebuilt from the yellow star resource.
        assertEquals(R.drawable.playpage_yellow_star, shadowOf(page.view<ImageView>(R.id.favorateIcon).drawable).createdFromResId)
    }

    @Test
    fun buyVipShowsTheOrdersQrCodeAndKeepsWaitingWhileUnpaid() {
        val page = open(103)
        logIn("13900001004")

        page.view<View>(R.id.openVipDialog).press()
        // The QR is drawn only once the order request returns, so the wait is on its drawable
        // becoming a bitmap.
        waitUntil("the payment QR code") { page.view<ImageView>(R.id.qrcode).drawable is BitmapDrawable }

        assertNotNull(server.latestOrderNo())
        assertEquals(200, (page.view<ImageView>(R.id.qrcode).drawable as BitmapDrawable).bitmap.width)
        assertEquals("30.0", page.view<TextView>(R.id.selected_vip_price).text.toString())
        // The stand-in answers check_buy_vip unpaid: the dialog stays and no VIP is granted.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3))
        // After three seconds of looper time the QR is still shown and AppContext.userInfo is
        // still null.
        assertTrue(page.view<View>(R.id.qrcode).isShown)
        assertNull(AppContext.userInfo)

        // The agreement link in the dialog opens KeliximnamePage.
        page.view<View>(R.id.azalar_keliximnamisi).press()
        assertEquals(KeliximnamePage::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun episodeGroupsSwitchAndAnEpisodeOpensThePlayer() {
        val page = open(201)
        val detail = page.detail.value!!
        val groups = page.view<RecyclerView>(R.id.group_list)
        val episodes = page.view<RecyclerView>(R.id.episode_list)
        assertEquals(2, groups.adapter!!.itemCount)
        assertEquals(15, episodes.adapter!!.itemCount)

        // Pressing the second group swaps the episode list to that group's 5 episodes and records
        // index 1.
        groups.itemAt(1).press()
        assertEquals(1, page.episode_group_index)
        assertEquals(5, episodes.adapter!!.itemCount)

        val first = episodes.itemAt(0)
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.vipTag)!!.visibility)
        first.press()
        val started = shadowOf(page).nextStartedActivity
        assertEquals(VideoPlayPage::class.java.name, started.component?.className)
        assertEquals(201, started.getIntExtra("id", 0))
        // The first episode of group "16-20" is episode 16, at index 15 of movieItems; the intent
        // carries its id together with the group index 1.
        assertEquals(detail.movieItems[15].id, started.getIntExtra("episode_id", 0))
        assertEquals(1, started.getIntExtra("episode_group_index", -1))
        assertEquals("${detail.name} (16-قىسىم)", started.getStringExtra("title"))

        // The next pick in this group moves the mark: only the picked episode stays marked.
        episodes.itemAt(1).press()
        // Only the most recently pressed episode's title stays selected.
        assertFalse(episodes.itemAt(0).findViewById<View>(R.id.title)!!.isSelected)
        assertTrue(episodes.itemAt(1).findViewById<View>(R.id.title)!!.isSelected)
    }

    @Test
    fun relatedVideoOpensItsDetailAndMoreOpensTheCategory() {
        val page = open(104)
        val detail = page.detail.value!!
        val list = page.binding.recyclerView

        // Position 1 holds the row with the more button, and position 2 holds the first related
        // video, otherMovies[0].
        list.itemAt(1).findViewById<View>(R.id.more)!!.press()
        val turlar = shadowOf(page).nextStartedActivity
        assertEquals(TurlarPage::class.java.name, turlar.component?.className)
        assertEquals(detail.flag_id, turlar.getIntExtra("flag_id", 0))

        list.itemAt(2).press()
        val next = shadowOf(page).nextStartedActivity
        assertEquals(VideoDetailPage::class.java.name, next.component?.className)
        assertEquals(detail.otherMovies[0].id, next.getIntExtra("id", 0))
        // Opening another video's detail also finishes this page.
        assertTrue(page.isFinishing)
    }

    @Test
    fun unknownVideoLeavesThePageEmptyWithoutCrashing() {
        // open() is not used here because its wait would never succeed for an unknown id.
        val intent = Intent(RuntimeEnvironment.getApplication(), VideoDetailPage::class.java).putExtra("id", 999999)
        val page = Robolectric.buildActivity(VideoDetailPage::class.java, intent).setup().get()
        // About a second of real time with the looper idled between sleeps, so the failing request
        // can finish and post its result.
        repeat(100) { idle(); Thread.sleep(10) }

        assertNull(page.detail.value)
        assertFalse(page.isFinishing)
    }
}
