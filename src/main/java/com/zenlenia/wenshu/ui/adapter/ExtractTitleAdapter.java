package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class ExtractTitleAdapter extends NavigatorPagerAdapter {
    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView indicatorView = new CommonPagerTitleView(context);
        indicatorView.setContentView(R.layout.layout_extract_indicator);
        final TextView indicatorText =  indicatorView.findViewById(R.id.indicator_text);
        // Shown only for the selected title and hidden on deselect.
        final View indicatorImage = indicatorView.findViewById(R.id.indicator_ima);

        indicatorView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {

                // Keeps the current typeface family and only adds bold.
                indicatorText.setTypeface(indicatorText.getTypeface(), Typeface.BOLD);
                indicatorImage.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorImage.setVisibility(View.GONE);
                // Resets to the default family rather than undoing bold, so any family set in the
                // layout is not restored.
                indicatorText.setTypeface(Typeface.DEFAULT);
            }

        });

        indicatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager.setCurrentItem(index);
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        // The index must be within titles; the text is set once, and selection changes only alter
        // style and visibility.
        indicatorText.setText(titles.get(index));
        return indicatorView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
