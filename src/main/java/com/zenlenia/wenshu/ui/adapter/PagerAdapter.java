/*
 * Feeds fragments to a ViewPager through FragmentStatePagerAdapter, which saves and destroys
 * fragments that leave the screen. setFragments swaps the list and notifies, after which
 * getItemPosition tells the pager where each shown fragment went.
 */
package com.zenlenia.wenshu.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager from a list of fragments, in list order.
 */
public class PagerAdapter extends FragmentStatePagerAdapter {

    private List<? extends Fragment> fragments = new ArrayList<>();

    public PagerAdapter(@NonNull FragmentManager fm) {
        // The one-argument form keeps the setUserVisibleHint behavior rather than limiting the
        // lifecycle so only the current page is resumed.
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public PagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
    }

    public void setFragments(List<? extends Fragment> fragments) {
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * A fragment no longer in the list is dropped, so a replaced list shows its own pages.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        // indexOf uses equals, which for a Fragment is identity, so a fragment that moved within
        // the new list keeps its instance at the new index.
        int index = fragments.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
