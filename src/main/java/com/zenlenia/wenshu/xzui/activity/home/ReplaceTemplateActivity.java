package com.zenlenia.wenshu.xzui.activity.home;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.CategoryLoader;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.bean.TemplateCategoryBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.NavigatorPagerAdapter;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.TemplateTitleAdapter;
import com.zenlenia.wenshu.xzui.fragment.BeCommonTemplateSubFragment;

import app.callback.ErrorResultCallback;
import logging.Logger2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * Lets the user pick another template for an outline. OK returns MainIdea, TemplateId,
 * TemplateCover and OutlineId through setResult(RESULT_OK). Cancel finishes with no result data.
 */
public class ReplaceTemplateActivity extends BaseActivity {

    private LinearLayout rootLayout;
    private LinearLayout loadingLayout;
    private TextView loadingText;
    private LinearLayout resultLayout;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;
    private View okButton;
    private View cancelButton;
    private String outlineId;
    private String mainIdea;
    BeCommonTemplateSubFragment templateFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_replace_template;
    }

    private CategoryLoader templateRequest;
    private List<TemplateCategoryBean.Data.Record> records = new ArrayList<>();

    private List<String> categoryTitles = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);
        // The registration lets onRefresh receive the template picked inside the pager's
        // fragments. It is removed in onDestroy.
        RxBus.get().register(this);

        outlineId = getIntent().getStringExtra("OutlineId");
        mainIdea = getIntent().getStringExtra("MainIdea");
        setPageTitle("更换模板");
        loadTemplates();
    }

    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.m_root_ll);
        loadingLayout = view.findViewById(R.id.loading_ll);
        loadingText = view.findViewById(R.id.loading_tv);
        resultLayout = view.findViewById(R.id.result_ll);
        viewPager = view.findViewById(R.id.viewpager);
        magicIndicator = view.findViewById(R.id.magic_indicator);
        okButton = view.findViewById(R.id.ok_tv);
        cancelButton = view.findViewById(R.id.cancel_tv);
        okButton.setOnClickListener(v -> {
            onButtonClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        cancelButton.setOnClickListener(v -> {
            onButtonClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.cancel_tv:
                finish();
                break;
            case R.id.ok_tv:
                // selectedTemplate is set only by a "refresh_template" event. Until one arrives,
                // OK shows a toast and the screen stays open.
                if (selectedTemplate != null) {
                    Utils.saveUsedTemp(selectedTemplate.getId(), selectedTemplate.getCover(), selectedTemplate.getFileName());

                    Intent data = new Intent();
                    data.putExtra("MainIdea", mainIdea);
                    data.putExtra("TemplateId", selectedTemplate.getId());
                    data.putExtra("TemplateCover", selectedTemplate.getCover());
                    data.putExtra("OutlineId", outlineId);
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    showToast("请选择模板");
                }
                break;
        }
    }

    private void loadTemplates() {
        // This is read before the request starts, so the starting tab depends on what was stored
        // when the screen opened. The "[]" default yields an empty list when nothing is stored.
        List<ListPptTemplateItemBean> usedTemplates = GsonUtils.jsonToList((String)SPUtils.get("USED_TEMP_LIST", "[]"), ListPptTemplateItemBean.class);

        // Cancelling any earlier request means only one callback rebuilds the pager.
        if (templateRequest != null) {
            templateRequest.cancel();
        }
        templateRequest = CategoryLoader.start(new ErrorResultCallback() {

            @Override
            public void onSuccess(String json) {
                // The response can arrive after the activity has started closing. Touching views
                // or the fragment manager at that point is avoided.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Logger2.log(json);
                TemplateCategoryBean libraryListBean = GsonUtils.jsonToBean(json, TemplateCategoryBean.class);
                records = libraryListBean.getData().getRecord();
                // Both lists are rebuilt together so title i always labels fragment i.
                categoryTitles.clear();
                fragments.clear();
                categoryTitles.add("最近使用");
                // Two fixed tabs come before the categories. Index 0 passes -1 and index 1 passes
                // 0 as the last argument, while category tabs pass their code. For example, 3
                // records with one skipped give 4 tabs.
                fragments.add(BeCommonTemplateSubFragment.newInstance(outlineId, 0, -1));
                categoryTitles.add("全部");
                fragments.add(BeCommonTemplateSubFragment.newInstance(outlineId, 0, 0));
                for (TemplateCategoryBean.Data.Record item : records) {
                    String name = item.getName();
                    // A category with this name gets no tab.
                    if("学术论文".equals(name)){
                        continue;
                    }
                    categoryTitles.add(name);
                    fragments.add(BeCommonTemplateSubFragment.newInstance(outlineId, 0, item.getCode()));
                }

                Logger2.log("mFragments"+ fragments.size());
                pagerAdapter = new PagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
                pagerAdapter.setFragments(fragments);
                viewPager.setAdapter(pagerAdapter);
                // The limit equals the tab count, so every page is kept once created.
                viewPager.setOffscreenPageLimit(fragments.size());
                // Start on the "recent" tab only when templates were used before, otherwise on "all"
                if (usedTemplates == null || usedTemplates.isEmpty()) {
                    viewPager.setCurrentItem(1);
                } else {
                    viewPager.setCurrentItem(0);
                }

                MyCommonNavigator commonNavigator = new MyCommonNavigator(ReplaceTemplateActivity.this);
                commonNavigator.setSkimOver(true);
                NavigatorPagerAdapter navigatorPagerAdapter = new TemplateTitleAdapter();
                navigatorPagerAdapter.setViewPager(viewPager);
                navigatorPagerAdapter.setTitleList(categoryTitles);
                commonNavigator.setAdapter(navigatorPagerAdapter);
                magicIndicator.setNavigator(commonNavigator);
                // The indicator must start on the same index the pager was set to above.
                if (usedTemplates == null || usedTemplates.isEmpty()) {
                    magicIndicator.onPageSelected(1);
                } else {
                    magicIndicator.onPageSelected(0);
                }
                // Binding after the initial selection keeps later swipes and indicator taps in
                // step.
                ViewPagerHelper.bind(magicIndicator, viewPager);

            }

            @Override
            public void onFailed(String msg, String json) {
            }

            @Override
            public void onFailed(String msg) {

            }

        });
    }
    PagerAdapter pagerAdapter;

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        // Cancelling stops onSuccess from running against a destroyed activity.
        if (templateRequest != null) {
            templateRequest.cancel();
            templateRequest = null;
        }
        super.onDestroy();
        RxBus.get().unregister(this);
    }

    ListPptTemplateItemBean selectedTemplate = null;
    /**
     * Delivered on the main thread, so selectedTemplate is written on the same thread the OK click
     * reads it.
     */
    @Subscribe(tags = @Tag("refresh"), thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        // Other events on the "refresh" tag are ignored. type must be non-null.
        if (refreshEvent.type.equals("refresh_template")) {
            selectedTemplate = refreshEvent.getTemplate();
        }
    }
}
