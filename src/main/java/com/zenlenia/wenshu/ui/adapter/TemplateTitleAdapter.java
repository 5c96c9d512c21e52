package com.zenlenia.wenshu.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TemplateTitleAdapter extends NavigatorPagerAdapter {

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView indicatorView = new CommonPagerTitleView(context);
        indicatorView.setContentView(R.layout.layout_template_indicator);

        final TextView indicatorText = (TextView) indicatorView.findViewById(R.id.tv_indicator_text);

        indicatorView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onSelected(int index, int totalCount) {
                indicatorText.setTextColor(ContextCompat.getColor(context, R.color.white));
                indicatorText.setBackgroundResource(R.drawable.rect_template_navigate_selected);
                // The span is built over the plain text, so any earlier span is dropped and the
                // whole title becomes bold.
                SpannableString msp = new SpannableString(indicatorText.getText().toString());
                msp.setSpan(new StyleSpan(Typeface.BOLD), 0, msp.length(), 0);
                indicatorText.setText(msp);
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                indicatorText.setTextColor(ContextCompat.getColor(context, R.color.title_color_new));
                indicatorText.setBackgroundResource(R.drawable.rect_template_navigate_unselected);
                // Rebuilding from toString() removes the bold span added in onSelected. The NORMAL
                // span itself changes nothing.
                SpannableString msp = new SpannableString(indicatorText.getText().toString());
                msp.setSpan(new StyleSpan(Typeface.NORMAL), 0, msp.length(), 0);
                indicatorText.setText(msp);
            }
        });

        indicatorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the outer index captured for this title, not the listener's own index
                // parameter.
                viewPager.setCurrentItem(index);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
            }
        });
        indicatorText.setText(titles.get(index));
        return indicatorView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // No indicator view is supplied, so selection shows only through text color, background
        // and weight.
        return null;
    }
}
