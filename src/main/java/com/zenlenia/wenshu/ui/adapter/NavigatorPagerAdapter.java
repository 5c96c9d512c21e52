/*
 * Holds the ViewPager and title list that subclasses use to build their tab views; setTitleList
 * replaces the list and notifies the navigator, and a null list counts as zero titles.
 */
package com.zenlenia.wenshu.ui.adapter;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the tab-title adapters: one title per page of viewPager; a tapped title selects its page.
 */
public abstract class NavigatorPagerAdapter extends CommonNavigatorAdapter {

    /**
     * Null until setViewPager is called.
     */
    protected ViewPager viewPager;
    protected List<String> titles = new ArrayList<>();

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public void setTitleList(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }
}
