/*
 * Drives VideoPlayPage in Robolectric out of touch mode. Each test opens the page with "id" and
 * "episode_id" extras and waits until the video view reports CURRENT_STATE_PLAYING. Playback moves
 * forward by idling the main looper for a simulated time, so positions, the free play limit and
 * the end of an episode follow that clock. Every opened controller is kept in pages so tearDown
 * can close it. tearDown also clears the AppContext session and the app's DataStore, which the
 * tests read saved positions from through AppPref.
 */
package com.pribedor.tv.activitys

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.pribedor.common.app.AppContext
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.pribedor.tv.R
import com.pribedor.tv.TestServer
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_PLAYING
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.time.Duration
import com.pribedor.tv.onIo
import com.pribedor.tv.logIn
import com.pribedor.tv.press

/** VideoPlayPage as the detail page starts it ({id, episode_id, title}), on the player stand-in (jobs F1-F5). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h540dp-land-television-xhdpi")
class VideoPlayPageTest {
    private val server = TestServer.server
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every controller opened by open(), so tearDown can end pages a test left running.
     */
    private val pages = arrayListOf<ActivityController<VideoPlayPage>>()

    /**
     * Leaves touch mode before each test so focusable views can take focus, as on a remote-driven
     * TV.
     */
    @Before
    fun dpad() = InstrumentationRegistry.getInstrumentation().setInTouchMode(false)

    @After
    fun tearDown() {
        // GSYVideoManager.instance() is a process-wide singleton, so a page left alive would keep
        // playing into the next test.
        pages.forEach { it.pause().stop().destroy() }
        AppContext.token = ""
        AppContext.loginData = null
        AppContext.userInfo = null
        // Clears the saved episode ids and positions so the resume test starts with nothing
        // stored.
        onIo { app.dataStore.edit { it.clear() } }
    }

    /**
     * Moves the main looper's clock forward by time and runs every task due in it; the player's
     * progress follows this clock.
     */
    private fun play(time: Duration) = shadowOf(Looper.getMainLooper()).idleFor(time)

    /**
     * Polls with a 10 ms step of the shared waitUntil.
     */
    private fun waitUntil(what: String, done: () -> Boolean) = com.pribedor.tv.waitUntil(what, Duration.ofMillis(10), done)

    /**
     * An episodeId of 0 leaves the choice to the page; the resume test relies on it then picking
     * the saved episode.
     */
    private fun open(id: Int, episodeId: Int = 0): VideoPlayPage {
        val intent = Intent(app, VideoPlayPage::class.java).putExtra("id", id).putExtra("episode_id", episodeId)
        val page = Robolectric.buildActivity(VideoPlayPage::class.java, intent).also { pages += it }.setup().get()
        waitUntil("episode playing") { page.binding.videoview.currentState == CURRENT_STATE_PLAYING }
        return page
    }

    @Test
    fun chosenEpisodePlaysAndItsPositionIsSavedAndResumed() {
        val page = open(201, episodeId = 20103)
        assertEquals(20103, page.videoItem.value!!.id)
        // Episode 20103 is the third of the video, so its zero-based play index is 2.
        assertEquals(2, page.current_play_index)
        assertEquals(listOf("1-15", "16-20"), page.detail.value!!.episodeGroup.map { it.title })

        play(Duration.ofSeconds(5))
        // Saving happens asynchronously, so it waits until 5 s of play have stored at least 4000
        // ms.
        waitUntil("the saved position") { runBlocking { AppPref.getLastVideoPosition(201) } >= 4000 }
        val saved = runBlocking { AppPref.getLastVideoPosition(201) }
        assertEquals(20103, runBlocking { AppPref.getLastVideoEpisodeId(201) })
        // removeAt drops the page from pages as well, so tearDown does not destroy it a second
        // time.
        pages.removeAt(0).pause().stop().destroy()

        val again = open(201)
        assertEquals(20103, again.videoItem.value!!.id)
        // With no episode given, the new page reopens 20103 and continues from at least the saved
        // position.
        waitUntil("the resumed position") { again.binding.videoview.currentPositionWhenPlaying >= saved }
    }

    @Test
    fun endOfAnEpisodePlaysTheNext() {
        val page = open(201, episodeId = 20101)
        // Seeks to 500 ms before the end, so completion moves play on to the second episode, index
        // 1, and marks it selected.
        page.binding.videoview.seekTo(page.binding.videoview.duration - 500)
        waitUntil("the next episode") { page.videoItem.value?.id == 20102 }
        assertEquals(1, page.current_play_index)
        assertTrue(page.detail.value!!.movieItems[1].selected)
    }

    @Test
    fun speedListChangesThePlaybackSpeed() {
        val page = open(102)
        page.binding.videoview.showSettingsPanel()
        play(Duration.ofMillis(100))
        val speeds = page.binding.videoview.findViewById<RecyclerView>(cn.pribedor.videoplayer.R.id.speed_list_recyclerView)!!
        speeds.findViewHolderForAdapterPosition(6)!!.itemView.press() // 2.0X

        val start = page.binding.videoview.currentPositionWhenPlaying
        play(Duration.ofSeconds(2))
        // At 2.0X, 2 s of looper time must move playback by at least 4000 ms.
        assertTrue(page.binding.videoview.currentPositionWhenPlaying >= start + 4000)
    }

    @Test
    fun freePlayTimePausesAGuestWithTheLoginDialog() {
        val page = open(101)
        // Seeks close to the free play limit, so the next 6 s of play reach it.
        page.binding.videoview.seekTo(355_000)
        play(Duration.ofSeconds(6))

        assertFalse(GSYVideoManager.instance().isPlaying)
        // While the login dialog is up, progress listening is off; closing the dialog turns it
        // back on.
        assertFalse(page.is_listen_video_progress)
        assertNotNull("login dialog", page.window.decorView.findViewById<View>(com.pribedor.common.R.id.confirm))
        page.window.decorView.findViewById<View>(R.id.close)!!.press()
        assertTrue(page.is_listen_video_progress)
    }

    @Test
    fun freePlayTimeSendsALoggedInUserWithoutVipToVipPage() {
        // Logged in but without VIP, so at the limit the page sets mustVipPlay and starts VipPage
        // instead of showing the login dialog.
        logIn("13900001101")
        val page = open(101)
        page.binding.videoview.seekTo(355_000)
        play(Duration.ofSeconds(6))

        assertTrue(page.mustVipPlay)
        assertFalse(GSYVideoManager.instance().isPlaying)
        assertEquals(VipPage::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun reportReachesTheServerWithTheSelectedType() {
        val page = open(102)
        val before = server.problemReports().size
        page.binding.videoview.showBottomPanel()
        // tousu is only non-null once the bottom panel is shown; confirm sends the default type,
        // UNABLE_TO_PLAY.
        page.binding.videoview.tousu!!.press()
        page.window.decorView.findViewById<View>(R.id.confirm)!!.press()

        // The report is posted asynchronously, so it waits until the server's list has grown past
        // its earlier size.
        waitUntil("the report") { server.problemReports().size > before }
        val report = server.problemReports().last()
        assertEquals(102, report.get("movie_id").asInt)
        assertEquals("UNABLE_TO_PLAY", report.get("recommend_type").asString)
    }
}
