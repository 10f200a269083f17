// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.IjkPlayerManager): there is no ijk native player here,
// so it is SystemPlayerManager's plain manager over the same fake media player, under its own class.
package com.shuyu.gsyvideoplayer.player;

public class IjkPlayerManager extends SystemPlayerManager {
}
