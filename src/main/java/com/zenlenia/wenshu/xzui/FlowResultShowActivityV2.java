package com.zenlenia.wenshu.xzui;

import action.DialogLifecycle;
import action.ToastAction;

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
import android.util.Log;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import app.callback.StreamV2Listener;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.PayRequestManager;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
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

import com.lzf.easyfloat.enums.SidePattern;

import com.lzf.easyfloat.EasyFloat;

import io.noties.markwon.Markwon;

import logging.Logger2;

import okhttp3.sse.EventSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executors;

public class FlowResultShowActivityV2 extends BaseAILoadActivity implements ToastAction, DialogLifecycle {
    public static final String OPTIMIZE_OPTION_KEY = "optimizeOption";
    public static final String QUICK_REQUEST_KEY = "quickRequest";
    StringBuilder streamBuffer = new StringBuilder();
    boolean hasResult = false;
    boolean isStreamingReason = false;
    private final List<ResultItem> history = new ArrayList<>();
    private int historyIndex = -1;
    private boolean isSwitchingResult = false;
    private LinearLayout copyLayout, pptLayout;
    private LottieAnimationView gifView;
    private NestedScrollView scrollView;
    private View backView, copyView, pptClickView, saveView, historyView, exportTvView, copyTextView;
    private EditText resultEdit, deepEdit;
    private ImageView  arrowImage;
    private TextView exportText, saveText;
    private TextView sizeText, replyTipText, replyTimeText;
    private TextView illegalText;
    private View arrowGroup;
    private TextView compareText, originalityText, historyText;
    private LinearLayout comparingLayout;
    private RelativeLayout rootLayout;
    private ParamsInfos paramsInfos;
    private String promptKey;
    private boolean isPptMode = false;
    private boolean quickRequest = false;
    private View floatingButton;
    private View toolBar;
    private View rewindBtn, restoreBtn, continueOptimizeBtn;
    protected LoadingDialog3 loadingDialog;
    private View exportContainer, saveContainer;

    String initialResult;

    private final MarkdownTextBuffer resultBuffer = new MarkdownTextBuffer();
    private final MarkdownTextBuffer reasonBuffer = new MarkdownTextBuffer();

    private long startTime;
    private boolean isDeepExpanded = true; // 默认展开
    EventSource apiCall;
    private boolean isAtBottom = true;
    private boolean pseudoOriginal = false;

    @SuppressLint("SetTextI18n")
    private void showErrorResult(String errorMsg) {
        errorShown = true;
        hasError = true;
        arrowGroup.setClickable(false);
        illegalText.setVisibility(View.GONE);
        clearBuffer(deepEdit, reasonBuffer);
        deepEdit.setVisibility(View.GONE);
        resultEdit.setVisibility(View.VISIBLE);
        resultEdit.setTextColor(getResources().getColor(R.color.red));
        // The error message goes into resultBuffer, so getResultText returns it from now on. Copy,
        // export and save check hasError for this reason.
        setBufferText(resultEdit, resultBuffer, errorMsg);
        replyTipText.setText("创作结果");
        replyTimeText.setVisibility(View.GONE);
        sizeText.setText(errorMsg.length() + "字");
        disableActions();

        resultText = "";
        isRegenerating = false;
        refreshNavButtons();
        scrollToBottom();
    }


    private static class ResultItem {
        final String reason;
        final String content;
        final boolean pseudoOriginal;

        ResultItem(String reason, String content, boolean pseudoOriginal) {
            // Null parts become empty strings, so content comparisons and emptiness checks never
            // meet null.
            this.reason = reason == null ? "" : reason;
            this.content = content == null ? "" : content;
            this.pseudoOriginal = pseudoOriginal;
        }
    }

    /**
     * Every event is handled on the UI thread and checked against the token of the run that
     * created it. Events from a run that was canceled or replaced are dropped and never reach the
     * current result.
     */
    private StreamV2Listener createStreamCallback(long token) {
        return new StreamV2Listener() {
            @Override
            public void onEvent(EventSource requestTask, String id, String result) {
                runOnUiThread(() -> {
                    if (!isTokenActive(token)) return;
                    apiCall = requestTask;
                    stopGifLoading();
                    parseStreamResult(result, token);
                });
            }

            @Override
            public void onFailed() {
                // Delegates to the two-argument form so network errors pass through the same token
                // check on the UI thread.
                onFailed("NETWORK_ERROR", "请求失败，请稍后重试");
            }

            @Override
            public void onFailed(String code, String message) {
                runOnUiThread(() -> onRequestFailed(token, code, message, null));
            }

            @Override
            public void onClose() {
                runOnUiThread(() -> {
                    if (!isTokenActive(token)) return;
                    // A stream that closes without any result text is reported as a failure, not
                    // shown as an empty success.
                    if (!hasResult || getResultText().trim().isEmpty()) {
                        onRequestFailed(token, "EMPTY_RESULT", "未获取到生成内容，请重新生成", null);
                        return;
                    }
                    // When finish returns false, this run has already been ended another way, so
                    // the success path is skipped.
                    if (!stateTracker.finish(token, RequestStateTracker.State.SUCCESS)) return;
                    apiCall = null;
                    isStreamingReason = false;
                    hideLoading();
                    showResult(!skipAutoSave);
                });
            }
        };
    }

    private boolean isBusy() {
        // Any of these means a request is still active. Navigation, optimizing, copy, export, save
        // and the history screen all refuse while this is true.
        return stateTracker.getState() == RequestStateTracker.State.RUNNING
                || apiCall != null || isStreamingReason || isGenerating;
    }

    private void refreshActionState() {
        // Actions are enabled only for a finished, non-error, non-empty result.
        boolean enabled = !isBusy() && !errorShown && !hasError && hasResult && !getResultText().trim().isEmpty();
        setActionsEnabled(enabled);
    }

    private void scrollToBottom() {
        if (resultEdit == null || scrollView == null) return;
        scrollView.post(() -> {
            if (scrollView != null) {
                scrollView.fullScroll(130);
            }
        });
    }

    final void showResult(boolean autoSaveHistory){
        // Runs when a stream closes successfully.
        if (resultEdit == null || isFinishing()) return;
        if (copyTextView != null && scrollView != null) {
            scrollIfNeeded();
        }
        if(pseudoOriginal){
            // The comparison panel appears only for pseudoOriginal runs. resultText still holds
            // the text the run started from, so the comparison must stay before resultText is
            // overwritten below.
            if ((paramsInfos != null && !StringUtil.isEmpty(paramsInfos.content))|| !StringUtil.isEmpty(resultText)) {
                originalityText.setText(calcSimilarity(getResultText()));
                highlightMatches(getResultText());
                comparingLayout.setVisibility(View.VISIBLE);
            } else {
                comparingLayout.setVisibility(View.GONE);
            }
        }else {
            comparingLayout.setVisibility(View.GONE);
        }

        if(!VipStatusChecker.getInstance().isVip()){
            // check vip
            VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
        }

        resultText = getResultText();
        sizeText.setText(resultText.length() + "字");
        if(autoSaveHistory){
            if (!StringUtil.isEmpty(resultText)) {
                // skipAutoSave is set after the first automatic save, so a second showResult for
                // the same run does not save again. resetForGeneration clears it for the next run.
                skipAutoSave = true;
                saveHistory(resultText, false);
            }
        }
        recordHistory();
        isRegenerating = false;
        refreshNavButtons();
        refreshActionState();
    }

    private void showGifLoading(){
        post(() -> {
            if (gifView != null) {
                gifView.setVisibility(View.VISIBLE);
                Utils.startAnima(gifView);
            }
        });
    }

    private void cancelIfBusy(){
        if(isBusy()) UmengUtil.stopGeneratingEvent("FlowResultShowActivityV2"+"  promptId="+promptKey);
    }

    private void showPrevious() {
        switchToResult(historyIndex - 1);
    }

    /**
     * 启动页面
     *
     * @param context      上下文
     * @param promptId     API请求KEY
     * @param params       用户输入参数
     */
    public static void startWithModel(Context context, String promptId, ParamsInfos params, ModelBean modelSelect) {
        Intent intent = new Intent(context, FlowResultShowActivityV2.class);
        intent.putExtra("key", promptId);
        intent.putExtra("key_index", params);
        // The model choice travels as JSON and is parsed back in initView. This entry point does
        // no login check; initView does it instead.
        intent.putExtra("KEY_MODEL_SELECT_LIST", GsonUtils.beanToJson(modelSelect));
        context.startActivity(intent);
    }

    private void resetForGeneration() {
        // Cancels any running request, then starts a new run whose token becomes currentToken.
        // isRegenerating is left untouched, so callers set it themselves.
        cancelRequest();
        currentToken = stateTracker.startRun();
        hasResult = false;
        skipAutoSave = false;
        isGenerating = true;
        isStreamingReason = false;
        errorShown = false;
        hasError = false;
        resultEdit.setTextColor(getResources().getColor(R.color.black));
        disableActions();
        refreshNavButtons();
    }

    /**
     * 快速请求模式
     * 需要登录
     *
     * @param context      上下文
     * @param promptId     API请求KEY
     * @param params       用户输入参数
     */
    public static void startQuick(Context context, String promptId, ParamsInfos params) {
        // ensureLogin receives null when the context is not an Activity.
        if (!Utils.ensureLogin(context instanceof Activity ? (Activity) context : null)) {
            return;
        }

        Intent intent = new Intent(context, FlowResultShowActivityV2.class);
        intent.putExtra("key", promptId);
        intent.putExtra("key_index", params);
        intent.putExtra(QUICK_REQUEST_KEY, true);

        context.startActivity(intent);

    }

    private void bindViews(View v) {
        rootLayout = v.findViewById(R.id.rl);
        resultEdit = v.findViewById(R.id.m_result_tv);
        historyText = v.findViewById(R.id.m_right_tv);
        sizeText = v.findViewById(R.id.size_tv);
        scrollView = v.findViewById(R.id.nested_scrollview);
        gifView = v.findViewById(R.id.iv_gif);
        comparingLayout = v.findViewById(R.id.result_comparing_ll);
        compareText = v.findViewById(R.id.m_compare_tv);
        originalityText = v.findViewById(R.id.m_originality_tv);
        copyLayout = v.findViewById(R.id.m_copy);
        exportText = v.findViewById(R.id.export_tv);
        saveText = v.findViewById(R.id.save_tv);
        pptLayout = v.findViewById(R.id.m_ppt);
        backView = v.findViewById(R.id.iv_back);
        copyView = v.findViewById(R.id.m_copy);
        pptClickView = v.findViewById(R.id.m_ppt);
        saveView = v.findViewById(R.id.save_tv);
        historyView = v.findViewById(R.id.m_right_tv);
        exportTvView = v.findViewById(R.id.export_tv);
        replyTimeText = v.findViewById(R.id.tvRspTipTime);
        replyTipText = v.findViewById(R.id.tvRspTip);
        arrowImage = v.findViewById(R.id.ivArrowRight);
        arrowGroup = v.findViewById(R.id.llGroupArrow);
        deepEdit = v.findViewById(R.id.m_result_deep_tv);
        illegalText = v.findViewById(R.id.tvIllegalTexts);
        copyTextView = v.findViewById(R.id.tvCopy);

        deepEdit.setCursorVisible(false);
        resultEdit.setCursorVisible(false);
        floatingButton = v.findViewById(R.id.floating_button);
        toolBar = v.findViewById(R.id.assistant_tool_bar);
        rewindBtn = v.findViewById(R.id.btn_rewind);
        restoreBtn = v.findViewById(R.id.btn_restore);
        continueOptimizeBtn = v.findViewById(R.id.btn_continue_optimize);
        exportContainer = v.findViewById(R.id.btn_export_container);
        saveContainer = v.findViewById(R.id.btn_save_container);
        exportContainer.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        saveContainer.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        backView.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        copyView.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        pptClickView.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        saveView.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        historyView.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        exportTvView.setOnClickListener(v1 -> {
            onButtonClick(v1);
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        copyTextView.setOnClickListener(v1 -> {
            copyView.performClick();
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
        arrowGroup.setOnClickListener(v1 -> {
            if (isBusy()) {
                showToast("思考中，请稍后尝试");
                GravityEngineAutoTrackHelper.trackViewOnClick(v1);
                return;
            }
            isDeepExpanded = !isDeepExpanded;
            if (isDeepExpanded) {
                arrowImage.setRotation(0);
                deepEdit.setVisibility(View.VISIBLE);
            } else {
                arrowImage.setRotation(270);
                deepEdit.setVisibility(View.GONE);
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(v1);
        });
    }

    /**
     * 切换到指定的历史结果
     */
    private void switchToResult(int targetIndex) {
        // Shows a stored result without recording it again, because isSwitchingResult makes
        // recordHistory return early. Out-of-range indexes are ignored, so Previous at index 0 and
        // Next at the end do nothing. The error flags are cleared because entries are recorded
        // only from the success path.
        if (isBusy()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        if (targetIndex < 0 || targetIndex >= history.size()) return;

        historyIndex = targetIndex;
        isSwitchingResult = true;

        ResultItem item = history.get(targetIndex);

        errorShown = false;
        hasError = false;
        isRegenerating = false;
        illegalText.setVisibility(View.GONE);
        resultEdit.setTextColor(getResources().getColor(R.color.black));
        clearBuffer(resultEdit, resultBuffer);
        clearBuffer(deepEdit, reasonBuffer);
        // Keeps streamBuffer in step with the reasoning now displayed.
        streamBuffer = new StringBuilder(item.reason);
        // reason
        if (!item.reason.isEmpty()) {
            setBufferText(deepEdit, reasonBuffer, item.reason);
            deepEdit.setVisibility(isDeepExpanded ? View.VISIBLE : View.GONE);
            arrowGroup.setClickable(true);
            arrowImage.setRotation(isDeepExpanded ? 0 : 270);
        } else {
            deepEdit.setVisibility(View.GONE);
        }
        setBufferText(resultEdit, resultBuffer, item.content);

        // result
        hasResult = true;
        resultEdit.setVisibility(View.VISIBLE);

        sizeText.setText(item.content.length() + "字");

        // time


        replyTipText.setText("创作结果");
        replyTimeText.setText("（当前结果为AI生成，仅供参考）");
        replyTimeText.setVisibility(View.VISIBLE);

        stopGifLoading();
        resultText = item.content;
        // Unlike showResult, the panel here needs the user's original content; resultText alone is
        // not enough.
        if (item.pseudoOriginal && paramsInfos != null && !StringUtil.isEmpty(paramsInfos.content)) {
            originalityText.setText(calcSimilarity(item.content));
            highlightMatches(item.content);
            comparingLayout.setVisibility(View.VISIBLE);
        } else {
            comparingLayout.setVisibility(View.GONE);
        }
        isSwitchingResult = false;
        refreshNavButtons();
        refreshActionState();
    }

    /**
     * 更新按钮状态
     */
    private void refreshNavButtons() {
        // With two or more history entries the toolbar replaces the floating button. Previous
        // needs an earlier entry, Next needs a later one, and every button is disabled while busy.
        boolean multi = history != null && history.size() >= 2;
        boolean busy = isBusy();
        if (toolBar != null) {
            toolBar.setVisibility(multi ? View.VISIBLE : View.GONE);
        }
        if (floatingButton != null) {
            floatingButton.setVisibility(multi ? View.GONE : View.VISIBLE);
            floatingButton.setEnabled(!busy && !errorShown && !hasError && !getResultText().trim().isEmpty());
        }
        boolean canPrev = !busy && historyIndex > 0;
        boolean canNext = !busy && historyIndex >= 0 && historyIndex < history.size() - 1;
        if (rewindBtn != null) {
            rewindBtn.setAlpha(canPrev ? 1.0f : 0.45f);
            rewindBtn.setEnabled(canPrev);
        }
        if (restoreBtn != null) {
            restoreBtn.setAlpha(canNext ? 1.0f : 0.45f);
            restoreBtn.setEnabled(canNext);
        }
        if (continueOptimizeBtn != null) {
            continueOptimizeBtn.setAlpha(busy ? 0.45f : 1.0f);
            continueOptimizeBtn.setEnabled(!busy);
        }
    }

    private void cancelRequest() {
        // The run is marked canceled before the call is cancelled. apiCall is nulled before cancel
        // so isBusy already reports idle while cancel runs.
        stateTracker.finish(currentToken, RequestStateTracker.State.CANCELED);
        EventSource task = apiCall;
        apiCall = null;
        isStreamingReason = false;
        isGenerating = false;
        if (task != null) {
            task.cancel();
        }
    }

    private void updateReplyTip(boolean deep) {
        // Whole seconds since startTime, which is set once in initView: 12,900 ms gives 12. The
        // time label is written only while it is hidden, so it keeps its first text.
        long seconds = (System.currentTimeMillis() - startTime) / 1000L;
        if (replyTimeText.getVisibility() == View.GONE) {
            replyTimeText.setVisibility(View.VISIBLE);
            if (deep) {
                replyTimeText.setText("(用时" + seconds + "秒)");
            } else {
                replyTimeText.setText("（当前结果为AI生成，仅供参考）");
            }
        }
        if (deep) {
            replyTipText.setText("已深度思考");
            return;
        }
        replyTipText.setText("创作结果");
    }

    private void appendText(EditText target, MarkdownTextBuffer buffer, String text) {
        // Empty chunks are skipped so they cause no re-render.
        if (target == null || text == null || text.length() == 0) return;
        buffer.append(text);
        renderBuffer(target, buffer);
    }

    private void runOptimize(String option) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (isGenerating) {
            showToast("请稍等，正在生成中");
            return;
        }
        if (isBusy()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        if (errorShown || hasError) {
            showToast("请先返回上一步");
            return;
        }

        isSaving = false;
        skipAutoSave = false;
        // Set before the request so that a failure can fall back to the current history entry
        // through retryIfNeeded.
        isRegenerating = true;

        resetForGeneration();
        showLoading("创作中...");
        showGifLoading();
        if (scrollView != null) {
            scrollView.post(() -> scrollView.fullScroll(33));

        }

        // The text to transform is the displayed result, else resultText, else the initial result
        // from the intent.
        String optimizeInput = getResultText();
        if (!StringUtil.isEmpty(optimizeInput)) {
            resultText = optimizeInput;
        } else if (StringUtil.isEmpty(resultText) && !StringUtil.isEmpty(initialResult)) {
            resultText = initialResult;
        }
        refreshNavButtons();
        comparingLayout.setVisibility(View.GONE);
        // The buffers are cleared only after the input has been read from resultBuffer above.
        clearBuffer(resultEdit, resultBuffer);
        clearBuffer(deepEdit, reasonBuffer);
        streamBuffer = new StringBuilder();

        List<String> conditions = new ArrayList<>();
        HashMap<String, Object> query = new HashMap<>();
        HashMap<String, Object> conditionsMap = new HashMap<>();
        // option must equal one of the floating-menu labels. An unmatched option sends no request.
        switch (option) {
            case "文章扩写":
                pseudoOriginal = false;
                query.put("wordCount", "自由");
                query.put("text", resultText);
                query.put("tone", "自由");
                conditionsMap.put("content", "");
                conditionsMap.put("promptId", "11269");
                conditionsMap.put("conditionsMap", query);
                conditionsMap.put("isNewFormat", true);
                apiCall = PayRequestManager.getInstance().requestPayQuery(conditionsMap, createStreamCallback(currentToken));
                break;
            case "文章缩写":
                pseudoOriginal = false;
                query.put("wordCount", "自由");
                query.put("text", resultText);
                query.put("tone", "自由");
                conditionsMap.put("content", "");
                conditionsMap.put("promptId", "11270");
                conditionsMap.put("conditionsMap", query);
                conditionsMap.put("isNewFormat", true);
                apiCall = PayRequestManager.getInstance().requestPayQuery(conditionsMap, createStreamCallback(currentToken));
                break;
            case "文章润色":
                // pseudoOriginal decides whether the similarity panel appears, and it is stored
                // with the history entry.
                pseudoOriginal = true;
                conditionsMap.put("content", resultText);
                conditionsMap.put("promptId", "178");
                conditionsMap.put("conditions", conditions);
                conditionsMap.put("changeType", "1");
                conditionsMap.put("intensity", "3");
                apiCall = PayRequestManager.getInstance().requestPayCancel(conditionsMap, createStreamCallback(currentToken));
                break;
            case "英语翻译":
                pseudoOriginal = false;
                conditions.add(resultText);
                conditions.add("英文");
                conditionsMap.put("content", "");
                conditionsMap.put("promptId", "118");
                conditionsMap.put("conditions", conditions);
                apiCall = PayRequestManager.getInstance().requestPayQuery(conditionsMap, createStreamCallback(currentToken));
                break;
            case "重新生成":
                if (StringUtil.isEmpty(promptKey) || paramsInfos == null) {
                    Logger2.log("mKey or mParams is null??");
                    onRequestFailed(currentToken, "PARAMS_ERROR", "请求失败，请稍后重试", null);
                    return;
                }
                // With a selected model that has a mode list, both flags are always sent, each
                // false unless its mode is selected. Without one, neither key is sent.
                if (modelSelect != null) {
                    ArrayList<ModelBean> modes = modelSelect.getMode();
                    if (modes != null) {
                        boolean deepThinking = false, onlineSearch = false;
                        for (ModelBean bean : modes) {
                            if ("deepThinking".equals(bean.getType()) && bean.isSelected()) {
                                deepThinking = true;
                            } else if ("onlineSearch".equals(bean.getType()) && bean.isSelected()) {
                                onlineSearch = true;
                            }
                        }
                        conditionsMap.put("deepThinking", deepThinking);
                        conditionsMap.put("onlineSearch", onlineSearch);
                    }
                }
                replyTimeText.setVisibility(View.GONE);
                replyTipText.setText("正在思考...");
                arrowImage.setRotation(0);

                // For 1038, regeneration always sends the original content, promptId, conditions
                // and changeType together with isNewFormat. The first request in initView sends
                // those only in quick-request mode.
                switch (promptKey) {
                    case "1012":
                        pseudoOriginal = false;
                        conditionsMap.put("content", paramsInfos.content);
                        apiCall = PayRequestManager.getInstance().requestPayStatus(conditionsMap, createStreamCallback(currentToken));
                        break;
                    case "1038":
                        pseudoOriginal = false;
                        if (paramsInfos != null) {
                            conditionsMap.put("content", paramsInfos.content);
                            conditionsMap.put("promptId", paramsInfos.promptId);
                            if (paramsInfos.conditions != null) {
                                conditionsMap.put("conditions", paramsInfos.conditions);
                            }
                            if (!StringUtil.isEmpty(paramsInfos.changeType)) {
                                conditionsMap.put("changeType", paramsInfos.changeType);
                            }
                        }
                        conditionsMap.put("isNewFormat", true);
                        apiCall = PayRequestManager.getInstance().requestPayQuery(conditionsMap, createStreamCallback(currentToken));
                        break;
                    case "1020":
                        pseudoOriginal = true;
                        apiCall = PayRequestManager.getInstance().requestPayOrder(conditionsMap, createStreamCallback(currentToken));
                        break;
                    case "1019":
                        pseudoOriginal = true;
                        apiCall = PayRequestManager.getInstance().requestPayCancel(conditionsMap, createStreamCallback(currentToken));
                        break;
                }
        }
    }

    private void showNextFromHistory() {
        switchToResult(historyIndex + 1);
    }

    /**
     * This is the one failure path for stream errors, parse errors and empty results. A code that
     * normalizes to "200303" is recorded as QUOTA and any other code as FAILED. Nothing happens
     * unless the token is current and finish accepts the state.
     */
    final void onRequestFailed(long token, String errorCode, String msg, List<String> illegalTexts) {
        if (!isTokenActive(token)) return;
        String normalizedCode = ResponseParser2.normalizeCode(errorCode);
        boolean quotaError = "200303".equals(normalizedCode);
        RequestStateTracker.State state = quotaError
                ? RequestStateTracker.State.QUOTA
                : RequestStateTracker.State.FAILED;
        if (!stateTracker.finish(token, state)) return;
        EventSource task = apiCall;
        apiCall = null;
        if (task != null) task.cancel();
        isStreamingReason = false;
        hideLoading();
        if (StringUtil.isEmpty(msg)) {
            msg = "请求失败，请稍后重试";
        }
        if (quotaError && !VipStatusChecker.getInstance().isVip()) {
            msg = "剩余次数不足，开通会员后可生成完整作品";
        }
        // For a non-VIP quota error this is the trial_procedure string rather than msg.
        // retryIfNeeded toasts the same value.
        String password = (quotaError && !VipStatusChecker.getInstance().isVip())
                ? getString(R.string.trial_procedure) : msg;
        // A failed regeneration or optimization falls back to the stored result with a toast when
        // there is one. Only otherwise is the error screen shown. For a non-VIP quota error the
        // charge screen is opened as well.
        if (!retryIfNeeded(illegalTexts, password)) {
            showErrorResult(msg);
            if (illegalTexts != null && !illegalTexts.isEmpty()) {
                showIllegalResult(illegalTexts, msg);
            }
            if (quotaError && ! VipStatusChecker.getInstance().isVip()) {
                showToast(password);
                startActivity(new Intent(this, ChargeActivity.class));
            }
        }
    }

    final boolean isTokenActive(long token) {
        return !isFinishing() && !isDestroyed() && stateTracker.isCurrent(token);
    }

    /**
     * 记录历史
     */
    private void recordHistory() {
        // Adds the finished result as the newest history entry. If the user had stepped back, the
        // later entries are dropped first: with [A, B, C] at index 0, a new result D gives [A, D]
        // with index 1.
        String result = getResultText();
        if (result.isEmpty() || isSwitchingResult) return;
        if (historyIndex >= 0 && historyIndex < history.size() - 1) {
            history.subList(historyIndex + 1, history.size()).clear();
        }
        String reasonStr = streamBuffer != null ? streamBuffer.toString() : "";
        ResultItem item = new ResultItem(reasonStr, result, pseudoOriginal);
        // Only a repeat of the last entry's content is suppressed; equal content further back is
        // still added. historyIndex moves to the end either way.
        if (history.isEmpty() || !item.content.equals(history.get(history.size() - 1).content)) {
            history.add(item);
        }
        historyIndex = history.size() - 1;
    }

    private void disableActions() {
        setActionsEnabled(false);
    }

    private void onButtonClick(View v) {
        // Every button except back requires login first.
        if (v.getId() != R.id.iv_back && !Utils.ensureLogin(this)) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.m_copy:
                // Copy checks VIP status before the error and busy checks. Export checks it last,
                // after the content check.
                if (!VipStatusChecker.getInstance().isVip()) {
                    Utils.goCharge(this);
                    return;
                }
                if (hasError) {
                    showToast("当前结果异常，无法复制");
                    return;
                }
                if (isBusy()) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                if (StringUtil.isEmpty(getResultText())) {
                    ToastUtils.showToast(this, "请重新生成文案!");
                    return;
                }
                ClipboardHelper.getInstance(this)
                        .copyWithPermission(this, getResultText());

                break;
            case R.id.export_tv:
            case R.id.btn_export_container:
                if (hasError) {
                    showToast("当前结果异常，无法导出");
                    return;
                }
                if (isBusy()) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                String export = getResultText();
                if (StringUtil.isEmpty(export)) {
                    showToast("请重新生成文案!");
                    return;
                }
                if (!VipStatusChecker.getInstance().isVip()) {
                    startActivity(new Intent(this, ChargeActivity.class));
                    showToast("请开通会员再使用");
                    return;
                }
                // The exported text always carries the AI-generated suffix.
                FileUtil.exportDoc(export + "（AI生成）", this, new FileUtil.ExportCallback() {
                    @Override
                    public void onExportStart() {
                        showLoadingDialog("导出中...");
                    }

                    @Override
                    public void onExportFinish() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onExportError(String errorMsg) {
                        showToast("导出失败:" + errorMsg);
                        hideLoading();
                    }
                });

                break;
            case R.id.m_ppt:
                // ppt
                if (isBusy()) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                if (StringUtil.isEmpty(getResultText())) {
                    ToastUtils.showToast(this, "请重新生成文案!");
                    return;
                }
                Intent intent = new Intent();
                intent.setClass(this, PPTOutlineStreamActivity.class);
                intent.putExtra("LongText", getResultText());
                startActivity(intent);

                break;
            case R.id.btn_save_container:
            case R.id.save_tv:
                if (hasError) {
                    showToast("当前结果异常，无法保存");
                    return;
                }
                if (isBusy()) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                String content = getResultText();
                if (StringUtil.isEmpty(content)) {
                    showToast("请重新生成文案!");
                    return;
                }
                // Marks a manual save. The "delete_write" refresh event clears it.
                isSaving = true;
                showLoading("保存中...");
                saveHistory(content, true);

                break;
            case R.id.m_right_tv:
                // 历史记录
                if (isBusy()) {
                    showToast("思考中，请稍后尝试");
                    return;
                }
                startActivity(new Intent(this, HistoryRecordsActivity.class));
                break;
            default:
                break;
        }
    }

    private void setBufferText(EditText target, MarkdownTextBuffer buffer, String text) {
        if (target == null) return;
        buffer.reset(text);
        renderBuffer(target, buffer);
    }

    private void setActionsEnabled(boolean enabled) {
        copyLayout.setClickable(enabled);
        copyLayout.setEnabled(enabled);
        copyLayout.setBackgroundResource(enabled ? R.drawable.rect_gradient_30_f7343a_fd6268 : R.drawable.rect_c999999_30);
        exportText.setClickable(enabled);
        exportText.setEnabled(enabled);
        saveText.setClickable(enabled);
        saveText.setEnabled(enabled);
        exportContainer.setClickable(enabled);
        exportContainer.setEnabled(enabled);
        saveContainer.setClickable(enabled);
        saveContainer.setEnabled(enabled);

        pptLayout.setClickable(enabled);
        pptLayout.setEnabled(enabled);

        copyTextView.setClickable(enabled);
        copyTextView.setEnabled(enabled);
        int textColor = getResources().getColor(enabled ? R.color.title_color : R.color.color999999);
        exportText.setTextColor(textColor);
        saveText.setTextColor(textColor);
    }

    private void showExitDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogStyle);
        dialog.setContentView(R.layout.dialog_exit_generating);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setLayout(Utils.getScreenW(this), ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(R.id.tv_dialog_message)).setText("内容正在生成中，离开页面将丢失当前进度");
        dialog.findViewById(R.id.btn_continue).setOnClickListener(v -> {
            dialog.dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.findViewById(R.id.btn_exit).setOnClickListener(v -> {
            cancelIfBusy();
            // Calls the superclass directly, because this class's onBackPressed would open the
            // dialog again while still busy.
            FlowResultShowActivityV2.super.onBackPressed();
            dismissLoadingDialog();
            dialog.dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.show();
    }

    private void highlightMatches(String compare) {
        // For each character of the source text, colors that character's first occurrence in the
        // result. The source is the user's content, else resultText, the same choice
        // calcSimilarity makes.
        String resultStr = "" + compare;
        String contentStr = "";

        if ((paramsInfos != null && !StringUtil.isEmpty(paramsInfos.content))) {
            contentStr = paramsInfos.content;
        } else {
            if (!StringUtil.isEmpty(resultText)) {
                contentStr = resultText;
            }
        }
        if (StringUtil.isEmpty(contentStr)) {
            compareText.setText(resultStr);
            return;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(resultStr);
        for (int i = 0; i < contentStr.length(); i++) {
            String s = contentStr.substring(i, i + 1);
            int idx = resultStr.indexOf(s);
            if (idx > 0) {
                builder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), idx, idx + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        compareText.setMovementMethod(LinkMovementMethod.getInstance());
        compareText.setText(builder);
    }

    private void renderBuffer(EditText target, MarkdownTextBuffer buffer) {
        // Markwon is built only when Markdown first appears; plain text is set directly. The
        // selection is moved to the end so the field follows appended text.
        String text = buffer.getText();
        if (MarkdownTextBuffer.containsMarkdown(text)) {
            if (markdownRenderer == null) {
                markdownRenderer = Markwon.builder(this).build();
            }
            markdownRenderer.setMarkdown(target, text);
        } else {
            target.setText(text);
        }
        target.setSelection(target.length());
    }

    private Markwon markdownRenderer;

    @SuppressLint("SetTextI18n")
    final void parseStreamResult(String result, long token) {
        // Handles one streamed chunk. Chunks without a code are ignored.
        try {
            // 1. 使用统一解析器
            ResponseParser2.ParsedResponse parsed = ResponseParser2.parseResponse(result);
            if (!parsed.hasCode()) {
                return; // 静默处理其他类型消息
            }
            StreamChatInfoV2 streamInfo = GsonUtils.jsonToBean(result, StreamChatInfoV2.class);
            // 2. 根据解析结果处理
            if (!parsed.isSuccess()) {
                String message = parsed.message;
                List<String> illegalTexts = null;
                // A failure message may itself be JSON that carries illegalTexts. In that case
                // both the list and the display text come from it; otherwise the list comes from
                // the chunk's data.
                if(message.contains("illegalTexts")){
                    IllegalBean bean = GsonUtils.jsonToBean(message, IllegalBean.class);
                    if(bean != null){
                        illegalTexts = bean.getIllegalTexts();
                        message = bean.getResult();
                    }
                } else if (streamInfo != null) {
                    StreamChatInfoV2.Data data = streamInfo.data;
                    if (data != null) {
                        illegalTexts = data.getIllegalTexts();
                    }
                }
                onRequestFailed(token, parsed.code, message, illegalTexts);
                return;
            }

            if (streamInfo != null) {
                StreamChatInfoV2.Data data = streamInfo.data;
                if (data != null) {
                    String reasonResult = data.getReasoningResult();
                    if (!TextUtils.isEmpty(reasonResult)) {
                        // Reasoning text goes to streamBuffer, which keeps it raw for the history
                        // entry, and to reasonBuffer for display.
                        isStreamingReason = true;
                        streamBuffer.append(reasonResult);
                        arrowGroup.setClickable(true);
                        arrowImage.setRotation(0);
                        deepEdit.setVisibility(View.VISIBLE);
                        appendText(deepEdit, reasonBuffer, reasonResult);
                    }
                }
            }
            String resultStr = parsed.getResult();
            if (!StringUtil.isEmpty(resultStr)) {
                // The first result chunk ends the reasoning phase and collapses its panel.
                // hasResult is what onClose checks before accepting the run.
                hasResult = true;
                isStreamingReason = false;
                arrowImage.setRotation(270);
                deepEdit.setVisibility(View.GONE);
                resultEdit.setVisibility(View.VISIBLE);
                updateReplyTip(false);
                appendText(resultEdit, resultBuffer, resultStr);
            }

        } catch (Exception e) {
            // Any exception while parsing ends the run as PARSE_ERROR through the same
            // token-checked path.
            Log.e("FlowResultShowActivityV2", "解析响应失败", e);
            onRequestFailed(token, "PARSE_ERROR", "解析响应失败，请重新生成", null);
        }
    }

    /**
     * 需要登录
     */
    public static void startWithParams(Context context, String promptId, ParamsInfos params) {
        if (!Utils.ensureLogin(context instanceof Activity ? (Activity) context : null)) {
            return;
        }
        Intent intent = new Intent(context, FlowResultShowActivityV2.class);
        intent.putExtra("key", promptId);
        intent.putExtra("key_index", params);
        context.startActivity(intent);
    }

    private boolean retryIfNeeded(List<String> illegalTexts, String msg) {
        // Returns true when the failure was absorbed. That happens only while isRegenerating is
        // set and historyIndex points at a stored entry. It relies on onRequestFailed having
        // already cleared apiCall, isStreamingReason and isGenerating; otherwise switchToResult
        // would refuse while busy.
        if (!isRegenerating || historyIndex < 0 || historyIndex >= history.size()) {
            return false;
        }
        errorShown = false;
        hasError = false;
        isRegenerating = false;
        if (!StringUtil.isEmpty(msg)) {
            // Only the first illegal text is appended to the toast.
            showToast(illegalTexts != null && !illegalTexts.isEmpty() ? msg + illegalTexts.get(0) : msg);
        }
        switchToResult(historyIndex);
        return true;
    }

    @SuppressLint("SetTextI18n")
    private void showIllegalResult(List<String> illegalTexts, String msg) {
        arrowGroup.setClickable(false);
        illegalText.setVisibility(View.VISIBLE);
        resultEdit.setVisibility(View.GONE);
        deepEdit.setVisibility(View.GONE);
        StringBuilder illegalTextMsg = new StringBuilder(msg);
        for (String text : illegalTexts) {
            illegalTextMsg.append(text);
        }
        illegalText.setText(illegalTextMsg.toString());

        Utils.illegalMessageCodeV2(illegalTexts, illegalText, illegalTextMsg.toString());

        sizeText.setText(illegalTextMsg.length() + "字");
    }

    private boolean errorShown = false;
    private boolean isGenerating = false;
    private boolean autoScrollEnabled = true;
    private String resultText = "";
    private String lastOption = null;
    private boolean hasError = false;

    private void showOptimizeMenu(boolean reuseLast) {
        // Opens the option window unless busy or showing an error. Any existing "btnList" window
        // is dismissed first, so only one is shown.
        if (isBusy()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        if (errorShown || hasError) {
            showToast("请先返回上一步或重新生成");
            return;
        }
        if (reuseLast && lastOption != null) {
            runOptimize(lastOption);
            return;
        }
        try {
            EasyFloat.dismiss("btnList");
        } catch (Exception e) {
            // ignore
        }

        EasyFloat.with(FlowResultShowActivityV2.this)
                .setLayout(R.layout.custom_floating_window_layout, view -> {
                    // 初始化浮动窗口
                    View close_button = view.findViewById(R.id.close_button); // 关闭按钮
                    LinearLayout llList = view.findViewById(R.id.llList);
                    for (int i = 0; i < llList.getChildCount(); i++) {
                        TextView textView = (TextView) llList.getChildAt(i);
                        textView.setOnClickListener(v -> {
                            // 隐藏浮动窗口
                            try {
                                EasyFloat.dismiss("btnList");
                            } catch (Exception e) {
                                // ignore
                            }
                            v.postDelayed(() -> {
                                try {
                                    EasyFloat.dismiss("btnList");
                                } catch (Exception e) {
                                    // ignore
                                }
                            }, 100);
                            // The label text is the key runOptimize switches on, and it is kept
                            // for reuse.
                            lastOption = textView.getText().toString();
                            runOptimize(textView.getText().toString());
                            GravityEngineAutoTrackHelper.trackViewOnClick(v);
                        });
                    }
                    // 设置关闭按钮的点击监听器
                    close_button.setOnClickListener(v -> {
                        EasyFloat.dismiss("btnList");
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    });
                })
                .setGravity(Gravity.END | Gravity.CENTER_VERTICAL, 0, 300)
                .setTag("btnList")
                .setLayoutChangedGravity(Gravity.END)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .show();
    }

    private String calcSimilarity(String result) {
        // Removes from the result every character that appears anywhere in the source, then
        // relates the remaining length to the original length. Example: result "abcd" against
        // source "ab" leaves "cd", 2 of 4 characters. An empty result also shows a toast; an empty
        // source gives "0%" silently.
        if (StringUtil.isEmpty(result)) {
            ToastUtils.showToast(this, "系统繁忙!!");
            return "0%";
        }
        final String source;
        if (paramsInfos != null && !StringUtil.isEmpty(paramsInfos.content)) {
            source = paramsInfos.content;
        } else if (!StringUtil.isEmpty(resultText)) {
            source = resultText;
        } else {
            source = "";
        }
        if (StringUtil.isEmpty(source)) {
            return "0%";
        }
        int total = result.length();
        for (int i = 0; i < source.length(); i++) {
            result = result.replace(source.substring(i, i + 1), "");
        }
        float percent = Utils.div("" + result.length(), "" + total, 4) * 100;
        percent = percent < 50 ? new Random().nextInt(21) + 60 : percent;
        return Utils.setFormat("#.00", "" + percent) + "%";
    }

    final String getResultText() {
        return resultBuffer.getText();
    }

    private void clearBuffer(EditText target, MarkdownTextBuffer buffer) {
        // The buffer is emptied even when the view is null.
        buffer.clearBuffer();
        if (target != null) target.setText("");
    }

    final void stopGifLoading() {
        post(() -> {
            if (gifView != null) {
                Utils.stopAnima(gifView);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flow_result_show_v2;
    }

    public void showLoadingDialog(String text) {
        runOnUiThread(() -> {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog3(FlowResultShowActivityV2.this, text,
                        new LoadingDialog3.LoadingCallback() {
                            @Override
                            public void onConfirm() {
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
            }
            loadingDialog.hide();
        });
    }

    @Override
    public void hideLoading() {
        isGenerating = false;
        stopGifLoading();
    }

    /**
     * @param showTips 是否显示Toast提示
     */
    protected void saveHistory(String record, boolean showTips) {
        // Nothing is saved while an error is shown, or when Utils.isFastDoubleClick(800) rejects
        // the call. The record is inserted only if countByRecord finds no identical record. The
        // work runs on a new single-thread executor, so UI updates go through runOnUiThread.
        if (errorShown) {
            if (showTips) hideLoading();
            return;
        }
        if (Utils.isFastDoubleClick(800)) {
            if (showTips) hideLoading();
            return;
        }
        HistoryRecordDao dao = AppDatabase.getHistoryRecordsDao();

        ListenableFuture<Integer> countFuture = dao.countByRecord(record);
        ListenableFuture<Long> insertFuture = Futures.transformAsync(
                countFuture,
                count -> {
                    if (count > 0) {
                        if(showTips)
                            runOnUiThread(() -> {
                                hideLoading();
                                showToast("您已保存过该文案，无需再次保存");
                            });
                        // -1 marks that no row was inserted because the text was already saved.
                        return Futures.immediateFuture(-1L);
                    }
                    HistoryRecords Record = new HistoryRecords();
                    Record.record = record;

                    if (showTips)
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hideLoading();
                                showToast("保存成功!");
                            }
                        });

                    return dao.insert(Record);
                },
                Executors.newSingleThreadExecutor()
        );
    }

    boolean skipAutoSave = false;
    private long currentToken;

    public void scrollIfNeeded() {
        // Follows new text only when the user is near the bottom. Otherwise both fields lose
        // focus, since a focused field whose selection moves to the end can scroll itself into
        // view.
        if (isAtBottom) {
            scrollToBottom();
        } else if (resultEdit != null && scrollView != null) {
            resultEdit.clearFocus();
            deepEdit.clearFocus();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        RxBus.get().register(this);
        startTime = System.currentTimeMillis();
        setSystemBarStyle(false, true, true);
        historyText.setText("历史记录");
        initialResult = getIntent().getStringExtra("result");
        promptKey = getIntent().getStringExtra("key");
        paramsInfos = getIntent().getParcelableExtra("key_index");
        quickRequest = getIntent().getBooleanExtra(QUICK_REQUEST_KEY, false);

        String stringExtra = getIntent().getStringExtra("KEY_MODEL_SELECT_LIST");
        if (!TextUtils.isEmpty(stringExtra)) {
            this.modelSelect = GsonUtils.jsonToBean(stringExtra, ModelBean.class);
        }
        if (!StringUtil.isEmpty(initialResult)) {
            // The passed result becomes the optimize input while the display starts empty.
            resultText = initialResult;
            clearBuffer(resultEdit, resultBuffer);
            sizeText.setText("0字");
        }


        // ppt 模式：隐藏复制按钮，显示 ppt 按钮
        if (paramsInfos != null && paramsInfos.promptId != null && (paramsInfos.promptId.equals("11361") || paramsInfos.promptId.equals("11362"))) {
            isPptMode = true;
            copyLayout.setVisibility(View.GONE);
            pptLayout.setVisibility(View.VISIBLE);
        } else {
            isPptMode = false;
            copyLayout.setVisibility(View.VISIBLE);
            pptLayout.setVisibility(View.GONE);
        }
        deepEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (deepEdit != null && (isGenerating || isStreamingReason)) {
                    scrollIfNeeded();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        resultEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The count updates live only while a request runs; other paths set sizeText
                // themselves.
                if (resultEdit != null && isBusy()) {
                    int len = getResultText().length();
                    sizeText.setText(len + "字");
                    scrollIfNeeded();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, x, y, ox, oy) -> {
            // Within 100 px of the end counts as the bottom. Example: content 2000 px, viewport
            // 800 px and scroll 1150 leave 50 px, so auto-scroll continues.
            int sca = v.getChildAt(0).getHeight() - v.getHeight() - y;
            isAtBottom = sca <= 100;
        });
        scrollView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    autoScrollEnabled = false;
                    autoScrollEnabled = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    autoScrollEnabled = false;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    autoScrollEnabled = isAtBottom;
                    break;
            }
            return super.onTouchEvent(event);
        });
        // 检查登录状态
        if (!Utils.ensureLogin(this)) {
            finish();
            return;
        }

        if (!StringUtil.isEmpty(promptKey) && paramsInfos != null) {
            isGenerating = true;
            skipAutoSave = false;
            showLoading("创作中...");

            // 状态初始化
            replyTimeText.setVisibility(View.GONE);
            replyTipText.setText("正在思考...");
            arrowImage.setRotation(0);

            HashMap<String, Object> conditionsMap = new HashMap<>();

            if (modelSelect != null) {
                ArrayList<ModelBean> modes = modelSelect.getMode();
                if (modes != null) {
                    boolean deepThinking = false, onlineSearch = false;
                    for (ModelBean bean : modes) {
                        if ("deepThinking".equals(bean.getType()) && bean.isSelected()) {
                            deepThinking = true;
                        } else if ("onlineSearch".equals(bean.getType()) && bean.isSelected()) {
                            onlineSearch = true;
                        }
                    }
                    conditionsMap.put("deepThinking", deepThinking);
                    conditionsMap.put("onlineSearch", onlineSearch);
                }
            }
            streamBuffer = new StringBuilder();
            isRegenerating = false;
            // resetForGeneration must run before any request is built. It issues currentToken, and
            // every stream callback below is bound to that token, so a callback created earlier
            // would carry a token that no longer counts as current.
            resetForGeneration();
            switch (promptKey) {
                case "1012":
                    pseudoOriginal = false;
                    conditionsMap.put("content", paramsInfos.content);
                    if (!StringUtil.isEmpty(paramsInfos.writeLength)) {
                        conditionsMap.put("writeLength", paramsInfos.writeLength);
                    }
                    if (!StringUtil.isEmpty(paramsInfos.writePerspective)) {
                        conditionsMap.put("writePerspective", paramsInfos.writePerspective);
                    }
                    if (!StringUtil.isEmpty(paramsInfos.writeStyle)) {
                        conditionsMap.put("writeStyle", paramsInfos.writeStyle);
                    }
                    if (!StringUtil.isEmpty(paramsInfos.writeTone)) {
                        conditionsMap.put("writeTone", paramsInfos.writeTone);
                    }
                    apiCall = PayRequestManager.getInstance().requestPayStatus(conditionsMap, createStreamCallback(currentToken));
                    break;
                case "1038":
                    pseudoOriginal = false;
                    // 构建 conditionsMap
                    if (quickRequest && paramsInfos != null) {
                        conditionsMap.put("content", paramsInfos.content);
                        conditionsMap.put("promptId", paramsInfos.promptId);
                        if (paramsInfos.conditions != null) {
                            conditionsMap.put("conditions", paramsInfos.conditions);
                        }
                        if (!StringUtil.isEmpty(paramsInfos.changeType)) {
                            conditionsMap.put("changeType", paramsInfos.changeType);
                        }
                    } else {
                        // Outside quick-request mode, 1038 sends only isNewFormat, not the user's
                        // content or promptId.
                        conditionsMap.put("isNewFormat", true);
                    }
                    apiCall = PayRequestManager.getInstance().requestPayQuery(conditionsMap, createStreamCallback(currentToken));

                    break;
                case "1020":
                    pseudoOriginal = true;
                    apiCall = PayRequestManager.getInstance().requestPayOrder(conditionsMap, createStreamCallback(currentToken));
                    break;
                case "1019":
                    pseudoOriginal = true;
                    apiCall = PayRequestManager.getInstance().requestPayCancel(conditionsMap, createStreamCallback(currentToken));
                    break;
            }
        } else {
            Logger2.log("mKey or mParams is null??");
        }
        floatingButton.setOnClickListener(v -> {
            showOptimizeMenu(false);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        rewindBtn.setOnClickListener(v -> {
            showPrevious();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        restoreBtn.setOnClickListener(v -> {
            showNextFromHistory();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        continueOptimizeBtn.setOnClickListener(v -> {
            showOptimizeMenu(false);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        String optimizeOption = getIntent().getStringExtra(OPTIMIZE_OPTION_KEY);
        // An optimize option from the intent is posted to run after initView returns, and only
        // when an initial result came with it.
        if (!TextUtils.isEmpty(optimizeOption) && !StringUtil.isEmpty(initialResult)) {
            post(() -> {
                lastOption = optimizeOption;
                runOptimize(optimizeOption);
            });
        }
    }

    private boolean isRegenerating = false;
    final RequestStateTracker stateTracker = new RequestStateTracker();

    @Override
    public void onBackPressed() {
        // Leaving while a request runs asks for confirmation first.
        if (isBusy()) {
            showExitDialog();
        } else {
            cancelIfBusy();
            super.onBackPressed();
            dismissLoadingDialog();
            Logger2.log("mResultTv is null " + (resultEdit == null));
            if (resultEdit != null && apiCall != null) {
                postDelayed(() -> VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null), 5000);
            }
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.selection_menu, menu);

    }

    private ModelBean modelSelect;

    @Override
    protected void onDestroy() {
        // Cancelling first makes the current token stale, so late stream callbacks are ignored.
        // Exceptions from dismissing the float windows are ignored.
        cancelRequest();
        dismissLoadingDialog();
        try {
            EasyFloat.dismiss("btn");
            EasyFloat.dismiss("btnList");
        } catch (Exception e) {
            // ignore
        }
        lastOption = null;
        super.onDestroy();
        // Pairs with the register call in initView.
        RxBus.get().unregister(this);
        if (deepEdit != null) {
            clearBuffer(deepEdit, reasonBuffer);
        }
        if (resultEdit != null) {
            clearBuffer(resultEdit, resultBuffer);
        }
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // SCROLL_BOTTOM scrolls only when the user is already near the bottom, so reading further
        // up is not interrupted.
        String type = refreshEvent.type;
        if (type.equals("SCROLL_BOTTOM")) {
            if (scrollView != null && isAtBottom) {
                scrollView.post(() -> scrollView.fullScroll(130));
            }
        } else if (type.equals("delete_write")) {
            isSaving = false;
        }
    }

    boolean isSaving = false;

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            runOnUiThread(() -> loadingDialog.cancel());
        }
    }

    @Override
    public void showLoading(String title) {
        // title is not displayed. This only sets isGenerating and starts the animation.
        // hideLoading clears isGenerating again, and that affects isBusy.
        isGenerating = true;
        showGifLoading();
    }

}
