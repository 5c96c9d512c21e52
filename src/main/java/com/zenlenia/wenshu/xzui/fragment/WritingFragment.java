package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.ui.adapter.NavigatorPagerAdapter;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.WritingNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 写作主 fragment。
 */
public class WritingFragment extends BaseFragment {
    /**
     * Index-aligned with tabs and tabTitles: page i is tab i, and "to_create" events use this
     * index.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<TextBean> tabs = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private PagerAdapter pagerAdapter;
    private View searchBar;
    private TextView searchText;
    private boolean registered;

    public WritingFragment() {
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_writing, null);
        bindViews(view);
        registerBus();
        setupPager();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterBus();
    }

    @Subscribe(
            tags = {@Tag("refresh")},
            thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // Selects a page by tab position (0 is 热门, 1 is 收藏, and so on); ViewPager clamps an
        // out-of-range index to the first or last page.
        if ("to_create".equals(refresh.type)) {
            viewPager.setCurrentItem(refresh.index);
        }
    }

    private void bindViews(View bindSource) {
        magicIndicator = bindSource.findViewById(R.id.m_slide_tab);
        viewPager = bindSource.findViewById(R.id.viewpager);
        searchText = bindSource.findViewById(R.id.tv_search);
        searchBar = bindSource.findViewById(R.id.tv_search);
        searchBar.setOnClickListener(this::onSearchClick);
    }

    private void setupPager() {
        configureChrome(true, true, false);
        initTabs();
        fragments.clear();
        tabTitles.clear();
        for (TextBean tab : tabs) {
            tabTitles.add(tab.title);
            // -1 and -2 are fixed pages, and 0 and 1 get their own fragments. Every other id is
            // passed to SortFragment as its category.
            switch (tab.id) {
                case -1:
                    fragments.add(WritingCollectFragment.newInstance());
                    break;
                case -2:
                    fragments.add(WritingHotFragment.newInstance());
                    break;
                case 0:
                    fragments.add(DocumentSubFragment.newInstance("", ""));
                    break;
                case 1:
                    fragments.add(WorkPlaceFragment.newInstance("", ""));
                    break;
                default:
                    fragments.add(SortFragment.newInstance(tab.id));
                    break;
            }
        }

        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the tab count (9), so every page is kept alive and none is rebuilt
        // while swiping.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);

        MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
        NavigatorPagerAdapter navigatorAdapter = new WritingNavigatorAdapter();
        navigatorAdapter.setViewPager(viewPager);
        navigatorAdapter.setTitleList(tabTitles);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Marks page 0 as selected on the indicator to match setCurrentItem(0), since the bind
        // comes afterwards.
        magicIndicator.onPageSelected(0);
        // Keeps the indicator in step with pager scrolls and page changes.
        ViewPagerHelper.bind(magicIndicator, viewPager);

        searchText.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), AggregateSearchActivity.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The order of this list fixes each page's index. Changing it shifts the indexes sent with
     * "to_create" events.
     */
    private void initTabs() {
        tabs.clear();
        tabs.add(new TextBean(-2, "热门"));
        tabs.add(new TextBean(-1, "收藏"));
        tabs.add(new TextBean(0, "机关单位"));
        tabs.add(new TextBean(1, "职场"));
        tabs.add(new TextBean(2, "媒体写作"));
        tabs.add(new TextBean(3, "短视频"));
        tabs.add(new TextBean(4, "教育"));
        tabs.add(new TextBean(5, "广告"));
        tabs.add(new TextBean(6, "生活"));
    }

    private void onSearchClick(View view) {
        if (view.getId() == R.id.tv_search) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AggregateSearchActivity.class);
            startActivity(intent);
        }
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
}
