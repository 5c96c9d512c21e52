package com.zenlenia.wenshu.xzui.fragment;

import okhttp3.sse.EventSource;

import app.callback.QuestionListener;

import com.zenlenia.wenshu.network.requests.bean.StreamInfo;

/**
 * Receives the stream events of a chat request started by ChatFragment.
 */
class StreamCallback implements QuestionListener {
    final ChatFragment fragment;
    final StreamInfo answerInfo;
    final StreamInfo historyInfo;
    StreamCallback(final ChatFragment fragment, final StreamInfo answerInfo, final StreamInfo historyInfo) {
        this.fragment = fragment;
        this.answerInfo = answerInfo;
        this.historyInfo = historyInfo;
    }

    @Override
    public void onClose() {
        // Clears both flags so that the next question can be sent.
        fragment.requesting = false;
        fragment.chatAdapter.setSending(false);
    }

    @Override
    public void onFailed() {
        fragment.requesting = false;
        fragment.chatAdapter.setSending(false);
        // Drops the placeholder from the list and tells the list it is gone.
        fragment.chatAdapter.remove(fragment.loadingInfo);
    }

    @Override
    public void onEvent(EventSource eventSource, String question, String id, String result) {
        // Cleared on every event. The stream data is then handled through fragment.post by
        // StreamResultTask.
        fragment.requesting = false;
        fragment.post(new StreamResultTask(this, result, eventSource));
    }
}
