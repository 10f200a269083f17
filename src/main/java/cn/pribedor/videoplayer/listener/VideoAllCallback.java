package cn.pribedor.videoplayer.listener;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * The player's callback with nothing done by default; implementers override what they need. objects are the title and
 * the player view.
 */
public class VideoAllCallback implements VideoAllCallBack {
    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }
}
