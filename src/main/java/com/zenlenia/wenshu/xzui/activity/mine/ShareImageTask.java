package com.zenlenia.wenshu.xzui.activity.mine;

import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Runs on the UI thread and shares the captured bitmap to WeChat.
 */
class ShareImageTask implements Runnable {
    final WeChatServiceActivity activity;
    final Bitmap bitmap;


    ShareImageTask(
            final WeChatServiceActivity activity,
            final Bitmap bitmap
    ) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        UMImage image = new UMImage(activity, bitmap);
        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .withMedia(image)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        // Every outcome (result, error or cancel) ends the wait the same way.
                        markShared();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        markShared();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        markShared();
                    }

                    // Setting the flag and removing the timeout make a late ShareTimeoutTask a
                    // no-op. That way the loading dialog is dismissed by whichever side finishes
                    // first.
                    private void markShared() {
                        activity.shareCompleted = true;
                        if (activity.shareTimeoutTask != null) {
                            activity.mainHandler.removeCallbacks(activity.shareTimeoutTask);
                        }
                        activity.dismissLoading();
                    }
                }).share();
    }
}
