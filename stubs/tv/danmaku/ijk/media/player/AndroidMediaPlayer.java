// Stand-in for ijkplayer (tv.danmaku.ijk.media.player.AndroidMediaPlayer): the fake media player of AbstractMediaPlayer,
// used by the stand-in SystemPlayerManager.
package tv.danmaku.ijk.media.player;

public class AndroidMediaPlayer extends AbstractMediaPlayer {
}
