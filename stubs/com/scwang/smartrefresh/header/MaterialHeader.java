// Stand-in for SmartRefreshLayout v1 (SmartRefreshHeader): the Material header, a spinning circle.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends ProgressBar implements RefreshHeader {
    private boolean mShowBezierWave;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public MaterialHeader setShowBezierWave(boolean show) {
        // Only stored; no wave is drawn, unlike the library's header.
        mShowBezierWave = show;
        return this;
    }

    @Override
    public View getView() {
        return this;
    }
}
