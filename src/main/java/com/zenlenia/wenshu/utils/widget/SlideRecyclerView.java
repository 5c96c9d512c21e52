/*
 * Tracks one touch gesture at a time. The down event picks the row, a mostly sideways move past
 * the slop takes the gesture from that row's children, and later moves scroll the row's contents
 * within 0 to the menu width until release snaps it open or shut.
 */
package com.zenlenia.wenshu.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to show a menu. A row can slide when its last child reaches
 * past the row's right edge (a horizontal row whose content fills the width, followed by a menu
 * of fixed width); it slides at most that far, and on release it opens fully if dragged more than
 * half way, else it closes. Touching another row or calling closeMenu closes the open one.
 */
public class SlideRecyclerView extends RecyclerView {
    /**
     * System touch slop in pixels: how far a finger may move before the movement counts as a drag.
     */
    private final int touchSlop;
    /**
     * The row under the last down, or null when that row cannot slide; it is also the row that
     * closeMenu closes.
     */
    private ViewGroup slideItem;
    private float downX;
    private float downY;
    /**
     * The last x handled, so each move scrolls only by the change since the previous event.
     */
    private float lastX;
    /**
     * Set once a slide starts; cleared on down, up and cancel.
     */
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** How far the row can slide: how far its last child reaches past its right edge. */
    private int menuWidth(ViewGroup item) {
        if (item.getChildCount() < 2) {
            return 0;
        }
        // A 1080 px row whose last child ends at 1320 can slide 240 px; a last child that ends
        // inside the row gives 0.
        return Math.max(0, item.getChildAt(item.getChildCount() - 1).getRight() - item.getWidth());
    }

    public void closeMenu() {
        if (slideItem != null && slideItem.getScrollX() != 0) {
            // The row scrolls its own content, so scroll 0 moves the menu back past the right
            // edge.
            slideItem.scrollTo(0, 0);
        }
    }

    private void onDown(MotionEvent e) {
        downX = lastX = e.getX();
        downY = e.getY();
        sliding = false;
        View child = findChildViewUnder(e.getX(), e.getY());
        // A down on a different row, or on empty space, closes the row left open.
        if (slideItem != null && slideItem != child) {
            closeMenu();
        }
        slideItem = child instanceof ViewGroup && menuWidth((ViewGroup) child) > 0 ? (ViewGroup) child : null;
    }

    /** True once the finger has moved mostly sideways past the touch slop over a row that slides. */
    private boolean startsSlide(MotionEvent e) {
        float dx = Math.abs(e.getX() - downX);
        return slideItem != null && dx > touchSlop && dx > Math.abs(e.getY() - downY);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            onDown(e);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE && startsSlide(e)) {
            sliding = true;
            // Returning true takes the rest of the gesture from the child, which receives a
            // cancel, and later events arrive in onTouchEvent.
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // Reached when no row took the down event.
            onDown(e);
        } else if (action == MotionEvent.ACTION_MOVE && !sliding && startsSlide(e)) {
            // A slide can also begin here when the down reached the list itself.
            sliding = true;
        }
        if (!sliding) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(slideItem);
        if (action == MotionEvent.ACTION_MOVE) {
            // A finger moving left makes lastX - x positive and opens the row further: with
            // scrollX 100 and a 30 px leftward move the target is 130, then clamped to 0 to
            // menuWidth.
            int x = slideItem.getScrollX() + (int) (lastX - e.getX());
            slideItem.scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
            lastX = e.getX();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            // Snaps by half the width using integer division: with menuWidth 240 the row opens at
            // scrollX 121 and above and closes at 120 and below.
            slideItem.scrollTo(slideItem.getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
            sliding = false;
        }
        // Consuming every event while sliding keeps the list from scrolling vertically during the
        // drag.
        return true;
    }
}
