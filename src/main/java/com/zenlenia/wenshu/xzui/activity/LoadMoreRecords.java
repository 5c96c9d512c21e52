package com.zenlenia.wenshu.xzui.activity;

import java.util.List;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

class LoadMoreRecords implements OnLoadMoreListener {
    final HistoryRecordsActivity activity;
    LoadMoreRecords(final HistoryRecordsActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onLoadMore() {
        // The offset is the number of rows already shown, so the page starts right after them.
        long offset = activity.adapter.getData().size();
        activity.loadRecords(offset, result -> {
            // An empty page marks the end of the data.
            if (result.isEmpty()) {
                activity.adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                activity.adapter.addData(result);
                activity.adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }
}
