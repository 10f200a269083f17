// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.SystemPlayerManager): a plain manager over the fake
// media player of the ijkplayer stand-in (AndroidMediaPlayer), which decodes nothing.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.net.Uri;
import android.os.Message;
import android.view.Surface;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import java.util.List;
import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public class SystemPlayerManager extends BasePlayerManager {
    private AndroidMediaPlayer mediaPlayer;

    @Override
    public void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> optionModelList,
                                ICacheManager cacheManager) {
        GSYModel gsyModel = (GSYModel) msg.obj;
        mediaPlayer = new AndroidMediaPlayer();
        mediaPlayer.setLooping(gsyModel.isLooping());
        // This stub never uses the option list or the cache manager, so the url always goes
        // straight to the fake player. GSYVideoPlayer's manager can instead hand the url to the
        // cache manager when caching is asked for.
        mediaPlayer.setDataSource(context, Uri.parse(gsyModel.getUrl()), gsyModel.getMapHeadData());
        if (gsyModel.getSpeed() != 1f && gsyModel.getSpeed() > 0) {
            mediaPlayer.setSpeed(gsyModel.getSpeed(), 1f);
        }
        initSuccess(gsyModel);
    }

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    @Override
    public void showDisplay(Message msg) {
        if (mediaPlayer != null) mediaPlayer.setSurface((Surface) msg.obj);
    }

    @Override
    public void setSpeed(float speed, boolean soundTouch) {
        if (mediaPlayer != null) mediaPlayer.setSpeed(speed, 1f);
    }

    @Override
    public void setSpeedPlaying(float speed, boolean soundTouch) {
        setSpeed(speed, soundTouch);
    }

    @Override
    public void setNeedMute(boolean needMute) {
        setVolume(needMute ? 0f : 1f, needMute ? 0f : 1f);
    }

    @Override
    public void setVolume(float left, float right) {
        if (mediaPlayer != null) mediaPlayer.setVolume(left, right);
    }

    @Override
    public void releaseSurface() {
    }

    @Override
    public void release() {
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = null;
    }

    @Override
    public int getBufferedPercentage() {
        return mediaPlayer == null ? 0 : mediaPlayer.getBufferedPercentage();
    }

    @Override
    public long getNetSpeed() {
        // Always 0 in this stub, whereas GSYVideoPlayer's SystemPlayerManager works the speed out
        // from the app's received-byte count over time while a player exists.
        return 0;
    }

    @Override
    public void start() {
        if (mediaPlayer != null) mediaPlayer.start();
    }

    @Override
    public void stop() {
        if (mediaPlayer != null) mediaPlayer.stop();
    }

    @Override
    public void pause() {
        if (mediaPlayer != null) mediaPlayer.pause();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoWidth();
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer == null ? 0 : mediaPlayer.getVideoHeight();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (mediaPlayer != null) mediaPlayer.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return mediaPlayer == null ? 0 : mediaPlayer.getDuration();
    }

    @Override
    public int getVideoSarNum() {
        return mediaPlayer == null ? 1 : mediaPlayer.getVideoSarNum();
    }

    @Override
    public int getVideoSarDen() {
        return mediaPlayer == null ? 1 : mediaPlayer.getVideoSarDen();
    }

    @Override
    public boolean isSurfaceSupportLockCanvas() {
        return false;
    }
}
