package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of fragment_writing: a MagicIndicator tab strip, a search text and a support
 * ViewPager, all under a LinearLayout root.
 */
public final class WritingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MagicIndicator slideTab;

    @NonNull
    public final TextView searchText;

    @NonNull
    public final ViewPager viewPager;

    private WritingBinding(@NonNull LinearLayout linearLayout, @NonNull MagicIndicator magicIndicator, @NonNull TextView textView, @NonNull ViewPager viewPager2) {
        this.rootView = linearLayout;
        this.slideTab = magicIndicator;
        this.searchText = textView;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static WritingBinding bind(@NonNull View view) {
        // i follows each lookup, so the message names the first missing id among m_slide_tab,
        // tv_search and viewpager.
        int i = R.id.m_slide_tab;
        MagicIndicator magicIndicator = (MagicIndicator) view.findViewById(R.id.m_slide_tab);
        if (magicIndicator != null) {
            i = R.id.tv_search;
            TextView textView = (TextView) view.findViewById(R.id.tv_search);
            if (textView != null) {
                i = R.id.viewpager;
                // Here the viewpager id is cast to ViewPager, while StepWriteBinding casts the
                // same id to ViewPager2. Each cast holds only for its own layout.
                ViewPager viewPager2 = (ViewPager) view.findViewById(R.id.viewpager);
                if (viewPager2 != null) {
                    return new WritingBinding((LinearLayout) view, magicIndicator, textView, viewPager2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static WritingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static WritingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so the parent's layout params still apply. A true z requires a
        // non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_writing, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
