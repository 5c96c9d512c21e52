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
import com.zenlenia.wenshu.xzui.adapter.TabNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Hosts the template tabs: a search box that opens aggregate search, and a pager whose pages and
 * indicator titles come from tabBeans in list order.
 */
public class TemplateTabFragment extends BaseFragment {

    private ViewPager viewPager;
    private MagicIndicator tabIndicator;
    PagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    List<TextBean> tabBeans = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    private TextView searchText;
    /**
     * Keeps registration to once per view, since both onDestroyView and onDestroy call
     * unregisterBus.
     */
    private boolean registered = false;

    private void bindViews(View rootView) {
        tabIndicator = rootView.findViewById(R.id.m_slide_tab);
        viewPager = rootView.findViewById(R.id.viewpager);
        //搜索
        searchText = rootView.findViewById(R.id.material_search_et);
        searchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), AggregateSearchActivity.class);
                startActivity(intent);
            }
        });
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_template, null);//fragment的布局
        bindViews(view);
        registerBus();
        setupTabs();
        return view;
    }

    /**
     * Builds the pages and titles from tabBeans. The offscreen limit equals the page count, so all
     * three pages stay alive once created.
     */
    private void setupTabs() {
        initBase();
        // These lists are fields, so they are cleared first; otherwise a recreated view would
        // append a second set of tabs.
        tabBeans.clear();
        tabTitles.clear();
        fragments.clear();
        initTabData();
        for (TextBean temp:tabBeans){
            tabTitles.add(temp.title);
            // The id picks the page type. Only ids 0, 1 and 2 add a page; any other id would add a
            // title without a page, shifting titles against pages.
            switch (temp.id){
                case 0:
                    fragments.add(MaterialDocumentFragment.newInstance("",""));
                    break;
                case 1:
                    fragments.add(OfficialTemplateFragment.newInstance("",""));
                    break;
                case 2:
                    fragments.add(MaterialResourceFragment.newInstance("",""));
                    break;
            }
        }
        pagerAdapter = new PagerAdapter(getChildFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);

        //预加载多少页
        viewPager.setOffscreenPageLimit(fragments.size());

        viewPager.setCurrentItem(0);
        MyCommonNavigator commonNavigator = new MyCommonNavigator(this.requireContext());
        NavigatorAdapter tabNavigatorAdapter = new TabNavigatorAdapter();
        tabNavigatorAdapter.setViewPager(viewPager);
        tabNavigatorAdapter.setTitles(tabTitles);
        commonNavigator.setAdapter(tabNavigatorAdapter);
        tabIndicator.setNavigator(commonNavigator);
        // Marks the first tab selected before binding, so the indicator matches setCurrentItem(0).
        tabIndicator.onPageSelected(0);
        ViewPagerHelper.bind(tabIndicator, viewPager);

    }

    private void unregisterBus() {
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    private void registerBus() {
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        // event.index is a page position in list order, not a bean id: index 1 opens 公文资源包, whose
        // id is 2. A null event.type would throw here.
        if(event.type.equals("material_tab_num")){
            int pos=event.index;
            viewPager.setCurrentItem(pos);
        }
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
     * List order is tab order: 精选范文, 公文资源包, 通用模板, with ids 0, 2, 1.
     */
    private void initTabData(){
        tabBeans.add(new TextBean(0,"精选范文"));
        tabBeans.add(new TextBean(2,"公文资源包"));
        tabBeans.add(new TextBean(1,"通用模板"));
    }
}
