package com.zenlenia.wenshu.ui.adapter.rv;

import androidx.recyclerview.widget.RecyclerView;

/** 目标消息项已可见时开始打字，否则继续重试。 */
class TypingRetryRunnable implements Runnable {
    final ScrollRunnable scrollRunnable;

    TypingRetryRunnable(final ScrollRunnable scrollRunnable) {
        this.scrollRunnable = scrollRunnable;
    }

    @Override
    public void run() {
        ChatStreamAdapter.AssistantHolder viewHolder;
        // Drop this post if a reset happened since it was scheduled.
        if (scrollRunnable.generation != scrollRunnable.adapter.generation) {
            return;
        }
        RecyclerView.ViewHolder target = scrollRunnable.adapter.getRecyclerView().findViewHolderForAdapterPosition(scrollRunnable.position);
        // Holder is attached: type into its text view. Otherwise retryTyping keeps polling every
        // TYPING_DELAY_MS.
        if (target instanceof ChatStreamAdapter.AssistantHolder) {
            viewHolder = (ChatStreamAdapter.AssistantHolder) target;
            scrollRunnable.adapter.typeText(scrollRunnable.position, viewHolder.contentView, scrollRunnable.generation);
            return;
        }
        scrollRunnable.adapter.retryTyping(scrollRunnable.position, scrollRunnable.generation);
    }
}
