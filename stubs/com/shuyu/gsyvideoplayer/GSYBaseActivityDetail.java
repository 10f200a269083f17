// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.GSYBaseActivityDetail): an AppCompatActivity holding a detail
// player. It neither pauses nor resumes playback by itself; the subclass decides.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends AppCompatActivity {

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract boolean getDetailOrientationRotateAuto();

    public void onEnterFullscreen(String url, Object... objects) {
    }
}
