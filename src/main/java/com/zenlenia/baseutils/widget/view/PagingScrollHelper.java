/*
 * Snaps a horizontally scrolling RecyclerView to whole pages and tracks which page is current.
 * Call attachRecycler before start. start disables flings and runs settle() each time scrolling
 * goes idle. settle() compares the offset with currentPage, picks the next, the previous or the
 * same page, smooth-scrolls to its left edge and reports the change through setPage. scrollTo
 * jumps without animation and shares the same page state.
 */
package com.zenlenia.baseutils.widget.view;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a horizontally scrolling RecyclerView into pages one list-width wide: a drag of more
 * than a quarter page moves one page that way, a shorter one springs back. The listener hears
 * each page change.
 */
public class PagingScrollHelper {

    public interface OnPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private OnPageChangeListener listener;
    /**
     * Index of the page shown; starts at 0, so the list is assumed to begin on its first page.
     */
    private int currentPage;
    private boolean started;

    public void attachRecycler(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnPageChange(OnPageChangeListener listener) {
        this.listener = listener;
    }

    /** Starts paging the attached list; later calls do nothing. */
    public void start() {
        // Calling start before a list is attached does nothing and leaves started false, so a
        // later call still works.
        if (started || recyclerView == null) {
            return;
        }
        started = true;
        // A fling is taken as a drag, so it moves at most one page.
        recyclerView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                // Returning true consumes every fling, so RecyclerView does not carry the motion
                // on and the list stops where the finger left it.
                return true;
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Also runs when settle's own smooth scroll finishes; the offset then lies
                    // exactly on a page, so moved is 0 and nothing more happens.
                    settle();
                }
            }
        });
    }

    private void settle() {
        int width = recyclerView.computeHorizontalScrollExtent();
        if (width <= 0) {
            return;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        // Worked example with width 1000 and currentPage 1: offset 1300 gives moved 300, which is
        // past 250, so page 2 is chosen. Offset 1200 gives moved 200, so the page stays at 1 and
        // the list scrolls back 200.
        int moved = offset - currentPage * width;
        int page = currentPage;
        if (moved > width / 4) {
            page++;
        } else if (moved < -width / 4) {
            page--;
        }
        // Keeps the page in range. With no pages the upper bound is -1, and the outer max still
        // gives 0.
        page = Math.max(0, Math.min(page, getPageCount() - 1));
        if (page * width != offset) {
            recyclerView.smoothScrollBy(page * width - offset, 0);
        }
        // The listener is told at once, before the smooth scroll reaches the page.
        setPage(page);
    }

    private void setPage(int page) {
        // Repeated settles on the same page raise no callback.
        if (page != currentPage) {
            currentPage = page;
            if (listener != null) {
                listener.onPageChange(page);
            }
        }
    }

    /** Jumps to the given page at once. */
    public void scrollTo(int page) {
        if (recyclerView == null) {
            return;
        }
        int width = recyclerView.computeHorizontalScrollExtent();
        // Moves at once, without animation, by the distance from the current offset to the page's
        // left edge.
        recyclerView.scrollBy(page * width - recyclerView.computeHorizontalScrollOffset(), 0);
        setPage(page);
    }

    public int getPageCount() {
        if (recyclerView == null) {
            return 0;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // With the paging layout manager the count comes from the item count rather than from the
        // scroll range.
        if (layoutManager instanceof HorizontalPageLayoutManager) {
            return ((HorizontalPageLayoutManager) layoutManager).getPageCount();
        }
        int width = recyclerView.computeHorizontalScrollExtent();
        // Otherwise the count is the ceiling of range over extent; a range of 2500 with an extent
        // of 1000 gives 3.
        return width <= 0 ? 0 : (recyclerView.computeHorizontalScrollRange() + width - 1) / width;
    }
}
