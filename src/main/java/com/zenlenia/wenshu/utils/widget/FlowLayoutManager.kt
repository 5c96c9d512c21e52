package com.zenlenia.wenshu.utils.widget

import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {
    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State?) {
        recycler.run {
            // Every layout pass re-places all items from scratch, so existing views go to the
            // scrap first.
            detachAndScrapAttachedViews(this)
            var offsetX = 0
            var offsetY = 0
            var lineHeight = 0

            // Items flow left to right and wrap when the next one would pass the width. Example:
            // width 1000 and items 400, 400, 300 put the third at x 0 on a new row, at the taller
            // of the first two heights.
            for (i in 0 until itemCount) {
                val view = getViewForPosition(i)
                val params = view.layoutParams as RecyclerView.LayoutParams
                addView(view)
                measureChildWithMargins(view, 0, 0)

                val width = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
                val height = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin

                if (offsetX + width <= this@FlowLayoutManager.width) {
                    layoutDecorated(view, offsetX + params.leftMargin, offsetY + params.topMargin, offsetX + width - params.rightMargin, offsetY + height - params.bottomMargin)
                    offsetX += width
                    lineHeight = maxOf(lineHeight, height)
                } else {
                    // 当前行为空时以本项高度换行
                    if (lineHeight == 0) {
                        lineHeight = height
                    }
                    offsetX = 0
                    offsetY += lineHeight
                    lineHeight = 0
                    // An item wider than the whole layout still starts a line of its own and
                    // overflows on the right.
                    layoutDecorated(view, offsetX + params.leftMargin, offsetY + params.topMargin, offsetX + width - params.rightMargin, offsetY + height - params.bottomMargin)
                    offsetX += width
                    lineHeight = maxOf(lineHeight, height)
                }
            }
        }
    }
}
