package com.zenlenia.wenshu.xzui.fragment.stepwritefragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import okhttp3.sse.EventSource;

import android.os.Bundle;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.MoreExecutors;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.dao.HistoryRecordDao;
import com.zenlenia.wenshu.network.requests.ChatRequestManager;
import com.zenlenia.wenshu.network.requests.ResponseParser2;
import com.zenlenia.wenshu.network.requests.bean.HistoryRecords;
import com.zenlenia.wenshu.utils.StepWritePromptIds;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WriteConfigManager;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.MarkdownTextBuffer;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import app.callback.StreamV2Listener;

import io.noties.markwon.Markwon;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger2;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class ContentFragment extends BaseFragment {

    /**
     * Posted from scrollToBottom; the view can be torn down before it runs, so it checks for a
     * live view itself.
     */
    private final Runnable scrollToBottomTask = () -> {
        if (this.isViewActive && this.resultScrollView != null) {
            this.resultScrollView.fullScroll(View.FOCUS_DOWN);
        }
    };

    /** 加载动画跟随当前正在生成的条目——根据 generator.currentStep().index 定位到对应的条目标题 */
    private final Runnable updateLinePositionTask = () -> updateLoadingPosition();

    /**
     * Places the loading animation just below the heading of the item being generated, e.g.
     * step.index 0 with items ["背景", …] looks for "1、背景". Without items it stays at the top.
     */
    private void updateLoadingPosition() {
        if (!isViewActive) return;
        if (!generator.isLoading()) return;
        ContentGenerator.PromptStep step = generator.currentStep();
        ContentGenerator.GenerationInput input = generator.currentInput();
        if (!input.hasItems) {
            loadingAnimation.setY(0);
            return;
        }
        String marker = (step.index + 1) + "、" + input.items.get(step.index);
        // lastIndexOf, so a repeat of the same heading text further down is the one that counts.
        int pos = resultEditText.getText().toString().lastIndexOf(marker);
        Layout layout = resultEditText.getLayout();
        // getLayout() is null until the first layout pass, which is why the task is posted rather
        // than run inline.
        if (pos >= 0 && layout != null && pos < resultEditText.length()) {
            int line = layout.getLineForOffset(pos);
            // The top of the line after the heading, so the animation sits under it.
            loadingAnimation.setY(layout.getLineTop(line + 1));
        }
    }

    private EditText resultEditText;      // 流式生成内容展示
    private ScrollView resultScrollView;
    private TextView contentSizeText;
    private android.widget.TextView generationStatusText;
    private LottieAnimationView loadingAnimation;
    private View recreateView;
    private View saveView;
    private Markwon tooltip;
    private final ContentGenerator generator;
    private boolean isViewActive;
    private boolean isBusRegistered;

    private static final boolean ALWAYS_ENABLED = true;

    /**
     * Disabled views are dimmed to 0.45 alpha as well as made unclickable.
     */
    private static void setViewEnabledAlpha(View view, boolean enabled) {
        view.setEnabled(enabled);
        view.setAlpha(enabled ? 1f : 0.45f);
    }

    private StepWriteActivity stepWriteActivity;

    public ContentFragment() {
        // Listener callbacks can arrive after the view or fragment is gone, so each one checks
        // isViewActive before touching the UI.
        generator = new ContentGenerator(
                this::startGeneration,
                new ContentGenerator.Listener() {
                    @Override
                    public void onLoginRequired() {
                        if (isViewActive && isAdded()) {
                            promptLogin();
                        }
                    }

                    @Override
                    public void onError(String message, List<String> illegalTexts) {
                        if (!isViewActive || !isAdded()) return;
                        // Rejected texts, when present, go into a dialog listing them after the
                        // message and joined with "、"; otherwise a plain message is shown.
                        if (illegalTexts.isEmpty()) {
                            showMessage(message);
                        } else {
                            Utils.showTip(
                                    requireContext(),
                                    message + "：" + TextUtils.join("、", illegalTexts),
                                    "取消",
                                    "知道了",
                                    null
                            );
                        }
                    }

                    @Override
                    public void onUpdate() {
                        if (isViewActive) {
                            refreshContentView();
                        }
                    }
                }
        );
    }

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String configFrom = "";
    private String contentId = "";
    private int index = 3;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment ContentFragment.
     */
    public static ContentFragment newInstance(String param1, String param2) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here rather than with the view, so events can arrive while no view exists;
        // onRefresh checks isViewActive.
        RxBus.get().register(this);
        isBusRegistered = true;
        if (getArguments() != null) {
            // Without arguments, configFrom keeps its default.
            configFrom = getArguments().getString(ARG_PARAM1, "");
        }
        contentId = StepWritePromptIds.from(WriteConfigManager.getConfigByFrom(requireContext(), configFrom)).getContentId();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_content, container, false);
        contentSizeText = view.findViewById(R.id.tv_content_size);
        resultEditText = view.findViewById(R.id.et_result);
        resultScrollView = view.findViewById(R.id.scroll_result);
        generationStatusText = view.findViewById(R.id.tv_generation_status);
        loadingAnimation = view.findViewById(R.id.iv_gif);
        recreateView = view.findViewById(R.id.tv_recreate);
        saveView = view.findViewById(R.id.tv_step_4_save);
        recreateView.setOnClickListener(this::onButtonClick);
        saveView.setOnClickListener(this::onButtonClick);
        view.findViewById(R.id.tv_step_4_back).setOnClickListener(this::onButtonClick);
        // Set before refreshContentView, which posts tasks that check this flag.
        isViewActive = true;
        refreshContentView();
        configureChrome(true, true, true);
        return view;
    }

    @Override
    public void onDestroy() {
        // Cancels again in case the fragment is destroyed without onDestroyView having run.
        generator.cancel();
        if (isBusRegistered) {
            RxBus.get().unregister(this);
            isBusRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cleared first, so stream events and posted tasks still queued do nothing.
        isViewActive = false;
        generator.cancel();
        hideLoading();
        if (resultScrollView != null) {
            // Posted tasks are removed before the views are nulled.
            resultScrollView.removeCallbacks(scrollToBottomTask);
        }
        if (resultEditText != null) {
            resultEditText.removeCallbacks(updateLinePositionTask);
        }
        // 释放关联的View引用
        contentSizeText = null;
        resultEditText = null;
        resultScrollView = null;
        generationStatusText = null;
        loadingAnimation = null;
        recreateView = null;
        saveView = null;
        tooltip = null;
        stepWriteActivity = null;
        super.onDestroyView();
    }

    @Subscribe (
            thread = EventThread.MAIN_THREAD,
            tags = @Tag("refresh")
    )
    public void onRefresh(RefreshEvent refreshEvent) {
        if (!isViewActive) return;
        if ("SCROLL_BOTTOM".equals(refreshEvent.type)) {
            if (generator.isGenerating()) {
                scrollToBottom();
            }
        } else if ("refresh_content".equals(refreshEvent.type)) {
            ContentGenerator.GenerationInput input;
            try {
                // The constructor throws IllegalArgumentException for input it rejects; its
                // message is shown and nothing starts.
                input = new ContentGenerator.GenerationInput(
                        configFrom,
                        contentId,
                        refreshEvent.getStepWriteOutline(),
                        refreshEvent.getCondition(),
                        refreshEvent.getStepWriteSummary(),
                        refreshEvent.getNumSize(),
                        true
                );
            } catch (IllegalArgumentException e) {
                showMessage(e.getMessage());
                return;
            }
            // A repeat event for the input already being generated is ignored, so the running
            // stream is not restarted.
            if (generator.isGenerating() && input.equals(generator.currentInput())) {
                return;
            }
            if (!checkLoggedIn()) {
                return;
            }
            // index is only replaced once the login check has passed.
            index = refreshEvent.getIndex();
            // Must come before requestGeneration, which does nothing while a generation is
            // running.
            generator.cancel();
            requestGeneration(input);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        stepWriteActivity = (StepWriteActivity) requireActivity();
    }

    private void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.tv_recreate:
                if (!generator.canRecreate()) {
                    // Every early return still reports the click to tracking.
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                requestGeneration(generator.currentInput());
                break;
            case R.id.tv_step_4_back:
                cancelGeneration();
                if (stepWriteActivity != null) {
                    stepWriteActivity.goToPreviousPage(index);
                }
                break;
            case R.id.tv_step_4_save:
                if (!generator.isComplete()) {
                    // Save is only allowed once generation is complete.
                    showMessage(generator.isGenerating() ? "正在生成中，请稍候再保存" : "生成未完成，请重新生成");
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                saveContent();
                break;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view);
    }

    private void requestGeneration(ContentGenerator.GenerationInput input) {
        if (!isViewActive || generator.isGenerating() || !checkLoggedIn()) {
            return;
        }
        generator.start(input);
    }

    private void refreshContentView() {
        String content = generator.getContent();
        // Markdown goes through Markwon, built once and reused; other text is set as is.
        if (MarkdownTextBuffer.containsMarkdown(content)) {
            if (tooltip == null) {
                tooltip = Markwon.builder(requireContext()).build();
            }
            tooltip.setMarkdown(resultEditText, content);
        } else {
            resultEditText.setText(content);
        }
        // Keeps the cursor at the end as streamed text grows.
        resultEditText.setSelection(resultEditText.length());
        // The text is editable only once generation is complete, so the user cannot edit while
        // chunks are still being written.
        resultEditText.setFocusable(generator.isComplete());
        resultEditText.setFocusableInTouchMode(generator.isComplete());
        resultEditText.setCursorVisible(generator.isComplete());
        // Counts characters of the raw generated content, including any markdown markup.
        contentSizeText.setText("全文字数：" + content.length());

        setViewEnabledAlpha(recreateView, generator.canRecreate());
        setViewEnabledAlpha(saveView, generator.isComplete());

        // 仅在 FAILED 态显示状态提示
        boolean showStatus = generator.getState() == ContentGenerator.GenerationState.FAILED;
        generationStatusText.setVisibility(showStatus ? View.VISIBLE : View.GONE);
        generationStatusText.setText(showStatus ? "生成未完成，请重新生成" : "");

        // Removed before posting, so repeated updates leave at most one pending position task.
        resultEditText.removeCallbacks(updateLinePositionTask);
        if (generator.isLoading()) {
            loadingAnimation.setVisibility(View.VISIBLE);
            Utils.startAnima(loadingAnimation);
            resultEditText.post(updateLinePositionTask); // 跟随正在生成的条目更新加载动画位置
        } else {
            hideLoading();
        }
        if (generator.isGenerating()) {
            scrollToBottom();
        }
    }

    public void hideLoading() {
        if (loadingAnimation != null) {
            Utils.stopAnima(loadingAnimation);
            loadingAnimation.setVisibility(View.GONE);
        }
    }

    private void scrollToBottom() {
        // Removing first merges many chunk updates into a single scroll.
        resultScrollView.removeCallbacks(scrollToBottomTask);
        resultScrollView.post(scrollToBottomTask);
    }

    protected boolean checkLoggedIn() {
        return Utils.ensureLogin(requireActivity());
    }

    protected void promptLogin() {
        if (!VipStatusChecker.getInstance().isVip()) {
            VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
        }
    }

    protected EventSource startStreamRequest(HashMap<String, Object> params, StreamV2Listener listener) {
        return ChatRequestManager.getInstance().startChatStreamC(params, listener);
    }

    public void cancelGeneration() {
        generator.cancel();
    }

    private ContentGenerator.Canceller startGeneration(ContentGenerator.PromptStep step, ContentGenerator.Callback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // A copy of the step's conditions, so the request does not hold the step's own list.
        params.put("conditions", new ArrayList<>(step.conditions));
        params.put("content", "");
        params.put("promptId", step.promptId);
        EventSource apiCall = startStreamRequest(params, new StreamV2Listener() {
            @Override
            public void onEvent(EventSource eventSource, String id, String data) {
                // Drops events from a stream whose step is no longer current, e.g. one that was
                // cancelled and replaced.
                if (!isViewActive || !generator.isCurrentStep(step)) {
                    return;
                }
                try {
                    JSONObject response = new JSONObject(data);
                    // Any code other than "0" is an error; "data" may then carry the rejected
                    // texts.
                    if (!"0".equals(response.optString("code"))) {
                        JSONObject result = response.optJSONObject("data");
                        JSONArray illegalArray = result == null ? null : result.optJSONArray("illegalTexts");
                        List<String> illegalTexts = new ArrayList<>();
                        if (illegalArray != null) {
                            for (int i = 0; i < illegalArray.length(); i++) {
                                String item = illegalArray.optString(i);
                                // Blank entries are skipped, so an array of only blanks counts as
                                // no rejected texts.
                                if (!TextUtils.isEmpty(item)) {
                                    illegalTexts.add(item);
                                }
                            }
                        }
                        String message = response.optString("msg", "生成失败，请重试");
                        // The trial message only replaces the server message when no rejected
                        // texts were returned.
                        if (illegalTexts.isEmpty() && isTrialExpired(response.opt("code"))) {
                            message = getString(R.string.trial_procedure);
                        }
                        callback.onError(message, illegalTexts);
                        return;
                    }
                    Object result = response.opt("data");
                    // Only string data is appended. A missing or JSON null "data" is ignored; any
                    // other type is an error.
                    if (result instanceof String) {
                        callback.onContent((String) result);
                    } else if (result != null && result != JSONObject.NULL) {
                        callback.onError("生成数据异常，请重新生成", Collections.emptyList());
                    }
                } catch (JSONException e) {
                    Logger2.error("Content stream parse error: " + e.getMessage());
                    callback.onError("生成数据异常，请重新生成", Collections.emptyList());
                }
            }

            @Override
            public void onClose() {
                callback.onClose();
            }

            @Override
            public void onFailed() {
                callback.onError("生成失败，请重试", Collections.emptyList());
            }

            @Override
            public void onFailed(String code, String errorLog) {
                // Stale or detached failures are dropped here before being reported.
                if (!isViewActive || !generator.isCurrentStep(step)) {
                    return;
                }
                if (isTrialExpired(code)) {
                    callback.onError(getString(R.string.trial_procedure), Collections.emptyList());
                } else {
                    onFailed();
                }
            }
        });
        // No canceller when no call was started.
        return apiCall == null ? null : apiCall::cancel;
    }

    private boolean isTrialExpired(Object code) {
        // The code is normalized first, so a numeric or string "200303" both match; VIP users
        // never get the trial message.
        return "200303".equals(ResponseParser2.normalizeCode(code))
                && !VipStatusChecker.getInstance().isVip();
    }

    protected void saveContent() {
        // Saves the text as shown in the editor, including any user edits made after completion.
        String content = resultEditText.getText() == null ? "" : resultEditText.getText().toString();
        if (content.trim().isEmpty()) {
            showMessage("请先生成内容");
            return;
        }
        HistoryRecordDao dao = AppDatabase.getHistoryRecordsDao();
        Futures.transformAsync(dao.countByRecord(content), count -> {
                    // Text that is already stored is not inserted again; -1 marks that case.
                    if (count > 0) {
                        if (getActivity() != null) {
                            // With directExecutor this runs on whichever thread completes the
                            // future, so UI work is posted to the main thread and checks that the
                            // view still exists.
                            getActivity().runOnUiThread(() -> {
                                if (isViewActive) {
                                    showMessage("您已保存过该文案，无需再次保存");
                                }
                            });
                        }
                        return Futures.immediateFuture(-1L);
                    }

                    HistoryRecords info = new HistoryRecords();
                    info.record = content;
                    // Only runs when no matching record exists.
                    return Futures.transform(dao.insert(info), inserted -> {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(() -> {
                                if (isViewActive) {
                                    DialogHelper.showSingleButtonDialog(getActivity(), "作品已保存，请前往到\"我的\"-\"我的创作\"查看");
                                }
                            });
                        }
                        return inserted;
                    }, MoreExecutors.directExecutor());
                }, MoreExecutors.directExecutor());
    }
}
