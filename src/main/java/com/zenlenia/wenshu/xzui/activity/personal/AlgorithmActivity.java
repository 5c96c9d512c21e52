package com.zenlenia.wenshu.xzui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.BaseActivity;

/**
 * 算法备案公示
 */
public class AlgorithmActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private TextView titleView;
    private LinearLayout algorithmLayout;
    private ImageView arrowView;
    private View infoRow;
    /**
     * Tracks whether algorithm_ll is shown. Starting at false assumes the layout starts collapsed.
     */
    boolean expanded = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_algorithm;
    }

    @Override
    protected void initView() {
        // Views must be bound before titleView is used below.
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);
        titleView.setText("算法备案公示");
    }

    private void bindViews(View bindSource) {
        rootLayout = (LinearLayout) bindSource.findViewById(R.id.m_root_ll);
        titleView = (TextView) bindSource.findViewById(R.id.m_title_tv);
        algorithmLayout = (LinearLayout) bindSource.findViewById(R.id.algorithm_ll);
        arrowView = (ImageView) bindSource.findViewById(R.id.m_arrow_iv);
        infoRow = bindSource.findViewById(R.id.m_info_ll);
        infoRow.setOnClickListener(v -> {
            onInfoClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onInfoClick(View v) {
        switch (v.getId()) {
            case R.id.m_info_ll:
                // Expanded shows the section with a down arrow. Collapsed hides it with a right
                // arrow.
                if (expanded) {
                    algorithmLayout.setVisibility(View.GONE);
                    arrowView.setImageResource(R.mipmap.icon_arrow_right_gray);
                } else {
                    algorithmLayout.setVisibility(View.VISIBLE);
                    arrowView.setImageResource(R.mipmap.icon_arrow_down_gray);
                }
                // The flag is flipped only after the views are updated, so it always matches what
                // is on screen.
                expanded = !expanded;
                break;
        }
    }
}
