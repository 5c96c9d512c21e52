package com.zenlenia.wenshu.xzui.activity.home.document;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.DocumentNavigatorAdapter;
import com.zenlenia.wenshu.ui.adapter.NavigatorPagerAdapter;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.xzui.fragment.homedocument.documenttemplatefragment.StatutoryDocumentTemplateFragment;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 文书模板页面。
 *
 * <p>监听 ViewPager 的页面切换事件，通过获取对应 Fragment 实例
 * 调用其的 {@link com.zenlenia.wenshu.xzui.fragment.homedocument.documenttemplatefragment.StatutoryDocumentTemplateFragment#loadSecondaryTemplates()}
 * 按需加载数据。</p>
 */
public class OffDocuTempActivity extends BaseActivity {
    /** ViewPager 适配器。 */
    PagerAdapter pagerAdapter;

    /** 顶部导航 Tab 指示器。 */
    private MagicIndicator tabIndicator;
    /** ViewPager，管理 Fragment 列表。 */
    private ViewPager viewPager;
    /** Tab 对应的 Fragment 列表。 */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /** Tab 标题列表。 */
    List<String> tabTitles = new ArrayList<String>();
    /** 页面标题。 */
    private String title;
    /** 页面标题控件。 */
    private TextView titleView;
    /** 返回按钮。 */
    private View backButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_docu_temp;
    }

    private void initTabs() {
        this.tabTitles.add("法定公文模板");
        this.tabTitles.add("规范应用模板");
        this.fragments.add(StatutoryDocumentTemplateFragment.newInstance("1", ""));
        this.fragments.add(StatutoryDocumentTemplateFragment.newInstance("2", ""));

    }


    private void onBackClick(View clickTarget) {
        switch (clickTarget.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    private void bindViews(View rootView) {
        this.titleView = rootView.findViewById(R.id.tv_title);
        this.tabIndicator = rootView.findViewById(R.id.m_slide_tab);
        this.viewPager = rootView.findViewById(R.id.viewpager);
        this.backButton = rootView.findViewById(R.id.iv_back);

        backButton.setOnClickListener(view -> {
            onBackClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(false, true, true);
        initTabs();

        if (!StringUtil.isEmpty(getIntent().getStringExtra("title"))) {
            this.title = getIntent().getStringExtra("title");
            this.titleView.setText(title);
        }

        this.pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        this.pagerAdapter.setFragments(fragments);
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setOffscreenPageLimit(fragments.size());  // 预加载全部 Fragment
        this.viewPager.setCurrentItem(0);

        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // 页面切换时通知对应 Fragment 加载数据
                StatutoryDocumentTemplateFragment fragment =
                        (StatutoryDocumentTemplateFragment) pagerAdapter.getItem(position);
                if (fragment != null) {
                    fragment.loadSecondaryTemplates();
                }
            }
        });

        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setSkimOver(true);
        NavigatorPagerAdapter navigatorAdapter = new DocumentNavigatorAdapter();
        navigatorAdapter.setViewPager(viewPager);
        navigatorAdapter.setTitleList(tabTitles);
        navigator.setAdapter(navigatorAdapter);
        this.tabIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(tabIndicator, viewPager);


    }
}
