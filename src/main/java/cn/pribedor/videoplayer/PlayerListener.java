/*
 * Receives playback callbacks from a GSY media player and writes each one as a debug line through
 * AppLog, so the listener changes no player state itself; onCompletion is the one callback that
 * logs nothing.
 */
package cn.pribedor.videoplayer;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.pribedor.common.AppLog;

public class PlayerListener implements GSYMediaPlayerListener {

    /**
     * Player passed to the constructor and stored once there.
     */
    StandardGSYVideoPlayer videoPlayer;
    public  PlayerListener(StandardGSYVideoPlayer videoPlayer){
        this.videoPlayer = videoPlayer;

    }
    @Override
    public void onPrepared() {
        AppLog.Companion.d("onPrepared");
    }

    @Override
    public void onAutoCompletion() {
        AppLog.Companion.d("onAutoCompletion");
    }

    @Override
    public void onCompletion() {
    }

    @Override
    public void onBufferingUpdate(int percent) {
        // The percent follows a colon; percent 40 logs onBufferingUpdate:40.
        AppLog.Companion.d("onBufferingUpdate"+":"+percent+"");

    }

    @Override
    public void onSeekComplete() {
        AppLog.Companion.d("onSeekComplete");
    }

    @Override
    public void onError(int what, int extra) {
        // Both codes are joined with >>, so what=1 and extra=2 log onError:1>>2.
        AppLog.Companion.d("onError"+":"+what+">>"+extra+"");
    }

    @Override
    public void onInfo(int what, int extra) {
        AppLog.Companion.d("onInfo"+":"+what+">>"+extra+"");
    }

    @Override
    public void onVideoSizeChanged() {
        AppLog.Companion.d("onVideoSizeChanged");
    }

    @Override
    public void onBackFullscreen() {
        AppLog.Companion.d("onBackFullscreen");
    }

    @Override
    public void onVideoPause() {
        AppLog.Companion.d("onVideoPause");
    }

    @Override
    public void onVideoResume() {
        AppLog.Companion.d("onVideoResume");
    }

    @Override
    public void onVideoResume(boolean seek) {
        // This overload also logs whether the resume involved a seek.
        AppLog.Companion.d("onVideoResume"+" seek:"+seek);
    }
}
