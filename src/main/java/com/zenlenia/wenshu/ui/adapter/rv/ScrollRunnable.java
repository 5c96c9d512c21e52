package com.zenlenia.wenshu.ui.adapter.rv;

/** 滚动到目标消息后，下一帧再开始逐字打字。 */
class ScrollRunnable implements Runnable {
    final ChatStreamAdapter adapter;
    final int generation;
    final int position;

    ScrollRunnable(final ChatStreamAdapter adapter, final int position, final int generation) {
        this.adapter = adapter;
        this.position = position;
        this.generation = generation;
    }

    @Override
    public void run() {
        // The holder for the position exists only after the next layout, hence the second post.
        adapter.getRecyclerView().scrollToPosition(position);
        adapter.getRecyclerView().post(new TypingRetryRunnable(this));
    }
}
