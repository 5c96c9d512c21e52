package com.zenlenia.wenshu.xzui.activity.home;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.xzui.fragment.SelectTemplateFragment;

import java.util.ArrayList;

/**
 * Hosts a single SelectTemplateFragment in a ViewPager. The factory used depends on whether the
 * intent carries document content.
 */
public class TemplateActivity extends BaseActivity {

    private RelativeLayout rootView;
    private View backButton;
    private TextView titleView;
    private ViewPager viewPager;
    PagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String outlineId;
    private String mainIdea;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_template;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(false, true, true);
        loadData();
    }

    private void loadData() {
        titleView.setText("AI PPT");
        outlineId = getIntent().getStringExtra("OutlineId");
        mainIdea = getIntent().getStringExtra("MainIdea");
        GenerationConfig generationConfig = GenerationConfig.fromIntent(getIntent());
        // Document content takes precedence. When it is present, OutlineId and MainIdea are read
        // but not passed to the fragment.
        if (getIntent().hasExtra(GenerationConfig.KEY_DOCUMENT_CONTENT)) {
            fragments.add(SelectTemplateFragment.createWithContent(getIntent().getStringExtra(GenerationConfig.KEY_DOCUMENT_CONTENT), generationConfig));
        } else {
            // 生成PPT大纲 选择模版页面
            fragments.add(SelectTemplateFragment.create(mainIdea, outlineId, generationConfig));
        }
        pagerAdapter = new PagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // With one fragment this limit is 1, and the pager only ever has page 0.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);
    }

    private void bindViews(View view) {
        rootView = view.findViewById(R.id.rl);
        backButton = view.findViewById(R.id.iv_back);
        titleView = view.findViewById(R.id.tv_title);
        viewPager = view.findViewById(R.id.view_pager);
        backButton.setOnClickListener(v -> {
            onButtonClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        RxBus.get().unregister(this);
    }
}
