/*
 * Wraps an IjkExo2MediaPlayer behind the GSY BasePlayerManager contract. initVideoPlayer builds
 * the player with a renderer factory whose codec selector drops one named H.264 decoder, then
 * applies looping, preview, cache, data source and speed from the GSYModel carried in msg.obj, and
 * then reports initSuccess. Getters forward to the player and return neutral values (0, or 1 for
 * the aspect-ratio parts) while no player exists. showDisplay attaches the caller's Surface, or
 * the placeholder surface for a null one. release tears down the player and placeholder and resets
 * the network-speed sample, so initVideoPlayer must run again before playback.
 */
package cn.pribedor.videoplayer.custom.player

import android.content.Context
import android.media.AudioManager
import android.net.TrafficStats
import android.net.Uri
import android.os.Message
import android.view.Surface
import androidx.media3.common.MimeTypes
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.video.PlaceholderSurface
import com.shuyu.gsyvideoplayer.cache.ICacheManager
import com.shuyu.gsyvideoplayer.model.GSYModel
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.BasePlayerManager
import com.pribedor.common.AppLog
import tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer
import tv.danmaku.ijk.media.player.IMediaPlayer

class PribedorExo2PlayerManager : BasePlayerManager() {
    private var appContext: Context? = null
    /**
     * Previous sample for getNetSpeed; both start at 0, so the first reading after init or release
     * divides by the time since the epoch and comes out near zero.
     */
    private var lastTimeStamp: Long = 0
    private var lastTotalRxBytes: Long = 0
    /**
     * Placeholder output used by showDisplay when no real surface is given; created once and kept
     * until release.
     */
    private var dummySurface: PlaceholderSurface? = null
    private var mediaPlayer: IjkExo2MediaPlayer? = null
    private var surface: Surface? = null

    private fun createRendererFactory(context: Context): DefaultRenderersFactory {
        val codecSelector = MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
            val decoderInfos = MediaCodecSelector.DEFAULT.getDecoderInfos(
                mimeType,
                requiresSecureDecoder,
                requiresTunnelingDecoder
            )
            // Only H.264 decoder lists are filtered; every other mime type gets the default list
            // unchanged.
            if (mimeType != MimeTypes.VIDEO_H264) return@MediaCodecSelector decoderInfos
            val filteredDecoderInfos = decoderInfos.filterNot {
                it.name.equals(BROKEN_AVC_DECODER, ignoreCase = true)
            }
            if (filteredDecoderInfos.size != decoderInfos.size) {
                AppLog.d("Skip broken AVC decoder", BROKEN_AVC_DECODER, filteredDecoderInfos.joinToString { it.name })
            }
            // If removing the decoder would leave nothing (e.g. it was the only entry), the
            // unfiltered list is returned so playback still has a decoder.
            filteredDecoderInfos.ifEmpty { decoderInfos }
        }
        // With fallback enabled, the renderer can move on to the next decoder in the selector's
        // list when one fails to initialise.
        return DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
            .setMediaCodecSelector(codecSelector)
    }

    override fun getBufferedPercentage(): Int {
        return mediaPlayer?.getBufferedPercentage() ?: 0
    }

    override fun getCurrentPosition(): Long {
        return mediaPlayer?.getCurrentPosition() ?: 0
    }

    override fun getDuration(): Long {
        return mediaPlayer?.getDuration() ?: 0
    }

    override fun getMediaPlayer(): IMediaPlayer? {
        return mediaPlayer
    }

    override fun getNetSpeed(): Long {
        // Each call advances the stored sample, so two callers polling this would each see a
        // shorter interval.
        return if (mediaPlayer != null) getNetSpeed(appContext) else 0
    }

    override fun getVideoHeight(): Int {
        return mediaPlayer?.getVideoHeight() ?: 0
    }

    override fun getVideoSarDen(): Int {
        // 1 for both numerator and denominator gives a 1:1 pixel ratio when there is no player.
        return mediaPlayer?.getVideoSarDen() ?: 1
    }

    override fun getVideoSarNum(): Int {
        return mediaPlayer?.getVideoSarNum() ?: 1
    }

    override fun getVideoWidth(): Int {
        return mediaPlayer?.getVideoWidth() ?: 0
    }

    override fun initVideoPlayer(context: Context, msg: Message, optionModelList: List<VideoOptionModel>?, cacheManager: ICacheManager?) {
        appContext = context.applicationContext
        mediaPlayer = PribedorIjkExo2MediaPlayer(context).apply {
            setAudioStreamType(AudioManager.STREAM_MUSIC)
            setRendererFactory(createRendererFactory(context.applicationContext))
        }
        if (dummySurface == null) {
            dummySurface = PlaceholderSurface.newInstanceV17(context, false)
        }
        val gsyModel = msg.obj as GSYModel
        try {
            mediaPlayer?.setLooping(gsyModel.isLooping)
            mediaPlayer?.setPreview(!gsyModel.getMapHeadData().isNullOrEmpty())
            // With caching and a cache manager, the manager sets up the data source; otherwise the
            // player is given the cache flag, directory, extension and URL directly.
            if (gsyModel.isCache && cacheManager != null) {
                cacheManager.doCacheLogic(context, mediaPlayer, gsyModel.url, gsyModel.getMapHeadData(), gsyModel.cachePath)
            } else {
                mediaPlayer?.setCache(gsyModel.isCache)
                mediaPlayer?.setCacheDir(gsyModel.cachePath)
                mediaPlayer?.setOverrideExtension(gsyModel.getOverrideExtension())
                mediaPlayer?.setDataSource(context, Uri.parse(gsyModel.url), gsyModel.getMapHeadData())
            }
            // Speed is applied only when it differs from normal and is positive; 0 or negative
            // values are ignored.
            if (gsyModel.speed != 1f && gsyModel.speed > 0) {
                mediaPlayer?.setSpeed(gsyModel.speed, 1f)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs even when configuration above threw, since the exception is only printed.
        initSuccess(gsyModel)
    }

    override fun isPlaying(): Boolean {
        return mediaPlayer?.isPlaying() ?: false
    }

    override fun isSurfaceSupportLockCanvas(): Boolean {
        return false
    }

    override fun pause() {
        mediaPlayer?.pause()
    }

    override fun release() {
        // Detaches the output before releasing the player, then drops the placeholder and resets
        // the speed sample.
        mediaPlayer?.setSurface(null)
        mediaPlayer?.release()
        mediaPlayer = null
        dummySurface?.release()
        dummySurface = null
        lastTimeStamp = 0
        lastTotalRxBytes = 0
    }

    override fun releaseSurface() {
        // Only forgets the stored reference; the player keeps whatever surface it was last given.
        surface = null
    }

    override fun seekTo(time: Long) {
        mediaPlayer?.seekTo(time)
    }

    override fun setNeedMute(needMute: Boolean) {
        if (needMute) {
            mediaPlayer?.setVolume(0f, 0f)
        } else {
            mediaPlayer?.setVolume(1f, 1f)
        }
    }

    override fun setSpeed(speed: Float, soundTouch: Boolean) {
        try {
            // The soundTouch flag is not used here; the second argument stays 1.
            mediaPlayer?.setSpeed(speed, 1f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setSeekParameter(param:SeekParameters?){
        mediaPlayer?.setSeekParameter(param)
    }
    override fun setSpeedPlaying(speed: Float, soundTouch: Boolean) {
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        mediaPlayer?.setVolume(leftVolume, rightVolume)
    }

    override fun showDisplay(msg: Message) {
        val player = mediaPlayer ?: return
        val surfaceValue = msg.obj
        // A null surface routes output to the placeholder so the player still has a target.
        if (surfaceValue == null) {
            player.setSurface(dummySurface)
        } else {
            surface = surfaceValue as Surface
            player.setSurface(surface)
        }
    }

    override fun start() {
        mediaPlayer?.start()
    }

    override fun stop() {
        mediaPlayer?.stop()
    }

    private fun getNetSpeed(context: Context?): Long {
        if (context == null) return 0
        // A -1 per-UID counter reads as 0; otherwise the device-wide received total in KiB is
        // used. Example: 2048 KiB now, 1024 KiB before, 500 ms apart gives 1024*1000/500 = 2048
        // KiB/s.
        val totalRxBytes: Long = if (TrafficStats.getUidRxBytes(context.applicationInfo.uid) == -1L) {
            0
        } else {
            TrafficStats.getTotalRxBytes() / 1024
        }
        val currentTime = System.currentTimeMillis()
        val elapsed = currentTime - lastTimeStamp
        // Returns early on two calls in the same millisecond, avoiding a division by zero and
        // keeping the old sample.
        if (elapsed == 0L) return 0
        val speed = (totalRxBytes - lastTotalRxBytes) * 1000 / elapsed
        lastTimeStamp = currentTime
        lastTotalRxBytes = totalRxBytes
        return speed
    }

    companion object {
        private const val BROKEN_AVC_DECODER = "OMX.MS.AVC.Decoder"
    }
}
