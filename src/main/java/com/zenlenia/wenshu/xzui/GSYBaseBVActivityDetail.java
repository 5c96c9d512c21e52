package com.zenlenia.wenshu.xzui;

import action.ToastAction;

import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public abstract class GSYBaseBVActivityDetail<
        T extends GSYBaseVideoPlayer,
        VB extends ViewBinding>
        extends BaseVBFfmpegActivity<VB>
        implements VideoAllCallBack, ToastAction {
    protected OrientationUtils orientationUtils;
    protected boolean isPaused;
    protected boolean isVideoReady;
    public abstract GSYVideoOptionBuilder createVideoBuilder();

    public abstract T getPlayer();

    public abstract boolean isRotateEnabled();

    public boolean isRotateDisabled() {
        return false;
    }

    public OrientationOption getOrientationOption() {
        return null;
    }
    public abstract void onFullscreenToggled();

    public boolean showActionBarInFullscreen() {
        return true;
    }

    public boolean showStatusBarInFullscreen() {
        return true;
    }

    // ============================
    // 播放回调
    // ============================

    @Override
    public void onStartPrepared(String url, Object... objects) {

    }

    @Override
    public void onPrepared(String url, Object... objects) {
        onVideoPrepared(url, objects);
    }
    @Override
    public void onClickStartIcon(String url, Object... objects) {

    }

    @Override
    public void onClickStartError(String url, Object... objects) {

    }

    @Override
    public void onClickStop(String url, Object... objects) {

    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {

    }

    @Override
    public void onClickResume(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {

    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {

    }

    @Override
    public void onAutoComplete(String url, Object... objects) {

    }

    @Override
    public void onComplete(String url, Object... objects) {

    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {

    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // 在下一帧刷新系统栏
        getWindow().getDecorView().post(() -> {
            if (getTitleBarLocator() != null) {
                getTitleBarLocator().refresh();
            }
        });
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {

    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {

    }

    @Override
    public void onPlayError(String url, Object... objects) {

    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {

    }

    @Override
    public void onClickBlank(String url, Object... objects) {

    }
    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
        // 此回调暂不使用
    }

    @Override
    public void onBackPressed() {
        // 先恢复竖屏
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // When this returns true, the back press is consumed and the activity does not finish.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Forwarded only after onVideoPrepared has run and while the activity is resumed.
        if (isVideoReady && !isPaused) {
            getPlayer().onConfigurationChanged(
                    this,
                    newConfig,
                    orientationUtils,
                    showActionBarInFullscreen(),
                    showStatusBarInFullscreen()
            );
        }
    }

    @Override
    protected void onDestroy() {

        // The base class releases system bars and RxBus first. The player is released only if it
        // ever became ready.
        super.onDestroy();

        // 释放视频资源
        if(isVideoReady &&
                getPlayer() != null &&
                getPlayer().getCurrentPlayer() != null)
        {
            getPlayer().getCurrentPlayer().release();
        }

        // 释放方向工具类
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }

        GSYVideoManager.releaseAllVideos();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // getPlayer() and its current player must be non-null whenever pause or resume runs.
        getPlayer().getCurrentPlayer().onVideoPause();

        if (orientationUtils != null) {
            orientationUtils.setIsPause(true);
        }

        // Blocks onConfigurationChanged from reaching the player until the next onResume.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();

        getPlayer().getCurrentPlayer().onVideoResume();

        if (orientationUtils != null) {
            orientationUtils.setIsPause(false);
        }

        isPaused = false;
    }

    public void onVideoPrepared(String url, Object... objects) {
        if (orientationUtils == null) {
            // Reached only if initOrientationUtils() did not run before the player reported
            // prepared.
            throw new NullPointerException("initVideo() or initVideoBuilderMode() first");
        }
        // Rotation stays off until the video is prepared. After that it is on only if
        // isRotateEnabled() is true and isRotateDisabled() is false.
        orientationUtils.setEnable(isRotateEnabled() && !isRotateDisabled());
        isVideoReady = true;
    }

    // 初始化播放器
    public void initVideoPlayer() {
        // Must come before build(), because the callbacks registered there include
        // onVideoPrepared, which requires orientationUtils.
        initOrientationUtils();
        createVideoBuilder()
                .setVideoAllCallBack(this)
                .build(getPlayer());
    }
    public void initOrientationUtils() {
        orientationUtils = new OrientationUtils(
                this,
                getPlayer(),
                getOrientationOption()
        );
        orientationUtils.setEnable(false);

        if (getPlayer().getFullscreenButton() != null) {
            getPlayer().getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The subclass hook runs only after fullscreen has been started.
                    enterFullscreen();
                    onFullscreenToggled();
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                }
            });
        }
    }

    public void enterFullscreen() {
        if (orientationUtils.getIsLand() != 1) {
            orientationUtils.resolveByClick();
        }

        getPlayer().startWindowFullscreen(
                this,
                showActionBarInFullscreen(),
                showStatusBarInFullscreen()
        );
    }
    // ============================
    // 异步播放工具方法
    // ============================

    protected void resumeVideoAsync() {
        // Posts to the main looper, so it may be called from any thread. The resume runs after the
        // main thread's current work.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                getPlayer().getCurrentPlayer().onVideoResume();
            }
        });
    }

    protected void pauseVideoAsync() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                getPlayer().getCurrentPlayer().onVideoPause();
            }
        });
    }


}
