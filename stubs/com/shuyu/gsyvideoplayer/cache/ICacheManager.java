// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.cache.ICacheManager): a cache manager sets the media player's
// data source itself. The stand-in's GSYVideoManager passes none.
package com.shuyu.gsyvideoplayer.cache;

import android.content.Context;
import java.io.File;
import java.util.Map;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface ICacheManager {
    void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> header, File cachePath);
}
