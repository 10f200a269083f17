/*
 * Robolectric tests of PribedorVideoPlayer, hosted as an activity's content. They cover starting
 * an episode and its progress ticks, the quality list's gate by login state, the player-type
 * choice and its saving to DataStore, and the fallback from the Exo manager on errors.
 * GSYVideoManager, AppContext.token and the DataStore are shared between tests, so tearDown resets
 * all three. Main-looper work runs only when a test idles the shadow looper, so each step idles
 * before it asserts.
 */
package cn.pribedor.videoplayer.custom

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.edit
import androidx.recyclerview.widget.RecyclerView
import cn.pribedor.videoplayer.R
import cn.pribedor.videoplayer.custom.player.PribedorAliPlayerManager
import cn.pribedor.videoplayer.custom.player.PribedorExo2PlayerManager
import com.pribedor.common.app.AppContext
import com.pribedor.common.beans.ItemVideoBean
import com.pribedor.common.beans.VideoMoreUrlBean
import com.pribedor.common.datastore.AppPref
import com.pribedor.common.datastore.dataStore
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer.CURRENT_STATE_PLAYING
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PribedorVideoPlayerTest {
    private val url = "http://media.test/1.m3u8?duration=60000"
    private lateinit var activity: AppCompatActivity
    private lateinit var player: PribedorVideoPlayer

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The player is set as the content view so that it is attached to a window and gets laid
        // out.
        player = PribedorVideoPlayer(activity)
        activity.setContentView(player)
    }

    @After
    fun tearDown() {
        GSYVideoManager.releaseAllVideos()
        AppContext.token = ""
        runBlocking { activity.dataStore.edit { it.clear() } }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Tries up to 300 times, idling and then sleeping 10 ms each round, so it allows about 3 s of
     * real time before failing. It serves results that may need real time as well as idling.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    /**
     * Reads the saved player type from the first DataStore snapshot; the value is null when
     * nothing was saved.
     */
    private fun savedPlayerType() = runBlocking { activity.dataStore.data.first()[AppPref.VIDEO_PLAYER_TYPE] }

    /** Opens the settings panel as its button does, then clicks a row the way the remote does (focus, then OK). */
    private fun clickRow(listId: Int, position: Int) {
        player.showSettingsPanel()
        // The 100 ms idle lets the panel lay out its lists. Without a laid-out row,
        // findViewHolderForAdapterPosition returns null and the !! fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
        val row = player.findViewById<RecyclerView>(listId).findViewHolderForAdapterPosition(position)!!.itemView
        row.requestFocus()
        row.performClick()
        idle()
    }

    @Test
    fun episodeStartsPlayingAndTicksProgress() {
        player.changeEpisode(url)
        idle()
        // isPreparing being false shows that onPrepared ran after startPlayLogic set the flag.
        assertEquals(CURRENT_STATE_PLAYING, player.currentState)
        assertFalse(player.isPreparing)
        // tearDown clears the DataStore, so with no saved type the Exo manager is the one in use.
        assertTrue(GSYVideoManager.instance().player is PribedorExo2PlayerManager)

        // Ticks run once a second; Robolectric's layout frames add a few ms each, hence 3.5 s for three ticks.
        val start = player.currentPositionWhenPlaying
        shadowOf(Looper.getMainLooper()).idleFor(3500, TimeUnit.MILLISECONDS)
        assertTrue(player.currentPositionWhenPlaying >= start + 3500)
        assertEquals(5, player.progressSeekBar!!.progress)
        // The label reads 00:03 although the position has passed start plus 3.5 s, because the
        // label changes only on ticks.
        assertEquals("00:03", player.findViewById<TextView>(R.id.current).text.toString())
    }

    @Test
    fun qualityListGivesTheFirstEntryFreelyAndSendsGuestsToLoginAndOthersToVip() {
        val qualities = (1..2).map {
            VideoMoreUrlBean().apply { url = "http://media.test/$it.m3u8"; title = "$it"; cn_title = "$it" }
        }
        player.setVideoPlayInfo(ItemVideoBean().apply { moreUrl = qualities })
        // shadowOf(activity) records started activities. nextStartedActivity takes the oldest
        // unread one, so the null below shows that the first entry started nothing.
        val started = shadowOf(activity)

        clickRow(R.id.quality_list_recyclerView, 1)
        // With an empty token, the second entry opens the login page.
        assertEquals("login_page", started.nextStartedActivity.action)

        AppContext.token = "token"
        clickRow(R.id.quality_list_recyclerView, 1)
        assertEquals("vip_page", started.nextStartedActivity.action)
        // Opening the VIP page leaves the entry unselected.
        assertFalse(qualities[1].selected)

        clickRow(R.id.quality_list_recyclerView, 0)
        assertNull(started.nextStartedActivity)
        assertTrue(qualities[0].selected)
        assertEquals(CURRENT_STATE_PLAYING, player.currentState)
    }

    @Test
    fun playerTypeChoiceChangesTheManagerAndIsSaved() {
        player.changeEpisode(url)
        player.setVideoPlayInfo(ItemVideoBean())
        idle()

        clickRow(R.id.player_type_recyclerView, 1)
        waitUntil { GSYVideoManager.instance().player is PribedorAliPlayerManager }
        // The choice is saved as aliyun; tearDown clears it afterwards.
        assertEquals("aliyun", savedPlayerType())
        idle()
        assertEquals(CURRENT_STATE_PLAYING, player.currentState)
    }

    @Test
    fun exoErrorFallsBackToAliyunAtTheSamePositionThenToSystemForThisSessionOnly() {
        player.changeEpisode(url)
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        val position = player.currentPositionWhenPlaying

        // Injects an error into the manager as if the playing media player had reported it.
        GSYVideoManager.instance().onError(null, 1, -1004)
        idle()
        assertTrue(GSYVideoManager.instance().player is PribedorAliPlayerManager)
        assertEquals(CURRENT_STATE_PLAYING, player.currentState)
        // Playback resumes less than one second after the position it had reached before the
        // error.
        assertTrue(player.currentPositionWhenPlaying in position until position + 1000)

        GSYVideoManager.instance().onError(null, 1, -1004)
        idle()
        assertTrue(GSYVideoManager.instance().player is SystemPlayerManager)
        assertEquals(CURRENT_STATE_PLAYING, player.currentState)
        // Neither fallback is saved, so the stored choice stays empty.
        assertNull(savedPlayerType())
    }
}
