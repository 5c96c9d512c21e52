package com.zenlenia.wenshu.xzui.activity.mine;

/**
 * Hides the loading dialog only if no share callback has already done so.
 */
class ShareTimeoutTask implements Runnable {
    final WeChatServiceActivity activity;

    ShareTimeoutTask(final WeChatServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.shareCompleted) {
            activity.shareCompleted = true;
            activity.dismissLoading();
        }
    }
}
