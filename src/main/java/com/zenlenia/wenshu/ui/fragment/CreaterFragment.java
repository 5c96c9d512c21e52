package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.xzui.adapter.PagerAdapter;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文书写作
 */
public class CreaterFragment extends BaseFragment {

    /**
     * 控件
     */
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    PagerAdapter pagerAdapter;
    private EditText searchEditText;
    private LinearLayout contentLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * 集合
     */
    List<TextBean> tabs = new ArrayList<>();

    List<String> tabTitles = new ArrayList<>();

    private boolean isRegistered = false;


    /**
     * 渲染
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bus stays registered until onDestroy, so it outlives any recreation of the view.
        View view = inflater.inflate(R.layout.fragment_creater, null);
        bindViews(view);
        if (!isRegistered) {
            //种类注册
            RxBus.get().register(this);
            isRegistered = true;
        }
        setupContent(view);
        return view;
    }


    /**
     * 标题
     */
    private void setupContent(View view) {
        setupToolbar(view.findViewById(R.id.home_tool_bar), true);
        /**
         * 模板标题
         */
        tabs.clear();
        tabTitles.clear();
        fragments.clear();
        buildTabs();
        for (TextBean iter : tabs) {
            tabTitles.add(iter.title);
            // tabTitles and fragments are filled in the same order, so page i and title i both
            // belong to tab i.
            fragments.add(SortListFragment.newInstance(iter.id));
        }
        //适配
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        //分页
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        //绑定标题
        tabLayout.setViewPager(viewPager, tabTitles.toArray(new String[]{}));
        //搜索
        searchEditText.setOnClickListener(v -> this.startSearch(v));
    }

    /**
     * 控件
     */
    private void bindViews(View view) {
        //标题
        tabLayout = view.findViewById(R.id.m_slide_tab);
        //分页
        viewPager = view.findViewById(R.id.viewpager);
        //搜索
        searchEditText = view.findViewById(R.id.search_et);
        //内容
        contentLayout = view.findViewById(R.id.content_ll);
    }

    /**
     * 标题配置
     */
    private void buildTabs() {
        //标题
        tabs.add(new TextBean(0, "全部"));
        // Each tab passes its id, not its position, to SortListFragment. Ids are not contiguous,
        // so 99 sits second and 6 is unused.
        tabs.add(new TextBean(99, "收藏"));
        tabs.add(new TextBean(1, "热门"));
        tabs.add(new TextBean(2, "媒体写作"));
        tabs.add(new TextBean(3, "短视频"));
        tabs.add(new TextBean(4, "教育"));
        tabs.add(new TextBean(5, "电商"));
        tabs.add(new TextBean(7, "网站"));
    }

    /**
     * 跳转搜索
     *
     * @param v 源
     */
    private void startSearch(View v) {
        Intent it = new Intent(requireActivity(), AggregateSearchActivity.class);
        startActivity(it);
    }


    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegistered) {
            RxBus.get().unregister(this);
            isRegistered = false;
        }
    }
}
