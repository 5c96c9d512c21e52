package com.zenlenia.wenshu.xzui.activity;

import android.annotation.SuppressLint;

class ClearAllRunnable implements Runnable {
    final FavoriteRecordsActivity activity;

    ClearAllRunnable(FavoriteRecordsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void run() {
                activity.adapter.getData().clear();
                activity.adapter.notifyDataSetChanged();
            }
        });
    }
}
