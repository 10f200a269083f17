// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.player.PlayerFactory): the process-wide player manager class;
// GSYVideoManager makes a new instance of it for every prepare.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends BasePlayerManager> sPlayManager = SystemPlayerManager.class;

    public static void setPlayManager(Class<? extends BasePlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static BasePlayerManager getPlayManager() {
        try {
            return sPlayManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
