package com.zenlenia.wenshu.xzui.activity.home.document;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.DataManager;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.ChatInfo;
import com.zenlenia.wenshu.network.requests.bean.IllegalBean;
import com.zenlenia.wenshu.network.requests.bean.ModelBean;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SensitivityCheckUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivityV2;
import com.zenlenia.wenshu.xzui.activity.HistoryRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.rv.ExampleListAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ModeTagAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ModelAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.WriteSettingOptionAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;

import app.callback.ItemClickListener;
import app.callback.ResultCallback;
import app.callback.TextCheckListener;
import app.callback.ResultCodeListener;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

public class DocumentWritingActivity extends BaseAILoadActivity {

    private String inputText;

    private BottomSheetDialog settingDialog;

    private EditText customLengthEdit;

    private EditText customToneEdit;

    private WriteSettingOptionAdapter lengthAdapter;

    private WriteSettingOptionAdapter toneAdapter;

    private WriteSettingOptionAdapter perspectiveAdapter;

    private WriteSettingOptionAdapter styleAdapter;

    private ScrollView settingScroll;

    List<String> instructionList = new ArrayList();
    private View clearView;
    private View collectRecordView;
    private View collectView;
    /**
     * Messages are handled on the main thread. The what codes are 1000 (finished text, empty means
     * rejected), 2000 (sensitive word), 2500 (tip text in obj), 3000 (offending excerpt in obj),
     * 4000 (text to check in obj) and 5000 (check failed).
     */
    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Messages that arrive after the activity starts finishing are dropped, so no dialog
            // is shown on a closing window.
            if (DocumentWritingActivity.this.isFinishing()) {
                return false;
            }
            String hint = "创作内容违规，请重试!";
            if (msg.what == 1000) {
                String content = (String) msg.obj;
                DocumentWritingActivity.this.dismissLoading();
                // An empty result from the 4000 check stands for rejected text, so it shows the
                // violation tip instead of opening the result page.
                if (StringUtil.isEmpty(content)) {
                    Utils.showTip(DocumentWritingActivity.this, hint, "取消", "知道了", (ItemClickListener) null);
                } else {
                    Intent intent1 = new Intent(DocumentWritingActivity.this, GwResultNewActivity.class);
                    intent1.putExtra("resultStr", content);
                    intent1.putExtra("inputStr", DocumentWritingActivity.this.inputText);
                    intent1.putExtra("fromPage", "write");
                    DocumentWritingActivity.this.startActivity(intent1);
                }
            } else if (msg.what == 2000) {
                String hint2 = "检测到敏感词，请重新输入!";
                Utils.showTip(DocumentWritingActivity.this, hint2, "取消", "知道了", (ItemClickListener) null);
                DocumentWritingActivity.this.dismissLoading();
            } else if (msg.what == 2500) {
                String hint3 = (String) msg.obj;
                Utils.showTip(DocumentWritingActivity.this, hint3, "取消", "知道了", (ItemClickListener) null);
                DocumentWritingActivity.this.dismissLoading();
            } else if (msg.what == 3000) {
                String str = (String) msg.obj;
                // Excerpts over 15 characters are cut to the first 6 and last 6 characters. For
                // example, a 20-character text shows characters 0–5, "...", then characters 14–19.
                if (str.length() > 15) {
                    Utils.showTip(DocumentWritingActivity.this, "'" + str.substring(0, 6) + "..." + str.substring(str.length() - 6, str.length()) + "'以上内容含有违规，请修改后重试!", "取消", "知道了", (ItemClickListener) null);
                } else {
                    Utils.showTip(DocumentWritingActivity.this, "'" + str + "'以上内容含有违规，请修改后重试!", "取消", "知道了", (ItemClickListener) null);
                }
            } else if (msg.what == 4000) {
                // The check result is posted back as a 1000 message, so the 1000 branch dismisses
                // the loading state and opens the result.
                final String content2 = (String) msg.obj;
                SensitivityCheckUtils.sensitivityCheck(DocumentWritingActivity.this, content2, new TextCheckListener() {
                    @Override
                    public void checkText(int i, List<String> list, final String str) {
                        // codes 1 and 2 reject the text; an empty result is reported as a violation
                        String result = (i == 1 || i == 2) ? "" : content2;
                        Message message = new Message();
                        message.what = 1000;
                        message.obj = result;
                        DocumentWritingActivity.this.messageHandler.sendMessage(message);
                    }
                });
            } else if (msg.what == 5000) {
                ToastUtils.showToast(DocumentWritingActivity.this, "检测失败,请重试或者联系客服");
            }
            return false;
        }
    });
    private ModelAdapter modelAdapter;
    private ExampleListAdapter sampleAdapter;
    private TextView wordCountView;

    private View settingView;
    private RecyclerView templateRecycler;

    private ChineseNumberEditText inputEdit;

    private static final int collectRequestCode = 1001;
    private ModeTagAdapter modeAdapter;
    private RecyclerView modelRecycler;
    private View modelView;
    private ImageView modelIcon;
    private TextView modelNameView;
    private TextView tipsView;
    private LinearLayout historyView;

    private String lengthOption = "智能适配";

    private String perspectiveOption = "通用公文";

    private String toneOption = "严谨规范";

    private String styleOption = "常规正式文稿";

    private List<ModelBean> models = new ArrayList();

    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> modelDialog;

    private View startCreateView;
    private TextView hintView;
    private View pasteView;
    private View backView;

    /**
     * Only a message containing "illegalTexts" is parsed as an IllegalBean. Each flagged text is
     * located by its first occurrence in inputText.
     */
    private void highlightIllegalText(ChatInfo data) {
        if (!StringUtil.isEmpty(data.message) && data.message.contains("illegalTexts")) {
            List<String> illegalTexts = GsonUtils.jsonToBean(data.message, IllegalBean.class).getIllegalTexts();
            if (illegalTexts != null && !illegalTexts.isEmpty()) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(this.inputText);
                int size = illegalTexts.size();
                int start = 0;
                int i;
                for (i = 0; i < size; i++) {
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
                    String text = illegalTexts.get(i);
                    start = this.inputText.indexOf(text);
                    spannableString.setSpan(foregroundColorSpan, start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The cursor is placed at the start of the last flagged text in the list.
                this.inputEdit.setSelection(start);
                this.inputEdit.setMovementMethod(LinkMovementMethod.getInstance());
                this.inputEdit.setText(spannableString);
            }
        }
    }

    /**
     * The back button works without login. Every other action runs only when Utils.ensureLogin
     * returns true.
     */
    private void handleAction(View view) {
        if (view.getId() == R.id.iv_back || Utils.ensureLogin(this)) {
            switch (view.getId()) {
                case R.id.iv_back:
                    onBackPressed();
                    return;
                case R.id.ll_collect:
                    // Guest accounts are sent to the bind page and other users to login.
                    // Collecting does not continue in either case.
                    if (!WritingCollectUtils.isUserLoggedIn()) {
                        if(UserProfile.getInstance().isGuestLogin()){

                            LoginManager.getInstance().tryOpenBindPage(this,true);

                        }else {
                            Utils.goLogin(this);
                        }
                        return;
                    }
                    String inputText2 = this.inputEdit.getText().toString().trim();
                    if (StringUtil.isEmpty(inputText2)) {
                        ToastUtils.showToast(this, "请输入您的文章需求!");
                        return;
                    }
                    this.instructionList = WritingCollectUtils.getInstructionList();
                    // Duplicates are compared after trimming both sides, so entries that differ
                    // only in surrounding spaces count as already collected.
                    for (String instruction : this.instructionList) {
                        if (inputText2.equals(instruction.trim())) {
                            ToastUtils.showToast(this, "该指令已收藏");
                            return;
                        }
                    }
                    this.instructionList.add(inputText2);
                    WritingCollectUtils.saveInstructionList(this.instructionList);
                    ToastUtils.showToast(this, "收藏成功");
                    startActivityForResult(new Intent(this, CollectRecordActivity.class), collectRequestCode);
                    return;
                case R.id.ll_collect_record:
                    startActivityForResult(new Intent(this, CollectRecordActivity.class), collectRequestCode);
                    return;
                case R.id.m_history_tv:
                    startActivity(new Intent(this, HistoryRecordsActivity.class));
                    return;
                case R.id.tv_clear:
                    Utils.showTip(this, "是否要清空文本？", "取消", "清空", new ItemClickListener() {
                        @Override
                        public void onItemsClick(int position) {
                            if (position == 1) {
                                DocumentWritingActivity.this.inputEdit.setHint("写一篇发展生态经济推动乡村振兴的汇报稿,2000字左右");
                                DocumentWritingActivity.this.inputEdit.setText("");
                            }
                        }
                    });
                    return;
                case R.id.tv_paste:
                    ClipboardHelper.getInstance(this).readClipboardWithCallback(this, str -> {
                        if (!StringUtil.isEmpty(str)) {
                            DocumentWritingActivity.this.inputEdit.setText(str);
                            DocumentWritingActivity.this.inputEdit.setSelection(DocumentWritingActivity.this.inputEdit.getText().length());
                        }
                    });
                    return;
                case R.id.tv_start_create:
                    // The raw text is kept for the request. Trimming is used only for the
                    // emptiness check.
                    this.inputText = this.inputEdit.getText().toString();
                    if (StringUtil.isEmpty(this.inputText.trim())) {
                        ToastUtils.showToast(this, "请输入您的文章需求!");
                        return;
                    }
                    LoginManager instance = LoginManager.getInstance();
                    // When tryAutoLogin returns true, this tap is abandoned and the user must tap
                    // again.
                    if (instance.tryAutoLogin(this)) {
                        return;
                    }
                    if (!UserProfile.getInstance().isLoggedIn()) {
                        Utils.goLogin(this);
                        return;
                    }
                    Utils.writeRequestHelp(this, 1, new ResultCodeListener() {
                        @Override
                        public void onFailure(int errorCode) {
                            // Only codes 3 and 5 give feedback. Code 5 also opens the charge page,
                            // and any other code is ignored silently.
                            switch (errorCode) {
                                case 3:
                                    DocumentWritingActivity.this.showToast(R.string.today_trial_procedure);
                                    return;
                                case 5:
                                    DocumentWritingActivity.this.showToast(R.string.trial_procedure);
                                    DocumentWritingActivity.this.startActivity(new Intent(DocumentWritingActivity.this, ChargeActivity.class));
                            }
                        }

                        @Override
                        public void onSuccess(int requestCode) {
                            DocumentWritingActivity.this.submitWriting();
                        }
                    });
                    return;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the request from the current options. A custom option sends the trimmed text of its
     * edit box, or an empty string if the sheet was never opened.
     */
    private void submitWriting() {
        if (Utils.ensureLogin(this)) {
            ParamsInfos paramsInfos = new ParamsInfos();
            paramsInfos.content = inputText;
            // "+ 自定义" must match the label added in setupOptionLists. Otherwise the custom text is
            // never sent.
            if ("+ 自定义".equals(lengthOption)) {
                String customLength = customLengthEdit != null ? customLengthEdit.getText().toString().trim() : "";
                paramsInfos.writeLength = customLength;
                paramsInfos.writeLengthCustom = customLength;
            } else {
                paramsInfos.writeLength = lengthOption;
            }
            paramsInfos.writePerspective = perspectiveOption;
            paramsInfos.writeStyle = styleOption;
            if ("+ 自定义".equals(toneOption)) {
                String tone = customToneEdit != null ? customToneEdit.getText().toString().trim() : "";
                paramsInfos.writeTone = tone;
                paramsInfos.writeToneCustom = tone;
            } else {
                paramsInfos.writeTone = toneOption;
            }
            FlowResultShowActivityV2.startWithModel(this, "1012", paramsInfos, this.selectedModel);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_document_writing;
    }

    @Override
    protected void initView() {
        View decorView = getWindow().getDecorView();
        bindViews(decorView);
        this.inputEdit.setOnEditListener(i -> {
            if (DocumentWritingActivity.this.wordCountView != null) {
                // The counter shows the count reported by the edit listener against a fixed 500.
                // For example, 120 shows "120/500".
                DocumentWritingActivity.this.wordCountView.setText(i + "/500");
            }
        });
        setSystemBarStyle(true, true, true);
        if (AppConstants2.channel.equals("oppo")) {
            this.tipsView.setVisibility(View.VISIBLE);
        } else {
            this.tipsView.setVisibility(View.GONE);
        }
        this.sampleAdapter = new ExampleListAdapter(this);
        this.sampleAdapter.setItems(buildSampleList());
        this.sampleAdapter.setOnItemClickListener((adapter, view, position) -> {
            DocumentWritingActivity.this.inputEdit.setText(DocumentWritingActivity.this.sampleAdapter.getItem(position).content);
            DocumentWritingActivity.this.inputEdit.setSelection(DocumentWritingActivity.this.inputEdit.getText().length());
        });
        this.templateRecycler.setAdapter(this.sampleAdapter);
        this.templateRecycler.setLayoutManager(new LinearLayoutManager(this));
        // An "input" extra pre-fills the requirement text.
        if (getIntent().getStringExtra("input") != null) {
            this.inputEdit.setText(getIntent().getStringExtra("input"));
        }
        // Collected instructions are loaded here so the first duplicate check has the stored list.
        this.instructionList = WritingCollectUtils.getInstructionList();
        loadModels();

    }

    private List<TextBean> buildSampleList() {
        List<TextBean> list = new ArrayList();
        list.add(new TextBean("公文写作", "整理一下根据社会治安综合治理先进媒体的实例材料，1000字左右"));
        list.add(new TextBean("演讲文案", "来一篇领导在全市安全生产例会上的演讲方案稿，2000字左右"));
        list.add(new TextBean("工作汇报", "关于我市优化营商环境的工作汇报，1000字左右"));
        return list;
    }

    private void loadModels() {
        DataManager.getInstance().loadPlateModels(new ResultCallback<List<ModelBean>>() {
            @Override
            public void onFailed(String errorMessage) {
                showToast(errorMessage);
            }


            @Override
            public void onSuccess(List<ModelBean> data) {
                // A null result leaves the previous model list and selection unchanged.
                if (data == null) {
                    return;
                }

                models = new ArrayList<>();

                // models whose plate name contains a hidden keyword are left out
                List<String> hideKeywordList = AppConfigManager.getInstance().getHideModelList();

                for (ModelBean model : data) {
                    boolean isHide = false;

                    for (String keyword : hideKeywordList) {
                        // A model is hidden when its plate name contains any trimmed keyword.
                        // Models with a null plate name are never hidden.
                        if (model.getPlateName() != null
                                && model.getPlateName().contains(keyword.trim())) {
                            isHide = true;
                            break;
                        }
                    }

                    if (!isHide) {
                        models.add(model);
                    }
                }

                // All selection flags are cleared, and the first remaining model becomes the
                // current one. With no models left, the selection is null.
                for (int i = 0; i < models.size(); i++) {
                    models.get(i).setSelected(false);
                }

                selectedModel = models.isEmpty() ? null : models.get(0);

                refreshModelView();

            }
        });
    }

    /**
     * Does nothing until the views are bound. The tag adapter is created once and reattached on
     * each refresh.
     */
    private void refreshModelView() {
        if (modelNameView == null || modelIcon == null) {
            return;
        }
        if (modeAdapter == null) {
            modeAdapter = new ModeTagAdapter();
            modeAdapter.setOnItemClickListener((adapter, view, position) ->
                    modeAdapter.toggleSelected(position));
        }

        modelRecycler.setAdapter(modeAdapter);

        if (selectedModel != null) {
            modeAdapter.setList(selectedModel.getMode());
        }

        if (selectedModel != null) {
            Glide.with(this)
                    .load(selectedModel.getIconUrl())
                    .into(modelIcon);

            modelNameView.setText(selectedModel.getPlateName());
        }
    }

    public String getLengthOption() {
        return this.lengthOption;
    }

    public String getPerspectiveOption() {
        return this.perspectiveOption;
    }

    public String getStyleOption() {
        return this.styleOption;
    }

    public String getToneOption() {
        return this.toneOption;
    }

    private void bindViews(View view) {
        modelRecycler = view.findViewById(R.id.rvModList);
        this.inputEdit = view.findViewById(R.id.et_input);
        this.templateRecycler = view.findViewById(R.id.recyclerView);
        this.tipsView = view.findViewById(R.id.tv_tips);
        this.backView = view.findViewById(R.id.iv_back);
        this.pasteView = view.findViewById(R.id.tv_paste);
        this.clearView = view.findViewById(R.id.tv_clear);
        this.startCreateView = view.findViewById(R.id.tv_start_create);
        this.collectView = view.findViewById(R.id.ll_collect);
        this.collectRecordView = view.findViewById(R.id.ll_collect_record);
        this.modelView = view.findViewById(R.id.m_model_ll);
        this.modelIcon = view.findViewById(R.id.m_model_iv);
        this.modelNameView = view.findViewById(R.id.m_model_tv);
        this.settingView = view.findViewById(R.id.m_write_setting_ll);
        this.wordCountView = view.findViewById(R.id.tv_word_count);
        this.historyView = view.findViewById(R.id.m_history_tv);
        this.collectRecordView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity.this.handleAction(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.historyView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity.this.handleAction(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.modelView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity documentWritingActivity = DocumentWritingActivity.this;
                documentWritingActivity.showModelDialog(documentWritingActivity);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.settingView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity.this.showSettingDialog();
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.backView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity.this.handleAction(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.pasteView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity.this.handleAction(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.clearView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity.this.handleAction(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.startCreateView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity.this.handleAction(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        this.collectView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                DocumentWritingActivity.this.handleAction(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows nothing when there are no models. The dialog is built on first use and reused
     * afterwards.
     */
    private void showModelDialog(Activity activity) {
        if (models != null && !models.isEmpty()) {
            if (this.modelDialog == null) {
                (this.modelDialog = new CommonDialog.DialogBuilder<>(activity)).setLayout(R.layout.dialog_select_model).setGravity(Gravity.BOTTOM).setAnimStyle(R.style.BottomAnimStyle).setCancelable(true).setCanceledOnTouchOutside(true);
                RecyclerView recyclerView = (RecyclerView) this.modelDialog.findViewById(R.id.m_model_rv);
                this.modelAdapter = new ModelAdapter();
                this.modelAdapter.setOnItemClickListener((adapter, view, position) ->
                        DocumentWritingActivity.this.modelAdapter.setSelectedPosition(position));
                this.modelAdapter.setOnModelSelectedListener(position ->
                        DocumentWritingActivity.this.modelAdapter.setSelectedPosition(position));
                recyclerView.setAdapter(this.modelAdapter);
                recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
                recyclerView.setItemAnimator(null);
                this.modelDialog.setOnClickListener(R.id.iv_close, (dialog, v) -> dialog.dismiss());
                this.modelDialog.setOnClickListener(R.id.sure_tv, (dialog, v) -> {
                    // This local shadows the field. The field changes only when a model is
                    // confirmed.
                    ModelBean selectedModel = DocumentWritingActivity.this.modelAdapter.getSelectedModel();
                    // With no selection, the dialog stays open and shows a toast.
                    if (selectedModel == null) {
                        DocumentWritingActivity.this.showToast("请选择模型");
                        return;
                    }
                    DocumentWritingActivity.this.selectedModel = selectedModel;
                    DocumentWritingActivity.this.refreshModelView();

                    dialog.dismiss();
                });
            }
            // The list is set again on every show so it reflects the latest loadModels result.
            this.modelAdapter.setList(this.models);
            // The position is found with List.indexOf, so ModelBean equality decides the match. An
            // unknown or null selection falls back to the first model.
            int selectedIndex = this.models.indexOf(this.selectedModel);
            if (selectedIndex < 0) {
                selectedIndex = 0;
            }
            this.modelAdapter.setSelectedPosition(selectedIndex);
            this.modelDialog.show();
        }
    }

    private ModelBean selectedModel;

    /**
     * The sheet is built once. Every show re-applies the stored options and the custom input
     * visibility, since those can change while the sheet is closed (see resetSettings).
     */
    private void showSettingDialog() {
        if (this.settingDialog == null) {
            this.settingDialog = new BottomSheetDialog(this, R.style.WriteSettingDialogTheme);
            this.settingDialog.setContentView(R.layout.dialog_write_setting_new);
            this.settingDialog.setCanceledOnTouchOutside(true);
            FrameLayout frameLayout = (FrameLayout) this.settingDialog.findViewById(R.id.design_bottom_sheet);
            if (frameLayout != null) {
                // Only the content layout's own background shows.
                frameLayout.setBackgroundColor(Color.TRANSPARENT);
                ViewGroup.LayoutParams params = frameLayout.getLayoutParams();
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                frameLayout.setLayoutParams(params);
            }
            BottomSheetBehavior<FrameLayout> behavior = this.settingDialog.getBehavior();
            // Dragging is off and the collapsed state is skipped, so the sheet can only be closed
            // with the buttons or by touching outside.
            behavior.setDraggable(false);
            behavior.setSkipCollapsed(true);
            this.settingDialog.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    DocumentWritingActivity.this.settingDialog.dismiss();
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.settingDialog.findViewById(R.id.tv_restore_default).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    DocumentWritingActivity.this.resetSettings();
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
            });
            this.customLengthEdit = (EditText) this.settingDialog.findViewById(R.id.et_length_custom);
            this.customToneEdit = (EditText) this.settingDialog.findViewById(R.id.et_tone_custom);
            this.settingScroll = (ScrollView) this.settingDialog.findViewById(R.id.sv_write_setting);
            // Re-scrolls when the scroll view's height changes, so the focused custom input stays
            // visible.
            this.settingScroll.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                public void onLayoutChange(View v, int leftNew, int topNew, int rightNew, int bottomNew,
                                           int leftOld, int topOld, int rightOld, int bottomOld) {
                    // the height changes when the soft keyboard opens or closes
                    if (bottomNew - topNew != bottomOld - topOld) {
                        DocumentWritingActivity.this.scrollToFocusedInput();
                    }
                }
            });
            View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        DocumentWritingActivity.this.scrollToFocusedInput();
                    }
                }
            };
            this.customLengthEdit.setOnFocusChangeListener(onFocusChangeListener);
            this.customToneEdit.setOnFocusChangeListener(onFocusChangeListener);
            this.settingDialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The sheet stays open until every selected custom option has non-blank text.
                    if (DocumentWritingActivity.this.validateCustomInputs()) {
                        DocumentWritingActivity.this.settingDialog.dismiss();
                    }
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
            });
            setupOptionLists(this.settingDialog);
        }
        syncOptionAdapters();
        updateCustomInputs();
        this.settingDialog.findViewById(R.id.write_setting_content).requestFocus();
        BottomSheetBehavior<FrameLayout> behavior = this.settingDialog.getBehavior();
        // Caps the sheet at 85% of the screen height. For example, a 2400 px tall display gives
        // 2040 px.
        behavior.setPeekHeight((int) (0.85f * getResources().getDisplayMetrics().heightPixels));
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        this.settingDialog.show();
    }

    private void setupOptionLists(BottomSheetDialog bottomSheetDialog) {
        RecyclerView lengthRecycler = (RecyclerView) bottomSheetDialog.findViewById(R.id.rv_length_options);
        // The first entry of each list matches the field defaults and resetSettings. Only length
        // and tone offer "+ 自定义".
        ArrayList lengthOptions = new ArrayList();
        lengthOptions.add("智能适配");
        lengthOptions.add("500字");
        lengthOptions.add("1000字");
        lengthOptions.add("1500字");
        lengthOptions.add("2000字");
        lengthOptions.add("+ 自定义");
        setupOptionList(lengthRecycler, lengthOptions, "length");
        RecyclerView perspectiveRecycler = (RecyclerView) bottomSheetDialog.findViewById(R.id.rv_perspective_options);
        ArrayList perspectiveOptions = new ArrayList();
        perspectiveOptions.add("通用公文");
        perspectiveOptions.add("上行文（呈报 / 请示 / 报告）");
        perspectiveOptions.add("下行文（通知 / 部署 / 决定）");
        perspectiveOptions.add("平行文（函 / 商请 / 调协）");
        setupOptionList(perspectiveRecycler, perspectiveOptions, "perspective");
        RecyclerView styleRecycler = (RecyclerView) bottomSheetDialog.findViewById(R.id.rv_style_options);
        ArrayList styleOptions = new ArrayList();
        styleOptions.add("常规正式文稿");
        styleOptions.add("分点逐条撰写");
        styleOptions.add("大纲提纲格式");
        styleOptions.add("精简简版版本");
        styleOptions.add("会议讲话格式");
        setupOptionList(styleRecycler, styleOptions, "style");
        RecyclerView toneRecycler = (RecyclerView) bottomSheetDialog.findViewById(R.id.rv_tone_options);
        ArrayList toneOptions = new ArrayList();
        toneOptions.add("严谨规范");
        toneOptions.add("平实精炼");
        toneOptions.add("庄重正式");
        toneOptions.add("号召动员");
        toneOptions.add("恳切委婉");
        toneOptions.add("务实接地气");
        toneOptions.add("+ 自定义");
        setupOptionList(toneRecycler, toneOptions, "tone");
    }

    /**
     * The key decides which option field and adapter slot this list feeds. It must be
     * "length", "tone", "style" or "perspective".
     */
    private void setupOptionList(RecyclerView recyclerView, List<String> list, final String key) {
        // A one-element array lets the click lambda reach the adapter created in the same
        // statement.
        final WriteSettingOptionAdapter[] writeSettingOptionAdapterArr = new WriteSettingOptionAdapter[1];
        writeSettingOptionAdapterArr[0] = new WriteSettingOptionAdapter(this, list, key, (position, selectedValue) -> {
            switch (key) {
                case "length":
                    DocumentWritingActivity.this.lengthOption = selectedValue;
                    break;
                case "tone":
                    DocumentWritingActivity.this.toneOption = selectedValue;
                    break;
                case "style":
                    DocumentWritingActivity.this.styleOption = selectedValue;
                    break;
                case "perspective":
                    DocumentWritingActivity.this.perspectiveOption = selectedValue;
                    break;
                default:
                    break;
            }
            WriteSettingOptionAdapter optionAdapter = writeSettingOptionAdapterArr[0];
            if (optionAdapter != null) {
                optionAdapter.setSelectedIndex(position);
            }
            // Visibility is updated before focusing, because focusInput only acts on a visible
            // edit box.
            DocumentWritingActivity.this.updateCustomInputs();
            if (writeSettingOptionAdapterArr[0].isCustomSelected()) {
                DocumentWritingActivity documentWritingActivity = DocumentWritingActivity.this;
                // Any custom selection outside "length" focuses the tone box. Only length and tone
                // lists contain a custom entry.
                documentWritingActivity.focusInput("length".equals(key) ? documentWritingActivity.customLengthEdit : documentWritingActivity.customToneEdit);
            }
        });
        recyclerView.setAdapter(writeSettingOptionAdapterArr[0]);
        int spanCount;
        // Perspective labels are long, so they get one column. The other lists use three.
        if (key.equals("perspective")) {
            spanCount = 1;
        } else {
            spanCount = 3;
        }
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        adjustOptionHeight(recyclerView, list.size(), spanCount);
        recyclerView.setNestedScrollingEnabled(false);
        switch (key) {
            case "length":
                lengthAdapter = writeSettingOptionAdapterArr[0];
                return;
            case "tone":
                toneAdapter = writeSettingOptionAdapterArr[0];
                return;
            case "style":
                styleAdapter = writeSettingOptionAdapterArr[0];
                return;
            case "perspective":
                perspectiveAdapter = writeSettingOptionAdapterArr[0];
                return;
            default:
                return;
        }
    }

    /**
     * Sets a fixed height of 48 dp per row, with rows = ceil(count / columns). For example, 7 tone
     * options in 3 columns make 3 rows, 144 dp; 4 perspective options in 1 column make 192 dp.
     * Zero counts or columns leave the height unchanged.
     */
    private void adjustOptionHeight(RecyclerView recyclerView, int itemCount, int spanCount) {
        if (recyclerView != null && itemCount > 0 && spanCount > 0) {
            int height = (int) Math.ceil(itemCount * 1.0f / spanCount);
            int dipToPx = Utils.dip2px(this, 48.0f);
            ViewGroup.LayoutParams rlp = recyclerView.getLayoutParams();
            rlp.height = height * dipToPx;
            recyclerView.setLayoutParams(rlp);
        }
    }

    /**
     * Moves each existing adapter's selection to the stored value. Adapters are null until the
     * sheet has been built.
     */
    private void syncOptionAdapters() {

        if (this.lengthAdapter != null) {
            this.lengthAdapter.selectOption(this.lengthOption);
        }

        if (this.perspectiveAdapter != null) {
            this.perspectiveAdapter.selectOption(this.perspectiveOption);
        }

        if (this.styleAdapter != null) {
            this.styleAdapter.selectOption(this.styleOption);
        }

        if (this.toneAdapter != null) {
            this.toneAdapter.selectOption(this.toneOption);
        }
    }

    private void updateCustomInputs() {
        setInputVisible(this.customLengthEdit, this.lengthAdapter != null && this.lengthAdapter.isCustomSelected());
        setInputVisible(this.customToneEdit, this.toneAdapter != null && this.toneAdapter.isCustomSelected());
    }

    /**
     * Hiding an input also clears its text, so switching away from "+ 自定义" discards what was
     * typed. If it had focus, the keyboard is hidden first.
     */
    private void setInputVisible(EditText editText, boolean visible) {
        if (editText != null) {
            if (!visible) {
                if (editText.hasFocus()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                    }
                    editText.clearFocus();
                }
                editText.setText("");
            }
            editText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The keyboard request is posted so it runs after the view is laid out. It is skipped if the
     * sheet has closed or the input lost focus in the meantime.
     */
    private void focusInput(final EditText editText) {
        if (editText != null && editText.getVisibility() == View.VISIBLE) {
            editText.requestFocus();
            editText.post(new Runnable() {
                public void run() {
                    if (DocumentWritingActivity.this.settingDialog != null && DocumentWritingActivity.this.settingDialog.isShowing() && editText.isShown() && editText.hasFocus()) {
                        InputMethodManager inputMethodManager = (InputMethodManager) DocumentWritingActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                        }
                        DocumentWritingActivity.this.scrollToFocusedInput();
                    }
                }
            });
        }
    }

    /**
     * Only the two custom inputs are scrolled into view. Posting waits for the layout after a size
     * change.
     */
    private void scrollToFocusedInput() {
        if (this.settingScroll != null) {
            this.settingScroll.post(new Runnable() {
                public void run() {
                    if (DocumentWritingActivity.this.settingDialog != null && DocumentWritingActivity.this.settingDialog.isShowing()) {
                        View focused = DocumentWritingActivity.this.settingDialog.getCurrentFocus();

                        if (focused != null && (focused == DocumentWritingActivity.this.customLengthEdit || focused == DocumentWritingActivity.this.customToneEdit) && focused.isShown()) {
                            Rect rect = new Rect(0, 0, focused.getWidth(), focused.getHeight());
                            // A negative inset grows the rectangle by 12 dp above and below,
                            // leaving a margin around the input.
                            rect.inset(0, -Utils.dip2px(DocumentWritingActivity.this, 12.0f));
                            focused.requestRectangleOnScreen(rect, true);
                        }
                    }
                }
            });
        }
    }

    /**
     * Length is checked before tone, so only one toast shows at a time. An edit box that was never
     * bound counts as blank.
     */
    private boolean validateCustomInputs() {
        if (this.lengthAdapter != null && this.lengthAdapter.isCustomSelected() && (this.customLengthEdit == null || this.customLengthEdit.getText().toString().trim().isEmpty())) {
            focusInput(this.customLengthEdit);
            ToastUtils.showToast(this, "请输入自定义字数");
            return false;
        } else if (this.toneAdapter == null || !this.toneAdapter.isCustomSelected() || (this.customToneEdit != null && !this.customToneEdit.getText().toString().trim().isEmpty())) {
            return true;
        } else {
            focusInput(this.customToneEdit);
            ToastUtils.showToast(this, "请输入自定义基调");
            return false;
        }
    }

    /**
     * These defaults must match the field initializers and the first entry of each option list.
     */
    private void resetSettings() {
        this.lengthOption = "智能适配";
        this.perspectiveOption = "通用公文";
        this.styleOption = "常规正式文稿";
        this.toneOption = "严谨规范";
        if (this.customLengthEdit != null) {
            this.customLengthEdit.setText("");
        }
        if (this.customToneEdit != null) {
            this.customToneEdit.setText("");
        }
        syncOptionAdapters();
        // Runs after syncOptionAdapters so visibility follows the reset selections and hides both
        // custom inputs.
        updateCustomInputs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == collectRequestCode && resultCode == RESULT_OK && intent != null) {
            String selectedInstruction = intent.getStringExtra("selected_instruction");
            if (!StringUtil.isEmpty(selectedInstruction)) {
                this.inputEdit.setText(selectedInstruction);
                this.inputEdit.setSelection(this.inputEdit.getText().length());
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Dismissed here so a sheet that is still showing does not outlive the activity's window.
        BottomSheetDialog bottomSheetDialog = this.settingDialog;
        if (bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
            this.settingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every return so the list reflects changes made on other screens.
        this.instructionList = WritingCollectUtils.getInstructionList();
    }
}
