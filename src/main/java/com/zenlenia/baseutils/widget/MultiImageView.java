/*
 * Adds nothing of its own: both constructors pass straight to AppCompatImageView, so it measures
 * and draws like any image view.
 */
package com.zenlenia.baseutils.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view the about page shows its logo in.
 */
public class MultiImageView extends AppCompatImageView {

    public MultiImageView(Context context) {
        super(context);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
