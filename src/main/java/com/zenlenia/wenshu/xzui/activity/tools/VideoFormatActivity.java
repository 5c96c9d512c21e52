package com.zenlenia.wenshu.xzui.activity.tools;

import app.ui.binding.VideoFormatBinding;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.zenlenia.wenshu.manager.DataManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.ui.adapter.rv.TextSelectAdapter;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.widget.SampleCoverVideo;
import com.zenlenia.wenshu.xzui.GSYBaseBVActivityDetail;

import java.util.ArrayList;

import logging.Logger2;

/**
 * Picks one video, previews it, and converts it to the format chosen in the grid.
 */
public class VideoFormatActivity extends GSYBaseBVActivityDetail<SampleCoverVideo, VideoFormatBinding> {
    private final String title = "视频格式转换";
    SampleCoverVideo videoPlayer;
    private ImageView coverView; // 封面图
    TextSelectAdapter formatAdapter;
    Media selectedMedia;

    private ActivityResultLauncher<Intent> pickLauncher;

    /**
     * Requires login and storage permission. Without permission it sends the user to the
     * permission flow and does not open the picker.
     */
    private void requestPickVideo() {
        if (!Utils.ensureLogin(this)) {
            return;
        }

        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> permissions = new ArrayList<>();
            permissions.add("存储权限用于选择视频素材");
            ArrayList<String> permList = new ArrayList<>();
            permList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, permissions, permList);
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 102);
        intent.putExtra("max_select_count", 1);
        // pickLauncher must already be registered, which initView does before calling this.
        pickLauncher.launch(intent);
    }

    @Override
    public SampleCoverVideo getPlayer() {
        return videoPlayer;
    }

    /**
     * Reads selectedMedia.path, so it needs a non-null selection.
     */
    @Override
    public GSYVideoOptionBuilder createVideoBuilder() {
        String proxyUrl = selectedMedia.path;
        Logger2.log("proxyUrl = " + proxyUrl);

        // The cover is loaded from the video file itself, with grey shown until it is ready.
        Glide.with(this)
                .load(selectedMedia.path)
                .placeholder(android.R.color.darker_gray)
                .into(coverView);

        return new GSYVideoOptionBuilder()
                .setThumbImageView(coverView)
                .setUrl(proxyUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(selectedMedia.name)
                .setIsTouchWiget(true)
                .setAutoFullWithSize(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setNeedOrientationUtils(false)
                .setSeekRatio(1);
    }

    @Override
    public void onFullscreenToggled() {

    }

    @Override
    public boolean isRotateEnabled() {
        return false;
    }

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, false);
        setPageTitle(title);
        // This activity is registered on RxBus.
        RxBus.get().register(this);

        videoPlayer = getBinding().videoPlayer;

        coverView = new ImageView(this);
        coverView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same ImageView is the player's thumbnail here and in the option builder.
        videoPlayer.setThumbImageView(coverView);

        videoPlayer.getTitleTextView().setVisibility(View.GONE); //隐藏标题栏
        videoPlayer.getBackButton().setVisibility(View.GONE); //隐藏返回按钮

        // Registered before the first launch at the end of initView. The launcher must exist
        // before requestPickVideo runs.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only this exact result code is handled. Any other result leaves the current
                    // video in place.
                    if (result.getResultCode() == 19901026) {
                        Intent data = result.getData();
                        ArrayList<Media> mediaItemList = data.getParcelableArrayListExtra("select_result");
                        if (mediaItemList != null) {
                            if (!mediaItemList.isEmpty()) {
                                // The old playback is released before the new selection is
                                // assigned and the player re-initialised.
                                videoPlayer.release();
                                selectedMedia = mediaItemList.get(0);
                                initVideoPlayer();
                            } else {
                                // An empty selection closes the page. A null list leaves it open.
                                finish();
                            }
                        }
                    }
                });

        formatAdapter = new TextSelectAdapter();
        formatAdapter.setNewData(DataManager.getInstance().getVideoFormats());
        // Tapping a format only marks it selected. The chosen suffix is read when conversion
        // starts.
        formatAdapter.setOnItemClickListener((adapter, view, position) -> {
            formatAdapter.setSelectedPosition(position);
        });
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        getBinding().recyclerView.setAdapter(formatAdapter);

        // The page opens straight into the picker.
        requestPickVideo();

        //重新选择素材
        getBinding().switchTv.setOnClickListener(v -> {
            requestPickVideo();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        // Conversion checks login, then VIP, then that a video was picked. FormatConvertAction
        // runs only through Utils.userTools.
        getBinding().videoTv.setOnClickListener(v -> {
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(this);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!VipStatusChecker.getInstance().isVip()) {
                Utils.showTip(this, "使用此功能需要开通VIP会员!", "取消", "开通", new VideoChargeListener(VideoFormatActivity.this));
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (selectedMedia == null) {
                showToast("请选择视频");
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            Utils.userTools(this, new FormatConvertAction(VideoFormatActivity.this));
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
