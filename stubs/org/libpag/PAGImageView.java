// Stand-in for libpag: a plain view for a PAG animation; it draws nothing (libpag is native) and keeps its play state.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PAGImageView extends View {
    private PAGFile mComposition;
    private int mScaleMode;
    private int mRepeatCount = 1;
    private boolean mPlaying;

    public PAGImageView(Context context) {
        super(context);
    }

    public PAGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        mComposition = composition;
    }

    public void setScaleMode(int scaleMode) {
        mScaleMode = scaleMode;
    }

    public void setRepeatCount(int repeatCount) {
        // The count is only stored here, whereas libpag plays this many times and treats 0 as
        // endless.
        mRepeatCount = repeatCount;
    }

    public void play() {
        mPlaying = mComposition != null;
    }

    public void pause() {
        mPlaying = false;
    }
}
