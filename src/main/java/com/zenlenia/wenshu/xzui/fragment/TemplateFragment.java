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
import com.zenlenia.wenshu.ui.adapter.WritingIndicatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Material screen: a ViewPager of child pages with a MagicIndicator title strip. A "refresh" bus
 * event can switch the selected page.
 */
public class TemplateFragment extends BaseFragment {

    private TextView searchView;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private boolean registered = false;

    PagerAdapter pagerAdapter;
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    List<TextBean> tabBeans = new ArrayList<>();

    List<String> tabTitles = new ArrayList<>();

    /**
     * Insertion order is the display order. The id picks the page class, so positions 0, 1 and 2
     * hold ids 0, 2 and 1.
     */
    private void addTabBeans() {
        tabBeans.add(new TextBean(0, "精选范文"));
        tabBeans.add(new TextBean(2, "公文资源包"));
        tabBeans.add(new TextBean(1, "通用模板"));
    }

    private void bindViews(View bindSource) {
        magicIndicator = bindSource.findViewById(R.id.m_slide_tab);
        viewPager = bindSource.findViewById(R.id.viewpager);
        searchView = bindSource.findViewById(R.id.material_search_et);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AggregateSearchActivity.class);
                startActivity(intent);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    private void setupPager() {
        configureChrome(true, true, false);
        // All three lists are cleared first, so a repeated call rebuilds them instead of appending
        // duplicate titles and pages.
        tabBeans.clear();
        tabTitles.clear();
        tabFragments.clear();
        addTabBeans();
        for (TextBean bean : tabBeans) {
            tabTitles.add(bean.title);

            // Only ids 0, 1 and 2 produce a page. Any other id adds a title with no matching page.
            switch (bean.id) {
                case 0://精选范文
                    tabFragments.add(MaterialDocumentFragment.newInstance("", ""));
                    break;
                case 1://通用模板
                    tabFragments.add(MaterialTemplateFragment.newInstance("", ""));
                    break;
                case 2://公文资源包
                    tabFragments.add(MaterialResourceFragment.newInstance("", ""));
                    break;
                default:
                    break;
            }

        }
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(tabFragments);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count (3 here), so every page stays alive and swiping never
        // recreates a tab's fragment.
        viewPager.setOffscreenPageLimit(tabFragments.size());
        viewPager.setCurrentItem(0);
        MyCommonNavigator commonNavigator = new MyCommonNavigator(requireContext());
        NavigatorPagerAdapter navigatorAdapter = new WritingIndicatorAdapter();
        navigatorAdapter.setViewPager(viewPager);
        navigatorAdapter.setTitleList(tabTitles);
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        magicIndicator.onPageSelected(0);
        ViewPagerHelper.bind(magicIndicator, viewPager);


    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, null);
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unregisterBus();
    }

    /**
     * The flag makes registering and unregistering idempotent. Unregister runs from both
     * onDestroyView and onDestroy, and the next onCreateView registers again.
     */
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

    @Subscribe(
            tags = {@Tag("refresh")},
            thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(RefreshEvent refresh) {
        // index is used directly as a pager position, so it must follow the order in addTabBeans,
        // not the bean id.
        if (refresh.type.equals("material_tab_num")) {
            int index = refresh.index;
            viewPager.setCurrentItem(index);
        }
    }
}
