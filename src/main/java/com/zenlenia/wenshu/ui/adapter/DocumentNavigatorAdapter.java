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
 * Tab titles for the document pager. The selected tab shows its icon and bold text in title_color.
 * The other tabs hide the icon and use normal text in title_color_new.
 */
public class DocumentNavigatorAdapter extends NavigatorPagerAdapter {

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator view is supplied; the icon inside each title is what marks the selected
        // tab.
        return null;
    }

    public DocumentNavigatorAdapter() {
    }

    @Override
    public IPagerTitleView getTitleView(final Context context, final int i) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        commonPagerTitleView.setContentView(R.layout.layout_home_document_indicator);
        final TextView textView = (TextView) commonPagerTitleView.findViewById(R.id.tv_indicator_text);
        final ImageView iconView = (ImageView) commonPagerTitleView.findViewById(R.id.iv_indicator_img);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                iconView.setVisibility(View.VISIBLE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color));
                // The span is rebuilt from the plain string of the current text, so the previous
                // bold or normal span is removed before the new style is applied.
                final SpannableString text = new SpannableString(textView.getText().toString());
                text.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, text.length(), 0);
                textView.setText(text);

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                iconView.setVisibility(View.GONE);
                textView.setTextColor(ContextCompat.getColor(context, R.color.title_color_new));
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
        // A tap moves viewPager to the same index i that picked the title, so titles and pages
        // must be in the same order.
        commonPagerTitleView.setOnClickListener(v -> {
            viewPager.setCurrentItem(i);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // Until the first onSelected or onDeselected call, the title keeps the style set in the
        // layout.
        textView.setText(titles.get(i));
        return commonPagerTitleView;
    }
}
