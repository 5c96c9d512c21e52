package com.zenlenia.wenshu.utils.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Pages change only after the user confirms in a dialog. Neither touch handler calls super, so
 * ViewPager's own drag paging never runs.
 */
public class ConfirmSwipeViewPager extends ViewPager {

    private GestureDetector gestureDetector;
    private boolean isConfirming = false;

    public ConfirmSwipeViewPager(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ConfirmSwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            // Pixel distance and pixel-per-second speed that a fling must both exceed.
            private static final int SWIPE_THRESHOLD = 100;
            private static final int SWIPE_VELOCITY_THRESHOLD = 100;

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Swallows flings while a dialog is open, so a second dialog cannot stack on the
                // first.
                if (isConfirming) {
                    return true;
                }

                float diffX = e2.getX() - e1.getX();
                float diffY = e2.getY() - e1.getY();
                // Only mostly horizontal flings count. Diagonal flings that lean vertical return
                // false.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            // 向右滑动，切换到前一页
                            confirmPageChange(getCurrentItem() - 1);
                        } else {
                            // 向左滑动，切换到下一页
                            confirmPageChange(getCurrentItem() + 1);
                        }
                        return true;
                    }
                }
                return false;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 手势识别器处理事件
        gestureDetector.onTouchEvent(ev);
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 手势识别器处理事件
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    private void confirmPageChange(final int targetPage) {
        // Out-of-range targets are ignored. For example, a right fling on page 0 gives -1, and no
        // dialog appears. The adapter must be set first.
        if (targetPage < 0 || targetPage >= getAdapter().getCount()) {
            return;
        }

        isConfirming = true;
        ConfirmSwipeViewPager pager = this;
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("确定切换页面吗？")
                .setPositiveButton("确定", (dialog, which) -> {
                    pager.setCurrentItem(targetPage, true);
                    // Both buttons clear the flag so that later flings work again.
                    isConfirming = false;
                    GravityEngineAutoTrackHelper.trackDialog(dialog, which);
                }).setNegativeButton("取消", (dialog, which) -> {
                    isConfirming = false;
                    GravityEngineAutoTrackHelper.trackDialog(dialog, which);
                }).setOnCancelListener(dialog -> isConfirming = false).show();
    }

}
