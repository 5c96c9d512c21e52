package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.xzui.adapter.NavigatorAdapter;
import com.zenlenia.wenshu.xzui.adapter.PagerAdapter;
import com.zenlenia.wenshu.xzui.adapter.WritingTabAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Hosts the writing tabs: a ViewPager of child fragments with a MagicIndicator strip. A
 * "to_create" refresh event switches the pager to the page it names.
 */
public class WritingFragment extends BaseFragment {

    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<TextBean> tabBeans = new ArrayList<>();
    private final List<String> tabTitles = new ArrayList<>();
    /// 数据适配生成器
    private PagerAdapter pagerAdapter;
    private TextView searchTextView;
    private View searchView;
    private boolean registered;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_writing,null);
        initViews(view);
        registerBus();
        setupPager();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterBus();
    }


    private void initViews(View view) {
        magicIndicator = view.findViewById(R.id.m_slide_tab);
        viewPager = view.findViewById(R.id.viewpager);
        searchTextView = view.findViewById(R.id.tv_search);
        searchView = view.findViewById(R.id.tv_search);
        searchView.setOnClickListener(v -> onSearchClick(v));
    }

    private void setupPager() {
        initBase();
        //加载tab数据
        buildTabs();
        tabTitles.clear();
        fragments.clear();
        //generate tabs title and tab's Fragment
        for (TextBean bean : tabBeans) {
            String title = bean.title;
            tabTitles.add(title);
            // The tab id picks the page. Ids -2, -1, 0 and 1 have dedicated fragments, and any
            // other id becomes a SortListFragment for that id. Fragments are added in the same
            // order as tabTitles, so page i always carries title i.
            switch (bean.id) {
                case -2:
                    //热门
                    fragments.add(HotWritingFragment.newInstance());
                    break;
                case -1:
                    //收藏
                    fragments.add(WritingCollectFragment.newInstance());
                    break;
                case 0:
                    //机关单位
                    fragments.add(DocumentTemplateFragment.newInstance("", ""));
                    break;
                case 1:
                    //职场
                    fragments.add(WorkPlaceFragment.newInstance("", ""));
                    break;
                default:
                    //具体的
                    fragments.add(SortListFragment.newInstance(bean.id));
                    break;
            }
        }
        //init vp
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every page stays created once built. With the nine
        // tabs below, that limit is 9.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        //init magicIndicator
        MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
        NavigatorAdapter navigatorAdapter = new WritingTabAdapter();
        navigatorAdapter.setViewPager(viewPager);
        navigatorAdapter.setTitles(tabTitles);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.onPageSelected(0);
        //将指示器和viewpager相关联
        ViewPagerHelper.bind(magicIndicator, viewPager);

        searchTextView.setOnClickListener(v -> openSearch(v));

    }

    private void openSearch(View v) {
        startActivity(new Intent(requireActivity(), AggregateSearchActivity.class));
    }

    private void onSearchClick(View v) {
        if (v.getId() == R.id.tv_search) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), AggregateSearchActivity.class);
            startActivity(intent);
        }
    }


    private void buildTabs() {
        // This order is the tab order, and event indices refer to it. For example, index 2 opens
        // 机关单位 and index 4 opens 媒体写作.
        tabBeans.clear();
        TextBean hotBean = new TextBean(-2, "热门");
        TextBean collectBean = new TextBean(-1, "收藏");
        TextBean agenciesBean = new TextBean(0, "机关单位");
        TextBean workPlaceBean = new TextBean(1, "职场");
        TextBean mediaBean = new TextBean(2, "媒体写作");
        TextBean videoBean = new TextBean(3, "短视频");
        TextBean educationBean = new TextBean(4, "教育");
        TextBean advertisingBean = new TextBean(5, "广告");
        TextBean workBean = new TextBean(6, "生活");
        tabBeans.add(hotBean);
        tabBeans.add(collectBean);
        tabBeans.add(agenciesBean);
        tabBeans.add(workPlaceBean);
        tabBeans.add(mediaBean);
        tabBeans.add(videoBean);
        tabBeans.add(educationBean);
        tabBeans.add(advertisingBean);
        tabBeans.add(workBean);
    }

    private void registerBus() {
        // The flag makes repeated calls register only once, and lets unregisterBus skip an object
        // that was never registered.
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

    /**
     * Delivered on the main thread because it changes the ViewPager. Other event types on the same
     * tag are ignored.
     */
    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        if ("to_create".equals(event.type)) {
            viewPager.setCurrentItem(event.index);
        }
    }
}
