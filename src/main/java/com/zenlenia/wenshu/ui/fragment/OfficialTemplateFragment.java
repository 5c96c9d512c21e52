package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.DailyCacheHelper;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.ui.adapter.recyclerview.MaterialCategoryAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.MaterialTemplateAdapter;

import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 公文模板
 */
public class OfficialTemplateFragment extends Fragment {

    /**
     * Position in this list is the category index: 0 shows officialTemplates and any other index
     * shows standardTemplates.
     */
    private final List<TextBean> categories = new ArrayList<>();
    private final List<TextBean> officialTemplates = new ArrayList<>();
    private final List<TextBean> standardTemplates = new ArrayList<>();
    private static final String TEMPLATE_KEY = "off_docu_template";
    private static final String TEMPLATE_DATE_KEY = "off_docu_template_date";
    private MaterialCategoryAdapter categoryAdapter;
    private MaterialTemplateAdapter templateAdapter;
    private RecyclerView categoryRecyclerView;
    private RecyclerView templateRecyclerView;
    private View emptyView;

    private boolean isRegistered = false;
    /**
     * The first category is selected on entry, and onCategoryClick changes it.
     */
    private int selectedIndex = 0;

    /**
     * 搜索关键字
     */
    private String keyword = "";

    /**
     * Neither argument is stored, so every instance starts from the same state.
     */
    public static OfficialTemplateFragment newInstance(String materialTemplate, String name) {

        return new OfficialTemplateFragment();
    }

    /**
     * 渲染
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_material_template2, container, false);

        //注册
        registerBus();
        bindViews(view);
        setupViews();
        return view;
    }

    /**
     * 加载公文模板
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Templates load here, after onCreateView has built both adapters, because parseTemplates
        // refreshes templateAdapter.
        super.onActivityCreated(savedInstanceState);
        //加载模板
        loadCachedTemplates();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBus();
    }


    /**
     * 注册
     */
    private void registerBus() {
        if (!isRegistered) {
            RxBus.get().register(this);
            isRegistered = true;
        }
    }


    /**
     * 初始化
     */
    private void bindViews(View view) {
        categoryRecyclerView = view.findViewById(R.id.categoryRecyclerView);
        templateRecyclerView = view.findViewById(R.id.templateRecyclerView);
        emptyView = view.findViewById(R.id.emptyContainer);
    }

    /**
     * 初始化
     */
    private void setupViews() {
        //先清空
        categories.clear();
        //分类 0 法定公文 1 规范公文
        categories.add(new TextBean("法定公文报告", 0));
        categories.add(new TextBean("规范公文模板", 1));

        //类型
        categoryAdapter = new MaterialCategoryAdapter(requireContext());
        categoryRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        categoryAdapter.setOnItemClickListener(this::onCategoryClick);
        categoryRecyclerView.setAdapter(categoryAdapter);

        //模板
        templateAdapter = new MaterialTemplateAdapter(requireContext());
        templateRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        templateAdapter.setOnItemClickListener(this::onTemplateClick);
        templateRecyclerView.setAdapter(templateAdapter);
        //刷新
        refreshCategories();
    }


    /**
     * 分类点击
     */
    private void onCategoryClick(RecyclerView recyclerView, View view, int position) {
        this.selectedIndex = position;
        //刷新
        refreshCategories();
        //刷新
        refreshTemplates();
    }

    /**
     * 详情
     */
    private void onTemplateClick(RecyclerView recyclerView, View view, int position) {
        TextBean data = templateAdapter.getItem(position);
        Intent it = new Intent(getActivity(), WordDetailListActivity.class);
        //模板标题
        it.putExtra("title", data.title);
        //数据
        it.putStringArrayListExtra("list", data.imgs == null ? new ArrayList<>() : new ArrayList<>(data.imgs));
        //范文
        it.putExtra("url", data.sample);
        startActivity(it);
    }

    /**
     * 读取缓存模板，缓存无效或当天未请求时重新请求
     */
    private void loadCachedTemplates() {
        String json = DailyCacheHelper.read(TEMPLATE_KEY);
        // Parsing runs before the daily check, so valid cached data is always shown first. A
        // request follows unless today's request was already saved.
        if (json.length() > 0 && parseTemplates(json)
                && !DailyCacheHelper.shouldRequestToday(TEMPLATE_KEY, TEMPLATE_DATE_KEY)) {
            return;
        }
        requestTemplates();
    }


    /**
     * 注销
     */
    private void unregisterBus() {
        if (isRegistered) {
            RxBus.get().unregister(this);
            isRegistered = false;
        }
    }

    /**
     * 请求模板
     */
    private void requestTemplates() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "v2");
        //请求模板
        ChatApiRequests.fetchResource(getActivity(), "1162", new Gson().toJson(params), new ErrorResultCallback() {
            @Override
            public void onFailed(String message) {
                // On failure the lists keep whatever the cache last filled them with.
                Logger2.log(message);
            }

            @Override
            public void onSuccess(String json) {
                if (parseTemplates(json)) {
                    DailyCacheHelper.saveToday(TEMPLATE_KEY, TEMPLATE_DATE_KEY, json);
                }
            }
        });
    }

    /**
     * 解析
     */
    private boolean parseTemplates(String json) {
        OfficialDocumentTempBean resp = GsonUtils.jsonToBean(json, OfficialDocumentTempBean.class);
        // Returning before the clear leaves the current lists intact when the response or its data
        // is null.
        if (resp == null || resp.getData() == null) {
            return false;
        }
        //清空
        officialTemplates.clear();
        standardTemplates.clear();
        //遍历
        for (OfficialDocumentTempBean.Data iter : resp.getData()) {
            if (iter == null) {
                continue;
            }
            //对象
            TextBean item = new TextBean(iter.getTitle(), Integer.parseInt(iter.getId()), iter.getIcon(), iter.getSample(), iter.getImgs());
            //1法定公文 其他规范公文
            if (Objects.equals(iter.getType(), "1")) {
                officialTemplates.add(item);
            } else {
                standardTemplates.add(item);
            }
        }
        //刷新
        refreshTemplates();
        return true;
    }




    /**
     * 类型选择
     */
    private void refreshCategories() {
        //循环
        for (int i = 0; i < categories.size(); i++) {
            // Exactly one category is marked when selectedIndex is 0 or 1.
            categories.get(i).selected = i == selectedIndex;
        }
        //刷新
        categoryAdapter.setItems(categories);
        //状态
        updateCategoryVisibility();
    }


    /**
     * 搜索事件
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        // Only "material_search" events change the keyword. A null id clears it, and trimming
        // turns an all-space keyword into "", which restores the category view.
        if ("material_search".equals(event.type)) {
            //关键字
            keyword = event.getId() == null ? "" : event.getId().trim();
            //刷新
            refreshTemplates();
        }
    }

    /**
     * 刷新
     */
    private void refreshTemplates() {
        //类型
        updateCategoryVisibility();
        //资源
        List<TextBean> source = new ArrayList<>();
        // Without a keyword only the selected category is listed. With one, both lists are
        // searched together and the category row is hidden.
        if (TextUtils.isEmpty(keyword)) {
            source.addAll(selectedIndex == 0 ? officialTemplates : standardTemplates);
        } else {
            source.addAll(officialTemplates);
            source.addAll(standardTemplates);
        }
        //数组
        List<TextBean> data = new ArrayList<>();
        for (TextBean item : source) {
            //关键字
            if (!TextUtils.isEmpty(keyword) && !matchesKeyword(item.title, keyword)) {
                continue;
            }
            data.add(item);
        }
        //数据
        templateAdapter.setItems(data);
        //提示
        showEmpty(data.isEmpty());
    }

    /**
     * 空检查
     */
    private void showEmpty(boolean show) {
        // This skips the update when either view has not been bound yet.
        if (emptyView == null || templateRecyclerView == null) {
            return;
        }
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        templateRecyclerView.setVisibility(show ? View.GONE : View.VISIBLE);
    }


    /**
     * 关键字
     */
    private boolean matchesKeyword(String title, String keyword) {
        // The match is a case-sensitive substring test, so "报告" matches "工作报告". An empty title
        // never matches.
        return !TextUtils.isEmpty(title) && !TextUtils.isEmpty(keyword) && title.contains(keyword);
    }

    /**
     * 搜索时隐藏分类
     */
    private void updateCategoryVisibility() {
        if (categoryRecyclerView == null) {
            return;
        }
        categoryRecyclerView.setVisibility(TextUtils.isEmpty(keyword) ? View.VISIBLE : View.GONE);
    }
}
