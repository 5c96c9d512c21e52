package com.zenlenia.wenshu.xzui.activity;

import action.ItemStateListener;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ErrorResultCallback;
import app.callback.ResultCallback;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.DataManager;
import com.zenlenia.wenshu.network.requests.bean.DocumentDownloadBean;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.HomeTopicTypeBean;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.utils.DailyCacheHelper;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.MaterialDocumentPreviewCacheManager;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentPreviewActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.TopicWordListActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentAdapter2;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentListAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentListAdapter2;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentPreviewAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.HotTopicAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.SortInfoAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.StringAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AggregateSearchActivity extends BaseActivity implements ItemStateListener {
    /**
     * Debounce window. Two keystrokes 100 ms apart give one search, 180 ms after the second.
     */
    private static final long SEARCH_DELAY_MS = 180L;

    DocumentListAdapter2 categoryAdapter;
    private StringAdapter quotaCode;
    private TextView trendingTitle;
    private RecyclerView trendingRecycler;
    private EditText searchEdit;
    private NestedScrollView searchResultContainer;
    private TextView writeTitle;
    private RecyclerView otherWriteRecycler;
    private RecyclerView gwRecycler;
    private RecyclerView workPlaceRecycler;
    private TextView docTitle;
    private RecyclerView docRecycler;
    DocumentAdapter documentAdapter;
    private TextView articleTitle;
    private RecyclerView articleRecycler;
    private TextView resourceStatusText;
    private View searchButton;
    private TextView modelEssayTitle;
    private TextView templateTitle;
    private RecyclerView templateRecycler;
    private RecyclerView modelEssayRecycler;
    private DocumentPreviewAdapter templateAdapter;
    List<TextBean> categories = new ArrayList<>();
    LoadState categoryLoadState = LoadState.NOT_LOADED;
    final List<TextBean> templates = new ArrayList<>();
    LoadState templateLoadState = LoadState.NOT_LOADED;
    List<DocumentInfoBean> officialDocs = new ArrayList<>();
    private DocumentAdapter2 officialDocAdapter;
    private boolean workAssistantsLoaded;
    private DocumentListAdapter workPlaceAdapter;
    private List<TextBean> workAssistants = new ArrayList<>();
    private List<SortInfo> workPlaceSorts = new ArrayList<>();
    private List<TextBean> hotWritings = new ArrayList<>();
    private Map<String, WritingCollectBean> hotWritingCollects;
    private SortInfoAdapter sortAdapter;
    private List<SortInfo> sortList = new ArrayList<>();
    List<DocumentDownloadBean> downloadedDocs = new ArrayList<>();
    private String zipDownloadUrl = "https://downloads.example/file/Dang/xxx.zip";
    private List<HomeTopicTypeBean.Result> topicTypes = new ArrayList<>();
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    private final Runnable delayedLoad = new Runnable() {
        @Override
        public void run() {
            performSearch();
        }
    };
    private HotTopicAdapter articleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_aggregate_search;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setPageTitle("搜索功能");
        findViewById(R.id.m_back_iv).setOnClickListener(v -> {
            onBackPressed();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        String[] tips = getResources().getStringArray(R.array.trending_search);
        // Trending keywords come from a string array resource and are laid out three per row.
        quotaCode = new StringAdapter(this);
        quotaCode.setItems(Arrays.asList(tips));
        quotaCode.setOnItemClickListener((mAdapter, itemView, position) -> {
            if (quotaCode.getItems() != null) {
                searchEdit.setText((CharSequence) quotaCode.getItems().get(position));
                int length = searchEdit.getText().toString().length();
                searchEdit.setSelection(length);
                // setText above already fired the watcher, which posted a delayed search.
                // Cancelling it keeps the chip tap to one immediate search rather than a second
                // run 180 ms later.
                uiHandler.removeCallbacks(delayedLoad);
                performSearch();
            }
        });
        trendingRecycler.setAdapter(quotaCode);
        trendingRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing this lets the empty-result toast show again for the next keyword, even
                // one typed identically to the last.
                lastKeyword = null;
                // Clearing the field shows the trending list immediately instead of waiting out
                // the delay.
                if (s.length() < 1) {
                    setResultVisibility(true);
                    resourceStatusText.setVisibility(View.GONE);
                }
                scheduleSearch();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        loadDocuments(new ResultCallback<List<DocumentDownloadBean>>() {
            @Override
            public void onSuccess(List<DocumentDownloadBean> data) {
                runIfAlive(() -> {
                    // Keeps its own copy, and null becomes an empty list so the filter always has
                    // a list to work on.
                    downloadedDocs = data == null ? new ArrayList<>() : new ArrayList<>(data);
                    if (documentAdapter != null) {
                        documentAdapter.setItems(new ArrayList<>(downloadedDocs));
                    }
                    refreshDocumentResults();
                    updateSearchUi();
                });
            }
        });
        loadCategories();
        loadTemplates();

        // The flag keeps registration to one, matched by the unregister in onDestroy.
        if (!rxBusRegistered) {
            RxBus.get().register(this);
            rxBusRegistered = true;
        }
    }

    /**
     * Each change cancels any pending search, so only the last edit in a burst triggers
     * performSearch.
     */
    private void scheduleSearch() {
        uiHandler.removeCallbacks(delayedLoad);
        uiHandler.postDelayed(delayedLoad, SEARCH_DELAY_MS);
    }

    /**
     * Each section search sets its own recycler's visibility. updateSearchUi reads those
     * visibilities, so it has to stay last in this sequence.
     */
    private void performSearch() {
        if (destroyed) {
            return;
        }
        searchOfficialDocs();
        searchWorkPlaces();
        searchSorts();
        refreshDocumentResults();
        searchCategories();
        searchTemplates();

        updateSearchUi();
    }

    protected void loadDocuments(ResultCallback<List<DocumentDownloadBean>> resultCallback) {
        DataManager.getInstance().loadDocumentPacks(resultCallback);
    }

    /**
     * Returns whether the document section ended up visible. The adapter is created on the first
     * non-empty keyword, seeded with the packs loaded so far.
     */
    final boolean refreshDocumentResults() {
        String keyword = searchEdit.getText().toString();
        if (StringUtil.isEmpty(keyword)) {
            docRecycler.setVisibility(View.GONE);
            docTitle.setVisibility(View.GONE);
            return false;
        }
        if (documentAdapter == null) {
            documentAdapter = new DocumentAdapter(this);
            documentAdapter.setItems(new ArrayList<>(downloadedDocs));
            // Tapping either the row or its tv_portal child opens the same preview.
            documentAdapter.setOnItemChildClickListener(R.id.tv_portal, (view, itemData, pos) -> openDocumentPreview(pos));
            documentAdapter.setOnItemClickListener((view, itemData, pos) -> openDocumentPreview(pos));
            docRecycler.setAdapter(documentAdapter);
            docRecycler.setLayoutManager(new LinearLayoutManager(this));
        }
        documentAdapter.filterByType(keyword);
        if (documentAdapter.getDataCount() > 0) {
            docRecycler.setVisibility(View.VISIBLE);
            docTitle.setVisibility(View.VISIBLE);
            return true;
        } else {
            docRecycler.setVisibility(View.GONE);
            docTitle.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Requires login. A pack with no file list is sent as an empty list, so the extra is never
     * null.
     */
    private void openDocumentPreview(int position) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        DocumentDownloadBean item = documentAdapter.getItem(position);
        Intent intent = new Intent(this, DocumentPreviewActivity.class);
        intent.putExtra("title", item.getTypeName());
        intent.putStringArrayListExtra("list", item.getFileList() == null ? new ArrayList<>() : new ArrayList<>(item.getFileList()));
        startActivity(intent);
        UmengUtil.useEvent("文档", item.getTypeName());
    }

    /**
     * Null-safe title lookup. Null entries are skipped and titles compare with TextUtils.equals.
     */
    private boolean containsTitle(List<TextBean> items, String title) {
        if (items == null || title == null) {
            return false;
        }
        for (TextBean item : items) {
            if (item != null && TextUtils.equals(title, item.title)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs once per activity. The polish entry goes to the front of the assistants list, and a
     * matching SortInfo is appended to workPlaceSorts so findWorkPlaceSort and openWorkPlaceItem
     * can resolve it by title. Assistant descriptions are replaced by the matching sort's
     * non-empty content.
     */
    private void loadWorkAssistants() {
        if (workAssistantsLoaded) {
            return;
        }
        workAssistants = Utils.getWorkAssistantList();
        workPlaceSorts = loadWorkPlaceSorts();
        workAssistants.add(0, new TextBean("公文润色", "一键润色 即刻出彩"));
        workPlaceSorts.add(buildPolishSortInfo());
        for (TextBean item : workAssistants) {
            if (item == null) {
                continue;
            }
            SortInfo sortInfo = findWorkPlaceSort(item.title);
            if (sortInfo != null && !TextUtils.isEmpty(sortInfo.content)) {
                item.content = sortInfo.content;
            }
        }
        hotWritings = HotWritingNav.getHotWritingList(this);
        hotWritingCollects = new HashMap<>();
        // Hot writings are appended only when no assistant already has the same title. Their
        // collect beans are keyed by that title.
        for (TextBean item : hotWritings) {
            if (item == null || containsTitle(workAssistants, item.title)) {
                continue;
            }
            workAssistants.add(item);
            hotWritingCollects.put(item.title, HotWritingNav.buildCollectBean(this, item));
        }
        workAssistantsLoaded = true;
    }

    /**
     * Rebuilds the status text, the trending area and the empty toast from what the section
     * searches left visible, so it must run after them. It reads the recyclers' visibility, not
     * the searches' return values. A failure message wins even when some results show. The loading
     * message shows only when nothing is visible. Example: categories LOADING, templates LOADED
     * and no matches gives the loading text with the result container shown, and no toast.
     */
    final void updateSearchUi() {
        String keyword = searchEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            writeTitle.setVisibility(View.GONE);
            resourceStatusText.setVisibility(View.GONE);
            setResultVisibility(true);
            return;
        }
        boolean writeVisible = gwRecycler.getVisibility() == View.VISIBLE
                || workPlaceRecycler.getVisibility() == View.VISIBLE
                || otherWriteRecycler.getVisibility() == View.VISIBLE;
        boolean anyVisible = writeVisible
                || docRecycler.getVisibility() == View.VISIBLE
                || modelEssayRecycler.getVisibility() == View.VISIBLE
                || templateRecycler.getVisibility() == View.VISIBLE;
        boolean failed = categoryLoadState == LoadState.FAILED || templateLoadState == LoadState.FAILED;
        boolean loading = categoryLoadState == LoadState.LOADING || templateLoadState == LoadState.LOADING;
        writeTitle.setVisibility(writeVisible ? View.VISIBLE : View.GONE);
        if (failed) {
            resourceStatusText.setText(R.string.aggregate_search_resources_failed);
            resourceStatusText.setVisibility(View.VISIBLE);
        } else if (!anyVisible && loading) {
            resourceStatusText.setText(R.string.aggregate_search_resources_loading);
            resourceStatusText.setVisibility(View.VISIBLE);
        } else {
            resourceStatusText.setVisibility(View.GONE);
        }
        boolean hasSearchResult = anyVisible || failed;
        boolean stillLoading = !anyVisible && loading && !failed;
        setResultVisibility(!hasSearchResult && !stillLoading);
        // The toast fires only when nothing matched and both loads have settled without failure.
        // Each text change clears lastKeyword, so the toast fires once per settled edit, not on
        // every refresh of the same keyword.
        if (!anyVisible && !loading && !failed && !TextUtils.equals(keyword, lastKeyword)) {
            lastKeyword = keyword;
            showToast("结果为空");
        }
    }

    /**
     * The trending area and the result container are mutually exclusive. Exactly one of them is
     * shown.
     */
    private void setResultVisibility(boolean showTrending) {
        if (showTrending) {
            trendingTitle.setVisibility(View.VISIBLE);
            trendingRecycler.setVisibility(View.VISIBLE);
            searchResultContainer.setVisibility(View.GONE);
        } else {
            trendingTitle.setVisibility(View.GONE);
            trendingRecycler.setVisibility(View.GONE);
            searchResultContainer.setVisibility(View.VISIBLE);
        }
    }

    protected void loadCategoriesFromCache(MaterialDocumentPreviewCacheManager.CategoryCallback callback) {
        MaterialDocumentPreviewCacheManager.getInstance().ensureCategoriesLoaded(callback);
    }

    private void loadCategories() {
        // Only NOT_LOADED and FAILED may start a load. This blocks duplicate requests while
        // LOADING and makes LOADED or EMPTY final. The search button retries from FAILED.
        if (categoryLoadState != LoadState.NOT_LOADED && categoryLoadState != LoadState.FAILED) {
            return;
        }
        categoryLoadState = LoadState.LOADING;
        updateSearchUi();
        loadCategoriesFromCache(new MaterialDocumentPreviewCacheManager.CategoryCallback() {
            @Override
            public void onResult(List<TextBean> list) {
                runIfAlive(() -> {
                    // The cache callback signals failure with a null list. An empty list is a
                    // valid EMPTY result.
                    if (list == null) {
                        categoryLoadState = LoadState.FAILED;
                    } else {
                        categories = new ArrayList<>(list);
                        categoryLoadState = list.isEmpty() ? LoadState.EMPTY : LoadState.LOADED;
                        // The adapter is created lazily on the first non-empty search. If it
                        // already exists it gets a copy of the new list. If not,
                        // setupCategoryAdapter copies categories when it is created.
                        if (categoryAdapter != null) {
                            categoryAdapter.setItems(new ArrayList<>(categories));
                        }
                        searchCategories();
                    }
                    updateSearchUi();
                });
            }

            @Override
            public void onFailure(String msg) {
                runIfAlive(() -> {
                    categoryLoadState = LoadState.FAILED;
                    updateSearchUi();
                });
            }
        });
    }

    final boolean searchCategories() {
        String keyword = searchEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            modelEssayRecycler.setVisibility(View.GONE);
            modelEssayTitle.setVisibility(View.GONE);
            return false;
        }
        // With no categories yet, for example while still loading, the section stays hidden.
        // updateSearchUi then decides whether to show the loading text.
        if (categories.isEmpty()) {
            modelEssayRecycler.setVisibility(View.GONE);
            modelEssayTitle.setVisibility(View.GONE);
            return false;
        }
        setupCategoryAdapter();
        categoryAdapter.filterByTitle(keyword);
        if (categoryAdapter.getDataCount() > 0) {
            modelEssayRecycler.setVisibility(View.VISIBLE);
            modelEssayTitle.setVisibility(View.VISIBLE);
            return true;
        } else {
            modelEssayRecycler.setVisibility(View.GONE);
            modelEssayTitle.setVisibility(View.GONE);
            return false;
        }
    }

    protected void requestTemplates(ErrorResultCallback callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "v2");
        // The request body is the JSON object {"type":"v2"}.
        ChatApiRequests.fetchResource(this, "11213", new Gson().toJson(params), callback);
    }

    private void loadTemplates() {
        // Same gate as loadCategories: a running or finished load is never restarted, and only a
        // failed one can be retried.
        if (templateLoadState != LoadState.NOT_LOADED && templateLoadState != LoadState.FAILED) {
            return;
        }
        templateLoadState = LoadState.LOADING;
        // A cached copy that parses fills the list at once. If today's request has already been
        // made, the cache is final and no network call follows. Otherwise the cached templates are
        // searched and shown while the request runs, and the state stays LOADING until the
        // response arrives.
        String cached = DailyCacheHelper.read("off_docu_template");
        List<TextBean> cachedTemplates = parseTemplates(cached);
        if (cachedTemplates != null) {
            templates.clear();
            templates.addAll(cachedTemplates);
            if (!DailyCacheHelper.shouldRequestToday("off_docu_template", "off_docu_template_date")) {
                templateLoadState = cachedTemplates.isEmpty() ? LoadState.EMPTY : LoadState.LOADED;
                searchTemplates();
                updateSearchUi();
                return;
            }
            searchTemplates();
        }
        updateSearchUi();
        requestTemplates(new ErrorResultCallback() {
            @Override
            public void onSuccess(String result) {
                runIfAlive(() -> {
                    List<TextBean> parsed = parseTemplates(result);
                    if (parsed == null) {
                        templateLoadState = LoadState.FAILED;
                    } else {
                        templates.clear();
                        templates.addAll(parsed);
                        templateLoadState = parsed.isEmpty() ? LoadState.EMPTY : LoadState.LOADED;
                        // The raw response is cached only after it parsed, so a response that does
                        // not parse never replaces the stored copy.
                        DailyCacheHelper.saveToday("off_docu_template", "off_docu_template_date", result);
                        searchTemplates();
                    }
                    updateSearchUi();
                });
            }

            @Override
            public void onFailed(String msg) {
                runIfAlive(() -> {
                    templateLoadState = LoadState.FAILED;
                    updateSearchUi();
                });
            }
        });
    }

    /**
     * Returns null when the JSON cannot be parsed or has no data array, and an empty list when the
     * array is empty. Callers map these to FAILED and EMPTY. Integer.parseInt throws on a
     * non-numeric id, and the catch turns that into null for the whole list.
     */
    final List<TextBean> parseTemplates(String json) {
        try {
            OfficialDocumentTempBean bean = GsonUtils.jsonToBean(json, OfficialDocumentTempBean.class);
            if (bean == null || bean.getData() == null) {
                return null;
            }
            List<TextBean> result = new ArrayList<>();
            for (OfficialDocumentTempBean.Data data : bean.getData()) {
                if (data == null) {
                    continue;
                }
                result.add(new TextBean(data.getTitle(), Integer.parseInt(data.getId()), data.getIcon(), data.getSample(), data.getImgs()));
            }
            return result;
        } catch (RuntimeException ignored) {
            return null;
        }
    }

    final boolean searchTemplates() {
        String keyword = searchEdit.getText().toString();
        if (TextUtils.isEmpty(keyword)) {
            templateRecycler.setVisibility(View.GONE);
            templateTitle.setVisibility(View.GONE);
            return false;
        }
        if (templates.isEmpty()) {
            templateRecycler.setVisibility(View.GONE);
            templateTitle.setVisibility(View.GONE);
            return false;
        }
        setupTemplateAdapter();
        List<TextBean> filtered = new ArrayList<>();
        for (TextBean template : templates) {
            // Plain case-sensitive substring match on the title. Templates with an empty title
            // never match.
            if (!TextUtils.isEmpty(template.title) && template.title.contains(keyword)) {
                filtered.add(template);
            }
        }
        templateAdapter.setItems(filtered);
        if (filtered.size() > 0) {
            templateRecycler.setVisibility(View.VISIBLE);
            templateTitle.setVisibility(View.VISIBLE);
            return true;
        } else {
            templateRecycler.setVisibility(View.GONE);
            templateTitle.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Built only once. Every tap requires login, and a template with no images sends an empty
     * list.
     */
    private void setupTemplateAdapter() {
        if (templateAdapter != null) {
            return;
        }
        templateAdapter = new DocumentPreviewAdapter(this);
        templateAdapter.setOnItemClickListener((view, itemData, pos) -> {
            if (!Utils.ensureLogin(this)) {
                return;
            }
            TextBean bean = templateAdapter.getItem(pos);
            Intent intent = new Intent(AggregateSearchActivity.this, WordDetailListActivity.class);
            intent.putExtra("title", bean.title);
            intent.putStringArrayListExtra("list", bean.imgs == null ? new ArrayList<>() : new ArrayList<>(bean.imgs));
            intent.putExtra("url", bean.sample);
            startActivity(intent);
            UmengUtil.useEvent("通用模板", bean.title);
        });
        templateRecycler.setAdapter(templateAdapter);
        templateRecycler.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * Builds the adapter only once. A row tap and a tv_portal tap both open the topic list for
     * that category.
     */
    private void setupCategoryAdapter() {
        if (categoryAdapter != null) {
            return;
        }
        categoryAdapter = new DocumentListAdapter2(this);
        categoryAdapter.setItems(new ArrayList<>(categories));
        categoryAdapter.setOnItemClickListener((view, itemData, pos) -> {
            openTopicWordList(categoryAdapter.getItem(pos));
        });
        categoryAdapter.setOnItemChildClickListener(R.id.tv_portal, (view, itemData, pos) -> {
            openTopicWordList(categoryAdapter.getItem(pos));
        });
        modelEssayRecycler.setAdapter(categoryAdapter);
        modelEssayRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Does nothing for a null item. The id is passed as a string.
     */
    private void openTopicWordList(TextBean bean) {
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(AggregateSearchActivity.this, TopicWordListActivity.class);
        intent.putExtra("typeId", String.valueOf(bean.id));
        intent.putExtra("title", bean.title);
        startActivity(intent);
        UmengUtil.useEvent("精选范文", bean.title);
    }

    private boolean searchOfficialDocs() {
        String keyword = searchEdit.getText().toString();
        if (StringUtil.isEmpty(keyword)) {
            gwRecycler.setVisibility(View.GONE);
            return false;
        }
        // Official docs are read from the "gwJson" preference only while the list is empty. With
        // no stored JSON the section stays hidden and no adapter is created.
        if (officialDocs == null || officialDocs.isEmpty()) {
            String json = (String) SPUtils.get("gwJson", "");
            if (TextUtils.isEmpty(json)) {
                gwRecycler.setVisibility(View.GONE);
                return false;
            }
            officialDocs = GsonUtils.jsonToList(json, DocumentInfoBean.class);
        }
        // The adapter is built once with the list as it stands. Later searches only re-filter it.
        if (officialDocAdapter == null) {
            officialDocAdapter = new DocumentAdapter2(this);
            officialDocAdapter.setItems(officialDocs);
            officialDocAdapter.setOnItemClickListener((view, itemData, pos) -> {
                if (!Utils.ensureLogin(this)) {
                    return;
                }
                DocumentInfoBean item = officialDocAdapter.getItem(pos);
                String title = item.title;
                if (TextUtils.equals("公文金句", title)) {
                    Intent intent = new Intent();
                    intent.setClass(this, OfficialDocumentGoldenSentencesActivity.class);
                    WritingCollectBean collectBean = HotWritingNav.buildWorkPlaceCollectBean(this, title);
                    if (collectBean != null && collectBean.sortInfo != null) {
                        intent.putExtra("sortInfo", collectBean.sortInfo);
                        intent.putExtra("sourceType", collectBean.sourceType);
                    }
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AggregateSearchActivity.this, StepWriteActivity.class);
                    // The "from" code depends on the exact title. Titles not listed here start
                    // StepWriteActivity without a "from" extra.
                    if (item.title.equals("领导讲话")) {
                        intent.putExtra("from", "ldjh");
                    } else if (item.title.equals("心得体会")) {
                        intent.putExtra("from", "xdth");
                    } else if (item.title.equals("工作汇报")) {
                        intent.putExtra("from", "gzhb");
                    } else if (item.title.equals("资料分析")) {
                        intent.putExtra("from", "zlfx");
                    } else if (item.title.equals("规划计划")) {
                        intent.putExtra("from", "ghjh");
                    } else if (item.title.equals("修改意见")) {
                        intent.putExtra("from", "xgyj");
                        // For this title the extra carries a bean parsed from Utils.sXgyj in place
                        // of the tapped item.
                        item = GsonUtils.jsonToBean(Utils.sXgyj, DocumentInfoBean.class);
                    }
                    intent.putExtra("bean", item);
                    startActivity(intent);
                }
            });
            gwRecycler.setAdapter(officialDocAdapter);
            gwRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        }
        officialDocAdapter.filter(keyword);
        if (officialDocAdapter.getDataCount() > 0) {
            gwRecycler.setVisibility(View.VISIBLE);
            return true;
        } else {
            gwRecycler.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * The work-place data is loaded lazily on the first non-empty keyword. The adapter receives
     * the lists and the collect map once, when it is created.
     */
    private boolean searchWorkPlaces() {
        String keyword = searchEdit.getText().toString();
        if (StringUtil.isEmpty(keyword)) {
            workPlaceRecycler.setVisibility(View.GONE);
            return false;
        }
        loadWorkAssistants();
        if (workPlaceAdapter == null) {
            workPlaceAdapter = new DocumentListAdapter(this);
            workPlaceAdapter.setSortInfos(workPlaceSorts);
            workPlaceAdapter.setItems(workAssistants);
            workPlaceAdapter.setCollectMap(hotWritingCollects);
            workPlaceAdapter.setOnItemClickListener((view, itemData, pos) -> {
                if (!Utils.ensureLogin(this)) {
                    return;
                }
                TextBean item = workPlaceAdapter.getItem(pos);
                // Entries merged in from hotWritings open through HotWritingNav. When it returns
                // no intent, the tap does nothing.
                if (item != null && hotWritings.contains(item)) {
                    Intent intent = HotWritingNav.buildIntent(this, item);
                    if (intent != null) {
                        startActivity(intent);
                    }
                    return;
                }
                openWorkPlaceItem(pos);
            });
            workPlaceRecycler.setAdapter(workPlaceAdapter);
            workPlaceRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        }
        workPlaceAdapter.filter(keyword);
        if (workPlaceAdapter.getDataCount() > 0) {
            workPlaceRecycler.setVisibility(View.VISIBLE);
            return true;
        } else {
            workPlaceRecycler.setVisibility(View.GONE);
            return false;
        }
    }

    private void openWorkPlaceItem(int position) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        String title = workPlaceAdapter.getItem(position).title;
        if (TextUtils.equals("公文润色", title)) {
            Intent intent = new Intent(this, DocumentRewriteActivity.class);
            intent.putExtra("title", "公文润色");
            WritingCollectBean collectBean = HotWritingNav.buildWorkPlaceCollectBean(this, title);
            // Without a collect bean the rewrite screen opens with only its title.
            if (collectBean != null) {
                intent.putExtra("sortInfo", collectBean.sortInfo);
                intent.putExtra("sourceType", collectBean.sourceType);
            }
            startActivity(intent);
            return;
        }
        if (TextUtils.equals("公文金句", title)) {
            Intent intent = new Intent();
            intent.setClass(this, OfficialDocumentGoldenSentencesActivity.class);
            SortInfo sortInfo = findWorkPlaceSort(title);
            if (sortInfo != null) {
                intent.putExtra("sortInfo", sortInfo);
                intent.putExtra("sourceType", "work_place");
            }
            startActivity(intent);
            return;
        }
        // The last sort whose title equals the tapped item's title is used. Its title, prompt id,
        // creaters, example and the sort itself go into the intent.
        int workPlaceData = 0;
        for (int i = 0; i < workPlaceSorts.size(); i++) {
            if (title.equals(workPlaceSorts.get(i).title)) {
                workPlaceData = i;
            }
        }
        Intent intent = new Intent(this, CreaterActivity.class);
        intent.putExtra("title", workPlaceSorts.get(workPlaceData).title);
        intent.putExtra("promptId", workPlaceSorts.get(workPlaceData).promptId);
        intent.putExtra("creaters", (Serializable) workPlaceSorts.get(workPlaceData).creaters);
        if (workPlaceSorts.get(workPlaceData).example != null) {
            intent.putExtra("examples", (Serializable) workPlaceSorts.get(workPlaceData).example);
        }
        intent.putExtra("sortInfo", workPlaceSorts.get(workPlaceData));
        intent.putExtra("sourceType", "work_place");
        UmengUtil.exportEvent("写作-职场", workPlaceSorts.get(workPlaceData).title);
        startActivity(intent);
    }

    private boolean searchSorts() {
        String keyword = searchEdit.getText().toString();
        if (StringUtil.isEmpty(keyword)) {
            otherWriteRecycler.setVisibility(View.GONE);
            return false;
        }
        // sort.data is read only while the list is empty. If the file yields no text, the adapter
        // is created with the empty list and the section stays hidden.
        if (sortList == null || sortList.isEmpty()) {
            String json = FileUtil.readJson(this, "sort.data");
            if (!TextUtils.isEmpty(json)) {
                sortList = new Gson().fromJson(json, SortInfo.class).sorts;
            }
        }
        if (sortAdapter == null) {
            sortAdapter = new SortInfoAdapter(this);
            sortAdapter.setItems(sortList);
            sortAdapter.setOnItemClickListener((view, itemData, pos) -> {
                if (!Utils.ensureLogin(this)) {
                    return;
                }
                SortInfo item = sortAdapter.getItem(pos);
                Intent intent = new Intent();
                intent.setClass(this, CreaterActivity.class);
                intent.putExtra("title", item.title);
                intent.putExtra("promptId", item.promptId);
                intent.putExtra("creaters", (Serializable) item.creaters);
                intent.putExtra("sortInfo", item);
                intent.putExtra("sourceType", "work_place");
                startActivity(intent);
            });
            otherWriteRecycler.setAdapter(sortAdapter);
            otherWriteRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        }
        sortAdapter.filterByTitle(keyword);
        if (sortAdapter.getDataCount() > 0) {
            otherWriteRecycler.setVisibility(View.VISIBLE);
            return true;
        } else {
            otherWriteRecycler.setVisibility(View.GONE);
            return false;
        }
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent res) {
        if (res == null || destroyed) {
            return;
        }
        // Only these three event types trigger a rebind. All others are ignored.
        if ("WRITING_COLLECT_DATA".equals(res.type)
                || "userinfo".equals(res.type)
                || "login_complete".equals(res.type)) {
            refreshAdapters();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshAdapters();
    }

    /**
     * Only rebinds the existing rows. The current filters are not re-run.
     */
    private void refreshAdapters() {
        if (officialDocAdapter != null) {
            officialDocAdapter.notifyDataSetChanged();
        }
        if (workPlaceAdapter != null) {
            workPlaceAdapter.notifyDataSetChanged();
        }
        if (sortAdapter != null) {
            sortAdapter.notifyDataSetChanged();
        }
        if (documentAdapter != null) {
            documentAdapter.notifyDataSetChanged();
        }
        if (categoryAdapter != null) {
            categoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * An explicit search cancels the pending debounce and runs now. It retries only the loads that
     * failed, since loads that are LOADING or finished would return immediately anyway.
     */
    private void onSearchClick(View v) {
        if (v.getId() == R.id.search_tv) {
            uiHandler.removeCallbacks(delayedLoad);
            performSearch();
            if (categoryLoadState == LoadState.FAILED) {
                loadCategories();
            }
            if (templateLoadState == LoadState.FAILED) {
                loadTemplates();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        hideKeyboard(getCurrentFocus());
    }


    private void bindViews(View root) {
        trendingTitle = root.findViewById(R.id.trending_search_tv);
        trendingRecycler = root.findViewById(R.id.trending_search_rv);
        searchEdit = root.findViewById(R.id.search_et);
        searchResultContainer = root.findViewById(R.id.search_result_ll);
        writeTitle = root.findViewById(R.id.tv_write);
        otherWriteRecycler = root.findViewById(R.id.rv_write_other);
        gwRecycler = root.findViewById(R.id.rv_write_gw);
        workPlaceRecycler = root.findViewById(R.id.rv_write_work_place);
        docTitle = root.findViewById(R.id.tv_doc);
        docRecycler = root.findViewById(R.id.rv_doc);
        articleTitle = root.findViewById(R.id.tv_article);
        articleRecycler = root.findViewById(R.id.rv_article);
        resourceStatusText = root.findViewById(R.id.search_resource_status_tv);
        modelEssayTitle = root.findViewById(R.id.tv_model_essay);
        modelEssayRecycler = root.findViewById(R.id.rv_model_essay);
        templateTitle = root.findViewById(R.id.tv_template);
        templateRecycler = root.findViewById(R.id.rv_template);
        searchButton = root.findViewById(R.id.search_tv);
        searchButton.setOnClickListener(v -> {
            onSearchClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private boolean destroyed;
    private String lastKeyword;
    private boolean rxBusRegistered;

    /**
     * Posts to the UI thread and re-checks liveness when the task actually runs. Load callbacks
     * can arrive after the screen is finishing or destroyed, and they then do nothing.
     */
    final void runIfAlive(Runnable runnable) {
        runOnUiThread(() -> {
            if (!destroyed && !isFinishing() && !isDestroyed()) {
                runnable.run();
            }
        });
    }

    /**
     * NOT_LOADED and FAILED are the only states from which a load may start. EMPTY means the
     * source answered with no items, which is distinct from FAILED.
     */
    enum LoadState {
        NOT_LOADED,
        LOADING,
        LOADED,
        EMPTY,
        FAILED
    }

    @Override
    protected void onDestroy() {
        // Set first so any runIfAlive task or delayed search still queued is dropped.
        destroyed = true;
        uiHandler.removeCallbacks(delayedLoad);
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        if (rxBusRegistered) {
            RxBus.get().unregister(this);
            rxBusRegistered = false;
        }
        super.onDestroy();
    }

    /**
     * Returns the first sort with an exactly equal title. Returns null for an empty title or when
     * no sort matches.
     */
    private SortInfo findWorkPlaceSort(String title) {
        if (TextUtils.isEmpty(title) || workPlaceSorts == null) {
            return null;
        }
        for (SortInfo sortInfo : workPlaceSorts) {
            if (sortInfo != null && TextUtils.equals(title, sortInfo.title)) {
                return sortInfo;
            }
        }
        return null;
    }

    /**
     * Synthetic sort for the polish entry. Its title must equal the assistant title added in
     * loadWorkAssistants, or the lookup by title fails.
     */
    private SortInfo buildPolishSortInfo() {
        SortInfo sortInfo = new SortInfo();
        sortInfo.title = "公文润色";
        sortInfo.content = "一键润色 即刻出彩";
        sortInfo.promptId = "hot_polish";
        return sortInfo;
    }

    /**
     * Reads the work_place.data asset. loadWorkAssistants appends to the returned list, so it must
     * be modifiable.
     */
    private List<SortInfo> loadWorkPlaceSorts() {
        return GsonUtils.jsonToBean(FileUtil.readJson(this, "work_place.data"), SortInfo.class).sorts;
    }
}
