// Stand-in for GSYVideoPlayer: tracks whether the player page is turned to landscape and turns it back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private boolean mEnable = true;
    private boolean mIsPause;
    private int mIsLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer, OrientationOption orientationOption) {
        mActivity = activity;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }

    public int getIsLand() {
        return mIsLand;
    }

    public void resolveByClick() {
        // Always turns to landscape, where the library turns back to portrait when already in
        // landscape.
        mIsLand = 1;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public int backToProtVideo() {
        if (mIsLand <= 0) {
            return 0;
        }
        mIsLand = 0;
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        return 500;
    }

    public void releaseListener() {
        mEnable = false;
    }
}
