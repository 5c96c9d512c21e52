package com.zenlenia.wenshu.xzui.activity.home;

import action.ItemStateListener;
import action.ViewAttachable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.RequestManager;
import com.zenlenia.wenshu.manager.RequestManager2;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.OutlineRequestBuilder;
import com.zenlenia.wenshu.network.requests.QuotaChecker;
import com.zenlenia.wenshu.network.requests.ResponseParser;
import com.zenlenia.wenshu.network.requests.bean.IllegalBean;
import com.zenlenia.wenshu.network.requests.bean.PPTOutlineTreeInfo;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.PptOutlineItemBean;
import com.zenlenia.wenshu.network.requests.bean.StreamChatErrInfo;
import com.zenlenia.wenshu.network.requests.bean.StreamPPTOutlineInfo;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.LogUtils;
import com.zenlenia.wenshu.utils.PptOutlineContentHelper;
import com.zenlenia.wenshu.utils.PptQuotaHandler;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.widget.StreamEditText;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.PptOutlineAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.ui.dialog.CommonTipsDialog;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import app.callback.QuestionListener;
import app.callback.SimpleEventListener;
import app.callback.StreamListener;

import logging.Logger2;
import okhttp3.sse.EventSource;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PPTOutlineStreamActivity extends BaseActivity implements ViewAttachable, ItemStateListener {
    private static final int STATE_GENERATING = 1;
    private boolean active;
    private static final int STATE_FAILED = 3;
    private static final int STATE_COMPLETE = 2;
    private static final int STATE_EDITED = 4;
    List<PptOutlineItemBean> outlineItems = new ArrayList<>();
    PptOutlineItemBean rootOutline;
    List<String> loadingTexts = new ArrayList<>();
    private NestedScrollView scrollView;
    private boolean initialized = false;
    private boolean autoScroll = true;
    int state = 0;
    private RecyclerView outlineRecycler;
    private LinearLayout markdownLl, resultLl, loadingLl;
    String outlineId = null;
    boolean finished = false;
    private boolean duringSave;
    private String quotaCode, quotaMessage;
    private boolean saving;
    /**
     * Token for the current generation run. Every delayed task and stream callback captures it and
     * does nothing if it has changed. For example, run 3's callbacks capture 3; regenerating bumps
     * it to 4, so late events from run 3 are dropped.
     */
    private long generationId;
    private EventSource saveRequest;
    private final PptQuotaHandler quotaHandler = new PptQuotaHandler();
    String errorMessage, errorCode;
    StreamEditText resultTv;
    private View headerView;
    private RelativeLayout rootLayout;
    private TextView toastTv, titleTv, nextTv;
    private View regenerateBtn, backBtn;
    String mainIdea;
    private String language, sheet;
    private String fileUrl;
    private String longText;
    private String customOutlineText;
    private GenerationConfig config;
    boolean hasContent;
    PptOutlineAdapter outlineAdapter;
    private String templateId, templateCover;
    EventSource streamRequest;
    private Bundle savedState;
    private String tempIdea;
    private ActivityResultLauncher<Intent> templateLauncher;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ppt_outline_stream;
    }

    private int entryMode = 0;

    public void updateOutlineView() {
        // While the progress dialog is showing, this call only cancels it and returns, so no view
        // changes are made. Callers after a loading step call it once to dismiss the dialog.
        if (null != progressDialog && progressDialog.isShowing2()) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressDialog.cancel();
                }
            });
            return;
        }
        if (null == markdownLl) return;
        if (state == STATE_GENERATING) {
            markdownLl.setVisibility(View.VISIBLE);
            resultLl.setVisibility(View.GONE);
            if (null != toastTv) {
                toastTv.setVisibility(View.VISIBLE);
                toastTv.setText(R.string.大纲生成中_);
            }
        } else if (state == STATE_COMPLETE) {
            stopTypingStream();
            // Captured so the delayed switch to the result view is skipped if a new run started,
            // the state left COMPLETE or the activity is finishing within the 1000 ms.
            long currentGenerationId = generationId;
            if (null != toastTv) {
                toastTv.setText(R.string.生成完毕_);
                toastTv.setVisibility(View.VISIBLE);
                // 1秒后切换到结果视图
                postDelayed(() -> {
                    if (isGenerationCurrent(currentGenerationId) && state == STATE_COMPLETE && toastTv != null) {
                        resultLl.setVisibility(View.VISIBLE);
                        markdownLl.setVisibility(View.GONE);
                        toastTv.setVisibility(View.GONE);
                    }
                }, 1000);
            }
            UmengUtil.useEvent("", "大纲生成成功");
        } else if (state == STATE_FAILED) {
            markdownLl.setVisibility(View.VISIBLE);
            resultLl.setVisibility(View.GONE);
            finished = true;
            if (null != toastTv) {
                toastTv.setVisibility(View.VISIBLE);
                toastTv.setText(getString(R.string.生成失败));
            }
            UmengUtil.useEventMap("" + errorCode,  UserProfile.getInstance().userId, errorMessage);
        }
        loadingLl.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        templateLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            finish();
                        }
                    }
                });

        setSystemBarStyle(false, true, true);
        setPageTitle(getString(R.string.PPT大纲));
        titleTv.setText("AI PPT");
        com.zenlenia.wenshu.ui.chrome.PageChrome.bindBackButton(this, findViewById(android.R.id.content));
        mainIdea = getIntent().getStringExtra("MainIdea");
        // A restored config takes priority over the Intent. The reporter is applied again on every
        // start. Language and sheet use the Intent values and fall back to the config when empty.
        config = savedState != null && savedState.containsKey(KEY_GENERATION_CONFIG)
                ? GenerationConfig.fromBundle(savedState.getBundle(KEY_GENERATION_CONFIG))
                : GenerationConfig.fromIntent(getIntent());
        config = config.withReporter(getString(R.string.app_name));
        language = getIntent().getStringExtra("Language");
        sheet = getIntent().getStringExtra("Sheet");
        if (StringUtil.isEmpty(language)) language = config.language;
        if (StringUtil.isEmpty(sheet)) sheet = config.sheet;
        tempIdea = getIntent().getStringExtra("tempIdea");
        longText = getIntent().getStringExtra("LongText");
        customOutlineText = getIntent().getStringExtra("Custom_Outline");
        templateId = getIntent().getStringExtra("TemplateId");
        templateCover = getIntent().getStringExtra("TemplateCover");
        fileUrl = getIntent().getStringExtra("key");
        hasContent = config.hasContent;
        // A file URL takes priority over a main idea (2 over 1). A long text is used only when
        // neither is given, and a custom outline last. With none of them entryMode stays 0, and
        // startEntryGeneration starts nothing.
        if (StringUtil.isNotEmpty(mainIdea) || StringUtil.isNotEmpty(fileUrl)) {
            entryMode = StringUtil.isNotEmpty(fileUrl) ? 2 : 1;
        } else if (StringUtil.isNotEmpty(longText)) {
            entryMode = 3;
        } else if (StringUtil.isNotEmpty(customOutlineText)) {
            entryMode = 4;
        }
        if (StringUtil.isNotEmpty(templateId)) {
            nextTv.setText(R.string.下一步_生成PPT);
        } else {
            nextTv.setText(R.string.下一步_选择模板);
        }
        outlineAdapter = new PptOutlineAdapter(hasBodyContent());
        outlineAdapter.setOnItemClickListener((adapter, view, position) -> {
            Logger2.log("position===  " + position);
            showOutlineEditDialog(position);
        });
        outlineAdapter.setNewInstance(outlineItems);
        outlineRecycler.setAdapter(outlineAdapter);
        outlineRecycler.setLayoutManager(new LinearLayoutManager(this));
        loadingTexts.clear();
        loadingTexts.addAll(Arrays.asList(getResources().getStringArray(R.array.generate_ppt_loading)));

        resultTv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (resultTv != null) {
                    String string = resultTv.getText().toString();
                    scrollIfNeeded();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Auto-scroll stays on only while the view is within 100 px of the bottom. With content
        // 2000, view 800 and scrollY 1150, the gap is 1200 - 1150 = 50, so it stays on. Scrolling
        // up further turns it off.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            int contentHeight = v.getChildAt(0).getHeight();
            int scrollViewHeight = v.getHeight();
            int maxScrollY = contentHeight - scrollViewHeight;
            // 当滚动到底部时启用自动滚动
            if (maxScrollY - scrollY <= 100) {  // 设置一个允许的误差范围
                autoScroll = true;
            } else {
                autoScroll = false;
            }
        });
        // Restores the outline only when items were saved. onSaveInstanceState writes them only
        // with a root and a non-empty list, so get(0) is the root. Otherwise generation restarts,
        // unless a quota state was saved; that state is shown again without a new request.
        if (savedState != null && savedState.containsKey(KEY_OUTLINE_ITEMS)) {
            outlineId = savedState.getString(KEY_OUTLINE_ID);
            Type type = new TypeToken<List<PptOutlineItemBean>>() {
            }.getType();
            List<PptOutlineItemBean> data =  GsonUtils.buildGson().fromJson(savedState.getString(KEY_OUTLINE_ITEMS), type);
            outlineItems.clear();
            outlineItems.addAll(data);
            rootOutline = outlineItems.get(0);
            outlineAdapter.setAllowEmptyPlaceholder(savedState.getBoolean(KEY_OUTLINE_BODY_PLACEHOLDER, hasBodyContent()));
            outlineAdapter.setEditMode(savedState.getBoolean(KEY_OUTLINE_EDIT));
            outlineAdapter.notifyDataSetChanged();
            state = STATE_COMPLETE;
            refreshStateViews();
        } else if (savedState == null || savedState.getString(KEY_QUOTA_CODE) == null) {
            startEntryGeneration();
        }
        if (savedState != null && savedState.getString(KEY_QUOTA_CODE) != null) {
            quotaCode = savedState.getString(KEY_QUOTA_CODE);
            quotaMessage = savedState.getString(KEY_QUOTA_MESSAGE);
            duringSave = savedState.getBoolean(KEY_QUOTA_SAVING);
            showQuotaState();
        }
    }

    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.rl);
        titleTv = view.findViewById(R.id.tv_title);
        outlineRecycler = view.findViewById(R.id.recycler_view);
        loadingLl = view.findViewById(R.id.loading_ll);
        resultLl = view.findViewById(R.id.result_ll);
        nextTv = view.findViewById(R.id.tv_next);
        markdownLl = view.findViewById(R.id.result_markdown_ll);
        resultTv = view.findViewById(R.id.m_result_tv);
        scrollView = view.findViewById(R.id.nested_scrollview);
        toastTv = view.findViewById(R.id.toast_tv);
        backBtn = view.findViewById(R.id.iv_back);
        regenerateBtn = view.findViewById(R.id.tv_regenerate);
        backBtn.setOnClickListener(v -> {
            onToolbarClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        regenerateBtn.setOnClickListener(v -> {
            onToolbarClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        nextTv.setOnClickListener(v -> {
            onToolbarClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }
    /**
     * True when a custom outline was entered with content, or when any current item already
     * carries body content. && binds before ||.
     */
    final boolean hasBodyContent() {
        return entryMode == 4 && config.hasContent || PptOutlineContentHelper.containsBodyContent(outlineItems);
    }
    final void typeOutlineLine(PptOutlineItemBean data) {
        String string = levelPrefix(data) + data.getText();
        resultTv.setTypingText(string + "\n");
    }
    /**
     * Levels 1 to 3 map to "# ", "## " and "### "; any other level becomes a "- " bullet.
     */
    @NonNull
    private String levelPrefix(PptOutlineItemBean data) {
        String s;
        if (data.getLevel() == 1) {
            s = "# ";
        } else if (data.getLevel() == 2) {
            //添加#模拟标题
            s = "## ";
        } else if (data.getLevel() == 3) {
            s = "### ";
        } else {
            s = "- ";
        }
        return s;
    }

    /**
     * Until a run has finished or failed, leaving asks for confirmation first.
     */
    @Override
    public void onBackPressed() {
        if (finished) {
            finish();
        } else {
            DialogHelper.showExitDialog(this,
                    "退出后会导致PPT生成失败，已扣除次数不予返还。",
                    (dialog, which) -> {
                        finish();
                    });
        }
    }

    /**
     * savedState is non-null only while super.onCreate runs. Anything that reads it, such as
     * initView, must run inside that call. Afterwards it is null again.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        savedState = savedInstanceState;
        super.onCreate(savedInstanceState);
        savedState = null;
    }

    /**
     * When redirecting, requests are left untouched. Otherwise the save and stream requests are
     * cancelled before the activity goes.
     */
    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        if (saveRequest != null) {
            saveRequest.cancel();
            saveRequest = null;
        }
        saving = false;
        cancelPreviousRequest();
        super.onDestroy();
    }
    private static final String KEY_GENERATION_CONFIG = "ppt.generation.config";
    private static final String KEY_QUOTA_CODE = "ppt.quota.code";
    private static final String KEY_QUOTA_MESSAGE = "ppt.quota.message";
    private static final String KEY_QUOTA_SAVING = "ppt.quota.saving";
    private static final String KEY_OUTLINE_ID = "ppt.outline.id";
    private static final String KEY_OUTLINE_ITEMS = "ppt.outline.items";
    private static final String KEY_OUTLINE_EDIT = "ppt.outline.edit";
    private static final String KEY_OUTLINE_BODY_PLACEHOLDER = "ppt.outline.bodyPlaceholder";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Nothing is saved while redirecting or before config is set. Restore then falls back to
        // the Intent config.
        if (!isRedirecting() && null != config) {
            outState.putBundle(KEY_GENERATION_CONFIG, config.toBundle());
            outState.putString(KEY_QUOTA_CODE, quotaCode);
            outState.putString(KEY_QUOTA_MESSAGE, quotaMessage);
            outState.putBoolean(KEY_QUOTA_SAVING, duringSave);
            // Items are written only when a root exists. Restore relies on this to treat item 0 as
            // the root.
            if (rootOutline != null && !outlineItems.isEmpty()) {
                outState.putString(KEY_OUTLINE_ID, outlineId);
                outState.putString(KEY_OUTLINE_ITEMS, GsonUtils.beanToJson(outlineItems));
                outState.putBoolean(KEY_OUTLINE_EDIT, outlineAdapter.isEditMode());
                outState.putBoolean(KEY_OUTLINE_BODY_PLACEHOLDER, outlineAdapter.getAllowEmptyPlaceholder());
            }
        }
        super.onSaveInstanceState(outState);
    }

    protected void startEntryGeneration() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (entryMode == 1) startIdeaGeneration();
        else if (entryMode == 2) {
            // For original-mode files no outline is generated here. The file reference goes
            // straight to the template screen and this activity closes.
            if (config.isOriginal()) {
                Intent intent = new Intent(this, TemplateActivity.class);
                config.applyToIntent(intent);
                intent.putExtra(GenerationConfig.KEY_DOCUMENT_CONTENT, "< file>" + FileUtil.getFileNameAndEx(fileUrl) + "< /file><url>" + fileUrl + "</url>");
                startActivity(intent);
                finish();
            } else {
                startIdeaGeneration();
            }
        } else if (entryMode == 3) startLongTextGeneration();
        else if (entryMode == 4) startCustomGeneration();
    }

    /**
     * Order matters here. cancelPreviousRequest bumps generationId and stopTypingStream clears
     * active, so active is set back to true afterwards. The new callback is then bound to the
     * fresh id.
     */
    private StreamListener resetGenerationState() {
        cancelPreviousRequest();
        quotaHandler.reset();
        quotaCode = null;
        quotaMessage = null;
        duringSave = false;
        nextTv.setEnabled(true);
        state = 0;
        finished = false;
        resultTv.setTextColor(getResources().getColor(R.color.black));
        active = true;
        refreshStateViews();
        return createGenerationCallback(generationId);
    }

    /**
     * Returns false only when the code and message are not a quota error. The first quota error
     * records the state, invalidates the run, cancels the stream and shows the quota view. Later
     * quota errors return true without showing it again, until quotaCode is reset.
     */
    final boolean handleQuotaResponse(String code, String message, boolean saving) {
        if (!QuotaChecker.isQuotaError(code, message)) {
            return false;
        }
        if (quotaCode == null && !isFinishing() && !isDestroyed()) {
            quotaCode = code;
            quotaMessage = message;
            duringSave = saving;
            // Incremented before cancelling, so events already queued from this stream fail
            // isActiveGeneration.
            generationId++;
            stopTypingStream();
            EventSource currentRequest = streamRequest;
            streamRequest = null;
            if (currentRequest != null) currentRequest.cancel();
            showQuotaState();
            return quotaHandler.handle(this, code, message);
        }
        return true;
    }

    /**
     * During a save the edited list stays visible and "next" stays enabled (STATE_EDITED).
     * Otherwise the message replaces the stream text in red and "next" is disabled.
     */
    private void showQuotaState() {
        stopTypingStream();
        finished = true;
        state = duringSave ? STATE_EDITED : STATE_FAILED;
        updateOutlineView();
        loadingLl.setVisibility(View.GONE);
        resultLl.setVisibility(duringSave ? View.VISIBLE : View.GONE);
        markdownLl.setVisibility(duringSave ? View.GONE : View.VISIBLE);
        String message = QuotaChecker.quotaExhaustedMessage(VipStatusChecker.getInstance().isVip(), quotaMessage);
        toastTv.setVisibility(View.VISIBLE);
        toastTv.setText(message);
        if (!duringSave) {
            resultTv.setTextColor(getResources().getColor(R.color.red));
            resultTv.setText(message);
        }
        nextTv.setEnabled(duringSave);
        regenerateBtn.setEnabled(true);
    }

    public void scrollIfNeeded() {
        if (autoScroll) { // 只有在自动滚动启用时才滚动
            scrollToEnd();
        }
    }

    private void startIdeaGeneration() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        StreamListener    callback = resetGenerationState();
        ParamsInfos paramsInfos = new ParamsInfos();
        HashMap<String, Object> map;
        if (StringUtil.isNotEmpty(fileUrl)) {
            String fileNameAndEx = FileUtil.getFileNameAndEx(fileUrl);
            Logger2.log("fileName = " + fileNameAndEx);
            //指定这一格式
            String content = "< file>" + fileNameAndEx + "< /file><url>" + fileUrl + "</url>";
            paramsInfos.content = content;
            paramsInfos.plugins = Arrays.asList("ChatFile");
            map = GenerationConfig.buildContentParams(paramsInfos.content, config);
            streamRequest = RequestManager.getInstance().postMultipart(map, callback);
            if (!VipStatusChecker.getInstance().isVip()) {
                UmengUtil.useEventNonmember("", "文件 生成ppt大纲");
            }
        } else {
            mainIdea = paramsInfos.mainIdea = mainIdea;
            paramsInfos.language = language;
            paramsInfos.sheet = sheet;
            map = GenerationConfig.buildMainIdeaParams(mainIdea, config);
            streamRequest = RequestManager.getInstance().deleteForm(map, callback);
            if (!VipStatusChecker.getInstance().isVip()) {
                UmengUtil.useEventNonmember("", "主题 生成ppt大纲");
            }
        }
    }


    private QuestionListener streamCallback;
    /**
     * The listener is created once and reused. onClose waits 2000 ms. If the text view is still
     * typing, completion is deferred to its own stream-close callback; a failed run is never
     * marked complete.
     */
    private QuestionListener prepareStreamView() {
        state = STATE_GENERATING;
        toastTv.setText(R.string.大纲生成中_);
        updateOutlineView();
        resultTv.clearTypingText();
        resultTv.setSend(true);
        resultTv.setText("");
        if (streamCallback == null) {
            streamCallback = new QuestionListener() {
                @Override
                public void onClose() {
                    Logger2.log("onClose");
                    postDelayed(() -> {
                        if (resultTv == null || isFinishing() || state == STATE_FAILED) return;

                        updateOutlineView();
                        resultTv.setSend(false);
                        Logger2.log(resultTv.isTyping());
                        if (resultTv.isTyping()) {
                            resultTv.setOnStreamListener(new StreamEditText.OnStreamListener() {
                                @Override
                                public void onClose() {
                                    Logger2.log("onClose");
                                    state = PPTOutlineStreamActivity.STATE_COMPLETE;
                                    updateOutlineView();
                                    if (!VipStatusChecker.getInstance().isVip()) {
                                        VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
                                    }
                                }
                            });
                        } else {
                            Logger2.log("打印结束");
                            state = PPTOutlineStreamActivity.STATE_COMPLETE;
                            updateOutlineView();
                            if (!VipStatusChecker.getInstance().isVip()) {
                                VipManager.getInstance(WsdApplication.getInstance()).checkVip("", null);
                            }
                        }
                    }, 2000);
                }

                @Override
                public void onFailed() {
                    post(() -> {
                        state = PPTOutlineStreamActivity.STATE_FAILED;
                        updateOutlineView();
                        if (resultTv == null || isFinishing()) {
                            return;
                        }
                        resultTv.setSend(false);
                    });
                }

                @Override
                public void onIllegal(String code, List<String> illegalTexts, String message) {
                    post(() -> {
                        state = PPTOutlineStreamActivity.STATE_FAILED;
                        errorCode = code;
                        errorMessage = message;
                        updateOutlineView();
                        if (resultTv == null || isFinishing()) {
                            return;
                        }
                        resultTv.setSend(false);
                        resultTv.setTypingText(message);
                        if (illegalTexts != null) {
                            for (String str : illegalTexts) {
                                resultTv.setTypingText(str);
                            }
                        }
                        resultTv.setOnStreamListener(new StreamEditText.OnStreamListener() {
                            @Override
                            public void onClose() {
                                Logger2.log("onClose");
                                Utils.illegalMessageCode(illegalTexts, resultTv, resultTv.getText().toString());
                            }
                        });
                    });
                }

                @Override
                public void onEvent(EventSource eventSource, String question, String id, String data) {
                    // Set before any check; error branches below overwrite it with FAILED.
                    state = STATE_GENERATING;
                    if (resultTv != null && !isFinishing()) {
                        try {
                            Logger2.log(data);
                            JSONObject jsonObject = new JSONObject(data);
                            String code = jsonObject.getString("code");
                            String type = jsonObject.has("type") ? jsonObject.getString("type") : null;
                            String message = jsonObject.has("message") ? jsonObject.getString("message") : null;
                            Logger2.log("currentThread2:" + Thread.currentThread().getName());
                            Logger2.log("type:" + type);

                            // 优先处理错误码406
                            if ("406".equals(code)) {
                                state = PPTOutlineStreamActivity.STATE_FAILED;
                                eventSource.cancel();
                                errorCode = code;
                                errorMessage = message;
                                return;
                            }

                            if ("400".equals(code)) {
                                state = PPTOutlineStreamActivity.STATE_FAILED;
                                eventSource.cancel();

                                String displayMessage = StringUtil.isEmpty(message) ? "服务器错误，请修改后重试!" : message;
                                //次数已用完-》开通会员页面
                                postDelayed(() -> resultTv.setTypingText(displayMessage), 20);

                                if ("次数已用完".equals(displayMessage) && !VipStatusChecker.getInstance().isVip()) {
                                    showToast(R.string.trial_procedure);
                                    startActivity(new Intent(PPTOutlineStreamActivity.this, ChargeActivity.class));
                                    finish();
                                }
                                eventSource.cancel();
                                errorCode = code;
                                errorMessage = displayMessage;
                            } else if ("用户id不存在".equals(message)) {
                                state = PPTOutlineStreamActivity.STATE_FAILED;
                                errorCode = code;
                                errorMessage = message;
                                eventSource.cancel();
                                Utils.goLogin(PPTOutlineStreamActivity.this);
                                finish();
                            } else if (!"200".equals(code)) {
                                state = PPTOutlineStreamActivity.STATE_FAILED;
                                errorCode = code;
                                errorMessage = message;
                                // 错误处理
                                showError(message);
                            }

                            if ("stream".equals(type) || "400".equals(code)) {
                                // 处理流式数据
                                Type type3 = new TypeToken<StreamPPTOutlineInfo<PptOutlineItemBean>>() {
                                }.getType();
                                StreamPPTOutlineInfo<PptOutlineItemBean> streamPPTOutlineInfo =
                                        GsonUtils.buildGson().fromJson(data, type3);
                                if (streamPPTOutlineInfo == null || streamPPTOutlineInfo.code != 200) {
                                    return;
                                }
                                postDelayed(() -> typeOutlineLine(streamPPTOutlineInfo.data), 20);
                            } else if ("tree".equals(type)) {
                                // 处理结构化树数据
                                Type treeType = new TypeToken<StreamPPTOutlineInfo<PptOutlineItemBean>>() {
                                }.getType();
                                StreamPPTOutlineInfo<PptOutlineItemBean> treeData =
                                        GsonUtils.buildGson().fromJson(data, treeType);
                                outlineItems.clear();

                                // 根节点
                                rootOutline = new PptOutlineItemBean();
                                rootOutline.setTitle(treeData.data.getTitle());
                                rootOutline.setLevel(1);
                                rootOutline.setTitleBulletsListMap(treeData.data.getTitleBulletsListMap());
                                if (StringUtil.isEmpty(mainIdea)) {
                                    mainIdea = rootOutline.getTitle();
                                }
                                outlineItems.add(rootOutline);
                                // 添加子节点
                                outlineItems.addAll(treeData.data.getChildren());
                                outlineAdapter.setAllowEmptyPlaceholder(hasBodyContent());
                                outlineAdapter.setEditMode(false);
                                outlineAdapter.notifyDataSetChanged();
                            } else if ("id".equals(type)) {
                                // 处理id
                                outlineId = jsonObject.getString("data");
                            }
                        } catch (Exception e) {
                            Logger2.log(e.getMessage());
                            eventSource.cancel();
                            String errorMsg = data;

                            StreamChatErrInfo streamPPTOutlineInfo = GsonUtils.jsonToBean(errorMsg, StreamChatErrInfo.class);
                            if (streamPPTOutlineInfo != null && streamPPTOutlineInfo.getCode() == 200) {
                                try {
                                    String chatAnswer = streamPPTOutlineInfo.getData().getResults().get(0);
                                    resultTv.setTypingText(chatAnswer);
                                } catch (Exception exception) {
                                    resultTv.setTypingText(streamPPTOutlineInfo.getMessage());
                                }
                            }
                        }
                    }
                }
            };
        }
        return streamCallback;
    }
    final boolean isGenerationCurrent(long id) {
        return id == generationId && !isFinishing() && !isDestroyed();
    }

    final boolean isActiveGeneration(long id) {
        return isGenerationCurrent(id) && active;
    }

    /**
     * Every event hops to the UI thread and is dropped unless it belongs to the current, active
     * run.
     */
    private StreamListener createGenerationCallback(final long id) {
        return new StreamListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onEvent(EventSource eventSource, String eventName, String data) {
                runOnUiThread(() -> {
                    if (!isActiveGeneration(id)) return;
                    // Tracks the live call, so cancelPreviousRequest and the quota path can cancel
                    // it.
                    streamRequest = eventSource;
                    handleStreamResult(eventSource, eventName, data);

                });
            }

            @Override
            public void onFailed() {
                runOnUiThread(() -> {
                    if (!isActiveGeneration(id)) return;
                    streamRequest = null;
                    state = STATE_FAILED;
                    stopTypingStream();
                    refreshStateViews();
                    if (resultTv != null) {
                        resultTv.setTextColor(getResources().getColor(R.color.red));
                        resultTv.setText("网络请求失败");
                    }
                    scrollToEnd();
                });
            }

            @Override
            public void onClose() {
                runOnUiThread(() -> {
                    if (!isActiveGeneration(id)) return;
                    streamRequest = null;
                    scrollToEnd();
                });
            }
        };
    }
    /**
     * fullScroll is posted so it runs after the new text is laid out. The cursor is moved to the
     * end of the text as well.
     */
    final void scrollToEnd() {
        if (resultTv != null && scrollView != null) {
            scrollView.post(() -> {
                if (scrollView != null) {
                    scrollView.fullScroll(View.FOCUS_DOWN);
                }
            });
            int len = resultTv.getText().toString().length();
            resultTv.setSelection(len);
        }
    }
    /**
     * Cases 0 to 4 are the initial state and STATE_GENERATING, STATE_COMPLETE, STATE_FAILED and
     * STATE_EDITED. Failure sets finished so back exits without the confirm dialog.
     */
    final void refreshStateViews() {
        switch (state) {
            case 0:
                // 初始状态
                markdownLl.setVisibility(View.VISIBLE);
                resultLl.setVisibility(View.GONE);
                toastTv.setVisibility(View.GONE);
                break;

            case 1:
                // 生成中
                markdownLl.setVisibility(View.VISIBLE);
                resultLl.setVisibility(View.GONE);
                toastTv.setVisibility(View.VISIBLE);
                toastTv.setText(getString(R.string.大纲生成中_));
                break;

            case 2:
                // 已完成
                stopTypingStream();
                markdownLl.setVisibility(View.GONE);
                resultLl.setVisibility(View.VISIBLE);
                toastTv.setVisibility(View.GONE);
                break;

            case 3:
                // 失败
                markdownLl.setVisibility(View.VISIBLE);
                resultLl.setVisibility(View.GONE);
                toastTv.setVisibility(View.VISIBLE);
                toastTv.setText(getString(R.string.生成失败));
                finished = true;
                break;
            case 4:
                // 已编辑
                stopTypingStream();
                markdownLl.setVisibility(View.GONE);
                resultLl.setVisibility(View.VISIBLE);
                toastTv.setVisibility(View.GONE);
                break;
        }

        // 隐藏加载动画
        loadingLl.setVisibility(View.GONE);
    }

    /**
     * State is set before posting to the UI thread, so checks made in between already see FAILED.
     * Only the first flagged text is named in the message.
     */
    private void showSensitiveError(StreamPPTOutlineInfo<Object> streamPPTOutlineInfo) {
        // 出错后仍需收敛状态，避免生成中
        state = PPTOutlineStreamActivity.STATE_FAILED;
        runOnUiThread(() -> {
            stopTypingStream();
            refreshStateViews();
            // 敏感词信息
            try {
                IllegalBean illegalBean = GsonUtils.jsonToBean(GsonUtils.beanToJson(streamPPTOutlineInfo.data), IllegalBean.class);
                if (illegalBean != null) {
                    List<String> errorList = illegalBean.getIllegalTexts();
                    String errorMessage = "内容包含敏感词，文本检测不通过！";
                    if (errorList != null && !errorList.isEmpty()) {
                        errorMessage = String.format("检测到敏感词[%s]，请修改后重试", errorList.get(0));
                    }
                    if (resultTv != null) {
                        resultTv.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                        resultTv.setText(errorMessage);
                    }
                } else {
                    if (resultTv != null) {
                        resultTv.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                        resultTv.setText("内容包含敏感词，文本检测不通过！");
                    }
                }
            } catch (Exception e) {
                if (resultTv != null) {
                    resultTv.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                    resultTv.setText("内容包含敏感词，文本检测不通过！");
                }
            }

            scrollToEnd();
        });
    }

    /**
     * Detaches the stream listener before stopping, so no listener set earlier is still attached
     * when typing stops. Also clears active, which drops further events for this run.
     */
    final void stopTypingStream() {
        active = false;
        if (resultTv != null) {
            resultTv.setOnStreamListener(null);
            resultTv.stopTyping();
        }
    }

    private void handleIdStream(StreamPPTOutlineInfo<Object> streamPPTOutlineInfo) {
        outlineId = (String) streamPPTOutlineInfo.data;
        state = STATE_GENERATING;
        runOnUiThread(() -> refreshStateViews());
    }

    /**
     * Bumps generationId before cancelling, so callbacks fired by the cancel belong to a stale run
     * and are ignored. streamRequest is cleared before cancel() for the same reason.
     */
    private void cancelPreviousRequest() {
        generationId++;
        stopTypingStream();
        outlineId = null;
        hideKeyboard(getCurrentFocus());
        if (null != resultTv) resultTv.setText("");
        if (streamRequest != null) {
            EventSource oldRequest = streamRequest;
            streamRequest = null;
            oldRequest.cancel();
        }
    }

    private void dispatchStreamType(StreamPPTOutlineInfo<Object> streamPPTOutlineInfo) {
        // A null type throws NullPointerException in a String switch. handleStreamResult catches
        // it and reports it as a parse failure.
        switch (streamPPTOutlineInfo.type) {
            case "stream":
                handleStreamItem(streamPPTOutlineInfo);
                break;
            case "id":
                handleIdStream(streamPPTOutlineInfo);
                break;
            case "terminate":
                handleTerminate();
                break;
            default:
                Logger2.log("未知的数据类型: " + streamPPTOutlineInfo.type);
                break;
        }
    }

    /**
     * Lines with empty text are skipped. The first level-1 line fills mainIdea when none was
     * given. Typing is delayed 20 ms and re-checks that the run is still active.
     */
    private void handleStreamItem(StreamPPTOutlineInfo<Object> streamPPTOutlineInfo) {
        state = STATE_GENERATING;
        long currentGenerationId = generationId;
        PptOutlineItemBean streamPPTInfo = GsonUtils.buildGson().fromJson(GsonUtils.beanToJson(streamPPTOutlineInfo.data), PptOutlineItemBean.class);
        if (streamPPTInfo == null || StringUtil.isEmpty(streamPPTInfo.getText())) return;

        postDelayed(() -> { // 20ms延迟实现打字机效果
            if (isActiveGeneration(currentGenerationId)) typeOutlineLine(streamPPTInfo);
        }, 20);
        if (streamPPTInfo.getLevel() == 1 && StringUtil.isEmpty(mainIdea)) {
            mainIdea = streamPPTInfo.getText();
        }
    }

    private void handleStreamError(StreamPPTOutlineInfo<Object> streamPPTOutlineInfo) {
        // Quota errors are handled by the quota view; only other non-200 codes are shown in red
        // here.
        if (handleQuotaResponse(String.valueOf(streamPPTOutlineInfo.code), streamPPTOutlineInfo.message, false)) return;
        state = STATE_FAILED;
        runOnUiThread(() -> {
            stopTypingStream();
            refreshStateViews();
            String errorMessage = streamPPTOutlineInfo.message;
            if (resultTv != null) {
                resultTv.setTextColor(getResources().getColor(R.color.red)); // 设置文字为红色
                resultTv.setText(errorMessage);
            }
        });
    }
    /**
     * Any exception while parsing or dispatching, including a null result from Gson, ends the run
     * through showParseFailure.
     */
    final void handleStreamResult(EventSource eventSource, String eventName, String data) {
        Logger2.log(data);
        try {
            Type type4 = new TypeToken<StreamPPTOutlineInfo<Object>>() {
            }.getType();
            StreamPPTOutlineInfo<Object> streamPPTOutlineInfo = GsonUtils.buildGson().fromJson(data, type4);
            Logger2.log(GsonUtils.beanToJson(streamPPTOutlineInfo));
            // Code 417 goes to the sensitive-word path only when both a message and chat info are
            // present. Otherwise it falls through to the generic error handling below.
            if (streamPPTOutlineInfo.code == 417) {
                if (streamPPTOutlineInfo.message != null && streamPPTOutlineInfo.getChatInfo() != null) {
                    showSensitiveError(streamPPTOutlineInfo);
                    return;
                }
            }
            if (streamPPTOutlineInfo.code != 200) {
                handleStreamError(streamPPTOutlineInfo);
                return;
            }

            dispatchStreamType(streamPPTOutlineInfo);
        } catch (Exception e) {
            showParseFailure(e);
        }
    }

    private void showParseFailure(Exception e) {
        state = STATE_FAILED;
        Log.e("PPTOutlineStreamActivity", "解析响应失败", e);
        runOnUiThread(() -> {
            stopTypingStream();
            refreshStateViews();
            if (resultTv != null) {
                resultTv.setTextColor(getResources().getColor(android.R.color.holo_red_dark));
                resultTv.setText("解析响应失败: " + e.getMessage());
            }
        });
    }

    /**
     * Marks the run complete at once. An outline is polled only when an id arrived earlier. The
     * 1500 ms delayed poll runs only if the run is unchanged, still COMPLETE, and the id is still
     * the same.
     */
    private void handleTerminate() {
        stopTypingStream();
        state = STATE_COMPLETE;
        refreshStateViews();
        long currentGenerationId = generationId;
        String pollOutlineId = outlineId;
        if (pollOutlineId != null) {
            showLoading("请稍后...");
            postDelayed(() -> {
                if (isGenerationCurrent(currentGenerationId) && state == STATE_COMPLETE && pollOutlineId.equals(outlineId)) {
                    pollOutlineStatus(pollOutlineId);
                }
            }, 1500);
        }
    }

    private void pollOutlineStatus(String pollOutlineId) {
        long currentGenerationId = generationId;
        HashMap<String, Object> map = new HashMap<>();
        map.put("outlineId", pollOutlineId);
        streamRequest = RequestManager2.getInstance().requestUserInfo(map, new SimpleEventListener() {
            @Override
            public void onFailed() {
                runOnUiThread(() -> {
                    if (!isCurrent()) return;
                    // Dismisses the loading dialog shown by handleTerminate before the result is
                    // handled.
                    updateOutlineView();
                    showError("操作失败，请稍后重试");
                    finished = true;
                });
            }

            // Same three checks as the delayed poll in handleTerminate. A response for an older
            // run or a replaced outline id is dropped.
            private boolean isCurrent() {
                return isGenerationCurrent(currentGenerationId)
                        && state == STATE_COMPLETE
                        && pollOutlineId.equals(outlineId);
            }

            @Override
            public void onSuccess(String result) {
                runOnUiThread(() -> {
                    if (!isCurrent()) return;
                    updateOutlineView();
                    LogUtils.saveLogFile("onSuccess:" + result);
                    ResponseParser.ApiResult apiResult = ResponseParser.parse(result);
                    if (handleQuotaResponse(apiResult.getCode(), apiResult.getMessage(), false)) return;
                    parseOutlineResult(result);
                });
            }
        });
    }

    /**
     * 解析大纲结果
     */
    @SuppressLint("NotifyDataSetChanged")
    final void parseOutlineResult(String data) {
        try {
            // 使用StreamPPTOutlineInfo解析
            Type type5 = new TypeToken<StreamPPTOutlineInfo<PPTOutlineTreeInfo>>() {
            }.getType();
            // Malformed input makes parseString throw, which goes to the catch below. Valid JSON
            // that is not an object returns without any message.
            if (!JsonParser.parseString(data).isJsonObject()) {
                return;
            }
            StreamPPTOutlineInfo<PPTOutlineTreeInfo> resultInfo = GsonUtils.buildGson().fromJson(data, type5);
            PPTOutlineTreeInfo outlineData = resultInfo != null ? resultInfo.data : null;
            if (outlineData == null) {
                LogUtils.saveLogFile("数据解析失败:" + data);
                showError("数据解析失败-");
                return;
            }

            // 从outLineTree字段中获取大纲数据
            String outLineTree = outlineData.outLineTree;
            if (StringUtil.isEmpty(outLineTree)) {
                showError("大纲数据为空");
                return;
            }

            // 验证JSON格式是否有效
            if (!isValidJson(outLineTree)) {
                showError("数据格式错误");
                return;
            }

            // 解析为PptOutlineItemBean对象
            PptOutlineItemBean rootBean = GsonUtils.buildGson().fromJson(outLineTree, PptOutlineItemBean.class);
            if (rootBean == null) {
                showError("大纲解析失败");
                return;
            }

            // 清空现有数据
            outlineItems.clear();

            // 创建根节点
            rootOutline = new PptOutlineItemBean();
            rootOutline.setTitle(rootBean.getTitle());
            rootOutline.setLevel(1);
            rootOutline.setText(rootBean.getText());
            rootOutline.setTitleBulletsListMap(rootBean.getTitleBulletsListMap());
            rootOutline.setOutLineId(rootBean.getOutLineId());
            if (StringUtil.isEmpty(mainIdea)) {
                mainIdea = rootOutline.getTitle();
            }
            outlineItems.add(rootOutline);

            // 添加子节点
            outlineItems.addAll(rootBean.getChildren());

            // 通知适配器更新数据
            outlineAdapter.setAllowEmptyPlaceholder(hasBodyContent());
            outlineAdapter.setEditMode(false);
            outlineAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            LogUtils.saveLogFile("数据解析失败Exception:" + e.getMessage());
            Logger2.error("解析大纲树失败", e);
            showError("大纲解析失败，请重试");
        }
    }

    /**
     * 检查字符串是否是有效的JSON
     */
    private boolean isValidJson(String json) {
        try {
            GsonUtils.buildGson().fromJson(json, Object.class);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * No template chosen leads to the template picker; a RESULT_OK from it closes this screen.
     * With a template the preview opens directly, the template is recorded and this screen closes.
     * rootOutline must be set, which saveEditedOutline checks.
     */
    private void openNextStep() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        //1 直接生成PPT-判断是否有模板id，有-》生成ppt 页面，没有-》选模板页面
        //2 下一步-选择模板
        if (StringUtil.isEmpty(templateId)) {
            Intent intent = new Intent(this, TemplateActivity.class);
            config.applyToIntent(intent);
            intent.putExtra("OutlineId", outlineId);
            intent.putExtra("MainIdea", rootOutline.getTitle());
            templateLauncher.launch(intent);
        } else {
            Intent intent = new Intent(this, PPTPreviewActivity.class);
            config.applyToIntent(intent);
            intent.putExtra("OutlineId", outlineId);
            intent.putExtra("MainIdea", rootOutline.getTitle());
            intent.putExtra("TemplateId", templateId);
            intent.putExtra("TemplateCover", templateCover);

            startActivity(intent);
            Utils.saveUsedTemp(templateId, templateCover, tempIdea);
            finish();

        }
    }

    private void startCustomGeneration() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        StreamListener streamListener = resetGenerationState();
        ParamsInfos info = new ParamsInfos();
        info.outlineText = customOutlineText;
        info.hasContent = hasContent;
        info.needtree = false;
        HashMap<String, Object> params = GenerationConfig.buildOutlineParamsFromInfo(info, config);
        streamRequest = RequestManager.getInstance().downloadFile(params, streamListener);
        if (!VipStatusChecker.getInstance().isVip()) {
            UmengUtil.useEventNonmember("", "自定义大纲 生成ppt大纲");
        }
    }

    private void startLongTextGeneration() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        StreamListener streamListener = resetGenerationState();
        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.longText = longText;
        HashMap<String, Object> map = GenerationConfig.buildLongTextParams(paramsInfos.longText, config);
        // Original mode sends long text through putForm; otherwise getForm is used.
        if (config.isOriginal()) {
            streamRequest = RequestManager.getInstance().putForm(map, streamListener);
        } else {
            streamRequest = RequestManager.getInstance().getForm(map, streamListener);
        }
        if (!VipStatusChecker.getInstance().isVip()) {
            UmengUtil.useEventNonmember("", "长文本 生成ppt大纲");
        }
    }

    private void saveEditedOutline() {
        if (!Utils.ensureLogin(this)) return;
        if (saving || isFinishing() || isDestroyed()) return;
        if (outlineId == null || rootOutline == null) {
            showToast(R.string.生成失败_请稍后重试);
            return;
        }
        // An outline that was never edited needs no save request and goes straight to the next
        // step.
        if (!outlineAdapter.isEditMode()) {
            openNextStep();
            return;
        }
        quotaHandler.reset();
        quotaCode = null;
        quotaMessage = null;

        // Snapshot of the id being saved. A success response is ignored if regeneration has
        // replaced outlineId meanwhile.
        String requestOutlineId = outlineId;
        PptOutlineItemBean outline = new PptOutlineItemBean();
        // The wrapper's children are the flat list with the root first, so the root title becomes
        // the first "# " line of the text.
        outline.setChildren(outlineItems);
        StringBuilder outlineText = new StringBuilder();
        appendOutlineText(outline, outlineText);
        HashMap<String, Object> params;
        try {
            params = OutlineRequestBuilder.buildParams(requestOutlineId,
                    outlineText.toString(),
                    rootOutline,
                    outlineItems);
        } catch (IllegalArgumentException e) {
            showError(e.getMessage());
            return;
        }

        //保存大纲
        saving = true;
        nextTv.setEnabled(false);
        regenerateBtn.setEnabled(false);
        showLoading("编辑中...");
        try {
            saveRequest = RequestManager2.getInstance().requestConfig(params, new SimpleEventListener() {
                private boolean handled;
                // Runs at most once per request, even if both callbacks fire. Clears the in-flight
                // flags and then re-enables the buttons. Returns false when already handled or
                // when the activity is going away, so callers skip all UI work.
                private boolean markDone() {
                    if (handled) return false;
                    handled = true;
                    saveRequest = null;
                    saving = false;
                    if (isFinishing() || isDestroyed()) return false;
                    nextTv.setEnabled(true);
                    regenerateBtn.setEnabled(true);
                    state = STATE_EDITED;
                    updateOutlineView();
                    refreshStateViews();
                    return true;
                }

                @Override
                public void onFailed() {
                    if (markDone()) {
                        showError("大纲保存失败，请重试");
                    }
                }

                @Override
                public void onSuccess(String result) {
                    // markDone runs first, so the buttons and the EDITED state are restored even
                    // when the id check drops the response.
                    if (!markDone() || !requestOutlineId.equals(outlineId)) return;
                    ResponseParser.ApiResult apiResult = ResponseParser.parse(result);
                    if (!apiResult.isSuccess()) {
                        if (handleQuotaResponse(apiResult.getCode(), apiResult.getMessage(), true)) return;
                        showError(apiResult.getMessage());
                        return;
                    }
                    //保存后-跳转页面
                    outlineAdapter.setEditMode(false);
                    openNextStep();
                }
            });
        } catch (RuntimeException e) {
            saveRequest = null;
            saving = false;
            if (!isFinishing() && !isDestroyed()) {
                nextTv.setEnabled(true);
                regenerateBtn.setEnabled(true);
                state = STATE_EDITED;
                updateOutlineView();
                refreshStateViews();
                showError("大纲保存失败，请重试");
            }
        }
    }

    /**
     * Depth-first walk. An item with an empty title is skipped together with its whole subtree.
     * For example, items "T"(1) and "Intro"(2) with child "Goal"(3) give "# T\n## Intro\n###
     * Goal\n".
     */
    private void appendOutlineText(PptOutlineItemBean outline, StringBuilder text) {
        if (outline == null || outline.getChildren() == null || outline.getChildren().isEmpty()) {
            return;
        }
        for (int i = 0; i < outline.getChildren().size(); i++) {
            PptOutlineItemBean item = outline.getChildren().get(i);
            if (!StringUtil.isNotEmpty(item.getTitle())) {
                continue;
            }
            text.append(levelPrefix(item)).append(item.getTitle()).append("\n");
            appendOutlineText(item, text);
        }
    }

    private void showOutlineEditDialog(int position) {
        CommonDialog.DialogBuilder builder = new CommonDialog.DialogBuilder(this);
        builder.setLayout(R.layout.dialog_outline_edit)
                .setGravity(Gravity.BOTTOM)
                .setAnimStyle(R.style.BottomAnimStyle)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setOnClickListener(R.id.tv_add, (dialog, view) -> {
                    Logger2.log("position1===  " + position);
                    if (outlineAdapter.getData().size() - 1 >= 5) {
                        ToastUtils.showToast(this, "最多添加 5 个章节");
                        return;
                    }
                    PptOutlineItemBean newItem = new PptOutlineItemBean(); // 创建新节点
                    newItem.setChildren(new ArrayList<>());
                    newItem.setLevel(2); // 设置层级为2
                    outlineAdapter.addData(position + 1, newItem); // 在指定位置添加
                    outlineAdapter.setEditMode(true); // 编辑过即允许保存
                    for (int i = 0; i < outlineAdapter.getData().size(); i++) {
                        Logger2.log("tv_add" + outlineAdapter.getData().get(i));
                    }
                    if (null != dialog) dialog.dismiss();
                    outlineAdapter.notifyDataSetChanged();
                })
                .setOnClickListener(R.id.tv_add_item, (dialog, view) -> {
                    Logger2.log("position2===  " + position);
                    PptOutlineItemBean item = outlineAdapter.getItem(position);
                    PptOutlineItemBean newItem = new PptOutlineItemBean(); // 创建新节点
                    newItem.setChildren(new ArrayList<>());
                    newItem.setLevel(3); // 设置层级为3
                    if (item.getChildren() == null) { // 检查children是否为null
                        item.setChildren(new ArrayList<>());
                    }
                    item.getChildren().add(newItem);
                    outlineAdapter.setData(position, item);
                    outlineAdapter.setEditMode(true); // 编辑过即允许保存
                    if (null != dialog) dialog.dismiss();
                    outlineAdapter.notifyDataSetChanged();
                })
                .setOnClickListener(R.id.tv_delete, (dialog, view) -> {
                    Logger2.log("position3===  " + position);
                    PptOutlineItemBean item = outlineAdapter.getItem(position);
                    int childCount = 0;
                    for (PptOutlineItemBean child : item.getChildren()) {
                        if (StringUtil.isNotEmpty(child.getTitle())) childCount++;
                    }
                    if (childCount > 0) {
                        ToastUtils.showToast(this, "当前内容存在下属节点，无法删除");
                        return;
                    }
                    if (outlineAdapter.getData().size() <= 3) {
                        ToastUtils.showToast(this, "至少保留 3 个章节");
                        return;
                    }
                    outlineAdapter.removeAt(position); // 根据位置删除
                    outlineAdapter.setEditMode(true); // 编辑过即允许保存
                    if (null != dialog) dialog.dismiss();
                })
                .setOnClickListener(R.id.iv_close, (dialog, view) -> {
                    if (null != dialog) dialog.dismiss();
                })
                .show();
    }
    private void onToolbarClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_next) {
            saveEditedOutline();
        } else if (id == R.id.tv_regenerate) {
            //重新生成
            DialogHelper.showConfirmDialog(this, getString(R.string.温馨提示),
                    getString(R.string.确定要放弃), getString(R.string.重新生成),
                    getString(R.string.取消),
                    new CommonTipsDialog.DialogListener() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            startEntryGeneration();
                        }
                    });
        }
    }
}
