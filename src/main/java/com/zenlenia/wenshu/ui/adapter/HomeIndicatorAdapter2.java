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
 * Home tab titles. Selection changes color, weight and the visibility of home_indicator_ima.
 */
public class HomeIndicatorAdapter2 extends NavigatorPagerAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        commonPagerTitleView.setContentView(R.layout.layout_home_indicator_ppt);
        final TextView textView = commonPagerTitleView.findViewById(R.id.home_indicator_text);

        final ImageView imageView = commonPagerTitleView.findViewById(R.id.home_indicator_ima);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight){
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight){
            }

            @Override
            public void onSelected(int index, int totalCount){
                imageView.setVisibility(View.VISIBLE);
                textView.setTextColor(ContextCompat.getColor(context,R.color.title_color));
                // Both states use 20 sp, so the size stays fixed. Only color, weight and the image
                // change on selection.
                textView.setTextSize(20);
                // Rebuilt from the plain string, so the previous StyleSpan is dropped instead of
                // stacked.
                SpannableString spannableString = new SpannableString(textView.getText().toString());
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }

            @Override
            public void onDeselected(int index, int totalCount){
                imageView.setVisibility(View.GONE);
                textView.setTextColor(ContextCompat.getColor(context,R.color.c_bfbfbf));
                textView.setTextSize(20);
                SpannableString spannableString = new SpannableString(textView.getText().toString());
                StyleSpan styleSpan = new StyleSpan(Typeface.NORMAL);
                spannableString.setSpan(styleSpan, 0, spannableString.length(), 0);
                textView.setText(spannableString);
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // index is the final tab position captured when this view was built.
                viewPager.setCurrentItem(index);
                GravityEngineAutoTrackHelper.trackViewOnClick(view,"");
            }
        });

        // The selection callbacks restyle whatever text is current, so this title is what they
        // make bold or normal.
        textView.setText(titles.get(index));
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }

}
