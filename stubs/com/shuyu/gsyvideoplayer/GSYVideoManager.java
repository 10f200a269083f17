// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYVideoManager): the one process-wide player. prepare()
// releases the previous player manager, makes a new one of PlayerFactory's class, hands it a GSYModel, listens to its
// media player, shows the display and prepares; the media player's events go to the listener (the player view that
// started it). A manager that throws while starting reports MEDIA_ERROR_UNKNOWN on the main looper.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Surface;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import java.util.HashMap;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GSYVideoManager implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnInfoListener, IMediaPlayer.OnSeekCompleteListener,
        IMediaPlayer.OnBufferingUpdateListener {
    private static GSYVideoManager sInstance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BasePlayerManager playerManager;
    private GSYMediaPlayerListener listener;

    public static synchronized GSYVideoManager instance() {
        if (sInstance == null) sInstance = new GSYVideoManager();
        return sInstance;
    }

    /** Tells the view holding the player that it was stopped, lets go of it and releases the player. */
    public static void releaseAllVideos() {
        GSYMediaPlayerListener listener = instance().listener;
        if (listener != null) listener.onCompletion();
        instance().listener = null;
        instance().releaseMediaPlayer();
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public BasePlayerManager getPlayer() {
        return playerManager;
    }

    /**
     * This runs at once on the calling thread, unlike GSYVideoPlayer, which hands the preparation
     * to its background media handler thread.
     */
    public void prepare(Context context, String url, float speed, boolean cache, Surface surface) {
        releaseMediaPlayer();
        BasePlayerManager manager = PlayerFactory.getPlayManager();
        playerManager = manager;
        Message msg = new Message();
        msg.obj = new GSYModel(url, new HashMap<>(), false, speed, cache, null, null);
        try {
            manager.initVideoPlayer(context, msg, null, null);
            IMediaPlayer mediaPlayer = manager.getMediaPlayer();
            // No video-size listener is set, so the listener never gets onVideoSizeChanged, unlike
            // GSYVideoPlayer. Events also reach the listener on the thread the media player calls
            // back on, where GSYVideoPlayer posts them to the main thread.
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            Message display = new Message();
            display.obj = surface;
            manager.showDisplay(display);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            mainHandler.post(() -> {
                if (playerManager == manager) onError(null, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            });
        }
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) playerManager.release();
        playerManager = null;
    }

    public void start() {
        if (playerManager != null) playerManager.start();
    }

    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    public void seekTo(long time) {
        if (playerManager != null) playerManager.seekTo(time);
    }

    public void setSpeed(float speed, boolean soundTouch) {
        if (playerManager != null) playerManager.setSpeed(speed, soundTouch);
    }

    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    public int getBufferedPercentage() {
        return playerManager == null ? 0 : playerManager.getBufferedPercentage();
    }

    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (listener != null) listener.onPrepared();
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (listener != null) listener.onAutoCompletion();
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        if (listener != null) listener.onError(what, extra);
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (listener != null) listener.onInfo(what, extra);
        return false;
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (listener != null) listener.onSeekComplete();
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        if (listener != null) listener.onBufferingUpdate(percent);
    }
}
