package com.zenlenia.wenshu.xzui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bumptech.glide.Glide;
import com.zenlenia.wenshu.utils.StringUtil;
import com.mingyang.common.utils.ImageUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.WorkThreadPool;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.bean.WxQrCodeBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;

import app.callback.ErrorResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import logging.Logger2;

public class WeChatServiceActivity extends BaseActivity {

    WxQrCodeBean qrCodeBean;
    boolean shareCompleted;
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The cached code is stored per user ID. A missing, unparsable or expired entry falls through
     * to a network request. The expiry is compared with System.currentTimeMillis(), so it is epoch
     * milliseconds.
     */
    private void loadQrCodeFromCache() {
        String qression = (String) SPUtils.get("CreateQyQrCode" + UserProfile.getInstance().userId, "");
        if (StringUtil.isEmpty(qression)) {
            requestQrCode();
        } else {
            qrCodeBean = GsonUtils.jsonToBean(qression, WxQrCodeBean.class);
            if (qrCodeBean != null && qrCodeBean.getExpire_time() > System.currentTimeMillis()) {
                showQrCode(qrCodeBean);
            } else {
                requestQrCode();
            }
        }
    }


    /**
     * Renders the view at its measured size into an ARGB_8888 bitmap. A zero width or height makes
     * Bitmap.createBitmap throw, and the catch in saveOrShareQrCode turns that into a toast.
     */
    @NonNull
    private Bitmap captureView(View view) {
        int width2 = view.getWidth();
        int height2 = view.getHeight();
        Logger2.log("width2="+width2+",height2="+height2);

        width2 = view.getMeasuredWidth();
        height2 = view.getMeasuredHeight();
        Logger2.log("width2="+width2+",height2="+height2);

        Bitmap bitmap = Bitmap.createBitmap(width2, height2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);

        return bitmap;
    }

    private void onActionClick(View view) {
        int id = view.getId();
        if (id == R.id.m_back_iv) {
            onBackPressed();
        } else if (id == R.id.save_tv) {
            saveOrShareQrCode(qrImageView, false);
        } else if (id == R.id.wx_tv) {
            saveOrShareQrCode(qrImageView, true);
        }
    }

    private View backView;
    private View rightView;
    private View contactView;
    private ImageView qrImageView;
    private TextView contactTextView;
    private TextView wechatTextView;
    private TextView saveTextView;
    private LinearLayout rootLayout;
    private TextView rightTextView;
    private TextView titleView;


    /**
     * Glide loads the QR image from the value of getQr_code() into qrImageView.
     */
    private void showQrCode(WxQrCodeBean qrCodeBean) {
        Glide.with(WeChatServiceActivity.this)
                .load(qrCodeBean.getQr_code())
                .into(qrImageView);
    }

    /**
     * Fetches a fresh code, caches it and shows it. On failure only the loading dialog is hidden.
     * A null parse result shows the contact text instead.
     */
    private void requestQrCode() {
        showLoading("请稍后...");
        Map<String, Object> map = new HashMap<>();
        map.put("remark", getString(R.string.app_name) + "_安卓_" + UserProfile.getInstance().userId);
        ChatRequests.requestCommand(this, ApiPath.BASE_API.getUrl(), "10502", map, new ErrorResultCallback() {
            @Override
            public void onFailed(String message) {
                dismissLoading();
            }

            @Override
            public void onSuccess(String result) {
                dismissLoading();
                WxQrCodeBean wxQrCodeBean = GsonUtils.buildGson().fromJson(result, WxQrCodeBean.class);
                if (wxQrCodeBean != null && wxQrCodeBean.getData() != null) {
                    qrCodeBean = wxQrCodeBean.getData();
                    // The expiry must be set before the bean is serialised. Otherwise the cached
                    // copy has no expiry for loadQrCodeFromCache to check.
                    wxQrCodeBean.getData().initExpireTime();
                    SPUtils.put("CreateQyQrCode" + UserProfile.getInstance().userId, GsonUtils.beanToJson(wxQrCodeBean.getData()));
                    showQrCode(wxQrCodeBean.getData());
                } else {
                    contactTextView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    Runnable shareTimeoutTask;

    /**
     * Both early returns end the action. After granting permission, or after a new code arrives,
     * the user has to tap again.
     */
    private void saveOrShareQrCode(View rootView, boolean isShare) {
        if (!PermissionUtils.checkPermission(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            ArrayList<String> permissionTipStrList = new ArrayList<>();
            permissionTipStrList.add("存储权限用于保存图片!");
            ArrayList<String> permissionList = new ArrayList<>();
            permissionList.add("android.permission.MANAGE_EXTERNAL_STORAGE");
            Utils.goPermission(this, permissionTipStrList, permissionList);
            return;
        }
        // Saving an expired code is refused. A new code is fetched for the next attempt.
        if (qrCodeBean == null || qrCodeBean.getExpire_time() <= System.currentTimeMillis()) {
            requestQrCode();
            showToast("二维码已失效");
            return;
        }

        showLoading("请稍后...");
        WeChatServiceActivity activity = this;
        WorkThreadPool.getInstance().execute(() -> {
            try {
                Bitmap captureBitmap = activity.captureView(rootView);
                if (captureBitmap != null) {

                    if (isShare) {
                        // Resetting the flag matters because a true left over from an earlier
                        // share would make the new timeout do nothing.
                        shareCompleted = false;
                        // Hides the loading dialog if the share callback never arrives
                        shareTimeoutTask = new ShareTimeoutTask(activity);
                        // The timeout fires after 3000 ms, unless a share callback removes it
                        // first.
                        activity.mainHandler.postDelayed(shareTimeoutTask, 3000);
                        // The share is posted to the UI thread. Only capture and album saving run
                        // on the worker thread.
                        activity.post(new ShareImageTask(activity, captureBitmap));

                    } else {
                        ImageUtils.saveImageToAlbum(activity, captureBitmap);
                        activity.showToast("成功保存到相册");
                        // Dismissal is posted because this lambda runs on a WorkThreadPool thread.
                        activity.post(() -> activity.dismissLoading());
                    }
                }
            } catch (Exception e) {
                showToast("保存失败");
            }

        });

    }

    /**
     * Each listener forwards to onActionClick and then reports the click to GravityEngine.
     * onActionClick acts only on the back, save and WeChat IDs.
     */
    private void bindViews(View root) {
        rootLayout = root.findViewById(R.id.root);
        titleView = root.findViewById(R.id.m_title_tv);
        rightTextView = root.findViewById(R.id.m_right_tv);
        wechatTextView = root.findViewById(R.id.wx_tv);
        saveTextView = root.findViewById(R.id.save_tv);
        contactTextView = root.findViewById(R.id.m_contact_tv);
        qrImageView = root.findViewById(R.id.qr_iv);

        backView = root.findViewById(R.id.m_back_iv);
        rightView = root.findViewById(R.id.m_right_tv);
        contactView = root.findViewById(R.id.m_contact_tv);
        WeChatServiceActivity activity = this;
        backView.setOnClickListener(view -> {
            activity.onActionClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        rightView.setOnClickListener(view -> {
            activity.onActionClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        wechatTextView.setOnClickListener(view -> {
            activity.onActionClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        saveTextView.setOnClickListener(view -> {
            activity.onActionClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        contactView.setOnClickListener(view -> {
            activity.onActionClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_service;
    }

    @Override
    protected void initView() {
        // Views are looked up from the decor view, so getLayoutId's layout must already be set.
        bindViews(getWindow().getDecorView());

        titleView.setText("联系我们");
        setSystemBarStyle(true, true, false);
        loadQrCodeFromCache();
    }

    @Override
    protected void onDestroy() {
        // super.onDestroy() runs in both branches. The pending share timeout is removed only when
        // the activity is not redirecting.
        if (isRedirecting()) {
            super.onDestroy();
        } else {
            super.onDestroy();
            if (shareTimeoutTask != null) {
                mainHandler.removeCallbacks(shareTimeoutTask);
            }
        }
    }

    String statusText;

}
