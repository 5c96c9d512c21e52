// Stand-in for GSYVideoPlayer: remembers which player kernel the app chose.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<?> sPlayManager;

    public static void setPlayManager(Class<?> playManager) {
        // Stored only; no player kernel is ever made from it.
        sPlayManager = playManager;
    }
}
