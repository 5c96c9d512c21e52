package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tab titles for the writing pager. The selected tab shows its icon and uses bold text at size 17
 * in colorEC5149. The other tabs hide the icon and use normal text at size 15 in title_color_new.
 */
public class WritingNavigatorAdapter extends NavigatorPagerAdapter {

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator view is supplied; the icon and the text style inside each title mark the
        // selected tab.
        return null;
    }

    public WritingNavigatorAdapter() {

    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int i) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_writing_indicator);
        final TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.tv_indicator_text);
        final ImageView iconView = (ImageView) commonPagerTitleView.findViewById(R.id.iv_indicator_img);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                iconView.setVisibility(View.VISIBLE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.colorEC5149));
                // The single-argument setTextSize uses sp units, so the selected tab grows from
                // 15sp to 17sp.
                textView.setTextSize(17);
                // The span is rebuilt from the plain string, so any earlier bold or normal span is
                // dropped before this one is applied.
                final SpannableString text = new SpannableString(textView.getText().toString());
                text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), 0);
                textView.setText(text);

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                iconView.setVisibility(View.GONE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color_new));
                textView.setTextSize(15);
                SpannableString text = new SpannableString(textView.getText().toString());
                text.setSpan(new StyleSpan(android.graphics.Typeface.NORMAL), 0, text.length(), 0);
                textView.setText(text);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
            }
        });
        // A tap moves viewPager to index i, so titles must be in the same order as the pages.
        commonPagerTitleView.setOnClickListener(v -> {
            viewPager.setCurrentItem(i);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // Until the first selection callback, the title keeps the size, colour and style from the
        // layout.
        textView.setText(titles.get(i));
        return commonPagerTitleView;
    }
}
