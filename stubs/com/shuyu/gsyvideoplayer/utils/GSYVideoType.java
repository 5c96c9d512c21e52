// Stand-in for GSYVideoPlayer: remembers the render type the app chose.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    private static int sRenderType;

    public static void setRenderType(int renderType) {
        // Stored only; no render view is chosen from it.
        sRenderType = renderType;
    }
}
