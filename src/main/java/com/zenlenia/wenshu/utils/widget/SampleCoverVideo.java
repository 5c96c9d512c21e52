/*
 * Adds no behaviour to GSYBaseVideoPlayer; only the (Context, AttributeSet) constructor exists, so
 * it can be inflated from layouts but cannot be built from a context alone.
 */
package com.zenlenia.wenshu.utils.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Video player with a cover image, placed in layouts: a GSY player whose cover is the thumb view
 * the caller sets.
 */
public class SampleCoverVideo extends GSYBaseVideoPlayer {

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
