package com.zenlenia.wenshu.xzui.activity.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.callback.ErrorResultCallback;
import app.callback.ResultCallback;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bumptech.glide.Glide;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.suke.widget.SwitchButton;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.manager.DataManager;
import com.zenlenia.wenshu.manager.DocumentManager;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.CategoryLoader;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.network.requests.bean.PPTModelInfo;
import com.zenlenia.wenshu.network.requests.bean.TemplateCategoryBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.PptTemplateCacheUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.utils.widget.FlowLayoutManager;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.NavigatorPagerAdapter;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.SubIndicatorAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ExampleAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ModelChipAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.PopupModelAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.PopupTextAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.xzui.fragment.PPTMainTemplateSubFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import androidx.annotation.Nullable;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * Entry screen for AI PPT creation. It collects input in one of four modes, keeps the generation
 * settings, and starts outline generation or template choice.
 */
public class PPTMainActivity extends BaseActivity {

    private RelativeLayout rootLayout;
    private TextView titleTv;
    private View headerView;
    private TextView nextStepBtn;

    private RecyclerView themeRecycler;
    private ChineseNumberEditText themeInputEt;
    private TextView themeSizeTv;
    private ChineseNumberEditText longTextInputEt;
    private ChineseNumberEditText outlineInputEt;
    private TextView longTextSizeTv;
    private TextView outlineSizeTv;

    private LinearLayout themeModeLayout;
    private LinearLayout documentModeLayout;
    private LinearLayout textModeLayout;
    private LinearLayout outlineModeLayout;
    private TextView modeThemeTv;
    private TextView modeDocumentTv;
    private TextView modeTextTv;
    private TextView modeOutlineTv;

    private LinearLayout documentEmptyLayout;
    private LinearLayout documentSelectedLayout;
    private TextView documentFileNameTv;
    private TextView documentOriginalTv;
    private ImageView documentModelIv;
    private TextView documentModelTv;
    private TextView documentLanguageTv;

    private TextView longTextOriginalTv;
    private TextView longTextLanguageTv;
    private ImageView longTextModelIv;
    private TextView longTextModelTv;

    private ImageView outlineModelIv;
    private TextView outlineModelTv;
    private TextView outlineTypeTv;
    private TextView outlineLanguageTv;
    private TextView outlineNoContentTv;
    private TextView outlineWithContentTv;
    private TextView outlinePasteTv;
    private TextView outlineClearTv;

    private TextView generationModelTv;
    private ImageView generationModelIv;
    private TextView generationSheetTv;
    private TextView generationOnlineTv;
    private TextView generationSettingTv;
    private TextView moreTv;

    private MagicIndicator tabIndicator;
    private ViewPager viewPager;
    private ImageView fileCoverIv;

    /**
     * generationConfig is what the main screen shows and what generation uses; draftConfig is
     * edited only by the settings sheet until its confirm button copies it over.
     */
    private final GenerationConfig generationConfig = new GenerationConfig();
    private final GenerationConfig draftConfig = new GenerationConfig();
    /**
     * Outline text per outline type, keyed by type code ("markdown" or "multilevel"), so switching
     * types keeps each draft.
     */
    private final Map<String, String> outlineInputs = new HashMap<>();
    private ExampleAdapter suggestionAdapter;
    private ModelChipAdapter sheetModelAdapter;
    private PopupWindow modelPopup;
    private PopupWindow languagePopup;
    private PopupWindow structurePopup;
    private PagerAdapter templatePagerAdapter;
    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> settingsDialog;
    private CategoryLoader templateCategoryRequest;
    private Mp3Info selectedDocument;

    private boolean indicatorAttached;
    /**
     * modelsLoading stops overlapping requests. defaultModelsLoaded is set by both the server path
     * and the fallback list, so once true the model list is final and loadModels does nothing.
     */
    private boolean modelsLoading;
    private boolean defaultModelsLoaded;
    /**
     * True while a document upload is running; it also keeps nextStepBtn disabled.
     */
    private boolean uploading;
    private Bundle restoredState;
    private PptMode mode = PptMode.THEME;
    private final List<ModelChipAdapter.ModelItem> models = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ppt_main;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // restoreState reads this field, so the saved state is only visible to it while
        // super.onCreate runs; the field is cleared right after so nothing keeps the bundle alive.
        restoredState = savedInstanceState;
        super.onCreate(savedInstanceState);
        restoredState = null;
    }

    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.rl);
        titleTv = view.findViewById(R.id.tv_title);
        headerView = view.findViewById(R.id.ppt_header);
        nextStepBtn = view.findViewById(R.id.m_create_tv);
        themeRecycler = view.findViewById(R.id.recycler_view);
        themeInputEt = view.findViewById(R.id.input_cet);
        themeSizeTv = view.findViewById(R.id.theme_size_tv);
        longTextInputEt = view.findViewById(R.id.long_text_input_et);
        outlineInputEt = view.findViewById(R.id.outline_input_et);
        longTextSizeTv = view.findViewById(R.id.long_text_size_tv);
        outlineSizeTv = view.findViewById(R.id.outline_size_tv);
        themeModeLayout = view.findViewById(R.id.theme_mode_ll);
        documentModeLayout = view.findViewById(R.id.document_mode_ll);
        textModeLayout = view.findViewById(R.id.text_mode_ll);
        outlineModeLayout = view.findViewById(R.id.outline_mode_ll);
        modeThemeTv = view.findViewById(R.id.mode_theme_tv);
        modeDocumentTv = view.findViewById(R.id.mode_document_tv);
        modeTextTv = view.findViewById(R.id.mode_text_tv);
        modeOutlineTv = view.findViewById(R.id.mode_outline_tv);
        documentEmptyLayout = view.findViewById(R.id.document_empty_ll);
        documentSelectedLayout = view.findViewById(R.id.document_selected_ll);
        documentFileNameTv = view.findViewById(R.id.document_file_name_tv);
        documentOriginalTv = view.findViewById(R.id.document_original_tv);
        documentModelIv = view.findViewById(R.id.document_model_iv);
        documentModelTv = view.findViewById(R.id.document_model_tv);
        documentLanguageTv = view.findViewById(R.id.document_language_tv);
        longTextOriginalTv = view.findViewById(R.id.long_text_original_tv);
        longTextLanguageTv = view.findViewById(R.id.long_text_language_tv);
        longTextModelIv = view.findViewById(R.id.long_text_model_iv);
        longTextModelTv = view.findViewById(R.id.long_text_model_tv);
        outlineModelIv = view.findViewById(R.id.outline_model_iv);
        outlineModelTv = view.findViewById(R.id.outline_model_tv);
        outlineTypeTv = view.findViewById(R.id.outline_type_tv);
        outlineLanguageTv = view.findViewById(R.id.outline_language_tv);
        outlineNoContentTv = view.findViewById(R.id.outline_without_content_tv);
        outlineWithContentTv = view.findViewById(R.id.outline_with_content_tv);
        outlinePasteTv = view.findViewById(R.id.outline_paste_tv);
        outlineClearTv = view.findViewById(R.id.outline_clear_tv);
        generationModelTv = view.findViewById(R.id.generation_model_tv);
        generationModelIv = view.findViewById(R.id.generation_model_iv);
        generationSheetTv = view.findViewById(R.id.generation_sheet_tv);
        generationOnlineTv = view.findViewById(R.id.generation_online_tv);
        tabIndicator = view.findViewById(R.id.magic_indicator);
        viewPager = view.findViewById(R.id.viewpager);
        moreTv = view.findViewById(R.id.tv_more);
        fileCoverIv = view.findViewById(R.id.m_file_cover_iv);
        generationSettingTv = view.findViewById(R.id.generation_setting_tv);
        bindHeader(view);
    }

    @Override
    protected void initView() {
        View view = getWindow().getDecorView();
        bindViews(view);
        RxBus.get().register(this);
        setSystemBarStyle(false, true, true);
        titleTv.setText("AI PPT");
        setupSuggestions();
        bindListeners();
        restoreState();
        loadModels();
        viewPager.post(() -> setupTemplates());
    }

    private void bindHeader(View rootView) {
        rootView.findViewById(R.id.iv_back).setOnClickListener(v -> {
            finish();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        rootView.findViewById(R.id.m_right_tv).setOnClickListener(v -> {
            startActivity(new Intent(this, PPTWorksActivity.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setupSuggestions() {
        suggestionAdapter = new ExampleAdapter();
        suggestionAdapter.setList(DataManager.getInstance().getThesisTopics(this));
        suggestionAdapter.setOnItemClickListener((adapter, view, position) -> {
            TextBean item = suggestionAdapter.getItem(position);
            if (item != null) {
                themeInputEt.setText(item.title);
                themeInputEt.setSelection(themeInputEt.length());
            }
        });
        themeRecycler.setLayoutManager(new FlowLayoutManager());
        themeRecycler.setAdapter(suggestionAdapter);
    }

    private void bindListeners() {
        modeThemeTv.setOnClickListener(v -> {
            setMode(PptMode.THEME);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        modeDocumentTv.setOnClickListener(v -> {
            setMode(PptMode.DOCUMENT);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        modeTextTv.setOnClickListener(v -> {
            setMode(PptMode.TEXT);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        modeOutlineTv.setOnClickListener(v -> {
            setMode(PptMode.OUTLINE);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        generationModelTv.setOnClickListener(v -> {
            showModelPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        generationModelIv.setOnClickListener(v -> {
            showModelPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        generationOnlineTv.setOnClickListener(v -> {
            toggleOnline();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        generationSheetTv.setOnClickListener(v -> {
            showSettingsDialog();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        generationSettingTv.setOnClickListener(v -> {
            showSettingsDialog();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        nextStepBtn.setOnClickListener(v -> {
            onNextStep();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        documentEmptyLayout.setOnClickListener(v -> {
            pickDocument();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        documentSelectedLayout.setOnClickListener(v -> {
            pickDocument();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        documentOriginalTv.setOnClickListener(v -> {
            showSummaryPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        documentModelTv.setOnClickListener(v -> {
            showModelPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        documentModelIv.setOnClickListener(v -> {
            showModelPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        documentLanguageTv.setOnClickListener(v -> {
            showLanguagePopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        longTextOriginalTv.setOnClickListener(v -> {
            showSummaryPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        longTextLanguageTv.setOnClickListener(v -> {
            showLanguagePopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        longTextModelTv.setOnClickListener(v -> {
            showModelPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        longTextModelIv.setOnClickListener(v -> {
            showModelPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        outlineModelTv.setOnClickListener(v -> {
            showModelPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        outlineModelIv.setOnClickListener(v -> {
            showModelPopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        outlineTypeTv.setOnClickListener(v -> {
            showStructurePopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        outlineLanguageTv.setOnClickListener(v -> {
            showLanguagePopup(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        outlineNoContentTv.setOnClickListener(v -> {
            setContentMode(false);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        outlineWithContentTv.setOnClickListener(v -> {
            setContentMode(true);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        outlinePasteTv.setOnClickListener(v -> {
            pickFileInto(outlineInputEt);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        outlineClearTv.setOnClickListener(v -> {
            outlineInputEt.setText("");
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.long_text_paste_tv).setOnClickListener(v -> {
            pickFileInto(longTextInputEt);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.long_text_clear_tv).setOnClickListener(v -> {
            longTextInputEt.setText("");
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        bindLengthCounter(longTextInputEt, longTextSizeTv);
        bindLengthCounter(outlineInputEt, outlineSizeTv);
        bindCounter(themeInputEt, themeSizeTv, 1000);

        setMode(PptMode.THEME);
        setSummaryMode(false);
        switchStructure("markdown");
        setContentMode(false);
        updateLanguageLabel();
    }

    private void bindLengthCounter(EditText input, TextView sizeTv) {
        bindCounter(input, sizeTv, 10000);
    }

    /**
     * Only the label is updated here, e.g. "12/1000"; max is the number shown, not a limit applied
     * by this watcher.
     */
    private void bindCounter(EditText input, TextView sizeTv, int max) {
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sizeTv.setText(s.length() + "/" + max);
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    private void setMode(PptMode newMode) {
        mode = newMode;
        themeModeLayout.setVisibility(newMode == PptMode.THEME ? View.VISIBLE : View.GONE);
        documentModeLayout.setVisibility(newMode == PptMode.DOCUMENT ? View.VISIBLE : View.GONE);
        textModeLayout.setVisibility(newMode == PptMode.TEXT ? View.VISIBLE : View.GONE);
        outlineModeLayout.setVisibility(newMode == PptMode.OUTLINE ? View.VISIBLE : View.GONE);
        themeRecycler.setVisibility(newMode == PptMode.THEME ? View.VISIBLE : View.GONE);
        modeThemeTv.setBackgroundResource(newMode == PptMode.THEME ? R.drawable.bg_ppt_mode_tab_selected : R.drawable.bg_ppt_mode_tab);
        modeDocumentTv.setBackgroundResource(newMode == PptMode.DOCUMENT ? R.drawable.bg_ppt_mode_tab_selected : R.drawable.bg_ppt_mode_tab);
        modeTextTv.setBackgroundResource(newMode == PptMode.TEXT ? R.drawable.bg_ppt_mode_tab_selected : R.drawable.bg_ppt_mode_tab);
        modeOutlineTv.setBackgroundResource(newMode == PptMode.OUTLINE ? R.drawable.bg_ppt_mode_tab_selected : R.drawable.bg_ppt_mode_tab);
        int selected = Color.parseColor("#F7343A");
        int normal = Color.parseColor("#333333");
        modeThemeTv.setTextColor(newMode == PptMode.THEME ? selected : normal);
        modeDocumentTv.setTextColor(newMode == PptMode.DOCUMENT ? selected : normal);
        modeTextTv.setTextColor(newMode == PptMode.TEXT ? selected : normal);
        modeOutlineTv.setTextColor(newMode == PptMode.OUTLINE ? selected : normal);
        updateNextStepLabel();
    }

    private void updateNextStepLabel() {
        // Only document mode with original structure skips the outline step; every other
        // combination generates an outline first.
        nextStepBtn.setText(mode == PptMode.DOCUMENT && generationConfig.isOriginal() ? "下一步：选择模板" : "下一步：生成大纲");
    }

    protected void loadModels() {
        // Called from initView and again from the settings sheet, so a load that is running or
        // already done must not start twice.
        if (modelsLoading || defaultModelsLoaded) {
            return;
        }
        modelsLoading = true;
        DataManager.getInstance().loadPptModels(new ResultCallback<List<PPTModelInfo>>() {
            @Override
            public void onFailed(String err) {
                modelsLoading = false;
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                loadDefaultModels();
            }

            @Override
            public void onSuccess(List<PPTModelInfo> modelList) {
                modelsLoading = false;
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // An empty or missing server list, or a list that filters down to nothing, falls
                // back to the built-in models, so the list is never left empty after a completed
                // load.
                if (modelList == null || modelList.isEmpty()) {
                    loadDefaultModels();
                    return;
                }
                List<String> hideList = AppConfigManager.getInstance().getHideModelList();
                models.clear();
                for (PPTModelInfo info : modelList) {
                    boolean hide = false;
                    for (String hideName : hideList) {
                        // A model is hidden when its name contains any hide entry after trimming,
                        // e.g. the entry " Deep " hides a model named "DeepSeek-R1". Models with a
                        // null name are never hidden.
                        if (info.name != null && info.name.contains(hideName.trim())) {
                            hide = true;
                            break;
                        }
                    }
                    // Entries without a code are dropped; matchModelConfig relies on every item
                    // having a non-null code.
                    if (!hide && info.code != null) {
                        models.add(new ModelChipAdapter.ModelItem(info.name, info.code, info.icon));
                    }
                }
                if (models.isEmpty()) {
                    loadDefaultModels();
                    return;
                }
                defaultModelsLoaded = true;
                applyModelConfig();
            }
        });
    }

    private void loadDefaultModels() {
        models.clear();
        models.add(new ModelChipAdapter.ModelItem("DeepSeek", "10002", null));
        models.add(new ModelChipAdapter.ModelItem("豆包", "10003", null));
        models.add(new ModelChipAdapter.ModelItem("文心一言", "10004", null));
        models.add(new ModelChipAdapter.ModelItem("智谱清言", "10005", null));
        defaultModelsLoaded = true;
        applyModelConfig();
    }

    /**
     * generationConfig is always matched against the new list. The draft is matched only once the
     * settings sheet has been built, which is when sheetModelAdapter exists.
     */
    private void applyModelConfig() {
        matchModelConfig(generationConfig);
        if (sheetModelAdapter != null) {
            matchModelConfig(draftConfig);
            sheetModelAdapter.setSelectedCode(draftConfig.modelCode);
        }
        refreshUi();
    }

    // Falls back to the first model when the configured code is no longer available.
    private void matchModelConfig(GenerationConfig config) {
        if (models.isEmpty()) {
            return;
        }
        // Starts from the first model, so a saved code that is no longer offered resolves to the
        // first entry, e.g. code "10009" against a list starting with "10002" becomes "10002" with
        // that entry's name and icon.
        ModelChipAdapter.ModelItem selected = models.get(0);
        for (ModelChipAdapter.ModelItem item : models) {
            if (item.code.equals(config.modelCode)) {
                selected = item;
                break;
            }
        }
        config.modelCode = selected.code;
        config.modelName = selected.name;
        config.modelIcon = selected.iconUrl;
    }

    /**
     * Runs once, when the sheet is first created. All its listeners write only to draftConfig.
     */
    private void setupSettingsDialog() {
        RecyclerView modelRv = (RecyclerView) settingsDialog.findViewById(R.id.model_rv);
        modelRv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // The adapter shares the models list, so later loads change what it shows;
        // applyModelConfig and refreshSettingsDialog update its selection.
        sheetModelAdapter = new ModelChipAdapter(models, draftConfig.modelCode);
        sheetModelAdapter.setOnItemClickListener((adapter, view, position) -> {
            ModelChipAdapter.ModelItem item = sheetModelAdapter.getItem(position);
            draftConfig.modelCode = item.code;
            draftConfig.modelName = item.name;
            draftConfig.modelIcon = item.iconUrl;
            sheetModelAdapter.setSelectedCode(item.code);
        });
        modelRv.setAdapter(sheetModelAdapter);
        // Opening the sheet retries the model load when an earlier attempt ended without a list.
        if (!defaultModelsLoaded && !modelsLoading) {
            loadModels();
        }

        // Each chip shows its title and carries the matching code as its tag, so titles and codes
        // must stay the same length and in the same order, e.g. "20-25页" maps to "lengthy".
        buildChips((ViewGroup) settingsDialog.findViewById(R.id.sheet_flow), new String[]{"15-20页", "20-25页", "25-30页", "30-35页", "35-40页"}, new String[]{"standard", "lengthy", "superLengthy", "ps3035", "ps3540"}, v -> {
            draftConfig.sheet = (String) v.getTag();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        buildChips((ViewGroup) settingsDialog.findViewById(R.id.audience_flow), new String[]{"通用", "大众", "职场人士", "学生", "领导", "客户", "专业人士"}, new String[]{"通用", "大众", "职场人士", "学生", "领导", "客户", "专业人士"}, v -> {
            draftConfig.audience = (String) v.getTag();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        buildChips((ViewGroup) settingsDialog.findViewById(R.id.scene_flow), new String[]{"通用", "教育", "商务", "培训", "工作汇报", "产品发布", "学术答辩"}, new String[]{"通用", "教育", "商务", "培训", "工作汇报", "产品发布", "学术答辩"}, v -> {
            draftConfig.scene = (String) v.getTag();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        buildChips((ViewGroup) settingsDialog.findViewById(R.id.language_flow), new String[]{"中文", "English"}, new String[]{"zh_hans", "en"}, v -> {
            draftConfig.language = (String) v.getTag();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        SwitchButton onlineSw = (SwitchButton) settingsDialog.findViewById(R.id.online_sw);
        SwitchButton animationSw = (SwitchButton) settingsDialog.findViewById(R.id.animation_sw);
        onlineSw.setOnCheckedChangeListener((view, isChecked) -> draftConfig.onlineSearch = isChecked);
        animationSw.setOnCheckedChangeListener((view, isChecked) -> draftConfig.enableAnimation = isChecked);
        EditText reporterEt = (EditText) settingsDialog.findViewById(R.id.reporter_et);
        reporterEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                draftConfig.reporter = s.toString().trim();
            }
        });
    }

    /**
     * Rebuilds all chips in parent. A chip tap restyles the whole group so exactly one chip looks
     * selected, then calls listener with the tapped chip.
     */
    private void buildChips(ViewGroup parent, String[] titles, String[] codes, View.OnClickListener listener) {
        parent.removeAllViews();
        // 8dp in pixels, e.g. 24px at density 3. The padding below is in raw pixels, not dp.
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.length; i++) {
            TextView chip = new TextView(this);
            chip.setText(titles[i]);
            chip.setTag(codes[i]);
            chip.setTextSize(13);
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(24, 10, 24, 10);
            chip.setBackgroundResource(R.drawable.bg_ppt_setting_chip);
            chip.setTextColor(Color.parseColor("#333333"));
            chip.setMinWidth((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics()));
            chip.setMinHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics()));
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            chip.setLayoutParams(lp);
            chip.setOnClickListener(v -> {
                for (int j = 0; j < parent.getChildCount(); j++) {
                    View child = parent.getChildAt(j);
                    boolean select = child == v;
                    child.setBackgroundResource(select ? R.drawable.bg_ppt_setting_chip_selected : R.drawable.bg_ppt_setting_chip);
                    ((TextView) child).setTextColor(Color.parseColor(select ? "#FF4D59" : "#333333"));
                }
                listener.onClick(v);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
            // The margin is set after addView because addView may replace the plain params with
            // the parent's own type; only a margin-capable type gets the 8dp end margin.
            parent.addView(chip);
            ViewGroup.LayoutParams childLp = chip.getLayoutParams();
            if (childLp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) childLp;
                mlp.setMargins(0, 0, margin, 0);
            }
        }
    }

    /**
     * Restyles chips to match code by tag; a null code leaves every chip unselected.
     */
    private void selectChip(ViewGroup parent, String code) {
        if (parent == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            boolean select = code != null && code.equals(child.getTag());
            child.setBackgroundResource(select ? R.drawable.bg_ppt_setting_chip_selected : R.drawable.bg_ppt_setting_chip);
            ((TextView) child).setTextColor(Color.parseColor(select ? "#FF4D59" : "#333333"));
        }
    }

    /**
     * With no models to list, the settings sheet is opened instead, which also retries the load.
     */
    private void showModelPopup(View anchor) {
        if (models.isEmpty()) {
            showSettingsDialog();
            return;
        }
        // A tap on the anchor while the popup is open only closes it.
        if (modelPopup != null && modelPopup.isShowing()) {
            modelPopup.dismiss();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popup_ppt_model_select, null);
        RecyclerView rv = view.findViewById(R.id.popup_model_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        PopupModelAdapter adapter = new PopupModelAdapter(models, generationConfig.modelCode);
        adapter.setOnItemClickListener((popupAdapter, itemView, position) -> {
            ModelChipAdapter.ModelItem item = popupAdapter.getItem(position);
            generationConfig.modelCode = item.code;
            generationConfig.modelName = item.name;
            generationConfig.modelIcon = item.iconUrl;
            // Only a choice made here is written to SPUtils; a model confirmed in the settings
            // sheet is not.
            SPUtils.put("ModelCode", item.code);
            refreshUi();
            if (modelPopup != null) {
                modelPopup.dismiss();
            }
        });
        rv.setAdapter(adapter);
        // Focusable popup with a transparent background so a touch outside dismisses it.
        modelPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        modelPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        modelPopup.setOutsideTouchable(true);
        modelPopup.showAsDropDown(anchor, 0, dpToPx(6));
    }

    private void showLanguagePopup(View anchor) {
        if (languagePopup != null && languagePopup.isShowing()) {
            languagePopup.dismiss();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popup_ppt_language_select, null);
        RecyclerView rv = view.findViewById(R.id.popup_language_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        List<PopupTextAdapter.PopupTextItem> items = new ArrayList<>();
        items.add(new PopupTextAdapter.PopupTextItem("zh_hans", "中文"));
        items.add(new PopupTextAdapter.PopupTextItem("en", "English"));
        PopupTextAdapter adapter = new PopupTextAdapter(items, generationConfig.language);
        adapter.setOnItemClickListener((popupAdapter, itemView, position) -> {
            generationConfig.language = popupAdapter.getItem(position).key;
            updateLanguageLabel();
            if (languagePopup != null) {
                languagePopup.dismiss();
            }
        });
        rv.setAdapter(adapter);
        languagePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        languagePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        languagePopup.setOutsideTouchable(true);
        languagePopup.showAsDropDown(anchor, 0, dpToPx(6));
    }

    private void showStructurePopup(View anchor) {
        if (structurePopup != null && structurePopup.isShowing()) {
            structurePopup.dismiss();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popup_ppt_structure_select, null);
        RecyclerView rv = view.findViewById(R.id.popup_structure_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        List<PopupTextAdapter.PopupTextItem> items = new ArrayList<>();
        items.add(new PopupTextAdapter.PopupTextItem("markdown", "Markdown大纲生成"));
        items.add(new PopupTextAdapter.PopupTextItem("multilevel", "多级列表大纲生成"));
        PopupTextAdapter adapter = new PopupTextAdapter(items, generationConfig.outlineType);
        adapter.setOnItemClickListener((popupAdapter, itemView, position) -> {
            switchStructure(popupAdapter.getItem(position).key);
            if (structurePopup != null) {
                structurePopup.dismiss();
            }
        });
        rv.setAdapter(adapter);
        structurePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        structurePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        structurePopup.setOutsideTouchable(true);
        structurePopup.showAsDropDown(anchor, 0, dpToPx(6));
    }

    /**
     * Shares the structurePopup field with showStructurePopup, so while either popup is open a tap
     * on any of their anchors only closes it.
     */
    private void showSummaryPopup(View anchor) {
        if (structurePopup != null && structurePopup.isShowing()) {
            structurePopup.dismiss();
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.popup_ppt_structure_select, null);
        RecyclerView rv = view.findViewById(R.id.popup_structure_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        List<PopupTextAdapter.PopupTextItem> items = new ArrayList<>();
        items.add(new PopupTextAdapter.PopupTextItem("original", "原文结构"));
        items.add(new PopupTextAdapter.PopupTextItem("summary", "总结生成"));
        PopupTextAdapter adapter = new PopupTextAdapter(items, generationConfig.isOriginal() ? "original" : "summary");
        adapter.setOnItemClickListener((popupAdapter, itemView, position) -> {
            setSummaryMode("summary".equals(popupAdapter.getItem(position).key));
            if (structurePopup != null) {
                structurePopup.dismiss();
            }
        });
        rv.setAdapter(adapter);
        structurePopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        structurePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        structurePopup.setOutsideTouchable(true);
        structurePopup.showAsDropDown(anchor, 0, dpToPx(6));
    }

    private void showSettingsDialog() {
        if (settingsDialog == null) {
            settingsDialog = new CommonDialog.DialogBuilder<>(this);
            settingsDialog.setLayout(R.layout.dialog_ppt_generation_settings)
                    .setGravity(Gravity.BOTTOM)
                    .setAnimStyle(R.style.BottomAnimStyle)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);
            setupSettingsDialog();
            settingsDialog.setOnClickListener(R.id.close_iv, (dialog, v) -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
            settingsDialog.setOnClickListener(R.id.reset_tv, (dialog, v) -> {
                resetConfig(draftConfig);
                refreshSettingsDialog();
            });
            settingsDialog.setOnClickListener(R.id.confirm_tv, (dialog, v) -> {
                // Only confirm moves the draft into generationConfig; closing or cancelling the
                // sheet leaves the committed config untouched.
                String oldStructure = generationConfig.outlineType;
                copyConfig(draftConfig, generationConfig);
                String newStructure = generationConfig.outlineType;
                // Restore the old type first so switchStructure stores the current outline text under it.
                if (!oldStructure.equals(newStructure)) {
                    generationConfig.outlineType = oldStructure;
                    switchStructure(newStructure);
                }
                // These setters also redraw the summary labels, the content chips and the
                // next-step label, which the field copy alone does not do.
                setSummaryMode(!generationConfig.isOriginal());
                setContentMode(generationConfig.hasContent);
                refreshUi();
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        }
        // Each opening starts the draft from the committed config, so edits left unconfirmed from
        // an earlier opening are dropped.
        copyConfig(generationConfig, draftConfig);
        refreshSettingsDialog();
        settingsDialog.show();
    }

    private void refreshSettingsDialog() {
        if (settingsDialog == null) {
            return;
        }
        if (sheetModelAdapter != null) {
            sheetModelAdapter.setSelectedCode(draftConfig.modelCode);
            sheetModelAdapter.notifyDataSetChanged();
        }
        selectChip((ViewGroup) settingsDialog.findViewById(R.id.sheet_flow), draftConfig.sheet);
        selectChip((ViewGroup) settingsDialog.findViewById(R.id.audience_flow), draftConfig.audience);
        selectChip((ViewGroup) settingsDialog.findViewById(R.id.scene_flow), draftConfig.scene);
        selectChip((ViewGroup) settingsDialog.findViewById(R.id.language_flow), draftConfig.language);
        SwitchButton onlineSw = (SwitchButton) settingsDialog.findViewById(R.id.online_sw);
        SwitchButton animationSw = (SwitchButton) settingsDialog.findViewById(R.id.animation_sw);
        onlineSw.setChecked(draftConfig.onlineSearch);
        animationSw.setChecked(draftConfig.enableAnimation);
        EditText reporterEt = (EditText) settingsDialog.findViewById(R.id.reporter_et);
        reporterEt.setText(draftConfig.reporter);
    }

    private void setContentMode(boolean hasContent) {
        generationConfig.hasContent = hasContent;
        outlineNoContentTv.setBackgroundResource(hasContent ? R.drawable.bg_ppt_setting_chip : R.drawable.bg_ppt_setting_chip_selected);
        outlineWithContentTv.setBackgroundResource(hasContent ? R.drawable.bg_ppt_setting_chip_selected : R.drawable.bg_ppt_setting_chip);
        outlineNoContentTv.setTextColor(hasContent ? Color.parseColor("#333333") : Color.parseColor("#F7343A"));
        outlineWithContentTv.setTextColor(hasContent ? Color.parseColor("#F7343A") : Color.parseColor("#333333"));
    }

    private void setSummaryMode(boolean summary) {
        generationConfig.generationMode = summary ? GenerationConfig.GenerationMode.SUMMARY : GenerationConfig.GenerationMode.ORIGINAL;
        documentOriginalTv.setText(summary ? "总结生成" : "原文结构");
        longTextOriginalTv.setText(summary ? "总结生成" : "原文结构");
        updateNextStepLabel();
    }

    // Keeps a separate outline draft per outline type.
    private void switchStructure(String type) {
        // Saves the editor text under the type being left before outlineType changes. Any caller
        // that changes outlineType first would file the text under the wrong key.
        outlineInputs.put(generationConfig.outlineType, outlineInputEt.getText().toString());
        generationConfig.outlineType = type;
        outlineInputEt.setHint("markdown".equals(type) ? "粘贴你的Markdown大纲，大纲内容将全部引用" : "粘贴你的多级列表大纲生成，大纲内容将全部引用");
        outlineTypeTv.setText("markdown".equals(type) ? "Markdown大纲生成" : "多级列表大纲生成");
        // A type never edited has no entry, so the editor is cleared and the cursor is left alone;
        // a stored draft, even an empty one, puts the cursor at its end.
        String oldText = outlineInputs.get(type);
        outlineInputEt.setText(oldText == null ? "" : oldText);
        if (oldText != null) {
            outlineInputEt.setSelection(outlineInputEt.getText().length());
        }
    }

    private void updateLanguageLabel() {
        boolean en = "en".equals(generationConfig.language);
        int drawableRes = en ? R.mipmap.icon_aippt_language : R.mipmap.icon_aippt_language_ch;
        String text = en ? "English" : "中文";
        documentLanguageTv.setText(text);
        longTextLanguageTv.setText(text);
        outlineLanguageTv.setText(text);
        documentLanguageTv.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, R.mipmap.icon_aippt_down, 0);
        longTextLanguageTv.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, R.mipmap.icon_aippt_down, 0);
        outlineLanguageTv.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, R.mipmap.icon_aippt_down, 0);
    }

    private void pickDocument() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> tipArray = new ArrayList<>();
            tipArray.add("存储权限用于获取需要生成PPT的文档");
            ArrayList<String> strArray = new ArrayList<>();
            strArray.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(this, tipArray, strArray);
            return;
        }
        Intent intent = new Intent(this, TextWordActivity.class);
        // The size limit passed to the picker, the same 5MB checked again when the file comes back
        // and before upload.
        intent.putExtra("key", 5242880L);
        startActivity(intent);
    }

    @Subscribe(tags = @Tag("refresh"), thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // The bus event carries a file only when its type is "update_audio"; other refresh events
        // are ignored here.
        if (!"update_audio".equals(refreshEvent.type)) {
            return;
        }
        if (!Utils.ensureLogin(this)) {
            return;
        }
        Mp3Info mp3Info = refreshEvent.getMp3Info();
        // 5242880 bytes is 5 * 1024 * 1024, the 5MB limit in the toast. A missing file shows the
        // same toast.
        if (mp3Info == null || FileUtil.getFileSize(mp3Info.getUrl()) > 5242880L) {
            showToast("文件不能超过5MB");
            return;
        }
        selectedDocument = mp3Info;
        showSelectedDocument();
    }

    private void showSelectedDocument() {
        // Requires selectedDocument to be non-null; both callers check it first.
        Mp3Info doc = selectedDocument;
        documentEmptyLayout.setVisibility(View.GONE);
        documentSelectedLayout.setVisibility(View.VISIBLE);
        documentFileNameTv.setText(doc.getFileName());
        String extension = FileUtil.getExtensionName(doc.getUrl());
        switch (extension) {
            case "pdf":
                fileCoverIv.setImageResource(R.mipmap.ic_add_pdf);
                break;
            case "txt":
                fileCoverIv.setImageResource(R.mipmap.ic_add_txt);
                break;
            case "doc":
            case "docx":
                fileCoverIv.setImageResource(R.mipmap.ic_add_word);
                break;
            // An unknown extension keeps whatever cover was shown before.
            default:
                break;
        }
    }

    private void onNextStep() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (!ensureCanGenerate()) {
            return;
        }
        switch (mode) {
            case THEME:
                generateFromTheme();
                break;
            case DOCUMENT:
                // Document mode needs a chosen file before the upload starts.
                if (selectedDocument == null) {
                    showToast("请先选择文档");
                    return;
                }
                uploadDocumentAndGenerate();
                break;
            case TEXT:
                generateFromText();
                break;
            case OUTLINE:
                generateFromOutline();
                break;
        }
    }

    private boolean ensureCanGenerate() {
        if (!Utils.ensureLogin(this)) {
            return false;
        }
        // When auto-login is attempted this tap is dropped; the user taps again once logged in.
        if (LoginManager.getInstance().tryAutoLogin(this)) {
            return false;
        }
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(PPTMainActivity.this);
            return false;
        }
        return true;
    }

    private void uploadDocumentAndGenerate() {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        if (selectedDocument == null || uploading) {
            return;
        }
        if (FileUtil.getFileSize(selectedDocument.getUrl()) > 5242880L) {
            showToast("文件不能超过5MB");
            return;
        }
        // The config for the next screen is built here, before the upload starts, and onSuccess
        // uses this object instead of reading generationConfig again.
        GenerationConfig snapshot = generationConfig.withReporter(getString(R.string.app_name));
        UUID requestId = UUID.randomUUID();
        // uploading and the disabled button block a second upload; both are reset in the callback
        // or in the catch below.
        uploading = true;
        nextStepBtn.setEnabled(false);
        try {
            uploadDocument(selectedDocument.getUrl(), requestId.toString(), new ErrorResultCallback() {
                // The upload callback may fire more than once or after the screen is closing;
                // finished makes sure only the first call acts. When the activity is already
                // finishing, uploading and the disabled button are left as they are.
                private boolean finished;

                // Handles only the first callback; re-enables the button if the activity is still alive.
                private boolean claimCallback() {
                    if (finished) {
                        return false;
                    }
                    finished = true;
                    if (isFinishing() || isDestroyed()) {
                        return false;
                    }
                    uploading = false;
                    nextStepBtn.setEnabled(true);
                    return true;
                }

                @Override
                public void onFailed(String err) {
                    if (claimCallback()) {
                        showToast(err);
                    }
                }

                @Override
                public void onSuccess(String url) {
                    if (!claimCallback()) {
                        return;
                    }
                    if (!Utils.ensureLogin(PPTMainActivity.this)) {
                        return;
                    }
                    if (StringUtil.isEmpty(url)) {
                        showToast("上传失败，请重试");
                        return;
                    }
                    // Original-structure mode goes straight to template choice with the file
                    // passed as tagged content; summary mode goes to outline generation with the
                    // uploaded url under "key". This matches the label set in updateNextStepLabel.
                    Intent nextIntent = new Intent(PPTMainActivity.this, snapshot.isOriginal() ? TemplateActivity.class : PPTOutlineStreamActivity.class);
                    snapshot.applyToIntent(nextIntent);
                    if (snapshot.isOriginal()) {
                        nextIntent.putExtra(GenerationConfig.KEY_DOCUMENT_CONTENT, "< file>" + FileUtil.getFileNameAndEx(url) + "< /file><url>" + url + "</url>");
                    } else {
                        nextIntent.putExtra("key", url);
                    }
                    startActivity(nextIntent);
                }
            });
        } catch (RuntimeException e) {
            // A failure thrown synchronously by uploadDocument never reaches the callback, so the
            // busy state is undone here.
            uploading = false;
            nextStepBtn.setEnabled(true);
            showToast("上传失败，请重试");
        }
    }

    private void generateFromTheme() {
        String theme = themeInputEt.getText().toString().trim();
        if (StringUtil.isEmpty(theme)) {
            showToast("请输入PPT主题");
            return;
        }
        Intent intent = createGenerateIntent();
        intent.putExtra("MainIdea", theme);
        startActivity(intent);
    }

    private void generateFromText() {
        String text = longTextInputEt.getText().toString().trim();
        if (StringUtil.isEmpty(text)) {
            showToast("请输入文本内容");
            return;
        }
        Intent intent = createGenerateIntent();
        intent.putExtra("LongText", text);
        startActivity(intent);
    }

    private void generateFromOutline() {
        String outline = outlineInputEt.getText().toString().trim();
        if (StringUtil.isEmpty(outline)) {
            showToast("请输入大纲内容");
            return;
        }
        // Markdown outlines must begin with '#' after trimming, e.g. "# Title" passes and "Title"
        // is rejected. Multilevel outlines are not checked.
        if ("markdown".equals(generationConfig.outlineType) && !outline.startsWith("#")) {
            showToast("大纲格式不正确，Markdown大纲需以#开头");
            return;
        }
        Intent intent = createGenerateIntent();
        intent.putExtra("Custom_Outline", outline);
        // The chip choice made with setContentMode is sent under the key "isInputAll".
        intent.putExtra("isInputAll", generationConfig.hasContent);
        startActivity(intent);
    }

    private Intent createGenerateIntent() {
        Intent intent = new Intent(this, PPTOutlineStreamActivity.class);
        generationConfig.withReporter(getString(R.string.app_name)).applyToIntent(intent);
        return intent;
    }

    private void resetConfig(GenerationConfig config) {
        // Before any models are loaded the reset falls back to the same first entry as the
        // built-in list.
        ModelChipAdapter.ModelItem first = models.isEmpty() ? null : models.get(0);
        config.modelCode = first != null ? first.code : "10002";
        config.modelName = first != null ? first.name : "DeepSeek";
        config.modelIcon = first != null ? first.iconUrl : "";
        config.sheet = "lengthy";
        config.language = "zh_hans";
        config.audience = "大众";
        config.scene = "通用";
        config.reporter = "";
        config.outlineType = "markdown";
        config.isInputAll = false;
        config.generationMode = GenerationConfig.GenerationMode.ORIGINAL;
        config.hasContent = false;
        config.onlineSearch = false;
        config.enableAnimation = false;
    }

    private void resetGenerationConfig() {
        resetConfig(generationConfig);
        refreshUi();
    }

    private void copyConfig(GenerationConfig from, GenerationConfig to) {
        to.copyFrom(from);
    }

    private String pageRangeLabel(String sheet) {
        return GenerationConfig.getPageRange(sheet);
    }

    private void toggleOnline() {
        generationConfig.onlineSearch = !generationConfig.onlineSearch;
        refreshUi();
    }

    /**
     * Redraws every model label and icon from generationConfig, so all four mode panels always
     * show the same model.
     */
    private void refreshUi() {
        generationModelTv.setText(generationConfig.modelName);
        Glide.with(this).load(generationConfig.modelIcon).into(generationModelIv);
        documentModelTv.setText(generationConfig.modelName);
        Glide.with(this).load(generationConfig.modelIcon).into(documentModelIv);
        longTextModelTv.setText(generationConfig.modelName);
        Glide.with(this).load(generationConfig.modelIcon).into(longTextModelIv);
        outlineModelTv.setText(generationConfig.modelName);
        Glide.with(this).load(generationConfig.modelIcon).into(outlineModelIv);
        generationSheetTv.setText(pageRangeLabel(generationConfig.sheet));
        generationOnlineTv.setSelected(generationConfig.onlineSearch);
        generationOnlineTv.setBackgroundResource(generationConfig.onlineSearch ? R.drawable.bg_ppt_bottom_chip_selected : R.drawable.bg_ppt_bottom_chip);
        generationOnlineTv.setTextColor(Color.parseColor(generationConfig.onlineSearch ? "#FF4D59" : "#333333"));
        updateLanguageLabel();
    }

    private void pickFileInto(EditText editText) {
        // Empty clipboard text leaves the editor as it was.
        ClipboardHelper.getInstance(this).readClipboardWithCallback(this, text -> {
            if (!StringUtil.isEmpty(text)) {
                editText.setText(text);
                editText.setSelection(editText.length());
            }
        });
    }

    /**
     * Posted from initView, so it checks that the activity is still alive before touching views.
     */
    protected void setupTemplates() {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        moreTv.setOnClickListener(v -> {
            startActivity(new Intent(this, PPTTemplateActivity.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // Cached categories are shown at once; with no cache the pager starts with only the "全部"
        // tab.
        boolean hasCachedCategories = loadCachedCategories();
        if (!hasCachedCategories) {
            setupTemplatePager(new ArrayList<>());
        }
        // The network is asked when there is no cache or the cache is due for refresh.
        if (!hasCachedCategories || PptTemplateCacheUtils.shouldRequestCategoryRefresh()) {
            fetchTemplateCategories();
        }
    }

    private boolean loadCachedCategories() {
        String json = PptTemplateCacheUtils.getCategoryCache();
        if (StringUtil.isEmpty(json)) {
            return false;
        }
        TemplateCategoryBean categoryBean = GsonUtils.jsonToBean(json, TemplateCategoryBean.class);
        if (categoryBean == null || categoryBean.getData() == null || categoryBean.getData().getRecord() == null) {
            return false;
        }
        setupTemplatePager(categoryBean.getData().getRecord());
        return true;
    }

    private void fetchTemplateCategories() {
        // Only one category request runs at a time; a newer one cancels the older.
        if (templateCategoryRequest != null) {
            templateCategoryRequest.cancel();
        }
        templateCategoryRequest = CategoryLoader.start(new ErrorResultCallback() {
            @Override
            public void onSuccess(String responseBody) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                TemplateCategoryBean categoryBean = GsonUtils.jsonToBean(responseBody, TemplateCategoryBean.class);
                if (categoryBean != null && categoryBean.getData() != null && categoryBean.getData().getRecord() != null) {
                    // The cache is written only when the response parses into a usable record
                    // list, so an invalid response never replaces a good cache. Failures keep the
                    // current tabs.
                    PptTemplateCacheUtils.saveCategoryCache(responseBody);
                    PptTemplateCacheUtils.markCategoryRefreshed();
                    setupTemplatePager(categoryBean.getData().getRecord());
                }
            }

            @Override
            public void onFailed(String code, String message) {
            }

            @Override
            public void onFailed(String err) {
            }
        });
    }

    /**
     * The "全部" tab with category 0 always comes first; the "学术论文" category is left out. For
     * example, 5 records with one skipped give 5 tabs.
     */
    private void setupTemplatePager(List<TemplateCategoryBean.Data.Record> categoryRecords) {
        if (categoryRecords == null) {
            return;
        }
        List<String> titles = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        titles.add("全部");
        fragments.add(PPTMainTemplateSubFragment.newInstance(0));
        for (TemplateCategoryBean.Data.Record record : categoryRecords) {
            if ("学术论文".equals(record.getName())) {
                continue;
            }
            titles.add(record.getName());
            fragments.add(PPTMainTemplateSubFragment.newInstance(record.getCode()));
        }
        // The adapter is created once and only its fragment list is replaced; the navigator is
        // rebuilt on every call so the tab titles match.
        if (templatePagerAdapter == null) {
            templatePagerAdapter = new PagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            viewPager.setAdapter(templatePagerAdapter);
        }
        templatePagerAdapter.setFragments(fragments);
        templatePagerAdapter.notifyDataSetChanged();
        viewPager.setOffscreenPageLimit(1);
        MyCommonNavigator commonNavigator = new MyCommonNavigator(this);
        commonNavigator.setSkimOver(true);
        NavigatorPagerAdapter commonNavigatorAdapter = new SubIndicatorAdapter();
        commonNavigatorAdapter.setViewPager(viewPager);
        commonNavigatorAdapter.setTitleList(titles);
        commonNavigator.setAdapter(commonNavigatorAdapter);
        tabIndicator.setNavigator(commonNavigator);
        // The indicator is bound to the pager only once, even though this method runs again for
        // cache and network results.
        if (!indicatorAttached) {
            ViewPagerHelper.bind(tabIndicator, viewPager);
            indicatorAttached = true;
        }
        // A refresh with fewer tabs moves the pager back to the first tab if the current index is
        // now past the end.
        if (viewPager.getCurrentItem() >= fragments.size()) {
            viewPager.setCurrentItem(0, false);
        }
    }

    protected void uploadDocument(String path, String id, ErrorResultCallback callback) {
        DocumentManager.getInstance(this).sendAiRequest(this, path, id, callback);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // While isRedirecting() is true none of this screen's state is saved.
        if (!isRedirecting()) {
            outState.putBundle(GenerationConfig.KEY_GENERATION_CONFIG, generationConfig.toBundle());
            outState.putString("ppt.mode", mode.name());
            outState.putParcelable("ppt.document", selectedDocument);
            Bundle outlineBundle = new Bundle();
            for (Map.Entry<String, String> entry : outlineInputs.entrySet()) {
                outlineBundle.putString(entry.getKey(), entry.getValue());
            }
            // The live editor text wins over the map entry for the current type, because
            // outlineInputs is only written when the type is switched.
            outlineBundle.putString(generationConfig.outlineType, outlineInputEt.getText().toString());
            outState.putBundle("ppt.outline.inputs", outlineBundle);
            if (settingsDialog != null && settingsDialog.isShowing()) {
                outState.putBundle("ppt.settings.draft", draftConfig.toBundle());
            }
        }
        super.onSaveInstanceState(outState);
    }

    private void restoreState() {
        // Nothing to restore on a fresh start; the defaults set in bindListeners stay.
        if (restoredState == null) {
            return;
        }
        Bundle configBundle = restoredState.getBundle(GenerationConfig.KEY_GENERATION_CONFIG);
        if (configBundle != null) {
            generationConfig.copyFrom(GenerationConfig.fromBundle(configBundle));
        }
        Bundle outlineBundle = restoredState.getBundle("ppt.outline.inputs");
        if (outlineBundle != null) {
            for (String key : outlineBundle.keySet()) {
                outlineInputs.put(key, outlineBundle.getString(key, ""));
            }
        }
        outlineTypeTv.setText("markdown".equals(generationConfig.outlineType) ? "Markdown大纲生成" : "多级列表大纲生成");
        outlineInputEt.setHint("markdown".equals(generationConfig.outlineType) ? "粘贴你的Markdown大纲，大纲内容将全部引用" : "粘贴你的多级列表大纲生成，大纲内容将全部引用");
        // A type with no saved text leaves the editor empty.
        outlineInputEt.setText(outlineInputs.get(generationConfig.outlineType));
        setSummaryMode(!generationConfig.isOriginal());
        setContentMode(generationConfig.hasContent);
        // An unknown saved mode name falls back to THEME instead of failing.
        try {
            setMode(PptMode.valueOf(restoredState.getString("ppt.mode", PptMode.THEME.name())));
        } catch (IllegalArgumentException ignored) {
            setMode(PptMode.THEME);
        }
        selectedDocument = restoredState.getParcelable("ppt.document");
        if (selectedDocument != null) {
            showSelectedDocument();
        }
        refreshUi();
        // A draft is present only when the settings sheet was open at save time. The sheet is
        // reopened in a posted task so the activity has finished its first layout.
        Bundle draftBundle = restoredState.getBundle("ppt.settings.draft");
        if (draftBundle != null) {
            // Reopens the settings sheet with the unsaved draft once the layout is ready.
            nextStepBtn.post(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                showSettingsDialog();
                // The draft is copied in after showSettingsDialog, because opening the sheet first
                // overwrites draftConfig with generationConfig; doing it the other way round would
                // lose the unsaved edits.
                draftConfig.copyFrom(GenerationConfig.fromBundle(draftBundle));
                // If the model list has not arrived yet, applyModelConfig matches the draft later,
                // since sheetModelAdapter now exists.
                if (defaultModelsLoaded) {
                    matchModelConfig(draftConfig);
                }
                refreshSettingsDialog();
            });
        }
    }

    @Override
    protected void onDestroy() {
        // While redirecting, the bus unregistration and request cancel are skipped.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        if (templateCategoryRequest != null) {
            templateCategoryRequest.cancel();
            templateCategoryRequest = null;
        }
        RxBus.get().unregister(this);
        super.onDestroy();
    }

    private int dpToPx(float dp) {
        // Adding 0.5 rounds to the nearest pixel, e.g. 6dp at density 2.75 is 16.5 + 0.5 = 17px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The input mode shown; its name is saved and restored as a string, so renaming a constant
     * loses that saved value.
     */
    private enum PptMode {
        THEME,
        DOCUMENT,
        TEXT,
        OUTLINE
    }
}
