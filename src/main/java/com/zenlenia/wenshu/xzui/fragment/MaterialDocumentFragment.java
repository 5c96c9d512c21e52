package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.FragmentTrackHelper;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.TopicWordBean;
import com.zenlenia.wenshu.utils.ArticleDetailNavigator;
import com.zenlenia.wenshu.utils.MaterialDocumentPreviewCacheManager;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.home.document.TopicWordListActivity;
import com.zenlenia.wenshu.ui.adapter.rv.CategoryAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.CategoryDialogAdapter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class MaterialDocumentFragment extends Fragment {

    private static final String sampleDateKey = "off_docu_sample_date";
    private static final String sampleKey = "off_docu_sample";
    private static final int preloadCount = 4;
    private static final int articlePreviewCount = 5;

    private enum DocumentLoadState {
        LOADING,
        READY,
        ERROR
    }

    private RecyclerView categoryRecycler;
    private RecyclerView sectionRecycler;
    private View emptyContainer;
    private ImageView moreCategoryButton;
    private View loadingProgress;
    private View emptyImage;
    private TextView statusText;
    private View retryButton;
    private CategoryAdapter categoryAdapter;
    private SectionAdapter sectionAdapter;

    private DocumentLoadState loadState = DocumentLoadState.LOADING;

    private final List<TextBean> categories = new ArrayList<>();
    private final List<SectionData> sections = new ArrayList<>();
    private final Map<Integer, List<TopicWordBean.Articles>> articlesByCategory = new LinkedHashMap<>();
    private final Set<Integer> visitedCategoryIds = new HashSet<>();
    private String searchKeyword = "";

    private int selectedIndex = 0;
    private long lastToastTime = 0;
    /**
     * Generation counter for async results. Every callback captures the value when its request
     * starts and drops its result if the counter has moved on, so a newer category load or
     * onDestroyView discards older replies.
     */
    private int requestVersion = 0;
    private boolean refreshScheduled = false;
    private boolean searchPending = false;
    private boolean busRegistered = false;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int pendingScrollId = -1;

    public MaterialDocumentFragment() {
    }

    /**
     * Both arguments are ignored.
     */
    public static MaterialDocumentFragment newInstance(String param1, String param2) {
        return new MaterialDocumentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_document, container, false);
        registerBus();
        bindViews(view);
        setupCategoryList();
        setupSectionList();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapters that refreshSections needs already exist.
        loadCategories();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bumping the version makes every in-flight category and preview callback return early
        // instead of touching views that are nulled below.
        requestVersion++;
        mainHandler.removeCallbacksAndMessages(null);
        // Removing the queued refresh would leave this flag stuck at true, and scheduleRefresh
        // would then never post again.
        refreshScheduled = false;
        unregisterBus();
        categoryRecycler = null;
        sectionRecycler = null;
        emptyContainer = null;
        moreCategoryButton = null;
        loadingProgress = null;
        emptyImage = null;
        statusText = null;
        retryButton = null;
        categoryAdapter = null;
        sectionAdapter = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FragmentTrackHelper.onFragmentViewCreated(this, view, bundle);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    private void bindViews(View view) {
        categoryRecycler = view.findViewById(R.id.categoryRecyclerView);
        sectionRecycler = view.findViewById(R.id.sectionRecyclerView);
        emptyContainer = view.findViewById(R.id.emptyContainer);
        moreCategoryButton = view.findViewById(R.id.more_category_iv);
        loadingProgress = view.findViewById(R.id.material_document_loading_progress);
        emptyImage = view.findViewById(R.id.material_document_empty_image);
        statusText = view.findViewById(R.id.material_document_status_text);
        retryButton = view.findViewById(R.id.material_document_retry);
        retryButton.setOnClickListener(v -> {
            loadCategories();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("refresh")})
    public void onRefresh(RefreshEvent refreshEvent) {
        if ("material_search".equals(refreshEvent.type)) {
            // A null id clears the search. The keyword is trimmed, so a blank search shows every
            // category again.
            searchKeyword = refreshEvent.getId() == null ? "" : refreshEvent.getId().trim();
            selectedIndex = 0;
            searchPending = false;
            refreshSections();
            // Posted so preloading reads the layout after the new sections are bound.
            sectionRecycler.post(this::preloadVisibleSections);
        }
    }

    private void setupCategoryList() {
        categoryAdapter = new CategoryAdapter(requireContext());
        categoryRecycler.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        categoryAdapter.setOnItemClickListener((view, holder, position) -> {
            TextBean item = categoryAdapter.getItem(position);
            // Id -1 is ignored here, and pendingScrollId also uses -1 to mean no scroll pending.
            if (item == null || item.id == -1) {
                return;
            }
            selectCategoryById(item.id);
        });
        categoryRecycler.setAdapter(categoryAdapter);

        moreCategoryButton.setOnClickListener(v -> {
            showCategoryPicker();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setupSectionList() {
        sectionAdapter = new SectionAdapter();
        sectionRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        sectionRecycler.setAdapter(sectionAdapter);
        sectionRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Runs on every scroll callback, so requestPreview is called again for sections
                // that already have a preview.
                preloadVisibleSections();
            }
        });
    }

    private void showCategoryPicker() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.rect_white_r18_0);
        root.setPadding(dpToPx(14), dpToPx(22), dpToPx(14), dpToPx(18));

        TextView title = new TextView(requireContext());
        title.setText("选择范文");
        title.setTextColor(0xFF333333);
        title.setTextSize(20);
        title.setTypeface(null, android.graphics.Typeface.BOLD);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView pickerRecycler = new RecyclerView(requireContext());
        pickerRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        LinearLayout.LayoutParams recyclerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        recyclerParams.topMargin = dpToPx(18);
        List<TextBean> sourceCategories = copyCategories();
        List<TextBean> orderedCategories = sourceCategories;
        List<TextBean> dialogCategories = new ArrayList<>();
        for (int i = 0; i < orderedCategories.size(); i++) {
            TextBean copy = new TextBean(orderedCategories.get(i).title, orderedCategories.get(i).id);
            // The picker always lists every category, so selectedIndex, an index into the
            // unfiltered list, marks the right cell.
            copy.selected = i == selectedIndex;
            dialogCategories.add(copy);
        }
        CategoryDialogAdapter pickerAdapter = new CategoryDialogAdapter(requireContext());
        pickerAdapter.setItems(dialogCategories);
        pickerAdapter.setOnItemClickListener((view, holder, position) -> {
            TextBean selected = dialogCategories.get(position);
            // The tapped id is mapped to a position in the snapshot taken when the dialog opened.
            // onCategoryPicked then reads that position from the current list, so a category
            // reload while the dialog is open can select a different category.
            int index = indexOfCategory(selected.id, sourceCategories);
            dialog.dismiss();
            if (index >= 0) {
                onCategoryPicked(index);
            }
        });
        pickerRecycler.setAdapter(pickerAdapter);
        root.addView(pickerRecycler, recyclerParams);

        dialog.setContentView(root);
        dialog.setOnShowListener(dialogInterface -> {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                // Clearing the sheet's default background lets the rounded background of root show
                // through.
                bottomSheet.setBackground(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        });
        dialog.show();
    }

    /**
     * Returns the first match, so with duplicate ids the earlier category wins. Returns -1 when
     * the id is absent.
     */
    private int indexOfCategory(int categoryId, List<TextBean> categoryList) {
        for (int i = 0; i < categoryList.size(); i++) {
            if (categoryList.get(i).id == categoryId) {
                return i;
            }
        }
        return -1;
    }

    private List<TextBean> copyCategories() {
        List<TextBean> copyList = new ArrayList<>();
        for (TextBean category : categories) {
            copyList.add(new TextBean(category.title, category.id));
        }
        return copyList;
    }

    private void onCategoryPicked(int index) {
        List<TextBean> sourceCategories = copyCategories();
        if (index < 0 || index >= sourceCategories.size()) {
            return;
        }
        TextBean selected = sourceCategories.get(index);
        selectCategoryById(selected.id);
    }

    private void selectCategoryById(int categoryId) {
        List<TextBean> sourceCategories = copyCategories();
        // selectedIndex always indexes the unfiltered categories list, while the scroll target
        // below indexes the filtered one. The two differ while a search is active.
        int originalIndex = indexOfCategory(categoryId, sourceCategories);
        if (originalIndex >= 0) {
            selectedIndex = originalIndex;
            refreshCategorySelection();
        }
        List<TextBean> shownCategories = getFilteredCategories();
        // Section positions match the filtered category list one to one, because refreshSections
        // keeps exactly the categories that matchesSearch keeps, in the same order. That is why
        // this index can go straight to scrollToSection.
        int shownIndex = indexOfCategory(categoryId, shownCategories);
        if (shownIndex < 0) {
            return;
        }
        TextBean shownCategory = shownCategories.get(shownIndex);
        if (shownCategory == null) {
            return;
        }
        boolean loaded = MaterialDocumentPreviewCacheManager.getInstance().isLoaded(shownCategory.id);
        // A category without a preview is requested first, and the scroll then waits for a later
        // refresh.
        if (!loaded) {
            // scroll once the preview of this category arrives
            pendingScrollId = shownCategory.id;
            loadCategoryArticles(shownCategory);
            return;
        }
        sectionRecycler.post(() -> scrollToSection(shownIndex));
    }

    private void refreshCategorySelection() {
        updateCategoryVisibility();
        List<TextBean> displayCategories = copyCategories();
        // Items are fresh copies, so the selected flag never touches the TextBean objects held in
        // categories.
        for (int i = 0; i < displayCategories.size(); i++) {
            displayCategories.get(i).selected = i == selectedIndex;
        }
        categoryAdapter.setItems(displayCategories);
        int finalCheckedIndex = selectedIndex;
        // This runs on every refreshSections, so the category strip is rebuilt and scrolled to the
        // selection on each refresh.
        categoryRecycler.post(() -> categoryRecycler.smoothScrollToPosition(finalCheckedIndex));
    }

    private void loadCategories() {
        // Each full load starts a new generation, so a retry tapped while an older load is pending
        // ignores the older reply.
        final int currentVersion = ++requestVersion;
        loadState = DocumentLoadState.LOADING;
        // Puts the empty view into its loading state while no sections can be built yet.
        refreshSections();
        MaterialDocumentPreviewCacheManager.getInstance().ensureCategoriesLoaded(new MaterialDocumentPreviewCacheManager.CategoryCallback() {
            @Override
            public void onResult(List<TextBean> cats) {
                // sectionRecycler is null after onDestroyView, so this also stops results that
                // arrive for a destroyed view.
                if (currentVersion != requestVersion || sectionRecycler == null) {
                    return;
                }
                loadState = DocumentLoadState.READY;
                onCategoriesLoaded(cats);
            }

            @Override
            public void onFailure(String message) {
                if (currentVersion != requestVersion || sectionRecycler == null) {
                    return;
                }
                loadState = DocumentLoadState.ERROR;
                refreshSections();
            }
        });
    }

    private void onCategoriesLoaded(List<TextBean> resultCategories) {
        categories.clear();
        categories.addAll(resultCategories);
        // Cached previews belong to the old category list and are dropped, and selection goes back
        // to the first category.
        articlesByCategory.clear();
        selectedIndex = 0;
        refreshCategorySelection();
        refreshSections();

        // Preloading is posted so it runs after the category list has been laid out. The version
        // is checked again because the view may be destroyed or categories reloaded in between.
        final int currentVersion = requestVersion;
        categoryRecycler.post(() -> {
            if (currentVersion != requestVersion || sectionRecycler == null) {
                return;
            }
            // Only the first preloadCount categories (4) are fetched up front. The rest load as
            // their sections come within range of the scroll position.
            int preloadLimit = Math.min(preloadCount, categories.size());
            for (int i = 0; i < preloadLimit; i++) {
                TextBean category = categories.get(i);
                loadCategoryArticles(category);
            }
        });
    }

    private void refreshSections() {
        if (sectionAdapter == null) {
            return;
        }
        sections.clear();
        List<TextBean> targetCategories = getFilteredCategories();
        for (TextBean category : targetCategories) {
            List<TopicWordBean.Articles> filteredArticles = filterArticles(category);
            // While searching, a category stays if its title matches or any loaded article
            // matches. Categories whose previews have not arrived can only match by title.
            boolean shouldShow = TextUtils.isEmpty(searchKeyword) || !filteredArticles.isEmpty() || containsKeyword(category.title, searchKeyword);
            if (shouldShow) {
                sections.add(new SectionData(category, filteredArticles));
            }
        }
        sectionAdapter.setSections(sections);
        updateEmptyState(sections.isEmpty());
        refreshCategorySelection();
        // The pending scroll is taken by the first refreshSections that runs after it was set,
        // whichever preview caused that refresh. It is cleared even when the category is no longer
        // in the filtered list.
        if (pendingScrollId != -1) {
            int pendingIndex = indexOfCategory(pendingScrollId, getFilteredCategories());
            if (pendingIndex >= 0) {
                sectionRecycler.post(() -> scrollToSection(pendingIndex));
            }
            pendingScrollId = -1;
        }
    }

    private void updateEmptyState(boolean empty) {
        if (emptyContainer == null || sectionRecycler == null) {
            return;
        }
        emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        sectionRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);
        // The category picker stays disabled until categories exist.
        moreCategoryButton.setEnabled(!categories.isEmpty());
        if (empty) {
            boolean loading = loadState == DocumentLoadState.LOADING;
            boolean error = loadState == DocumentLoadState.ERROR;
            loadingProgress.setVisibility(loading ? View.VISIBLE : View.GONE);
            emptyImage.setVisibility(loading ? View.GONE : View.VISIBLE);
            retryButton.setVisibility(error ? View.VISIBLE : View.GONE);
            // Status text priority is loading, then error, then plain empty, then no search
            // results. The retry button appears only in the error state, and the spinner replaces
            // the image only while loading.
            statusText.setText(loading ? R.string.material_document_loading
                    : error ? R.string.material_document_load_failed
                    : TextUtils.isEmpty(searchKeyword) ? R.string.material_document_empty
                    : R.string.material_document_search_empty);
        }
    }

    private void scrollToSection(int index) {
        RecyclerView.LayoutManager layoutManager = sectionRecycler.getLayoutManager();
        // Puts the section's top at the top edge rather than only bringing it into view.
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(index, 0);
        } else if (layoutManager != null) {
            layoutManager.scrollToPosition(index);
        }
    }

    private void loadCategoryArticles(TextBean category) {
        if (category == null) {
            return;
        }
        final int currentVersion = requestVersion;

        int result = MaterialDocumentPreviewCacheManager.getInstance().requestPreview(category.id, (id, articles) -> {
            if (currentVersion != requestVersion || sectionRecycler == null) {
                return;
            }
            articlesByCategory.put(id, articles != null ? articles : new ArrayList<>());
            scheduleRefresh();
        });

        if (result == 2) {
            showLoadingToast();
        }
    }

    private void preloadVisibleSections() {
        if (sectionRecycler == null || sections.isEmpty()) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = sectionRecycler.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        // Requests previews for every section from the top down to two past the last visible one.
        // For example, last visible 3 with 10 sections requests 0 to 5. With nothing laid out the
        // position is -1, so only the first two sections are requested.
        int last = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int target = Math.min(last + 2, sections.size() - 1);
        for (int i = 0; i <= target; i++) {
            loadCategoryArticles(sections.get(i).category);
        }
    }

    /**
     * Preview results arriving within 80 ms of each other are merged into one refreshSections
     * call, which rebuilds every section.
     */
    private void scheduleRefresh() {
        if (refreshScheduled) {
            return;
        }
        refreshScheduled = true;
        mainHandler.postDelayed(() -> {
            refreshScheduled = false;
            refreshSections();
        }, 80);
    }

    private void openArticle(TopicWordBean.Articles article) {
        ArticleDetailNavigator.open(getActivity(), article);
    }

    private void openCategoryList(TextBean textBean) {
        Intent intent = new Intent(getActivity(), TopicWordListActivity.class);
        intent.putExtra("typeId", String.valueOf(textBean.id));
        intent.putExtra("title", textBean.title);
        startActivity(intent);
    }

    private void showLoadingToast() {
        long now = System.currentTimeMillis();
        // At most one loading toast is shown every 1500 ms.
        if (now - lastToastTime < 1500) {
            return;
        }
        lastToastTime = now;
        Toast.makeText(requireContext(), "分类内容加载中，请稍等", Toast.LENGTH_SHORT).show();
    }

    private TextBean getSelectedCategory() {
        if (selectedIndex < 0 || selectedIndex >= categories.size()) {
            return null;
        }
        return categories.get(selectedIndex);
    }

    private TextBean findCategoryById(int id) {
        for (TextBean category : categories) {
            if (category.id == id) {
                return category;
            }
        }
        return null;
    }

    private List<TextBean> getFilteredCategories() {
        if (TextUtils.isEmpty(searchKeyword)) {
            return new ArrayList<>(categories);
        }
        List<TextBean> result = new ArrayList<>();
        for (TextBean category : categories) {
            if (matchesSearch(category)) {
                result.add(category);
            }
        }
        return result;
    }

    private List<TopicWordBean.Articles> filterArticles(TextBean category) {
        List<TopicWordBean.Articles> sourceArticles = articlesByCategory.get(category.id);
        List<TopicWordBean.Articles> filtered = new ArrayList<>();
        if (sourceArticles == null) {
            return filtered;
        }
        for (TopicWordBean.Articles article : sourceArticles) {
            // An article is kept when its own title matches or its category title matches, so
            // searching a category name shows all of that category's loaded articles.
            if (TextUtils.isEmpty(searchKeyword) || containsKeyword(article.getTitle(), searchKeyword) || containsKeyword(category.title, searchKeyword)) {
                filtered.add(article);
            }
        }
        return filtered;
    }

    private void updateCategoryVisibility() {
        if (categoryRecycler != null) {
            categoryRecycler.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
        }
    }

    private boolean matchesSearch(TextBean category) {
        return TextUtils.isEmpty(searchKeyword)
                || containsKeyword(category.title, searchKeyword)
                || !filterArticles(category).isEmpty();
    }

    /**
     * Plain case-sensitive substring test. An empty source or keyword never matches.
     */
    private boolean containsKeyword(String source, String keyword) {
        return !TextUtils.isEmpty(source) && !TextUtils.isEmpty(keyword) && source.contains(keyword);
    }

    private View createSectionView(TextBean categoryItem, List<TopicWordBean.Articles> articleList) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        View sectionView = inflater.inflate(R.layout.layout_material_document_section, sectionRecycler, false);
        LinearLayout sectionRoot = sectionView.findViewById(R.id.section_root);
        sectionRoot.setTag(categoryItem.id);
        TextView title = sectionView.findViewById(R.id.section_title);
        TextView more = sectionView.findViewById(R.id.section_more);
        title.setText(categoryItem.title);
        // The link to the full category list is offered only when no search is active.
        if (TextUtils.isEmpty(searchKeyword)) {
            more.setVisibility(View.VISIBLE);
            more.setOnClickListener(v -> {
                openCategoryList(categoryItem);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            more.setVisibility(View.GONE);
        }

        LinearLayout articleContainer = sectionView.findViewById(R.id.section_content_container);
        boolean previewLoaded = MaterialDocumentPreviewCacheManager.getInstance().isLoaded(categoryItem.id);
        // There are three cases. A preview that has not loaded shows articlePreviewCount (5)
        // loading placeholders, a loaded but empty one shows a single empty placeholder, and
        // otherwise up to 5 articles are listed.
        if (!previewLoaded && articleList.isEmpty()) {
            for (int i = 0; i < articlePreviewCount; i++) {
                articleContainer.addView(createPlaceholderView("内容加载中..."));
            }
            return sectionView;
        }
        if (previewLoaded && articleList.isEmpty()) {
            articleContainer.addView(createPlaceholderView("暂无内容"));
            return sectionView;
        }

        int count = Math.min(articlePreviewCount, articleList.size());
        for (int i = 0; i < count; i++) {
            TopicWordBean.Articles article = articleList.get(i);
            View articleView = LayoutInflater.from(requireContext()).inflate(R.layout.item_material_document_article, articleContainer, false);
            TextView articleTitle = articleView.findViewById(R.id.article_title);
            ImageView articleIcon = articleView.findViewById(R.id.article_icon);
            // Articles without a PDF URL are shown as .doc files with the Word icon. Any other
            // value shows .pdf.
            if (StringUtil.isEmpty(article.getPdfurl())) {
                articleTitle.setText(article.getTitle()+".doc");
                articleIcon.setImageResource(R.mipmap.ic_add_word);
            } else {
                articleTitle.setText(article.getTitle()+".pdf");
                articleIcon.setImageResource(R.mipmap.ic_add_pdf);
            }
            articleView.setOnClickListener(v -> {
                openArticle(article);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
            articleContainer.addView(articleView);
        }
        return sectionView;
    }

    private View createPlaceholderView(String text) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        TextView placeholder = (TextView) inflater.inflate(R.layout.item_material_document_placeholder, sectionRecycler, false);
        placeholder.setText(text);
        return placeholder;
    }

    private void registerBus() {
        // The flag keeps a second onCreateView from registering twice with RxBus and makes
        // unregister do nothing when nothing was registered.
        if (!busRegistered) {
            RxBus.get().register(this);
            busRegistered = true;
        }
    }

    private void unregisterBus() {
        if (busRegistered) {
            RxBus.get().unregister(this);
            busRegistered = false;
        }
    }

    private int dpToPx(int value) {
        // Adding 0.5 rounds to the nearest pixel. For example, 14 dp at density 2.75 is 38.5 and
        // becomes 39 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class SectionData {
        private final TextBean category;
        private final List<TopicWordBean.Articles> articles;

        private SectionData(TextBean category, List<TopicWordBean.Articles> articles) {
            this.category = category;
            this.articles = articles;
        }
    }

    private class SectionAdapter extends RecyclerView.Adapter<SectionAdapter.SectionViewHolder> {

        private final List<SectionData> sections = new ArrayList<>();

        /**
         * The adapter keeps its own copy because refreshSections clears the fragment's list before
         * rebuilding it. Sharing the list would change the adapter's data before the notify.
         */
        private void setSections(List<SectionData> newSections) {
            sections.clear();
            sections.addAll(newSections);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_material_document_section, parent, false);
            return new SectionViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
            SectionData data = sections.get(position);
            // Each bind drops the old section views and inflates a fresh section, so a recycled
            // holder never keeps articles from another category.
            holder.sectionContainer.removeAllViews();
            holder.sectionContainer.addView(createSectionView(data.category, data.articles));
        }

        @Override
        public int getItemCount() {
            return sections.size();
        }

        private class SectionViewHolder extends RecyclerView.ViewHolder {
            private final LinearLayout sectionContainer;

            private SectionViewHolder(@NonNull View itemView) {
                super(itemView);
                sectionContainer = itemView.findViewById(R.id.section_root);
            }
        }
    }
}
