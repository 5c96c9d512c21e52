package com.zenlenia.wenshu.ui.adapter.rv;

class ScrollToPositionRunnable implements Runnable {

    final ChatAdapter adapter;
    final int position;

    ScrollToPositionRunnable(final ChatAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // The type step is posted after the scroll, so it runs once the RecyclerView has laid out
        // the target row.
        adapter.getRecyclerView().scrollToPosition(position);
        adapter.getRecyclerView().post(new PostScrollRunnable(this));
    }
}
