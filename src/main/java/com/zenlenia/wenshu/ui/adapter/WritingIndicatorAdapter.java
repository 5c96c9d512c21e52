package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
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
 * Tab titles for the writing pager. The selected title is 17 sp, bold and colorEC5149 with its
 * image shown. The others are 15 sp, normal and title_color_new with the image hidden.
 */
public class WritingIndicatorAdapter extends NavigatorPagerAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        commonPagerTitleView.setContentView(R.layout.layout_writing_indicator_new);
        final TextView textView = commonPagerTitleView.findViewById(R.id.tv_indicator_text);

        final ImageView imageView = commonPagerTitleView.findViewById(R.id.iv_indicator_img);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight){

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight){}

            @Override
            public void onSelected(int index, int totalCount){
                imageView.setVisibility(View.VISIBLE);
                textView.setTextColor(ContextCompat.getColor(context,R.color.colorEC5149));
                // 17 sp when selected against 15 sp when deselected, so the title's text width
                // changes as the selection moves.
                textView.setTextSize(17);
                // Built from the plain string, which drops earlier spans, so bold and normal
                // styles never stack across repeated selections.
                SpannableString spannableString = new SpannableString(textView.getText().toString());
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }

            @Override
            public void onDeselected(int index, int totalCount){
                imageView.setVisibility(View.GONE);
                textView.setTextColor(ContextCompat.getColor(context,R.color.title_color_new));
                textView.setTextSize(15);
                SpannableString spannableString = new SpannableString(textView.getText().toString());
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }
        });
        // index is the tab this view was built for, and tapping the tab selects that page.
        commonPagerTitleView.setOnClickListener(view -> {viewPager.setCurrentItem(index);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

        // The selection callbacks restyle whatever text is current, so this title is the text they
        // make bold or normal.
        textView.setText(titles.get(index));
        return commonPagerTitleView;
    }

    /**
     * No indicator view is supplied. The image shown in onSelected marks the selected tab.
     */
    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

}
