package com.zenlenia.wenshu.xzui.activity;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

class LoadRecordsListener implements OnLoadMoreListener {

    final FavoriteRecordsActivity activity;

    LoadRecordsListener(FavoriteRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        int offset = activity.adapter.getData().size();
        activity.loadRecordsPage(offset, items -> {
            if (items.isEmpty()) {
                activity.adapter.getLoadMoreModule().loadMoreEnd(true);
            } else {
                activity.adapter.addData(items);
                activity.adapter.getLoadMoreModule().loadMoreComplete();
            }
        });
    }
}
