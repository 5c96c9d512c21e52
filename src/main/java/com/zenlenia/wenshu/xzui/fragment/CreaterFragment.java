package com.zenlenia.wenshu.xzui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class CreaterFragment extends BaseFragment {
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private EditText searchEdit;
    PagerAdapter pagerAdapter;
    List<TextBean> textBeans = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    private LinearLayout contentLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Guards the RxBus registration so that it is done once and undone once in onDestroy, even if
     * onCreateView runs again.
     */
    private boolean registered = false;

    private void bindViews(View view) {
        tabLayout = view.findViewById(R.id.m_slide_tab);
        viewPager = view.findViewById(R.id.viewpager);
        searchEdit = view.findViewById(R.id.search_et);
        contentLayout = view.findViewById(R.id.content_ll);
    }

    /**
     * Tab order follows this list, not the ids. Each id is passed to SortFragment.newInstance.
     */
    private void initTextBeans() {
        textBeans.add(new TextBean(0, "全部"));
        textBeans.add(new TextBean(99, "收藏"));
        textBeans.add(new TextBean(1, "热门"));
        textBeans.add(new TextBean(2, "媒体写作"));
        textBeans.add(new TextBean(3, "短视频"));
        textBeans.add(new TextBean(4, "教育"));
        textBeans.add(new TextBean(5, "电商"));
        textBeans.add(new TextBean(7, "网站"));

    }

    private void initView(View view) {
        configureChrome(true, true, true);
        // The lists are cleared first, so each call to initView builds a single set of tabs and
        // fragments.
        textBeans.clear();
        titles.clear();
        fragments.clear();
        initTextBeans();
        for (TextBean bean : textBeans) {
            titles.add(bean.title);
            fragments.add(SortFragment.newInstance(bean.id));
        }
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // Keeps every page alive, so switching tabs never recreates a SortFragment.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
        // Titles are built in the same loop as fragments, so their count and order match the
        // pages.
        tabLayout.setViewPager(viewPager, titles.toArray(new String[0]));


        // The search field works as a button that opens the search screen.
        searchEdit.setOnClickListener(v -> {
            startActivity(new Intent(requireActivity(), AggregateSearchActivity.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null parent, the root's layout params from the XML are not applied.
        View view = inflater.inflate(R.layout.fragment_creater, null);
        bindViews(view);

        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }

        initView(view);


        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }
}
