// Stand-in for GSYVideoPlayer: knows the player shown full screen, so back can leave full screen first.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYBaseVideoPlayer sFullWindowPlayer;

    public static void setFullWindowPlayer(GSYBaseVideoPlayer player) {
        sFullWindowPlayer = player;
    }

    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer player = sFullWindowPlayer;
        if (player == null) {
            return false;
        }
        sFullWindowPlayer = null;
        player.clearFullscreenLayout();
        return true;
    }

    public static void releaseAllVideos() {
        // Only forgets the full-screen player; nothing plays here to release.
        sFullWindowPlayer = null;
    }
}
