package com.zenlenia.wenshu.xzui.activity;

class RemoveItemRunnable implements Runnable {

    final FavoriteRecordsActivity activity;
    final int position;

    RemoveItemRunnable(FavoriteRecordsActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activity.adapter.removeAt(position);
            }
        });
    }
}
