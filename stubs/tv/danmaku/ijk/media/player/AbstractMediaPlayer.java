// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.AbstractMediaPlayer), and the fake media player behind every
// player manager of the GSYVideoPlayer stand-in: it decodes and draws nothing.
// - prepareAsync() reports prepared on the main looper; a data source that is missing or not http(s), file or content
//   reports MEDIA_ERROR_IO instead.
// - The duration is the data source's "duration" query parameter (ms), else ten minutes.
// - While started, the position follows the main looper's clock (SystemClock.uptimeMillis) times the speed, up to the
//   duration, where completion is reported (or playback restarts when looping). The first start reports
//   MEDIA_INFO_VIDEO_RENDERING_START, as a first frame would.
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import java.util.Map;

public abstract class AbstractMediaPlayer implements IMediaPlayer {
    private static final long DEFAULT_DURATION_MS = 10 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private OnSeekCompleteListener onSeekCompleteListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private Uri dataSource;
    private boolean prepared, playing, released, looping, rendered;
    private long durationMs, positionMs, startedAtMs;
    private float speed = 1f;

    @Override
    public void setDataSource(Context context, Uri uri, Map<String, String> headers) {
        dataSource = uri;
    }

    @Override
    public void prepareAsync() {
        handler.post(() -> {
            String scheme = dataSource == null ? null : dataSource.getScheme();
            if (scheme == null || !scheme.matches("https?|file|content")) {
                if (onErrorListener != null) onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
                return;
            }
            String duration = dataSource.isHierarchical() ? dataSource.getQueryParameter("duration") : null;
            durationMs = duration == null ? DEFAULT_DURATION_MS : Long.parseLong(duration);
            prepared = true;
            if (onBufferingUpdateListener != null) onBufferingUpdateListener.onBufferingUpdate(this, 100);
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
    }

    @Override
    public void start() {
        if (!prepared || playing || released) return;
        playing = true;
        startedAtMs = SystemClock.uptimeMillis();
        scheduleCompletion();
        if (!rendered) {
            rendered = true;
            handler.post(() -> {
                if (onInfoListener != null) onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
            });
        }
    }

    @Override
    public void pause() {
        positionMs = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public void stop() {
        pause();
    }

    @Override
    public void release() {
        pause();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void seekTo(long msec) {
        positionMs = prepared ? Math.max(0, Math.min(msec, durationMs)) : msec;
        startedAtMs = SystemClock.uptimeMillis();
        if (playing) scheduleCompletion();
        handler.post(() -> {
            if (onSeekCompleteListener != null) onSeekCompleteListener.onSeekComplete(this);
        });
    }

    /** Rebases the position at the old speed, then goes on at the new one. */
    public void setSpeed(float speed, float pitch) {
        positionMs = getCurrentPosition();
        startedAtMs = SystemClock.uptimeMillis();
        this.speed = speed;
        if (playing) scheduleCompletion();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return positionMs;
        return Math.min(durationMs, positionMs + (long) ((SystemClock.uptimeMillis() - startedAtMs) * speed));
    }

    @Override
    public long getDuration() {
        return durationMs;
    }

    public int getBufferedPercentage() {
        return prepared ? 100 : 0;
    }

    @Override
    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    /** Nothing is drawn, so the surface is not used. */
    @Override
    public void setSurface(Surface surface) {
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
    }

    // No frames are decoded, so the size is unknown and the sample aspect ratio 1:1.
    @Override
    public int getVideoWidth() {
        return 0;
    }

    @Override
    public int getVideoHeight() {
        return 0;
    }

    @Override
    public int getVideoSarNum() {
        return 1;
    }

    @Override
    public int getVideoSarDen() {
        return 1;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        handler.postDelayed(completion, (long) Math.ceil((durationMs - positionMs) / speed));
    }

    private void complete() {
        playing = false;
        positionMs = durationMs;
        if (looping) {
            seekTo(0);
            start();
        } else if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }
}
