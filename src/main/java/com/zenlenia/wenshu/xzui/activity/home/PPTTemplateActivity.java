package com.zenlenia.wenshu.xzui.activity.home;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.RequestManager2;
import com.zenlenia.wenshu.network.requests.CategoryLoader;
import com.zenlenia.wenshu.network.requests.TemplateListParser;
import com.zenlenia.wenshu.network.requests.bean.BaseNetListBean;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.bean.TemplateCategoryBean;
import com.zenlenia.wenshu.ui.adapter.NavigatorPagerAdapter;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.SubIndicatorAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.PptTemplateAdapter;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.fragment.BeCommonTemplateSubFragment;

import app.callback.ErrorResultCallback;
import app.callback.SimpleEventListener;
import okhttp3.sse.EventSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Hosts category tabs and a keyword search whose results replace the tabs. Category loading and
 * searching share one loading indicator, so each hides it only when the other is not still
 * running.
 */
public class PPTTemplateActivity extends BaseActivity {
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private List<String> categoryTitles = new ArrayList<>();
    private ArrayList<Fragment> categoryFragments = new ArrayList<>();
    private EventSource searchRequest;
    private CategoryLoader categoryRequest;
    /**
     * Generation counter for searches. Each cancel bumps it, so callbacks carrying an older value
     * are dropped by isCurrentSearch.
     */
    private long searchSequence;
    /**
     * Non-null only while a search request is pending. It is cleared once the request succeeds or
     * fails.
     */
    private String currentKeyword;
    private boolean loadingCategories;
    private EditText searchInput;
    private RecyclerView searchResultList;
    private View emptyContainer;
    private PptTemplateAdapter templateAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ppt_template;
    }

    @Override
    protected void initView() {
        RelativeLayout lilabar = (RelativeLayout) findViewById(R.id.rl);
        setSystemBarStyle(false, true, true);
        magicIndicator = (MagicIndicator) findViewById(R.id.magic_indicator);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        searchInput = (EditText) findViewById(R.id.search_et);
        searchResultList = (RecyclerView) findViewById(R.id.search_result_rv);
        emptyContainer = findViewById(R.id.search_empty_container);



        ((TextView) findViewById(R.id.tv_title)).setText("PPT模板");
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(v -> {
            finish();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // The adapter must exist before the search listeners are attached, because resetSearch
        // writes to it.
        setupResultList();
        setupSearchInput();

        loadCategories();
    }

    /**
     * Marks the pending search as settled. A later finishLoading then sees no search running and
     * may hide the indicator.
     */
    private void clearSearchState() {
        currentKeyword = null;
        searchRequest = null;
        hideLoading();
    }

    /**
     * Bumping the counter first invalidates any in-flight callback, even one already queued after
     * cancel().
     */
    private void cancelSearch() {
        searchSequence++;
        currentKeyword = null;
        if (searchRequest != null) {
            searchRequest.cancel();
            searchRequest = null;
        }
    }

    private void resetSearch() {
        cancelSearch();
        // Keep the indicator up while categories are still loading.
        if (!loadingCategories) {
            hideLoading();
        }
        magicIndicator.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.VISIBLE);
        searchResultList.setVisibility(View.GONE);
        emptyContainer.setVisibility(View.GONE);
        templateAdapter.setList(new ArrayList<>());
    }

    private void finishLoading() {
        loadingCategories = false;
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (currentKeyword == null) {
            hideLoading();
        }
    }

    private void searchTemplates(String keyword) {
        // Repeating the keyword of a search that is still pending is ignored. Once a search
        // settles, the same keyword searches again.
        if (keyword.equals(currentKeyword)) {
            return;
        }
        cancelSearch();
        // Captured after cancelSearch has bumped the counter, so this request owns the new
        // generation.
        final long sequence = searchSequence;
        currentKeyword = keyword;
        showLoading("加载中...");
        HashMap<String, Object> params = new HashMap<>();
        params.put("keywords", keyword);
        params.put("pageNo", 1);
        params.put("pageSize", 20);
        searchRequest = RequestManager2.getInstance().requestLoginCode(params, new SimpleEventListener() {
            @Override
            public void onSuccess(String jsonObject) {
                onSearchSucceeded(sequence, jsonObject);
            }

            @Override
            public void onFailed() {
                onSearchFailed(sequence, "模板获取失败，请重试");
            }
        });
    }

    private void onSearchSucceeded(long sequence, String jsonObject) {
        if (!isCurrentSearch(sequence)) {
            return;
        }
        BaseNetListBean<ListPptTemplateItemBean> response;
        // Parse errors go through the failure path while this search is still current, so the
        // exception message is shown as a toast.
        try {
            response = TemplateListParser.parseTemplateList(jsonObject);
        } catch (IllegalArgumentException e) {
            onSearchFailed(sequence, e.getMessage());
            return;
        }
        clearSearchState();
        String link = response.getData().getPrefixUrl();
        // An empty prefix keeps the previously stored PPT_LINK.
        if (!TextUtils.isEmpty(link)) {
            SPUtils.put("PPT_LINK", link);
        }
        templateAdapter.setList(response.getData().getRecord());
        showSearchResults();
    }

    private void setupSearchInput() {
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field, or leaving only whitespace, returns to the category tabs and
                // drops any pending search.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    resetSearch();
                }
            }
        });
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Hardware keys: anything other than Enter is left to default handling. For Enter, the
            // down press, repeats and cancelled presses are consumed, so only one clean key-up
            // triggers a search.
            if (event != null) {
                if (event.getKeyCode() != KeyEvent.KEYCODE_ENTER
                        && event.getKeyCode() != KeyEvent.KEYCODE_NUMPAD_ENTER) {
                    return false;
                }
                if (event.getAction() != KeyEvent.ACTION_UP
                        || event.isCanceled()
                        || event.getRepeatCount() != 0) {
                    return true;
                }
            } else if (actionId != EditorInfo.IME_ACTION_SEARCH
                    && actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            String keyword = searchInput.getText().toString().trim();
            if (!TextUtils.isEmpty(keyword)) {
                searchTemplates(keyword);
            } else {
                resetSearch();
            }
            return true;
        });
    }

    private void loadCategories() {
        loadingCategories = true;
        showLoading("加载中...");
        // Only one category request is kept. An older one is cancelled so its callback cannot
        // rebuild the tabs twice.
        if (categoryRequest != null) {
            categoryRequest.cancel();
        }
        categoryRequest = CategoryLoader.start(new ErrorResultCallback() {

            @Override
            public void onSuccess(String string) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Runs before parsing, so the indicator is released even when the response holds
                // no categories.
                finishLoading();
                TemplateCategoryBean templateCategoryBean = GsonUtils.jsonToBean(string, TemplateCategoryBean.class);
                if (templateCategoryBean != null) {
                    if (templateCategoryBean.getData() != null) {
                        List<TemplateCategoryBean.Data.Record> list = templateCategoryBean.getData().getRecord();
                        if (list != null) {

                            categoryTitles.clear();
                            categoryFragments.clear();

                            // The "全部" tab always comes first and is created with code 0. The
                            // server categories follow in order.
                            categoryTitles.add("全部");
                            categoryFragments.add(BeCommonTemplateSubFragment.newInstance("", 0, 0));
                            for (TemplateCategoryBean.Data.Record i : list) {
                                String name = i.getName();
                                if ("学术论文".equals(name)) {
                                    continue;
                                }
                                categoryTitles.add(name);
                                categoryFragments.add(BeCommonTemplateSubFragment.newInstance("", 0, i.getCode()));
                            }
                            pagerAdapter = new PagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                            pagerAdapter.setFragments(categoryFragments);
                            viewPager.setAdapter(pagerAdapter);
                            // Keeps every category page alive, so switching tabs does not recreate
                            // them.
                            viewPager.setOffscreenPageLimit(categoryFragments.size());

                            MyCommonNavigator commonNavigator = new MyCommonNavigator(PPTTemplateActivity.this);
                            commonNavigator.setSkimOver(true);
                            NavigatorPagerAdapter subIndicatorAdapter = new SubIndicatorAdapter();
                            subIndicatorAdapter.setViewPager(viewPager);
                            subIndicatorAdapter.setTitleList(categoryTitles);
                            commonNavigator.setAdapter(subIndicatorAdapter);
                            magicIndicator.setNavigator(commonNavigator);
                            ViewPagerHelper.bind(magicIndicator, viewPager);
                        }
                    }
                }
            }

            @Override
            public void onFailed(String string) {
                finishLoading();
            }

            @Override
            public void onFailed(String errorCode, String msg) {
                finishLoading();
            }
        });
    }

    private void showSearchResults() {
        magicIndicator.setVisibility(View.GONE);
        viewPager.setVisibility(View.GONE);
        searchResultList.setVisibility(View.VISIBLE);
        List<ListPptTemplateItemBean> list = templateAdapter.getData();
        // A null or empty result list shows the empty view.
        emptyContainer.setVisibility(list == null || list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onSearchFailed(long sequence, String message) {
        if (!isCurrentSearch(sequence)) {
            return;
        }
        clearSearchState();
        // Clears earlier results so they are not shown under the failure toast.
        templateAdapter.setList(new ArrayList<>());
        showSearchResults();
        showToast(message);
    }

    private void setupResultList() {
        templateAdapter = new PptTemplateAdapter(R.layout.item_be_common_template_creater);
        templateAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opening a template requires login. Without it the tap does nothing further.
            if (!Utils.ensureLogin(PPTTemplateActivity.this)) {
                return;
            }
            ListPptTemplateItemBean item = templateAdapter.getItem(position);

            Intent intent = new Intent(PPTTemplateActivity.this, PPTPreviewActivity.class);
            intent.putExtra("PPTUrl", AppConfigManager.getInstance().getPptPreviewUrl() + "0");
            intent.putExtra("MainIdea", item.getFileName());
            intent.putExtra("TemplateId", item.getId());
            intent.putExtra("TemplateCover", item.getCover());
            intent.putExtra("Status", item.getStatus());
            intent.putExtra("downloadLink", item.getFileLink());
            startActivity(intent);
        });
        // Two-column grid.
        searchResultList.setLayoutManager(new GridLayoutManager(this, 2));
        searchResultList.setAdapter(templateAdapter);
        emptyContainer.setVisibility(View.GONE);
    }

    private boolean isCurrentSearch(long sequence) {
        return !isFinishing() && !isDestroyed() && currentKeyword != null && sequence == searchSequence;
    }

    @Override
    protected void onDestroy() {
        // While redirecting, only the base teardown runs and no requests are cancelled here.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        // Pending requests are cancelled so no callback updates views after destroy.
        cancelSearch();
        if (categoryRequest != null) {
            categoryRequest.cancel();
            categoryRequest = null;
        }
        hideLoading();
        super.onDestroy();
    }
}
