package com.zenlenia.wenshu.xzui.activity.home.document;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bumptech.glide.Glide;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.ChatRequestManager;
import com.zenlenia.wenshu.network.requests.RequestStateTracker;
import com.zenlenia.wenshu.network.requests.ResponseParser2;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import app.callback.ItemClickListener;
import app.callback.StreamV2Listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.sse.EventSource;

/**
 * 公文排版 - 结果页。
 * <p>
 * 布局结构：
 * - header：返回 + 标题「创作结果」
 * - AI 提示条
 * - 加载/错误/结果区域
 * - 底部下载按钮（vip 检查 + 下载 docx）
 */
public class OfficialDocFormatResultActivity extends BaseAILoadActivity {

    public static final String CONTENT_KEY = "content";

    private TextView resultTitle;
    private TextView hintView;
    private LinearLayout loadingLayout;
    private ImageView loadingHourglass;
    private TextView loadingText;
    private LinearLayout imageListLayout;
    private TextView downloadButton;

    private String content = "";
    private String wordUrl = "";
    private Call pendingCall;
    private boolean imagesLoaded = false;
    private long requestId;

    private final RequestStateTracker requestState = new RequestStateTracker();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_doc_format_result;
    }

    @Override
    protected boolean isLoadingDialogShowing() {
        // True only while the run started last is still current; any finished, failed or cancelled
        // run returns false.
        return requestState.isCurrent(requestId);
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);

        Intent intent = getIntent();
        // A missing extra becomes an empty string, so the request always sends a non-null content.
        content = intent.getStringExtra(CONTENT_KEY);
        if (content == null) {
            content = "";
        }

        // Without login the screen closes before any request is started.
        if (!Utils.ensureLogin(this)) {
            finish();
            return;
        }

        startGeneration();
    }

    private void bindViews(View rootView) {
        resultTitle = rootView.findViewById(R.id.tv_result_title);
        hintView = rootView.findViewById(R.id.tv_ai_hint);
        loadingLayout = rootView.findViewById(R.id.ll_loading);
        loadingHourglass = rootView.findViewById(R.id.iv_loading_hourglass);
        loadingText = rootView.findViewById(R.id.tv_loading_text);
        imageListLayout = rootView.findViewById(R.id.ll_image_list);
        downloadButton = rootView.findViewById(R.id.btn_download);

        rootView.findViewById(R.id.iv_back).setOnClickListener(view -> {
            onBackPressed();
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        downloadButton.setOnClickListener(view -> {
            startDownload();
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        loadingText.setOnClickListener(view -> {
            if (requestState.getState() == RequestStateTracker.State.FAILED) {
                startGeneration();
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Starts a new run. The previous run is cancelled first, so its token stops being current and
     * late callbacks from it are dropped by isRequestActive.
     */
    private void startGeneration() {
        cancelPending();

        if (!Utils.ensureLogin(this)) {
            showError("请登录后重试");
            return;
        }

        // Cleared before the request so the download button can never use a wordUrl left from an
        // earlier run.
        imagesLoaded = false;
        wordUrl = "";
        // Every callback below captures this token and checks it, so only the run started last may
        // change the screen.
        long token = requestState.startRun();
        requestId = token;
        showGenerating();

        HashMap<String, Object> params = new HashMap<>();
        params.put("content", content);
        params.put("fileName", "公文排版");

        pendingCall = ChatRequestManager.getInstance().startApi6Call(params, new StreamV2Listener() {
            @Override
            public void onClose() {
                // The stream ended. It counts as success only if an event already delivered
                // images; otherwise the run fails with EMPTY_RESULT.
                if (!isRequestActive(token)) {
                    return;
                }

                if (!imagesLoaded) {
                    handleFailure(token, "EMPTY_RESULT", "生成失败，请重试");
                    return;
                }

                // finish returns false when the run was already ended, and the screen is then left
                // unchanged.
                if (requestState.finish(token, RequestStateTracker.State.SUCCESS)) {
                    pendingCall = null;
                    showResultReady();
                }
            }

            @Override
            public void onFailed() {
                // The failure without arguments goes through onFailed(code, message) with a fixed
                // NETWORK_ERROR code.
                onFailed("NETWORK_ERROR", "请求失败，请重试");
            }

            @Override
            public void onEvent(EventSource apiCall, String id, String data) {
                if (!isRequestActive(token)) {
                    return;
                }
                try {
                    ResponseParser2.ParsedResponse parsed = ResponseParser2.parseResponse(data);
                    // The quota code goes through handleFailure, which shows the quota screen
                    // instead of the retry text.
                    if (parsed.isCode200303()) {
                        handleFailure(token, parsed.code, parsed.message);
                        return;
                    }
                    // Any event that is neither a success with images nor the quota code ends the
                    // run as failed, even if images arrived earlier.
                    if (parsed.isSuccess() && parsed.hasImages()) {
                        // The payload is read again as trimmed JSON to get wordUrl and the images;
                        // a missing data object throws and ends in PARSE_ERROR.
                        JSONObject root = new JSONObject(data.trim());
                        JSONObject result = root.getJSONObject("data");
                        // 保存 wordUrl 供下载使用
                        wordUrl = result.optString("wordUrl", "");
                        List<String> images = new ArrayList<>();
                        // 接口返回 imageUrls 数组
                        JSONArray array = result.optJSONArray("imageUrls");
                        // Only non-blank string entries are kept; other types and blank strings
                        // are skipped.
                        if (array != null) {
                            for (int i = 0; i < array.length(); i++) {
                                Object item = array.opt(i);
                                if (item instanceof String && !((String) item).trim().isEmpty()) {
                                    images.add((String) item);
                                }
                            }
                        }
                        // imageUrls 为空时取单张 imageUrl 字段
                        if (images.isEmpty() && !result.optString("imageUrl", "").trim().isEmpty()) {
                            images.add(result.optString("imageUrl"));
                        }
                        // Thrown so the catch below reports PARSE_ERROR.
                        if (images.isEmpty()) {
                            throw new IllegalArgumentException("empty images");
                        }
                        showImages(images);
                        // Set after the views are added. A later success event replaces both the
                        // images and wordUrl.
                        imagesLoaded = true;
                        return;
                    }
                    handleFailure(token, "EMPTY_RESULT", "未获取到排版结果，请重试");
                } catch (Exception ignored) {
                    handleFailure(token, "PARSE_ERROR", "响应数据异常，请重试");
                }
            }

            @Override
            public void onFailed(String code, String message) {
                handleFailure(token, code, message);
            }
        });
    }

    private void showGenerating() {
        resultTitle.setText("创作结果");
        resultTitle.setTextColor(0xFF333333);
        hintView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingHourglass.setVisibility(View.VISIBLE);
        loadingText.setText("正在生成中，请稍后...");
        loadingText.setClickable(false);
        imageListLayout.setVisibility(View.GONE);
        downloadButton.setEnabled(false);
        downloadButton.setClickable(false);
        downloadButton.setBackgroundResource(R.drawable.rect_gray_c0c0c0_r24);
        downloadButton.setText("下载文件");
    }

    private void showImages(List<String> imageUrls) {
        // 保留第一个子视图，移除之前加载的图片
        for (int i = imageListLayout.getChildCount() - 1; i > 0; i--) {
            imageListLayout.removeViewAt(i);
        }
        for (String imageUrl : imageUrls) {
            ImageView imageView = new ImageView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            // setMargins takes pixels, not dp.
            params.setMargins(0, 10, 0, 0);
            imageView.setLayoutParams(params);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setBackgroundResource(R.drawable.rect_white_r16);
            imageListLayout.addView(imageView);

            Glide.with(this)
                    .load(imageUrl)
                    .into(imageView);
        }
    }

    private void showResultReady() {
        resultTitle.setText("创作结果");
        resultTitle.setTextColor(0xFFF7343A);
        hintView.setVisibility(View.VISIBLE);
        loadingLayout.setVisibility(View.GONE);
        imageListLayout.setVisibility(View.VISIBLE);
        downloadButton.setEnabled(true);
        downloadButton.setClickable(true);
        downloadButton.setBackgroundResource(R.drawable.rect_gradient_r24_f7343a_fd6268);
        downloadButton.setText("下载文件");
    }

    private void showError(String msg) {
        resultTitle.setText("创作结果");
        resultTitle.setTextColor(0xFF333333);
        hintView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingHourglass.setVisibility(View.GONE);
        // Tapping this text retries only while the state is FAILED.
        loadingText.setText(msg + "（点击重试）");
        loadingText.setClickable(true);
        imageListLayout.setVisibility(View.GONE);
        downloadButton.setEnabled(false);
        downloadButton.setClickable(false);
        downloadButton.setBackgroundResource(R.drawable.rect_gray_c0c0c0_r24);
    }

    private void showQuotaExhausted(String msg) {
        resultTitle.setText("创作结果");
        resultTitle.setTextColor(0xFF333333);
        hintView.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingHourglass.setVisibility(View.GONE);
        imageListLayout.setVisibility(View.GONE);
        downloadButton.setEnabled(false);
        downloadButton.setClickable(false);
        downloadButton.setBackgroundResource(R.drawable.rect_gray_c0c0c0_r24);
        // The state is QUOTA here, so tapping the text does not retry. Only non-VIP users get the
        // charge dialog; position 1 opens charging.
        String tipText = VipStatusChecker.getInstance().isVip()
                ? "今日次数已用完"
                : "试用次数已用完，请开通会员";
        loadingText.setText(tipText);
        loadingText.setClickable(false);

        if (!VipStatusChecker.getInstance().isVip()) {
            Utils.showTip(this, tipText, "取消", "开通", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        Utils.goCharge(OfficialDocFormatResultActivity.this);
                    }
                }
            });
        }
    }

    private void handleFailure(long token, String code, String message) {
        if (!isRequestActive(token)) {
            return;
        }
        // The code is compared after normalizeCode; only 200303 selects QUOTA, everything else
        // FAILED.
        boolean quotaExhausted = "200303"
                .equals(ResponseParser2.normalizeCode(code));
        RequestStateTracker.State state = quotaExhausted
                ? RequestStateTracker.State.QUOTA
                : RequestStateTracker.State.FAILED;
        // A run already ended by success, cancel or an earlier failure is not failed twice.
        if (!requestState.finish(token, state)) {
            return;
        }

        // The field is cleared before cancel so no later path cancels the same call again.
        Call call = pendingCall;
        pendingCall = null;
        if (call != null) {
            call.cancel();
        }
        // Cleared so a partial result cannot be downloaded.
        imagesLoaded = false;
        wordUrl = "";

        if (quotaExhausted) {
            showQuotaExhausted(message);
        } else {
            showError(StringUtil.isEmpty(message) ? "生成失败，请重试" : message);
        }
    }

    private boolean isRequestActive(long token) {
        // Also false once the activity is finishing or destroyed, so callbacks never touch views
        // of a closing screen.
        return !isFinishing() && !isDestroyed() && requestState.isCurrent(token);
    }

    /**
     * Marks the current run CANCELED before cancelling the call, so callbacks caused by the cancel
     * are ignored.
     */
    private void cancelPending() {
        requestState.finish(requestId, RequestStateTracker.State.CANCELED);
        Call call = pendingCall;
        pendingCall = null;
        if (call != null) {
            call.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super so the request in flight cannot update the screen after destruction.
        cancelPending();
        super.onDestroy();
    }

    /**
     * 下载公文排版结果 docx 文件。
     * <p>
     * 校验顺序：
     * 1. ensureLogin：未登录直接返回
     * 2. 检查 wordUrl：为空提示"暂无可下载的文档"
     * 3. vip 校验：弹窗「使用此功能需要开通VIP会员!」（取消/开通=充值）
     * 4. 调用 DialogHelper.downloadFile 下载
     */
    private void startDownload() {
        // 1) 登录校验
        if (!Utils.ensureLogin(this)) {
            return;
        }
        // 2) wordUrl 校验
        if (StringUtil.isEmpty(wordUrl)) {
            ToastUtils.showToast(this, "暂无可下载的文档");
            return;
        }
        // 3) vip 校验
        if (!VipStatusChecker.getInstance().isVip()) {
            Utils.showTip(this, "使用此功能需要开通VIP会员!", "取消", "开通", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    // 0=取消, 1=开通
                    if (position == 1) {
                        Utils.goCharge(OfficialDocFormatResultActivity.this);
                    }
                }
            });
            return;
        }
        // 4) 下载文件，文件名带时间戳
        String fileName = "公文排版_" + System.currentTimeMillis() + ".docx";
        DialogHelper.downloadFile(this, wordUrl, fileName, new DownloadListener2(this));
    }

}
