// Stand-in for ijkplayer's exo2 module (tv.danmaku.ijk.media.exo2.IjkExo2MediaPlayer): the fake media player of
// AbstractMediaPlayer with the setters PribedorExo2PlayerManager calls. Nothing is decoded, so the stream type,
// renderers, preview, cache and seek settings are accepted and have no effect.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.SeekParameters;
import java.io.File;
import tv.danmaku.ijk.media.player.AbstractMediaPlayer;

public class IjkExo2MediaPlayer extends AbstractMediaPlayer {

    public IjkExo2MediaPlayer(Context context) {
    }

    public void setAudioStreamType(int streamType) {
    }

    public void setRendererFactory(DefaultRenderersFactory rendererFactory) {
    }

    public void setPreview(boolean preview) {
    }

    public void setCache(boolean cache) {
    }

    public void setCacheDir(File cacheDir) {
    }

    public void setOverrideExtension(String overrideExtension) {
    }

    public void setSeekParameter(SeekParameters seekParameters) {
    }
}
