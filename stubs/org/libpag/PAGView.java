// Stand-in for libpag: a plain view that draws no animation; play() starts, and a finite run ends at once.
package org.libpag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    private final List<PAGViewListener> mListeners = new ArrayList<>();
    private PAGFile mComposition;
    private int mRepeatCount = 1;
    private boolean mPlaying;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setComposition(PAGFile composition) {
        mComposition = composition;
    }

    public void setRepeatCount(int repeatCount) {
        mRepeatCount = repeatCount;
    }

    public void addListener(PAGViewListener listener) {
        mListeners.add(listener);
    }

    public void play() {
        if (mComposition == null || mPlaying) {
            return;
        }
        mPlaying = true;
        for (PAGViewListener l : new ArrayList<>(mListeners)) {
            l.onAnimationStart(this);
        }
        if (mRepeatCount > 0) {
            // A finite run ends here on the next message-queue pass, with no frames drawn; a count
            // of 0, which is endless in libpag, never ends.
            post(() -> {
                if (!mPlaying) {
                    return;
                }
                mPlaying = false;
                for (PAGViewListener l : new ArrayList<>(mListeners)) {
                    l.onAnimationEnd(this);
                }
            });
        }
    }

    public void stop() {
        if (!mPlaying) {
            return;
        }
        mPlaying = false;
        for (PAGViewListener l : new ArrayList<>(mListeners)) {
            l.onAnimationCancel(this);
        }
    }

    /**
     * This stub never calls onAnimationRepeat or onAnimationUpdate, whereas libpag calls
     * onAnimationUpdate on each frame.
     */
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }
}
