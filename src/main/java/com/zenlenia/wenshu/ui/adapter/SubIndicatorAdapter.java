/*
 * Builds the title views of a CommonNavigator from the titles and viewPager inherited from
 * NavigatorPagerAdapter. Each title inflates its own layout and restyles itself when the navigator
 * calls onSelected or onDeselected. Tapping a title only moves the pager. No shared indicator is
 * drawn; each title's own underline marks the selection instead.
 */
package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Template category titles. The selected one is bold in title_color with its underline shown.
 */
public class SubIndicatorAdapter extends NavigatorPagerAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        titleView.setContentView(R.layout.layout_temp_sub_indicator);
        final TextView textView = titleView.findViewById(R.id.home_indicator_text);
        final View lineView = titleView.findViewById(R.id.home_indicator_view);
        // Only the selected and deselected states change the look. onLeave and onEnter are left
        // empty, so colours switch at once during a swipe rather than fading.
        titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                lineView.setVisibility(View.VISIBLE);
                // The context used here is the getTitleView parameter captured by the listener, so
                // colours resolve against the navigator's context.
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                lineView.setVisibility(View.INVISIBLE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color_new));
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // The click sets only the page; the bold text and underline come from the onSelected call
        // that follows.
        titleView.setOnClickListener(v -> {
            viewPager.setCurrentItem(index);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // index must lie within titles, because titles.get throws for any index outside 0 to size
        // minus 1.
        textView.setText(titles.get(index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null means the navigator draws no sliding indicator, which leaves the
        // underline inside each title as the only marker.
        return null;
    }
}
