/*
 * Declares the typed preference keys the app stores, plus helpers that save and restore video
 * playback progress. The helpers build their keys at runtime from video and episode ids. They
 * always reach storage through the current top activity, so they need an activity to be on screen
 * when called.
 */
package com.pribedor.common.datastore

import androidx.appcompat.app.AppCompatActivity
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.pribedor.common.extensions.topActivity

object AppPref {
    val DEVICE_ID = stringPreferencesKey("DEVICE_ID")
    val DEVICE_ID_GENERATED = booleanPreferencesKey("DEVICE_ID_GENERATED")
    val LOGIN_DATA = stringPreferencesKey("LOGIN_DATA")
    val SEARCH_HISTORY = stringPreferencesKey("SEARCH_HISTORY")
    val LANGUAGE = stringPreferencesKey("LANGUAGE")
    val NIGHT_MODE = intPreferencesKey("NIGHT_MODE")
    /**
     * The stored key name is "HOME_DATA", not the property name, so changing this string would
     * stop reading values saved before the change.
     */
    val HOME_PAGE_DATA = stringPreferencesKey("HOME_DATA")
    val KINOLAR_PAGE_DATA = stringPreferencesKey("KINOLAR_PAGE_DATA")
    val TIYATIR_PAGE_DATA = stringPreferencesKey("TIYATIR_PAGE_DATA")
    val SHORT_VIDEO_PAGE_DATA = stringPreferencesKey("SHORT_VIDEO_PAGE_DATA")
    val SHORT_VIDEO_PAGE_VIDEOS_DATA = stringPreferencesKey("SHORT_VIDEO_PAGE_VIDEOS_DATA")
    val SELECTED_VIDEO_QUALITY = intPreferencesKey("SELECTED_VIDEO_QUALITY")
    val VIDEO_PLAYER_TYPE = stringPreferencesKey("VIDEO_PLAYER_TYPE")

    object VideoPlayerType {
        const val SYSTEM = "system"
        const val EXO = "exo"
        const val ALIYUN = "aliyun"
        const val BILIBILI = "bilibili"
    }

    /**
     * The key is per video and episode: for video 12 and episode 3 it is "video_position_12_3".
     * The cast throws if there is no top activity or if it is not an AppCompatActivity.
     */
    suspend fun saveVideoPosition(videoId: Int, episode: Int, position: Long) {
        (topActivity() as AppCompatActivity).prefSet(
            longPreferencesKey("video_position_${videoId}_${episode}"), position
        )
    }

    /**
     * Returns 0 when no position was saved. The !! throws when there is no top activity.
     */
    suspend fun getVideoPosition(videoId: Int, episode: Int): Long {
        return topActivity()!!.prefGet(
            longPreferencesKey("video_position_${videoId}_${episode}"), 0L
        )
    }

    /**
     * Makes two separate edits, episode first and then position, so a read between them can see
     * the new episode paired with the old position.
     */
    suspend fun saveLastVideoPlayback(videoId: Int, episodeId: Int, position: Long) {
        val activity = topActivity() as AppCompatActivity
        activity.prefSet(intPreferencesKey("video_last_episode_$videoId"), episodeId)
        activity.prefSet(longPreferencesKey("video_last_position_$videoId"), position)
    }

    /**
     * Returns 0 when nothing was saved for this video.
     */
    suspend fun getLastVideoEpisodeId(videoId: Int): Int {
        return topActivity()!!.prefGet(
            intPreferencesKey("video_last_episode_$videoId"),
            0
        )
    }

    /**
     * Returns 0 when nothing was saved for this video.
     */
    suspend fun getLastVideoPosition(videoId: Int): Long {
        return topActivity()!!.prefGet(
            longPreferencesKey("video_last_position_$videoId"),
            0L
        )
    }
}
