package com.zenlenia.wenshu.ui.adapter.rv;

import androidx.recyclerview.widget.RecyclerView;

class PostScrollRunnable implements Runnable {

    final ScrollToPositionRunnable runnable;

    PostScrollRunnable(final ScrollToPositionRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // A holder is found only for a laid-out row. If it is missing or is not an answer row,
        // typing does not start here and the queued chunks wait.
        RecyclerView.ViewHolder holder = runnable.adapter.getRecyclerView().findViewHolderForAdapterPosition(runnable.position);
        if (holder instanceof ChatAdapter.LeftTextViewHolder) {
            ScrollToPositionRunnable scrollRunnable = runnable;
            scrollRunnable.adapter.typeText(scrollRunnable.position, ((ChatAdapter.LeftTextViewHolder) holder).contentView);
        }
    }
}
