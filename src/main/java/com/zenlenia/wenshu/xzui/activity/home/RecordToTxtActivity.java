package com.zenlenia.wenshu.xzui.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.xzui.fragment.AudioFragment;

import java.util.ArrayList;

/**
 * Hosts AudioFragment in a single-page ViewPager below the title bar.
 */
public class RecordToTxtActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private ImageView backButton;
    private TextView titleView;
    private ViewPager viewPager;
    PagerAdapter pagerAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();

    private void bindViews(View setContentLayout) {
        rootLayout = setContentLayout.findViewById(R.id.m_root_ll);
        backButton = setContentLayout.findViewById(R.id.m_back_iv);
        titleView = setContentLayout.findViewById(R.id.m_title_tv);
        viewPager = setContentLayout.findViewById(R.id.viewpager);
        // Back closes the activity directly rather than going through onBackPressed.
        backButton.setOnClickListener(v -> {
            finish();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_to_txt;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(false, true, false);
        titleView.setText("录音转文字");
        // Keeps the display awake for as long as this window is visible.
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // AudioFragment is the only page in the list handed to the pager adapter.
        AudioFragment audioFragment = new AudioFragment();
        fragments.add(audioFragment);
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
    }

}
