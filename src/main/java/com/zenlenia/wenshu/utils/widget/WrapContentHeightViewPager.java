package com.zenlenia.wenshu.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose height follows the measured height of one page.
 */
public class WrapContentHeightViewPager extends ViewPager {

    public WrapContentHeightViewPager(@NonNull Context context) {
        super(context);
    }

    public WrapContentHeightViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Looks up the page tagged with the current item index. If none is tagged, it falls back
        // to the first child.
        View child = findViewWithTag(getCurrentItem());
        if (child == null && getChildCount() > 0) {
            child = getChildAt(0);
        }

        int height = 0;

        if (child != null) {
            // An UNSPECIFIED height lets the child report its natural height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = child.getMeasuredHeight();
        }

        // A zero height keeps the parent's original height spec.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 重新计算高度
    public void resetHeight() {
        // Call after page content or the current item changes so that onMeasure runs again.
        requestLayout();
    }
}
