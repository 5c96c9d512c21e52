package com.zenlenia.wenshu.xzui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.FragmentTrackHelper;
import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.bean.MaterialTemplateBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.utils.DailyCacheHelper;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentPreviewActivity;
import com.zenlenia.wenshu.ui.adapter.rv.CategoryAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.TemplateSampleAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.CategoryDialogAdapter;

import app.callback.ErrorResultCallback;

import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows template packs as titled sections, each a two-column grid of samples, with a horizontal
 * category bar whose positions are indexes into templates.
 */
public class MaterialResourceFragment extends Fragment {

    /**
     * Cache key for the last parsed response; PACK_DATE_KEY records the day it was saved.
     */
    private static final String PACK_KEY = "material_resource_pack";
    private static final String PACK_DATE_KEY = "material_resource_pack_date";
    private final List<MaterialTemplateBean.MaterialTemplateData> templates = new ArrayList<>();
    private NestedScrollView scrollView;
    private RecyclerView categoryRecyclerView;
    private LinearLayout contentContainer;
    private View emptyContainer;
    private CategoryAdapter categoryAdapter;
    private ImageView moreCategoryIcon;
    private boolean registered;
    private String searchKeyword = "";
    private int selectedIndex = 0;
    private boolean searchReset;
    // Position requested before the template data was loaded
    private int pendingPosition = -1;

    /**
     * Both arguments are ignored; no arguments bundle is set.
     */
    public static MaterialResourceFragment newInstance(String param1, String param2) {
        return new MaterialResourceFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the views that loadTemplates renders into are already bound.
        loadData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_material_resource, container, false);
        // The registered flag keeps register and unregister paired when the view is destroyed and
        // created again.
        registerBus();
        bindViews(root);
        setupCategoryBar(root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBus();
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

    private void bindViews(View root) {
        scrollView = root.findViewById(R.id.scrollView);
        categoryRecyclerView = root.findViewById(R.id.categoryRecyclerView);
        contentContainer = root.findViewById(R.id.contentContainer);
        emptyContainer = root.findViewById(R.id.emptyContainer);
    }

    private void setupCategoryBar(View root) {
        categoryAdapter = new CategoryAdapter(requireContext());
        categoryRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        // The item id is used as an index into templates; an id of -1 is ignored.
        categoryAdapter.setOnItemClickListener((itemView, view, position) -> {
            TextBean item = categoryAdapter.getItem(position);
            if (item == null || item.id == -1) {
                return;
            }
            selectCategoryById(item.id);
        });
        categoryRecyclerView.setAdapter(categoryAdapter);
        moreCategoryIcon = root.findViewById(R.id.more_category_iv);
        moreCategoryIcon.setOnClickListener(v -> {
            showCategoryDialog();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void updateCategoryVisibility() {
        if (categoryRecyclerView != null) {
            // The category bar is shown only while no search keyword is set.
            categoryRecyclerView.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A cached pack is rendered first. It is fetched again when the cache is empty, does not
     * parse, or shouldRequestToday says a new request is due, and the fetched data then replaces
     * what is shown.
     */
    private void loadData() {
        String cache = DailyCacheHelper.read(PACK_KEY);
        if (cache.length() > 0 && loadTemplates(cache) && !DailyCacheHelper.shouldRequestToday(PACK_KEY, PACK_DATE_KEY)) {
            return;
        }
        fetchTemplates();
    }

    private void fetchTemplates() {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", "materialPackNew");
        ChatApiRequests.fetchResource(WsdApplication.getInstance(), "10185", GsonUtils.beanToJson(map),
                new ErrorResultCallback() {
                    @Override
                    public void onFailed(String errMsg) {
                        // On failure the templates already shown stay as they are.
                        Logger2.error(errMsg);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // A reply that arrives after the user has left is dropped, uncached, as
                        // rendering needs the fragment's context.
                        if (!isAdded()) {
                            return;
                        }
                        // Only a response that parses with non-null data is cached, so an
                        // unreadable reply never overwrites a good cache.
                        if (loadTemplates(response)) {
                            DailyCacheHelper.saveToday(PACK_KEY, PACK_DATE_KEY, response);
                        }
                    }
                });
    }

    /**
     * Returns false and leaves templates unchanged when the JSON has no bean or no data. On
     * success the selection is reset to the first pack.
     */
    private boolean loadTemplates(String response) {
        MaterialTemplateBean bean = GsonUtils.jsonToBean(response, MaterialTemplateBean.class);
        if (bean == null || bean.getData() == null) {
            return false;
        }
        templates.clear();
        templates.addAll(bean.getData());
        selectedIndex = 0;
        renderSections();
        if (pendingPosition >= 0) {
            // pendingPosition is cleared before the replay. If the loaded list is empty,
            // selectCategory stores the request again for the next load.
            int index = pendingPosition;
            pendingPosition = -1;
            selectCategory(index);
        }
        return true;
    }

    private void renderSections() {
        updateCategoryVisibility();
        contentContainer.removeAllViews();
        List<MaterialTemplateBean.MaterialTemplateData> visible = visibleTemplates();
        for (MaterialTemplateBean.MaterialTemplateData data : visible) {
            contentContainer.addView(createSectionView(data));
        }
        setEmptyState(visible.isEmpty());
        refreshCategoryList();
    }

    private void setEmptyState(boolean empty) {
        if (emptyContainer == null || scrollView == null) {
            return;
        }
        emptyContainer.setVisibility(empty ? View.VISIBLE : View.GONE);
        scrollView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private List<MaterialTemplateBean.MaterialTemplateData> visibleTemplates() {
        // With no keyword every pack is visible, returned as a copy.
        if (TextUtils.isEmpty(searchKeyword)) {
            return new ArrayList<>(templates);
        }
        List<MaterialTemplateBean.MaterialTemplateData> result = new ArrayList<>();
        for (MaterialTemplateBean.MaterialTemplateData template : templates) {
            // A pack stays visible when its own name matches or at least one of its samples does.
            if (TextUtils.isEmpty(searchKeyword)
                    || matchesKeyword(template.getTopTypeName(), searchKeyword)
                    || !filterSamples(template).isEmpty()) {
                result.add(template);
            }
        }
        return result;
    }

    private View createSectionView(MaterialTemplateBean.MaterialTemplateData data) {
        View sectionView = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_material_resource_section, contentContainer, false);
        LinearLayout sectionRoot = sectionView.findViewById(R.id.section_root);
        // The tag lets selectCategory find this section by pack name. With duplicate names,
        // findViewWithTag returns the first match.
        sectionRoot.setTag(data.getTopTypeName());
        TextView title = sectionView.findViewById(R.id.section_title);
        title.setText(data.getTopTypeName());

        RecyclerView recyclerView = sectionView.findViewById(R.id.section_recycler_view);
        TemplateSampleAdapter adapter = new TemplateSampleAdapter(requireContext());
        adapter.setItems(filterSamples(data));
        adapter.setOnItemClickListener((itemView, view, position) -> {
            MaterialTemplateBean.MaterialTemplateData.TemplateSample sample = adapter.getItem(position);
            Intent intent = new Intent(getActivity(), DocumentPreviewActivity.class);
            intent.putExtra("title", sample.getTypeName());
            // A null file list is passed as an empty list, so the preview always receives a list.
            intent.putStringArrayListExtra("list", sample.getFileList() == null ? new ArrayList<>() : new ArrayList<>(sample.getFileList()));
            // The login check runs after the intent is built; when it fails nothing is started or
            // logged.
            if (!Utils.ensureLogin(requireActivity())) {
                return;
            }
            startActivity(intent);
            UmengUtil.useEvent("文档", sample.getTypeName());
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));

        return sectionView;
    }

    private List<MaterialTemplateBean.MaterialTemplateData.TemplateSample> filterSamples(
            MaterialTemplateBean.MaterialTemplateData data) {
        List<MaterialTemplateBean.MaterialTemplateData.TemplateSample> result = new ArrayList<>();
        if (data.getChild() == null) {
            return result;
        }
        for (MaterialTemplateBean.MaterialTemplateData.TemplateSample sample : data.getChild()) {
            // When the pack name matches, all of its samples are kept. Otherwise only samples
            // whose own name matches are kept.
            if (TextUtils.isEmpty(searchKeyword)
                    || matchesKeyword(data.getTopTypeName(), searchKeyword)
                    || matchesKeyword(sample.getTypeName(), searchKeyword)) {
                result.add(sample);
            }
        }
        return result;
    }

    /**
     * The argument is the category id, treated here as an index; out-of-range ids are dropped.
     */
    private void selectCategoryById(int position) {
        if (position >= 0 && position < templates.size()) {
            selectCategory(position);
        }
    }

    /**
     * An out-of-range position is stored for replay only when no templates are loaded yet;
     * otherwise it is ignored. When the section is hidden by the search filter, only the category
     * bar changes.
     */
    private void selectCategory(int position) {
        if (position >= 0 && position < templates.size()) {
            selectedIndex = position;
            refreshCategoryList();
            // Posted so the scroll runs after the adapter has taken the new list.
            categoryRecyclerView.post(() -> categoryRecyclerView.smoothScrollToPosition(selectedIndex));
            String target = templates.get(position).getTopTypeName();
            View section = contentContainer.findViewWithTag(target);
            if (section != null) {
                // Uses the section's top within contentContainer as the scroll offset.
                scrollView.smoothScrollTo(0, section.getTop());
                return;
            }
        } else if (templates.isEmpty()) {
            pendingPosition = position;
        }
    }

    private MaterialTemplateBean.MaterialTemplateData selectedData() {
        if (selectedIndex >= 0 && selectedIndex < templates.size()) {
            return templates.get(selectedIndex);
        }
        return null;
    }

    /**
     * Rebuilds the whole bar; the item at selectedIndex is marked selected and each id is its
     * index.
     */
    private void refreshCategoryList() {
        List<TextBean> categories = new ArrayList<>();
        for (int i = 0; i < templates.size(); i++) {
            TextBean category = new TextBean(templates.get(i).getTopTypeName(), i);
            category.selected = i == selectedIndex;
            categories.add(category);
        }
        categoryAdapter.setItems(categories);
    }

    private void showCategoryDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundResource(R.drawable.rect_white_r18_0);
        root.setPadding(dp(14), dp(22), dp(14), dp(18));

        TextView title = new TextView(requireContext());
        title.setText("选择资源包");
        title.setTextColor(0xFF333333);
        title.setTextSize(20);
        title.setTypeface(null, Typeface.BOLD);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(requireContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = dp(18);
        // The dialog lists a snapshot of the packs at open time, and its click position is the
        // same index used by the category bar.
        List<TextBean> categories = new ArrayList<>();
        for (int i = 0; i < templates.size(); i++) {
            TextBean category = new TextBean(templates.get(i).getTopTypeName(), i);
            category.selected = i == selectedIndex;
            categories.add(category);
        }
        CategoryDialogAdapter adapter = new CategoryDialogAdapter(requireContext());
        adapter.setItems(categories);
        adapter.setOnItemClickListener((itemView, view, position) -> {
            dialog.dismiss();
            selectCategory(position);
        });
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        recyclerView.setAdapter(adapter);
        root.addView(recyclerView, params);

        dialog.setContentView(root);
        dialog.setOnShowListener(d -> {
            // Clears the default sheet background so the rounded white drawable on root shows its
            // corners.
            View sheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (sheet != null) {
                sheet.setBackground(new ColorDrawable(0x00000000));
            }
        });
        dialog.show();
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // A scroll request may arrive before the data is loaded; selectCategory then defers it.
        if ("material_resource_scroll".equals(refreshEvent.type)) {
            selectCategory(refreshEvent.index);
        } else if ("material_search".equals(refreshEvent.type)) {
            // A null or blank keyword clears the search. Otherwise the trimmed text is used.
            boolean cleared = refreshEvent.getId() == null || refreshEvent.getId().trim().isEmpty();
            searchKeyword = cleared ? "" : refreshEvent.getId().trim();
            selectedIndex = 0;
            searchReset = false;
            renderSections();
        }
    }

    private boolean matchesKeyword(String value, String keyword) {
        // Case-sensitive substring match. An empty value or keyword never matches.
        return !TextUtils.isEmpty(value) && !TextUtils.isEmpty(keyword) && value.contains(keyword);
    }

    private void registerBus() {
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    private void unregisterBus() {
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 14 dp at density 2.75 gives 38.5 + 0.5 = 39 px.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
