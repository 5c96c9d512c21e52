package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.MaterialTemplateBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.DailyCacheHelper;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentPreviewActivity;
import com.zenlenia.wenshu.ui.adapter.recyclerview.CategoryPickerAdapter;
import com.zenlenia.wenshu.ui.adapter.recyclerview.MaterialCategoryAdapter;
import com.zenlenia.wenshu.ui.adapter.recyclerview.SampleAdapter;

import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shows resource packs grouped by top type, one section per pack with a two-column sample grid. A
 * four-column category strip jumps to a section. The fetched list is cached through
 * DailyCacheHelper.
 */
public class MaterialResourceFragment extends Fragment {

    private static final int SPAN_COUNT = 4;
    private static final String CACHE_KEY = "material_resource_pack";
    private static final String DATE_KEY = "material_resource_pack_date";

    private final List<MaterialTemplateBean.MaterialTemplateData> templates = new ArrayList<>();

    private NestedScrollView scrollView;
    private RecyclerView categoryRecyclerView;
    private LinearLayout contentContainer;
    private View emptyView;
    private MaterialCategoryAdapter categoryAdapter;
    private boolean registered;
    private String searchKeyword = "";
    private int selectedIndex = 0;
    /**
     * -1 means no pending selection. Any other value is a selection that arrived before templates
     * were loaded.
     */
    private int pendingIndex = -1;
    private boolean searchChanged;

    /**
     * Both parameters are ignored, and every call returns a fresh fragment with no arguments.
     */
    public static MaterialResourceFragment newInstance(String param1, String param2) {
        return new MaterialResourceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_resource, container, false);
        registerBus();
        initViews(view);
        setupCategoryList();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached data is rendered at once. A fetch still runs when there is no usable cache or
        // DailyCacheHelper reports a request is due today.
        loadCachedOrFetch();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBus();
    }

    private void initViews(View view) {
        scrollView = view.findViewById(R.id.scrollView);
        categoryRecyclerView = view.findViewById(R.id.categoryRecyclerView);
        contentContainer = view.findViewById(R.id.contentContainer);
        emptyView = view.findViewById(R.id.emptyContainer);
    }

    private void setupCategoryList() {
        categoryAdapter = new MaterialCategoryAdapter(requireContext());
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        categoryAdapter.setOnItemClickListener((RecyclerView, view, i) -> onCategoryClick(RecyclerView, view, i));
        categoryRecyclerView.setAdapter(categoryAdapter);
    }

    private void onCategoryClick(RecyclerView adapter, View view, int i) {
        TextBean item = categoryAdapter.getItem(i);
        // the entry with id -1 opens the full category picker
        if (item == null || item.id == -1) {
            showCategoryPicker();
            return;
        }
        selectCategoryIfValid(item.id);
    }

    private void onPickerClick(BottomSheetDialog dialog, RecyclerView adapter, View view, int i) {
        // Picker position equals template index, because the picker lists every template in order.
        dialog.dismiss();
        selectCategory(i);
    }

    private void fetchTemplates() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("content", "materialPackNew");

        // A successful response re-renders the list while the fragment is added. A failure is
        // only logged, so whatever is shown stays as it was.
        ChatApiRequests.fetchResource(WsdApplication.getInstance(), "1185", GsonUtils.beanToJson(paramMap), new ErrorResultCallback() {
            @Override
            public void onSuccess(String data) {
                if (!isAdded()) {
                    return;
                }
                if (parseTemplates(data)) {
                    // A response is saved only after it parses, so an unparsable reply never
                    // overwrites the cache.
                    DailyCacheHelper.saveToday(CACHE_KEY, DATE_KEY, data);
                }
            }

            @Override
            public void onFailed(String msg) {
                Logger2.log(msg);
            }
        });
    }

    private void loadCachedOrFetch() {
        String cachedData = DailyCacheHelper.read(CACHE_KEY);
        // A cache that is empty or fails to parse counts as missing and forces a fetch. A
        // successful parse here also renders the data.
        boolean hasCache = cachedData.length() > 0 && parseTemplates(cachedData);
        if ((!hasCache) || DailyCacheHelper.shouldRequestToday(CACHE_KEY, DATE_KEY)) {
            fetchTemplates();
        }
    }

    private boolean parseTemplates(String data) {
        MaterialTemplateBean bean = GsonUtils.jsonToBean(data, MaterialTemplateBean.class);
        if (bean == null || bean.getData() == null) {
            return false;
        }
        templates.clear();
        templates.addAll(bean.getData());
        // New data resets the highlight to the first category. Any pending selection is then
        // applied once and cleared.
        selectedIndex = 0;
        refreshSections();
        if (pendingIndex >= 0) {
            int index = pendingIndex;
            pendingIndex = -1;
            selectCategory(index);
        }
        return true;
    }

    private void updateCategoryAdapter() {
        List<TextBean> tabs = new ArrayList<>();
        for (int i = 0; i < templates.size(); i++) {
            // The bean id is the template index, which onCategoryClick passes back to
            // selectCategory.
            TextBean bean = new TextBean(templates.get(i).getTopTypeName(), i);
            bean.selected = i == selectedIndex;
            tabs.add(bean);
        }
        // insert the "more" entry (id -1) at position 3 and show at most 4 entries
        if (!tabs.isEmpty()) {
            tabs.add(Math.min(3, tabs.size()), new TextBean("", -1));
        }
        // With six templates A–F the list becomes A,B,C,more,D,E,F and the strip shows A,B,C,more.
        // With two templates it shows A,B,more. With none the strip is empty and has no "more"
        // entry.
        categoryAdapter.setData(tabs.subList(0, Math.min(tabs.size(), 4)));
    }

    private void refreshSections() {
        updateCategoryVisibility();
        // Sections are rebuilt from scratch on every refresh. The strip is updated last so it
        // reflects the current selectedIndex.
        contentContainer.removeAllViews();
        List<MaterialTemplateBean.MaterialTemplateData> filteredTemplates = filterTemplates();
        for (MaterialTemplateBean.MaterialTemplateData template : filteredTemplates) {
            contentContainer.addView(createSectionView(template));
        }
        setEmptyState(filteredTemplates.isEmpty());
        updateCategoryAdapter();
    }

    private View createSectionView(MaterialTemplateBean.MaterialTemplateData template) {
        View section = LayoutInflater.from(requireContext())
                .inflate(R.layout.layout_material_resource_section, contentContainer, false);
        LinearLayout sectionRoot = section.findViewById(R.id.section_root);
        // The tag lets selectCategory find this section with findViewWithTag. If two packs share a
        // name, the first one found wins.
        sectionRoot.setTag(template.getTopTypeName());
        TextView titleTv = section.findViewById(R.id.section_title);
        titleTv.setText(template.getTopTypeName());

        RecyclerView recyclerView = section.findViewById(R.id.section_recycler_view);
        SampleAdapter adapter = new SampleAdapter(requireContext());
        adapter.setData(filterSamples(template));
        adapter.setOnItemClickListener((RecyclerView, view, i) -> onSampleClick(adapter, RecyclerView, view, i));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        return section;
    }

    private void onSampleClick(SampleAdapter adapter, RecyclerView RecyclerView, View view, int i) {
        MaterialTemplateBean.MaterialTemplateData.TemplateSample sample =
                adapter.getItem(i);
        Intent intent = new Intent(getActivity(), DocumentPreviewActivity.class);
        intent.putExtra("title", sample.getTypeName());
        // A null file list is sent as an empty list, so the extra is always present.
        intent.putStringArrayListExtra("list", sample.getFileList() == null ? new ArrayList<>()
                : new ArrayList<>(sample.getFileList()));
        startActivity(intent);
        UmengUtil.useEvent("文档", sample.getTypeName());
    }

    /**
     * Highlights the category at index and scrolls to its section. Out-of-range indices change
     * nothing, except that they are remembered while no data is loaded.
     */
    private void selectCategory(int index) {
        if (index < 0 || index >= templates.size()) {
            // remember the request until the data has been loaded
            if (templates.isEmpty()) {
                pendingIndex = index;
            }
            return;
        }
        selectedIndex = index;
        updateCategoryAdapter();
        MaterialTemplateBean.MaterialTemplateData template = templates.get(index);
        // The section is absent when the search filtered it out. In that case only the highlight
        // changes.
        View section = contentContainer.findViewWithTag(template.getTopTypeName());
        if (section != null) {
            scrollView.smoothScrollTo(0, section.getTop());
        }
    }

    private MaterialTemplateBean.MaterialTemplateData currentTemplate() {
        if (selectedIndex < 0 || selectedIndex >= templates.size()) {
            return null;
        }
        return templates.get(selectedIndex);
    }

    private void selectCategoryIfValid(int index) {
        // Unlike selectCategory, this drops out-of-range indices without ever recording a pending
        // selection.
        if (index >= 0 && index < templates.size()) {
            selectCategory(index);
        }
    }

    private void showCategoryPicker() {
        BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
        LinearLayout sheet = new LinearLayout(requireContext());
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundResource(R.drawable.rect_white_r18_0);
        sheet.setPadding(dpToPx(14), dpToPx(22), dpToPx(14), dpToPx(18));

        TextView title = new TextView(requireContext());
        title.setText("选择资源包");
        title.setTextColor(0xFF333333);
        title.setTextSize(20);
        title.setTypeface(null, Typeface.BOLD);
        sheet.addView(title, new LinearLayout.LayoutParams(-1, -2));

        RecyclerView pickerRecyclerView = new RecyclerView(requireContext());
        LinearLayout.LayoutParams pickerParams = new LinearLayout.LayoutParams(-1, -2);
        pickerParams.topMargin = dpToPx(18);
        List<TextBean> tabs = new ArrayList<>();
        for (int i = 0; i < templates.size(); i++) {
            TextBean bean = new TextBean(templates.get(i).getTopTypeName(), i);
            bean.selected = i == selectedIndex;
            tabs.add(bean);
        }
        CategoryPickerAdapter pickerAdapter = new CategoryPickerAdapter(requireContext());
        pickerAdapter.setData(tabs);
        pickerRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        pickerAdapter.setOnItemClickListener((RecyclerView, view, i) -> onPickerClick(dialog, RecyclerView, view, i));
        pickerRecyclerView.setAdapter(pickerAdapter);
        sheet.addView(pickerRecyclerView, pickerParams);

        dialog.setContentView(sheet);
        dialog.setOnShowListener(dialogInterface -> {
            // design_bottom_sheet is the Material sheet container. Clearing its background lets
            // the rounded drawable on the sheet show through.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                bottomSheet.setBackground(new ColorDrawable(0x00000000));
            }
        });
        dialog.show();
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

    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel. For example, 14dp at density 2.75 is 38.5, which
        // rounds up to 39.
        return (int) (dp * density + 0.5f);
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        if ("material_resource_scroll".equals(event.type)) {
            selectCategory(event.index);
        } else if ("material_search".equals(event.type)) {
            // A null keyword becomes empty, which shows everything. Each search resets the
            // highlight to the first category.
            searchKeyword = event.getId() == null ? "" : event.getId().trim();
            searchChanged = false;
            selectedIndex = 0;
            refreshSections();
        }
    }

    private List<MaterialTemplateBean.MaterialTemplateData> filterTemplates() {
        // With no keyword, a copy of all templates is returned.
        if (TextUtils.isEmpty(searchKeyword)) {
            return new ArrayList<>(templates);
        }

        List<MaterialTemplateBean.MaterialTemplateData> filteredTemplates = new ArrayList<>();
        for (MaterialTemplateBean.MaterialTemplateData template : templates) {
            boolean topMatches = TextUtils.isEmpty(searchKeyword)
                    || matchesKeyword(template.getTopTypeName(), searchKeyword);
            List<MaterialTemplateBean.MaterialTemplateData.TemplateSample> samples = filterSamples(template);
            // A pack is kept when its own name matches or at least one of its samples does.
            if (topMatches || !samples.isEmpty()) {
                filteredTemplates.add(template);
            }
        }
        return filteredTemplates;
    }

    private List<MaterialTemplateBean.MaterialTemplateData.TemplateSample> filterSamples(MaterialTemplateBean.MaterialTemplateData template) {
        List<MaterialTemplateBean.MaterialTemplateData.TemplateSample> samples = new ArrayList<>();
        if (template.getChild() == null) {
            return samples;
        }
        for (MaterialTemplateBean.MaterialTemplateData.TemplateSample sample : template.getChild()) {
            boolean topMatches = TextUtils.isEmpty(searchKeyword)
                    || matchesKeyword(template.getTopTypeName(), searchKeyword);
            // When the pack name matches, all its samples are kept. Otherwise only samples whose
            // name contains the keyword are kept.
            if (TextUtils.isEmpty(searchKeyword) || topMatches || matchesKeyword(sample.getTypeName(), searchKeyword)) {
                samples.add(sample);
            }
        }
        return samples;
    }

    private boolean matchesKeyword(String text, String keyword) {
        // This is a case-sensitive substring test. A null or empty text or keyword never matches.
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword) && text.contains(keyword);
    }

    private void updateCategoryVisibility() {
        if (categoryRecyclerView != null) {
            // The strip is hidden while a search keyword is active.
            categoryRecyclerView.setVisibility(TextUtils.isEmpty(searchKeyword) ? View.VISIBLE : View.GONE);
        }
    }

    private void setEmptyState(boolean empty) {
        // Does nothing until both views are bound.
        if (emptyView != null && scrollView != null) {
            emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            scrollView.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
    }
}
