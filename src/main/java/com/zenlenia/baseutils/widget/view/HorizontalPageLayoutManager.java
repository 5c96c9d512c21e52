/*
 * Lays every adapter item out as a fixed cell on one of several side-by-side pages and moves them
 * all by a single horizontal offset when scrolled. onLayoutChildren places each item from its
 * position and offsetX. scrollHorizontallyBy only changes offsetX within 0..maxOffset() and shifts
 * the attached children. The compute* methods report one page as the visible extent, which
 * PagingScrollHelper uses as its page width. rows and columns must be positive, since both are
 * used as divisors.
 */
package com.zenlenia.baseutils.widget.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns, filled row by row, with the pages side by side and
 * scrolled horizontally. Each page is as wide as the list; each cell is an equal share of it.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    /**
     * Scroll position in pixels from the left edge of the first page, kept between 0 and
     * maxOffset().
     */
    private int offsetX;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public int getRows() {
        return rows;
    }

    /** Pages the current items fill; 0 with no items. */
    public int getPageCount() {
        int perPage = rows * columns;
        // Ceiling division: with 2 rows and 4 columns (8 per page), 17 items give (17 + 7) / 8 = 3
        // pages, and 16 items give 2.
        return (getItemCount() + perPage - 1) / perPage;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        // One page is the list's width inside its horizontal padding.
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxOffset() {
        // Left offset of the last page; 3 pages of 1000 px give 2000, and 0 or 1 page gives 0.
        return Math.max(0, (getPageCount() - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // All views are scrapped and laid out again, so every pass rebuilds the whole layout from
        // offsetX.
        detachAndScrapAttachedViews(recycler);
        // Pulls the offset back when items were removed or the list got narrower, so the view
        // never rests past the last page.
        offsetX = Math.min(offsetX, maxOffset());
        // Every item is laid out; the lists this serves hold a few pages at most.
        int perPage = rows * columns;
        // Integer division leaves any spare pixels unused at the right and bottom of each page.
        int cellWidth = pageWidth() / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            view.measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(cellHeight, View.MeasureSpec.EXACTLY));
            int index = i % perPage;
            // Worked example with 2x4 cells, a 1000 px page and 250 px cells: item 13 is on page 1
            // at index 5, so it sits in column 1 of row 1. Its left edge is the left padding +
            // 1000 + 250 - offsetX.
            int left = getPaddingLeft() + (i / perPage) * pageWidth() + (index % columns) * cellWidth - offsetX;
            int top = getPaddingTop() + (index / columns) * cellHeight;
            layoutDecorated(view, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The new offset is clamped to the scroll range, so a drag past either end moves only as
        // far as the edge.
        int newOffset = Math.max(0, Math.min(maxOffset(), offsetX + dx));
        int consumed = newOffset - offsetX;
        offsetX = newOffset;
        // Children move opposite to the offset; scrolling right by 40 shifts every view 40 px
        // left.
        offsetChildrenHorizontal(-consumed);
        // Returning less than dx tells RecyclerView that an edge was reached.
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        // One page is always the visible extent, and settle() and scrollTo() in PagingScrollHelper
        // treat this value as the page width.
        return pageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // The full width of all pages; 3 pages of 1000 px give 3000.
        return getPageCount() * pageWidth();
    }
}
