// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.BasePlayerManager): a player manager wraps one media
// player for GSYVideoManager, which creates it through PlayerFactory (public no-argument constructor).
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;
import android.os.Message;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import java.util.List;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class BasePlayerManager {

    /** msg.obj is a GSYModel. */
    public abstract void initVideoPlayer(Context context, Message msg, List<VideoOptionModel> optionModelList,
                                         ICacheManager cacheManager);

    public abstract IMediaPlayer getMediaPlayer();

    /** msg.obj is the Surface to draw on, or null. */
    public abstract void showDisplay(Message msg);

    public abstract void setSpeed(float speed, boolean soundTouch);

    public abstract void setSpeedPlaying(float speed, boolean soundTouch);

    public abstract void setNeedMute(boolean needMute);

    public abstract void setVolume(float left, float right);

    public abstract void releaseSurface();

    public abstract void release();

    public abstract int getBufferedPercentage();

    public abstract long getNetSpeed();

    public abstract void start();

    public abstract void stop();

    public abstract void pause();

    public abstract int getVideoWidth();

    public abstract int getVideoHeight();

    public abstract boolean isPlaying();

    public abstract void seekTo(long time);

    public abstract long getCurrentPosition();

    public abstract long getDuration();

    public abstract int getVideoSarNum();

    public abstract int getVideoSarDen();

    public abstract boolean isSurfaceSupportLockCanvas();

    /** Called at the end of initVideoPlayer; the stand-in has no init listener to tell. */
    protected void initSuccess(GSYModel gsyModel) {
    }
}
