package com.zenlenia.wenshu.utils.alphavideo;

/**
 * onPlayStart is called on the GL thread, after prepare and start succeed.
 */
public interface IPlayerListener {
    /** 视频开始播放 */
    void onPlayStart();

    /** 视频播放完成 */
    void onPlayFinish();
}
