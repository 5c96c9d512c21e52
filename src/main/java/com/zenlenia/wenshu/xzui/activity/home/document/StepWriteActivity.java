package com.zenlenia.wenshu.xzui.activity.home.document;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.WriteConfigBean;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.WriteConfigManager;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.xzui.BaseAILoadActivity;
import com.zenlenia.wenshu.ui.adapter.FragmentPageAdapter;
import com.zenlenia.wenshu.xzui.fragment.StepWriteFormFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.ContentFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.OutlineFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.SummaryFragment;
import com.zenlenia.wenshu.xzui.fragment.stepwritefragment.TypeFragment;

import java.util.ArrayList;
import java.util.List;

import logging.Logger2;

/**
 * Four-step writing flow on a ViewPager2. Page 0 is the form or type page, then summary (1),
 * outline (2) and content (3). The goTo methods, updateStepIcon and the save checks all rely on
 * these indices.
 */
public class StepWriteActivity extends BaseAILoadActivity {
    public static final String TAG = "StepWriteActivity";

    private RelativeLayout containerLayout;
    private View backButton;

    private ImageView ivStep;

    private ViewPager2 viewPager;
    private DocumentInfoBean documentInfo;

    private int currentPage;
    private String sourceFrom = "";

    private void bindViews(View root) {
        ivStep = root.findViewById(R.id.iv_step);
        containerLayout = root.findViewById(R.id.rl);
        viewPager = root.findViewById(R.id.viewpager);
        backButton = root.findViewById(R.id.iv_back);
        backButton.setOnClickListener(view -> {
            onBackClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void onBackClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_step_write;
    }

    public void goToOutlinePage() {
        // Index 2 is the OutlineFragment added in setupViewPager.
        viewPager.setCurrentItem(2);
    }

    public void goToPreviousPage(int currentPage) {
        // Cancels content generation before moving back from the content page. The page callback
        // also cancels once the page actually changes.
        if (currentPage == 3) {
            saveContentFragments();
        }
        viewPager.setCurrentItem(currentPage - 1);
    }

    public void goToNextPage(int currentPage) {
        viewPager.setCurrentItem(currentPage + 1);
    }

    public void goToFirstPage() {
        viewPager.setCurrentItem(0);
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        RxBus.get().register(this);

        setSystemBarStyle(false, true, true);
        // The "bean" extra is required. documentInfo and its desc are dereferenced below without a
        // null check.
        documentInfo = (DocumentInfoBean) getIntent().getSerializableExtra("bean");
        // sourceFrom stays "" when "from" is absent. An empty value also decides whether onDestroy
        // clears the TypeFragment keywords.
        if (getIntent().getStringExtra("from") != null) {
            sourceFrom = getIntent().getStringExtra("from");
        }
        Logger2.log("bean===" + documentInfo.toString());
        Logger2.log("newtype===" + sourceFrom);

        setPageTitle(documentInfo.title);
        // This fixed desc value overrides the title that was just set.
        if (documentInfo.desc.equals("阶段性工作总结汇报")) {
            setPageTitle("工作汇报");
        }
        setupViewPager();
        setupCollectButton();
    }

    private void setupViewPager() {
        List<Fragment> fragments = new ArrayList<>();

        // The form page is used only when paramList is present and a config exists for sourceFrom.
        // Every other case falls back to TypeFragment.
        if (documentInfo.paramList != null) {
            WriteConfigBean config = WriteConfigManager.getConfigByFrom(this, sourceFrom);
            if (config != null) {
                fragments.add(StepWriteFormFragment.newInstance(config, sourceFrom));
            } else {
                fragments.add(TypeFragment.newInstance(documentInfo, sourceFrom));
            }
        } else {
            fragments.add(TypeFragment.newInstance(documentInfo, sourceFrom));
        }
        // The add order fixes pages 1 to 3 as summary, outline and content.
        fragments.add(SummaryFragment.newInstance(sourceFrom, ""));
        fragments.add(OutlineFragment.newInstance(sourceFrom, ""));
        fragments.add(ContentFragment.newInstance(sourceFrom, ""));
        viewPager.setAdapter(new FragmentPageAdapter(getSupportFragmentManager(), getLifecycle(), fragments));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Leaving the content page (index 3).
                if(currentPage == 3 && position != 3){
                    saveContentFragments();
                }
                currentPage = position;
                updateStepIcon(position);
            }
        });
        // A limit of 3 keeps all four pages alive, so their fragments keep state while moving
        // between steps.
        viewPager.setOffscreenPageLimit(3);
        // Swiping is off, so pages change only through the goTo methods.
        viewPager.setUserInputEnabled(false);
    }

    private void updateStepIcon(int position) {
        // Positions outside 0 to 3 leave the current icon unchanged.
        switch (position) {
            case 0:
                ivStep.setImageResource(R.mipmap.icon_step_write_1);
                break;
            case 1:
                ivStep.setImageResource(R.mipmap.icon_step_write_2);
                break;
            case 2:
                ivStep.setImageResource(R.mipmap.icon_step_write_3);
                break;
            case 3:
                ivStep.setImageResource(R.mipmap.icon_step_write_4);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Cancels before super, while the fragments are still attached to the fragment manager.
        saveContentFragments();
        super.onBackPressed();
    }

    /** Notifies every ContentFragment that the content step is being left. */
    private void saveContentFragments() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ContentFragment) {
                ((ContentFragment) fragment).cancelGeneration();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // While redirecting, cancellation, RxBus unregistering and keyword clearing are all
        // skipped.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        saveContentFragments();
        super.onDestroy();
        RxBus.get().unregister(this);
        // Keywords are cleared only for flows opened without a "from" extra.
        if (StringUtil.isEmpty(sourceFrom)) {
            TypeFragment.clearKeywords();
        }
    }

    private void setupCollectButton() {
        ImageView ivCollect = findViewById(R.id.iv_collect);
        // Without the view or the bean, the button keeps its layout image and gets no listener.
        if (ivCollect == null || documentInfo == null) return;
        ivCollect.setImageResource(WritingCollectUtils.isCollected(documentInfo)
                ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
        ivCollect.setOnClickListener(v -> {
            // The toggle and icon refresh run only through the ensureLogin callback. Tracking
            // below runs on every click.
            WritingCollectUtils.ensureLogin(this, () -> {
                WritingCollectUtils.toggleCollect(documentInfo);
                ivCollect.setImageResource(WritingCollectUtils.isCollected(documentInfo)
                        ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
            });
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
