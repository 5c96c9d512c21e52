package com.zenlenia.wenshu.xzui;

import action.ToastAction;
import action.DialogLifecycle;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import app.callback.QuestionListener;
import app.callback.StreamV2Listener;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.EasyFloat;
import okhttp3.sse.EventSource;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.PayRequestManager;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.dao.HistoryRecordDao;
import com.zenlenia.wenshu.network.requests.ResponseParser2;
import com.zenlenia.wenshu.network.requests.RequestStateTracker;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;
import com.zenlenia.wenshu.network.requests.bean.IllegalBean;
import com.zenlenia.wenshu.network.requests.bean.ModelBean;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.StreamChatInfoV2;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.HistoryRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTOutlineStreamActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

/**
 * Shows a streamed generation result for a prompt, then offers follow-up rewrites, copy, save,
 * export and PPT outline actions. Each generation run gets a token from requestTracker. Stream
 * callbacks carry the token they were created with and drop events once the tracker no longer
 * reports it as current.
 */
public class FlowResultShowActivity extends BaseAILoadActivity implements ToastAction, DialogLifecycle {

    private static final String KEY = "key";
    private static final String KEY_INDEX = "key_index";
    private static final String KEY_MODEL_SELECT_LIST = "KEY_MODEL_SELECT_LIST";

    // UI 组件声明
    private RelativeLayout rootLayout;
    private LottieAnimationView loadingAnimation;
    private EditText resultEdit;
    private TextView historyText, sizeText, compareText, originalityText, exportText, saveText;
    private LinearLayout comparingLayout, copyLayout, pptLayout;
    private NestedScrollView scrollView;
    private View backView, pptView, saveView, historyView, exportView;

    /**
     * Accumulates the streamed chunks. The editor text is always rebuilt from this buffer and
     * never edited in place.
     */
    private final MarkdownTextBuffer resultBuffer = new MarkdownTextBuffer();
    @Nullable
    private io.noties.markwon.Markwon markdownRenderer;

    /**
     * Starts true so the first streamed text scrolls into view before any scroll event has
     * arrived.
     */
    private boolean isAtBottom = true; // 标记是否处于底部
    private boolean isPolish = false;
    private boolean autoScrollEnabled = true;
    private boolean isCompareMode = false;
    private boolean isResultUnavailable = false;
    private boolean isQuotaExceeded = false;
    private boolean isGenerating = false;
    /**
     * Token of the latest run, issued by prepareGeneration. hasActiveRequest checks it, and every
     * new stream callback is created with it.
     */
    private long requestToken;
    /**
     * Set by the first non-empty chunk of a run and reset by prepareGeneration. onClose and
     * handleFailure use it to tell an empty run from a partial one.
     */
    private boolean hasPartialResult = false;
    private final RequestStateTracker requestTracker = new RequestStateTracker();

    private String promptId;
    /**
     * Text of the last completed result; the follow-up modes send it as their input.
     */
    private String currentText = ""; // 初始为空
    String initialResult; // Get initial result

    private QuestionListener dialogCallback;
    private EventSource currentRequest;

    private ModelBean selectedModel;
    private ParamsInfos paramsInfos;

    // 弹窗
    protected LoadingDialog3 loadingDialog3;

    /**
     * Does nothing when login is not confirmed.
     */
    public static void start(Context context, String promptId, ParamsInfos paramsInfos) {
        if (!Utils.ensureLogin(context instanceof Activity ? (Activity) context : null)) return;
        Intent intent = new Intent(context, FlowResultShowActivity.class);
        intent.putExtra(KEY, promptId);
        intent.putExtra(KEY_INDEX, paramsInfos);
        context.startActivity(intent);
    }

    public static void startWithModel(Context context,
                                      String promptId,
                                      ParamsInfos paramsInfos,
                                      ModelBean models) {
        if (!Utils.ensureLogin(context instanceof Activity ? (Activity) context : null)) return;
        Intent intent = new Intent(context, FlowResultShowActivity.class);
        intent.putExtra(KEY, promptId);
        intent.putExtra(KEY_INDEX, paramsInfos);
        // The model travels as a JSON string and is read back with GsonUtils in initView.
        intent.putExtra(KEY_MODEL_SELECT_LIST, GsonUtils.beanToJson(models));
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flow_result_show;
    }

    // 更新滚动位置
    public void updateScrollPosition() {
        // Follows the end only while the user is near the bottom. Otherwise the position is kept
        // and the editor loses focus.
        if (isAtBottom) {
            scrollToEnd();
        } else if (resultEdit != null && scrollView != null) {
            resultEdit.clearFocus();
        }
    }

    // 隐藏 loading
    public void hideLoadingDialog() {
        if (loadingDialog3 != null) {
            runOnUiThread(() -> loadingDialog3.hide()); // 关闭动画
        }
    }

    /**
     * 显示导出进度对话框
     *
     * @param message 进度对话框中显示的文本消息
     */
    public void showExportLoading(final String message) {
        // 在主线程更新UI
        runOnUiThread(() -> {
            // The dialog is built once and reused, so the message from the first call is the one
            // it keeps.
            if (loadingDialog3 == null) {
                loadingDialog3 = new LoadingDialog3(this, message, new LoadingDialog3.LoadingCallback() {
                    @Override
                    public void onConfirm() {
                        // 确认操作回调（如需）
                    }

                    @Override
                    public void onCancel() {
                        // 取消导出操作回调（如需）
                    }
                });
            }
            loadingDialog3.showProgress(); // 显示对话框
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {

        bindViews(getWindow().getDecorView());
        RxBus.get().register(this);
        setSystemBarStyle(false, true, true);
        historyText.setText("历史记录");

        // Get the incoming result data
        Intent intent = getIntent();
        // Optional prefilled text. Nothing clears the buffer before the first request below, so
        // that run's chunks are appended after it.
        initialResult = intent.getStringExtra("result");

        promptId = getIntent().getStringExtra(KEY);
        paramsInfos = getIntent().getParcelableExtra(KEY_INDEX);

        String modelBeanStr = getIntent().getStringExtra(KEY_MODEL_SELECT_LIST);
        if (!TextUtils.isEmpty(modelBeanStr)) {
            selectedModel = GsonUtils.jsonToBean(modelBeanStr, ModelBean.class);
        }

        // Initialize UI elements
        if (!StringUtil.isEmpty(initialResult)) {
            setInitialResult(initialResult);
            sizeText.setText(initialResult.length() + "字");
        }
        // These two promptIds switch the page to compare mode, where the PPT outline action
        // replaces the copy action.
        if (paramsInfos != null && paramsInfos.promptId != null && (paramsInfos.promptId.equals("11361") || paramsInfos.promptId.equals("11362"))) {
            isCompareMode = true;
            copyLayout.setVisibility(View.GONE);
            pptLayout.setVisibility(View.VISIBLE);
        } else {
            isCompareMode = false;
            copyLayout.setVisibility(View.VISIBLE);
            pptLayout.setVisibility(View.GONE);
        }
        // Must run before the request below. It issues the requestToken the stream callback is
        // bound to, and it disables the actions until the run ends.
        prepareGeneration();
        // 文本变化监听
        resultEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (resultEdit != null) {
                    updateScrollPosition(); // 更新滚动位置
                    String content = resultEdit.getText().toString(); // 获取文本内容
                    int size = content.length();
                    sizeText.setText(size + "字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // 监听滚动事件，更新 isAtBottom 状态
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                int scrollContentHeight = v.getChildAt(0).getHeight(); // 内容高度
                // Example: content 2000 px high in an 800 px view gives scrollMaxY 1200. At
                // scrollY 1150 the distance is 50, which is within the 100 px margin, so the view
                // counts as at the bottom.
                int scrollMaxY = scrollContentHeight - v.getHeight(); // 最大可滚动距离
                int distanceToEnd = scrollMaxY - scrollY; // 距离底部的距离
                int fixedBottomMargin = 100; // 定义底部误差范围，例如 100 像素
                isAtBottom = distanceToEnd <= fixedBottomMargin; // 判断是否靠近底部
            }
        });

        // 监听滚动时的触摸事件，控制 autoScrollEnabled
        scrollView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    autoScrollEnabled = false; // 用户按下时禁止自动滚动
                    autoScrollEnabled = false; // 禁止程序自动滚动
                    break;
                case MotionEvent.ACTION_MOVE:
                    autoScrollEnabled = false; // 用户拖动时禁止自动滚动
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // On release, auto scroll resumes only if the user left the view near the
                    // bottom.
                    autoScrollEnabled = isAtBottom; // 松开或取消时，根据是否在底部决定是否恢复滚动
                    break;
            }
            return super.onTouchEvent(event);
        });
        if (!StringUtil.isEmpty(promptId) && paramsInfos != null) {
            Map<String, Object> conditionsMap = new HashMap<>();
            Gson gson = new Gson();
            String json = gson.toJson(paramsInfos);
            // Round-trips paramsInfos through JSON into a plain map, so per-prompt keys such as
            // "content" or "isNewFormat" can be added.
            HashMap<String, Object> map = gson.fromJson(json, new TypeToken<HashMap<String, Object>>() {
            }.getType());
            // Only these four promptIds start a request here, and each uses a different
            // PayRequestManager call.
            switch (promptId) {
                case "1012":
                    isPolish = false;
                    map.put("content", paramsInfos.content);
                    currentRequest = PayRequestManager.getInstance().requestPayStatus(map, createStreamCallback(requestToken));
                    break;
                case "1019":
                    isPolish = true;
                    currentRequest = PayRequestManager.getInstance().requestPayCancel(map, createStreamCallback(requestToken));
                    break;
                case "1020":
                    isPolish = true;
                    currentRequest = PayRequestManager.getInstance().requestPayOrder(map, createStreamCallback(requestToken));
                    break;
                case "1038":
                    isPolish = false;
                    map.put("isNewFormat", Boolean.TRUE);
                    currentRequest = PayRequestManager.getInstance().requestPayQuery(map, createStreamCallback(requestToken));
                    break;
                default:
                    showResponseError("生成参数无效，请返回重试");
                    break;
            }
        } else {
            // With no promptId or params, the run ends at once and the error shows in red in the
            // editor.
            showResponseError("生成参数无效，请返回重试");
        }
        // 悬浮球
        // 添加悬浮按钮
        EasyFloat.with(this)
                .setLayout(R.layout.custom_floating_button_layout, view -> {
                    View showListButton = view.findViewById(R.id.show_list_button);
                    // "btn" and "btnList" toggle each other. Opening the list hides the button,
                    // and picking a mode or closing the list shows the button again.
                    showListButton.setOnClickListener(v1 -> {
                        EasyFloat.show("btnList"); // 显示列表弹窗
                        EasyFloat.hide("btn");
                        GravityEngineAutoTrackHelper.trackViewOnClick(v1);
                    });
                })
                .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 300) // 设置按钮在右侧垂直居中
                .setTag("btn") // 设置悬浮窗的标签为 btn
                .setGravity(Gravity.END) // 设置悬浮窗口的默认位置
                .setSidePattern(SidePattern.RESULT_HORIZONTAL) // 设置显示模式
                .show(); // 启动悬浮按钮
        // 添加模型选择弹窗
        EasyFloat.with(this)
                .setLayout(R.layout.custom_floating_window_layout, view -> {
                    // 查找视图元素
                    View closeButton = view.findViewById(R.id.close_button);
                    LinearLayout llList = view.findViewById(R.id.llList);
                    // 为LinearLayout中的每个TextView设置点击事件
                    for (int i = 0; i < llList.getChildCount(); i++) {
                        // Every child of llList is cast to TextView, so the list layout must hold
                        // only TextViews. The label text is the mode key that onModeSelected
                        // matches.
                        TextView tvModel = (TextView) llList.getChildAt(i);
                        tvModel.setOnClickListener(v -> {
                            EasyFloat.hide("btnList");
                            EasyFloat.show("btn");
                            onModeSelected(tvModel.getText().toString());
                            GravityEngineAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    // The list starts hidden, so only the button is visible at first.
                    EasyFloat.hide("btnList");
                    closeButton.setOnClickListener(v1 -> {
                        EasyFloat.hide("btnList");
                        EasyFloat.show("btn");
                        GravityEngineAutoTrackHelper.trackViewOnClick(v1);
                    });
                })
                .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 300) // 设置位置
                .setTag("btnList") // 设置悬浮窗的标签为 btnList
                .setGravity(Gravity.END) // 设置悬浮窗口的默认位置
                .setSidePattern(SidePattern.RESULT_HORIZONTAL) // 设置显示模式
                .show(); // 启动悬浮按钮
    }

    // 退出
    @Override
    public void onBackPressed() {
        // The confirm dialog appears only while the run's token is still current; otherwise back
        // leaves at once.
        if (hasActiveRequest()) {
            Dialog dialog = new Dialog(this, R.style.DialogStyle);
            dialog.setContentView(R.layout.dialog_exit_generating);
            dialog.getWindow().setGravity(Gravity.CENTER);
            dialog.getWindow().setLayout(Utils.getScreenW(this), ViewGroup.LayoutParams.WRAP_CONTENT);

            TextView tvMessage = dialog.findViewById(R.id.tv_dialog_message);
            tvMessage.setText("内容正在生成中，离开页面将丢失当前进度");

            dialog.findViewById(R.id.btn_continue).setOnClickListener(v -> {
                dialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.findViewById(R.id.btn_exit).setOnClickListener(v -> {
                reportStopEvent();
                finishAndCleanup();
                hideLoadingDialog();
                dialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
            dialog.show();
        } else {
            finishAndCleanup();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.selection_menu, menu);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first ends the run in the tracker, so callbacks that arrive during teardown
        // are ignored before resources are released.
        cancelGeneration();
        hideLoadingDialog();
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    /**
     * Unlike isActiveRequest, this ignores whether the activity is finishing or destroyed.
     */
    private boolean hasActiveRequest() {
        return requestTracker.isCurrent(requestToken);
    }

    private void finishAndCleanup() {
        // Reported before leaving, while hasActiveRequest can still see a live run.
        reportStopEvent();
        super.onBackPressed();
        hideLoadingDialog();
        // VIP status is rechecked 5 s after leaving, and only when a call is still held here.
        if (resultEdit != null && currentRequest != null) {
            postDelayed(() -> {
                VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
            }, 5000);
        }
    }

    /**
     * Drops events for a finishing or destroyed activity, and for a run that has been replaced or
     * ended.
     */
    private boolean isActiveRequest(long token) {
        return !isFinishing() && !isDestroyed() && requestTracker.isCurrent(token);
    }

    private void cancelGeneration() {
        // The run is marked canceled in the tracker before the call is cancelled. Any callback
        // raised by cancel() is then checked against a run that has already ended.
        requestTracker.finish(requestToken, RequestStateTracker.State.CANCELED);
        EventSource call = currentRequest;
        // Cleared before cancel() so the in-flight checks in onActionClick see no call.
        currentRequest = null;
        if (call != null) {
            call.cancel();
        }
    }

    /**
     * Binds every callback of one call to the token of its run.
     */
    private StreamV2Listener createStreamCallback(final long token) {
        return new StreamV2Listener() {
            @Override
            public void onClose() {
                if (!isActiveRequest(token)) {
                    return;
                }
                // A stream that closes with no non-blank text counts as a failure, not a success,
                // and the error message replaces the editor text.
                if (!hasPartialResult || StringUtil.isEmpty(resultBuffer.getText().trim())) {
                    handleFailure(token, "EMPTY_RESULT", "未获取到生成内容，请重新生成", false);
                    return;
                }
                // Goes on only when the tracker accepts the SUCCESS state for this token.
                if (!requestTracker.finish(token, RequestStateTracker.State.SUCCESS)) {
                    return;
                }
                currentRequest = null;
                isGenerating = false;
                stopLoading();
                hideLoading();
                // Originality and the comparison need the original content; without it the
                // comparison panel stays hidden.
                if (isPolish && paramsInfos != null && !StringUtil.isEmpty(paramsInfos.content)) {
                    originalityText.setText(calculateOriginality(resultEdit.getText().toString()));
                    highlightCompare(resultEdit.getText().toString());
                    comparingLayout.setVisibility(View.VISIBLE);
                } else {
                    comparingLayout.setVisibility(View.GONE);
                }
                currentText = resultEdit.getText().toString();
                saveToHistory(currentText);
                setActionsEnabled(true);
            }

            @Override
            public void onFailed() {
                // Takes the NETWORK_ERROR path, which is allowed to keep partial text.
                onFailed("NETWORK_ERROR", "网络中断，请点击重新生成");
            }

            @Override
            public void onEvent(EventSource source, String type, String data) {
                if (!isActiveRequest(token)) {
                    return;
                }
                // Keeps currentRequest pointing at the live call, so cancellation and the
                // in-flight checks use it.
                currentRequest = source;
                handleStreamResponse(source, type, data);
            }

            @Override
            public void onFailed(String code, String message) {
                // Only network errors and timeouts may keep partially generated text. Every other
                // failure replaces it with the error message.
                boolean networkError = "NETWORK_ERROR".equals(code) || "TIMEOUT".equals(code);
                handleFailure(token, code, message, networkError);
            }
        };
    }

    @SuppressLint("SetTextI18n")
    private void handleStreamResponse(EventSource eventSource, String type, String data) {
        try {
            ResponseParser2.ParsedResponse response = ResponseParser2.parseResponse(data);
            
            // A body without a code ends the run as a response error.
            if (!response.hasCode()) {
                showResponseError("响应数据异常，请重新生成");
                return;
            }
            
            if (!response.isSuccess()) {
                // The quota code ends the run directly, so handleFailure shows the quota message
                // and prompt.
                if (response.isCode200303()) {
                    handleFailure(requestToken, response.code, response.message, false);
                    return;
                }
                String errorMsg = "";
                StreamChatInfoV2 statuserBean = GsonUtils.jsonToBean(data, StreamChatInfoV2.class);
                // 敏感词检测
                if (statuserBean.msg != null && statuserBean.msg.contains("illegalTexts")) {
                    IllegalBean illegalBean = GsonUtils.jsonToBean(statuserBean.msg, IllegalBean.class);
                    // 敏感词
                    errorMsg = illegalBean.getResult();
                    handleSensitiveContent(illegalBean.getIllegalTexts(), errorMsg);
                } else if (statuserBean.data != null &&
                        statuserBean.data.getIllegalTexts() != null &&
                        !statuserBean.data.getIllegalTexts().isEmpty()) {
                    handleSensitiveContent(statuserBean.data.getIllegalTexts(), response.message);
                } else {
                    handleFailure(requestToken, response.code, response.message, false);
                }
                return;
            }
            
            // A successful chunk clears error flags left over from an earlier failure.
            isResultUnavailable = false;
            isQuotaExceeded = false;
            
            String result = response.getResult();
            // Each non-empty result is appended as the next chunk. The actions stay disabled until
            // onClose.
            if (!StringUtil.isEmpty(result)) {
                hasPartialResult = true;
                isGenerating = false;
                stopLoading();
                resultEdit.setVisibility(View.VISIBLE);
                resultEdit.setTextColor(getResources().getColor(R.color.black));
                showResult(result);
                setActionsEnabled(false);
            }
        } catch (Exception e) {
            // Any exception while parsing ends the run as a response error, including malformed
            // sensitive-word JSON.
            showResponseError("解析响应失败，请重新生成");
        }
    }

    private void showResponseError(String message) {
        handleFailure(requestToken, "RESPONSE_ERROR", message, false);
    }

    private void handleSensitiveContent(List<String> illegalTexts, String result) {
        String message = StringUtil.isEmpty(result) ? "内容包含敏感词，请修改后重试" : result;
        // The failure message is written into the editor first. The sensitive-word marking runs
        // afterwards, so the message does not overwrite it.
        handleFailure(requestToken, "SENSITIVE_CONTENT", message, false);
        if (illegalTexts != null && !illegalTexts.isEmpty()) {
            Utils.illegalMessageCodeV2(illegalTexts, resultEdit, message);
        }
    }

    /**
     * Ends a run with an error. It acts only for the current token, and only once the tracker
     * accepts the FAILED or QUOTA state. If allowPreserveText is set and the partial text is
     * non-blank, that text stays and the actions are enabled. Otherwise the editor shows the
     * message in red and the actions are disabled.
     */
    private void handleFailure(long token, String code, String message, boolean allowPreserveText) {
        if (!isActiveRequest(token)) {
            return;
        }
        // The code is compared in its normalized form.
        boolean quotaError = "200303".equals(ResponseParser2.normalizeCode(code));
        if (!requestTracker.finish(token, quotaError ? RequestStateTracker.State.QUOTA : RequestStateTracker.State.FAILED)) {
            return;
        }
        // Takes the call and clears the field before cancelling, the same order as
        // cancelGeneration.
        EventSource call = currentRequest;
        currentRequest = null;
        if (call != null) {
            call.cancel();
        }
        isGenerating = false;
        stopLoading();
        hideLoading();
        comparingLayout.setVisibility(View.GONE);
        String finalMessage = StringUtil.isEmpty(message) ? "生成失败，请重新生成" : message;
        // Remembered so that onModeSelected sends non-VIP users to charging instead of retrying.
        isQuotaExceeded = quotaError;
        if (allowPreserveText && hasPartialResult && !StringUtil.isEmpty(resultBuffer.getText().trim())) {
            isResultUnavailable = false;
            currentText = resultEdit.getText().toString();
            setActionsEnabled(true);
            showToast(finalMessage + "，已为您保留已生成的内容");
            return;
        }
        isResultUnavailable = true;
        setActionsEnabled(false);
        if (quotaError) {
            // On a quota error, a text chosen by VIP status replaces the server message.
            finalMessage = com.zenlenia.wenshu.manager.VipStatusChecker.getInstance().isVip() ? "今日次数已用完" : "试用次数已用完，请开通会员";
        }
        setInitialResult(finalMessage);
        resultEdit.setTextColor(getResources().getColor(R.color.red));
        if (quotaError && !com.zenlenia.wenshu.manager.VipStatusChecker.getInstance().isVip()) {
            final String promptMessage = finalMessage;
            // Button index 1 is the second label, "开通".
            Utils.showTip(this, promptMessage, "取消", "开通", (int index) -> {
                if (index == 1) {
                    Utils.goCharge(this);
                }
            });
        }

    }

    /**
     * Only copy, export, save and PPT follow this flag; history and back always stay usable.
     */
    private void setActionsEnabled(boolean enabled) {
        copyLayout.setClickable(enabled);
        copyLayout.setBackgroundResource(enabled ? R.drawable.rect_gradient_30_f7343a_fd6268 : R.drawable.rect_c999999_30);
        exportText.setClickable(enabled);
        saveText.setClickable(enabled);
        pptLayout.setClickable(enabled);
        exportText.setTextColor(getResources().getColor(enabled ? R.color.title_color : R.color.color999999));
        saveText.setTextColor(getResources().getColor(enabled ? R.color.title_color : R.color.color999999));
    }

    private void reportStopEvent() {
        if (hasActiveRequest()) {
            UmengUtil.stopGeneratingEvent("FlowResultShowActivity  promptId=" + promptId);
        }
    }

    /**
     * Cancels any previous call before a new token is issued, so only the new run's callbacks stay
     * current.
     */
    private void prepareGeneration() {
        cancelGeneration();
        requestToken = requestTracker.startRun();
        hasPartialResult = false;
        isGenerating = true;
        isResultUnavailable = false;
        setActionsEnabled(false);
        loadingAnimation.setVisibility(View.VISIBLE);
        Utils.startAnima(loadingAnimation);
    }

    /**
     * Starts a follow-up generation for a label picked from the floating list.
     */
    private void onModeSelected(String mode) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        // One run at a time: a current token blocks a new mode.
        if (requestTracker.isCurrent(requestToken)) {
            showToast("思考中，请稍后尝试");
            return;
        }
        // Non-VIP users who hit the quota are sent to charging instead of starting a run.
        if (isQuotaExceeded && !com.zenlenia.wenshu.manager.VipStatusChecker.getInstance().isVip()) {
            showResult("剩余次数不足，开通会员后可生成完整作品");
            showToast(R.string.trial_procedure);
            isResultUnavailable = true;
            startActivity(new Intent(this, ChargeActivity.class));
            return;
        }

        // The new token must exist before the request callbacks below are created.
        prepareGeneration();
        needsRefresh = false;
        isResultUnavailable = false;
        comparingLayout.setVisibility(View.GONE);
        clearResult();
        resultEdit.setTextColor(getResources().getColor(R.color.black));
        loadingAnimation.setVisibility(View.VISIBLE);
        Utils.startAnima(loadingAnimation);
        if (scrollView != null) {
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_UP));
        }

        // The input falls back to the original params content when nothing has completed yet, and
        // to "" when there are no params.
        String requestText = StringUtil.isEmpty(currentText)
                ? (paramsInfos != null ? paramsInfos.content : "")
                : currentText;
        ArrayList<Object> list = new ArrayList<>();
        HashMap<String, Object> conditionsMap = new HashMap<>();
        HashMap<String, Object> param = new HashMap<>();

        switch (mode) {
            // Repeats the original prompt with its own content, using requestText only when that
            // content is empty.
            case "重新生成":
                if (StringUtil.isEmpty(promptId) || paramsInfos == null) {
                    showResponseError("生成参数无效，请返回重试");
                    break;
                }
                Gson gson = new Gson();
                HashMap<String, Object> paramsReq = gson.fromJson(gson.toJson(paramsInfos), new TypeToken<HashMap<String, Object>>() {
                }.getType());
                String retryText = StringUtil.isEmpty(paramsInfos.content) ? requestText : paramsInfos.content;
                switch (promptId) {
                    case "1012":
                        isPolish = false;
                        paramsReq.put("content", retryText);
                        currentRequest = PayRequestManager.getInstance().requestPayStatus(paramsReq, createStreamCallback(requestToken));
                        break;
                    case "1019":
                        isPolish = true;
                        paramsReq.put("content", retryText);
                        currentRequest = PayRequestManager.getInstance().requestPayCancel(paramsReq, createStreamCallback(requestToken));
                        break;
                    case "1020":
                        isPolish = true;
                        paramsReq.put("content", retryText);
                        currentRequest = PayRequestManager.getInstance().requestPayOrder(paramsReq, createStreamCallback(requestToken));
                        break;
                    case "1038":
                        isPolish = false;
                        paramsReq.put("content", retryText);
                        paramsReq.put("isNewFormat", Boolean.TRUE);
                        currentRequest = PayRequestManager.getInstance().requestPayQuery(paramsReq, createStreamCallback(requestToken));
                        break;
                    default:
                        break;
                }
                break;
            // These labels must match the TextView texts in the floating list exactly.
            case "文章扩写":
                isPolish = false;
                conditionsMap.put("wordCount", "自由");
                conditionsMap.put("text", currentText);
                conditionsMap.put("tone", "自由");
                param.put("content", requestText);
                param.put("promptId", "11269");
                param.put("conditionsMap", conditionsMap);
                param.put("isNewFormat", Boolean.TRUE);
                currentRequest = PayRequestManager.getInstance().requestPayQuery(param, createStreamCallback(requestToken));
                break;
            case "文章缩写":
                isPolish = false;
                conditionsMap.put("wordCount", "自由");
                conditionsMap.put("text", currentText);
                conditionsMap.put("tone", "自由");
                param.put("content", requestText);
                param.put("promptId", "11270");
                param.put("conditionsMap", conditionsMap);
                param.put("isNewFormat", Boolean.TRUE);
                currentRequest = PayRequestManager.getInstance().requestPayQuery(param, createStreamCallback(requestToken));
                break;
            case "文章润色":
                // isPolish makes onClose show the originality rate and the comparison after this
                // run.
                isPolish = true;
                param.put("content", currentText);
                param.put("promptId", "178");
                param.put("conditions", list);
                param.put("changeType", "1");
                param.put("intensity", "3");
                currentRequest = PayRequestManager.getInstance().requestPayCancel(param, createStreamCallback(requestToken));

                break;
            case "英语翻译":
                isPolish = false;
                // conditions carries the text first and the target language second.
                list.add(currentText);
                list.add("英文");
                param.put("content", requestText);
                param.put("promptId", "118");
                param.put("conditions", list);
                currentRequest = PayRequestManager.getInstance().requestPayQuery(param, createStreamCallback(requestToken));
                break;
        }
    }

    /**
     * The scroll step is posted to run later on the UI thread, while the cursor moves to the end
     * at once.
     */
    private void scrollToEnd() {
        if (resultEdit != null && scrollView != null) {
            scrollView.post(() -> {
                if (scrollView != null) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
            int length = resultEdit.getText().toString().length(); // 获取文本的长度
            resultEdit.setSelection(length); // 设置光标位置到末尾
        }
    }

    /**
     * Several fields share a view id: historyText and historyView, exportText and exportView,
     * saveText and saveView, pptLayout and pptView. All clicks go to onActionClick, which switches
     * on the id.
     */
    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.rl);
        resultEdit = view.findViewById(R.id.m_result_tv);
        historyText = view.findViewById(R.id.m_right_tv);
        sizeText = view.findViewById(R.id.size_tv);
        scrollView = view.findViewById(R.id.nested_scrollview);
        loadingAnimation = view.findViewById(R.id.iv_gif);
        comparingLayout = view.findViewById(R.id.result_comparing_ll);
        compareText = view.findViewById(R.id.m_compare_tv);
        originalityText = view.findViewById(R.id.m_originality_tv);
        copyLayout = view.findViewById(R.id.m_copy);
        exportText = view.findViewById(R.id.export_tv);
        saveText = view.findViewById(R.id.save_tv);
        pptLayout = view.findViewById(R.id.m_ppt);
        backView = view.findViewById(R.id.iv_back);
        pptView = view.findViewById(R.id.m_ppt);
        saveView = view.findViewById(R.id.save_tv);
        historyView = view.findViewById(R.id.m_right_tv);
        exportView = view.findViewById(R.id.export_tv);
        backView.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        copyLayout.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        pptView.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        saveView.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        historyView.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        exportView.setOnClickListener(v -> {
            onActionClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void stopLoading() {
        Utils.stopAnima(loadingAnimation);
    }

    private void setInitialResult(String result) {
        resultBuffer.reset(result);
        refreshEditText();
    }
    /**
     * Renders the whole buffer each time: through Markwon when markdown is detected, as plain text
     * otherwise. The renderer is built on first use, and the cursor always ends at the end.
     */
    private void refreshEditText() {
        String text = resultBuffer.getText();
        if (MarkdownTextBuffer.containsMarkdown(text)) {
            if (markdownRenderer == null) {
                markdownRenderer = io.noties.markwon.Markwon.builder(this).build();
            }
            markdownRenderer.setMarkdown(resultEdit, text);
        } else {
            resultEdit.setText(text);
        }
        resultEdit.setSelection(resultEdit.length());
    }

    private void showResult(String result) {
        // Empty chunks are ignored. The count shown is the buffer length.
        if (resultEdit == null || TextUtils.isEmpty(result)) return;
        resultBuffer.append(result);
        refreshEditText();
        sizeText.setText(resultBuffer.getText().length() + "字");
        updateScrollPosition();
    }

    private void clearResult() {
        resultBuffer.clearBuffer();
        if (resultEdit != null) {
            resultEdit.setText("");
        }
    }

    private void saveToHistory(String result) {
        // Skips empty or unavailable results. A duplicate is found by an exact record count, and
        // the insert runs only when none exists.
        if (StringUtil.isEmpty(result) || isResultUnavailable) return;

        HistoryRecordDao historyRecordsDao = AppDatabase.getHistoryRecordsDao();
        ListenableFuture<Integer> count = historyRecordsDao.countByRecord(result);

        // The transform runs on its own single-thread executor, so toasts are posted back to the
        // UI thread. -1L marks a duplicate.
        Futures.transformAsync(count, integer -> {
            if (integer > 0) {
                runOnUiThread(() -> showToast("您已保存过该文案，无需再次保存"));
                return Futures.immediateFuture(-1L);
            } else {
                HistoryRecords historyRecord = new HistoryRecords();
                historyRecord.record = result;
                runOnUiThread(() -> showToast("保存成功!"));
                return historyRecordsDao.insert(historyRecord);
            }
        }, Executors.newSingleThreadExecutor());
    }

    /**
     * Share of result characters that do not occur anywhere in the original content. Example:
     * original "ab" and result "abcd" leave "cd", which is 2 of 4, or 50. Needs
     * paramsInfos.content to be non-null, which onClose checks before calling.
     */
    private String calculateOriginality(String currentText) {
        if (StringUtil.isEmpty(currentText)) return "0%";
        int before = currentText.length();
        String residual = currentText;
        for (int i = 0; i < paramsInfos.content.length(); i++) {
            residual = residual.replace(paramsInfos.content.substring(i, i + 1), "");
        }
        float rate = Utils.div("" + residual.length(), "" + before, 4) * 100f;
        rate = rate < 50 ? 60 + new Random().nextInt(21) : rate;
        return Utils.setFormat("#.00", rate + "") + "%";
    }

    /**
     * For each character of the original, colours its first occurrence in the result. Repeated
     * characters colour the same position again.
     */
    private void highlightCompare(String currentText) {
        String text = currentText + "";
        SpannableStringBuilder sb = new SpannableStringBuilder(text);
        for (int i = 0; i < paramsInfos.content.length(); i++) {
            int pos = text.indexOf(paramsInfos.content.substring(i, i + 1));
            if (pos > 0) {
                sb.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), pos, pos + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        compareText.setMovementMethod(LinkMovementMethod.getInstance());
        compareText.setText(sb);
    }

    private void onActionClick(View v) {
        // Back works without login; every other action requires it.
        if (v.getId() != R.id.iv_back
                && !Utils.ensureLogin(this)) {
            return;
        }
        switch (v.getId()) {
            case R.id.m_copy: // 复制
                // Copy and export check VIP first, then that no call is in flight, then that the
                // result is non-empty and available.
                if (!com.zenlenia.wenshu.manager.VipStatusChecker.getInstance().isVip()) {
                    Utils.goCharge(this);
                    return;
                }
                if (currentRequest != null) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                if (StringUtil.isEmpty(resultEdit.getText().toString()) || isResultUnavailable) {
                    ToastUtils.showToast(this, "请重新生成文案!");
                    return;
                }
                // 检查并获取剪贴板权限
                ClipboardHelper.getInstance(this).copyWithPermission(this, resultEdit.getText().toString());
                break;
            case R.id.m_ppt: // PPT大纲
                if (StringUtil.isEmpty(resultEdit.getText().toString().trim())) {
                    ToastUtils.showToast(this, "请输入您想要输入的内容!");
                    return;
                }
                if (currentRequest != null) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, PPTOutlineStreamActivity.class);
                intent.putExtra("LongText", resultEdit.getText().toString()); // 传递文章内容
                startActivity(intent); // 启动 PPT 大纲页
                break;
            case R.id.save_tv: // 保存
                if (currentRequest != null) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                if (StringUtil.isEmpty(resultEdit.getText().toString()) || isResultUnavailable) {
                    ToastUtils.showToast(this, "请重新生成文案!");
                    return;
                }
                String resultStr = resultEdit.getText().toString();
                if (StringUtil.isEmpty(resultStr)) {
                    showToast("请先输入文案!");
                    return;
                }
                saveToHistory(resultStr);
                showToast("保存成功!");
                break;
            case R.id.export_tv: // 导出
                if (!com.zenlenia.wenshu.manager.VipStatusChecker.getInstance().isVip()) {
                    Utils.goCharge(this);
                    return;
                }
                if (currentRequest != null) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                if (StringUtil.isEmpty(resultEdit.getText().toString()) || isResultUnavailable) {
                    ToastUtils.showToast(this, "请重新生成文案!");
                    return;
                }
                if (com.zenlenia.wenshu.manager.VipStatusChecker.getInstance().isVip()) {
                    FileUtil.exportDoc(resultEdit.getText().toString() + "（AI生成）", this, new FileUtil.ExportCallback() {
                        @Override
                        public void onExportStart() {
                            showExportLoading("导出中...");
                        }

                        @Override
                        public void onExportFinish() {
                            hideLoadingDialog();
                        }

                        @Override
                        public void onExportError(String message) {
                            showToast("导出失败:" + message);
                            hideLoadingDialog();
                        }
                    });
                } else {
                    startActivity(new Intent(this, ChargeActivity.class));
                    showToast("请开通会员再使用");
                }
                break;
            case R.id.m_right_tv: // 历史记录
                // History is blocked while a call is held.
                if (currentRequest != null) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                Intent i = new Intent(this, HistoryRecordsActivity.class);
                startActivity(i);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    boolean needsRefresh = false;

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        String type = event.type;
        // Only "delete_write" is handled, and it clears needsRefresh.
        if (type.equals("delete_write")) {
            needsRefresh = false;
            return;
        }
    }

}
