package com.zenlenia.wenshu.xzui.activity.home;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.HistoryFileInfoBean;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.WordUtil;
import com.zenlenia.wenshu.utils.WritingCollectUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.MyCommonNavigator;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.FlowResultShowActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.TemplateTitleAdapter;
import com.zenlenia.wenshu.ui.adapter.NavigatorPagerAdapter;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.xzui.fragment.DocumentSentenceParagraphSummaryFragment;
import com.zenlenia.wenshu.xzui.fragment.DocumentSentenceStyleImitationFragment;
import com.zenlenia.wenshu.xzui.fragment.DocumentSentenceThemeGenerationFragment;

import app.callback.ResultCodeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

/**
 * 公文金句
 */
public class OfficialDocumentGoldenSentencesActivity extends BaseActivity {
    PagerAdapter pagerAdapter;

    private LinearLayout rootLayout;
    private View backView;
    private TextView titleView;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    List<TextBean> tabBeans = new ArrayList<>();
    List<String> tabTitles = new ArrayList<>();
    String theme;
    String sourceText;
    String stylePrompt;
    String extraParam4;
    String extraParam5;

    private void launchFlowResult() {
        // Login is checked again because this runs later, from the writeRequestHelp success
        // callback.
        if (!Utils.ensureLogin(this)) return;

        HashMap<String, String> array = new HashMap<>();
        // Both the word count and the output limit come from the source text length. For example,
        // a 120-character text sends "120" here and 120 as maxOutputWords. Callers reach this only
        // after handleClick's emptiness checks on theme and sourceText.
        array.put("wordCount", sourceText.length() + "");
        array.put("parameter1", theme);
        array.put("parameter2", sourceText);
        array.put("parameter3", stylePrompt);
        array.put("parameter4", extraParam4);
        array.put("parameter5", extraParam5);

        ParamsInfos paramsInfos = new ParamsInfos();
        paramsInfos.content = "";
        paramsInfos.maxOutputWords = sourceText.length();
        paramsInfos.promptId = "11472";
        paramsInfos.conditionsMap = array;

        Intent intent = new Intent(this, FlowResultShowActivity.class);
        intent.putExtra("key", "1038");
        intent.putExtra("key_index", paramsInfos);
        intent.putExtra("from", "文章仿写");
        startActivity(intent);
    }

    private void initCollectButton() {
        ImageView collectIcon = findViewById(R.id.iv_collect);
        if (collectIcon == null) return;

        SortInfo sortInfo = (SortInfo) getIntent().getSerializableExtra("sortInfo");
        String sourceType = getIntent().getStringExtra("sourceType");

        // If either extra is missing, both are replaced with the workplace defaults, so the pair
        // never mixes an intent value with a default.
        if (sortInfo == null || TextUtils.isEmpty(sourceType)) {
            WritingCollectBean fullBean = HotWritingNav.buildWorkPlaceCollectBean(this, "公文金句");
            sortInfo = fullBean.sortInfo;
            sourceType = fullBean.sourceType;
        }

        collectIcon.setVisibility(View.VISIBLE);
        collectIcon.setImageResource(WritingCollectUtils.isCollected(sortInfo, sourceType)
                ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);

        // sortInfo and sourceType may be reassigned above, so the lambda below cannot capture
        // them. These copies are effectively final.
        SortInfo settled = sortInfo;
        String settledType = sourceType;
        collectIcon.setOnClickListener(view -> {
            // The collect state toggles only after login succeeds, while the click is tracked on
            // every tap.
            WritingCollectUtils.ensureLogin(OfficialDocumentGoldenSentencesActivity.this, () -> {
                WritingCollectUtils.toggleCollect(settled, settledType);
                collectIcon.setImageResource(WritingCollectUtils.isCollected(settled, settledType)
                        ? R.mipmap.icon_ny_collect : R.mipmap.icon_ny_uncollect);
            });
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void handleClick(View v) {
        // Only the back button bypasses the login check, so the screen can always be left without
        // signing in; every other id must pass Utils.ensureLogin first.
        if (v.getId() != R.id.m_back_iv) {
            if (!Utils.ensureLogin(this)) return;
        }

        int routeId = v.getId();

        if (R.id.m_back_iv == routeId) {
            onBackPressed();
        } else if (R.id.m_create_tv == routeId) {
            boolean m_contract_tv = StringUtil.isEmpty(theme);
            if (m_contract_tv) {
                ToastUtils.showToast(this, "请输入写作主题!");
            } else if (StringUtil.isEmpty(sourceText)) {
                ToastUtils.showToast(this, "请输入仿写文本!");
            } else {
                // When an automatic login is started, this click ends here, and the user has to
                // tap again once it finishes.
                if (LoginManager.getInstance().tryAutoLogin(this)) {
                    return;
                }
                if (UserProfile.getInstance().isLoggedIn()) {
                    Utils.writeRequestHelp(this, 1, new ResultCodeListener() {
                        @Override
                        public void onSuccess(int successCode) {
                            launchFlowResult();
                        }

                        @Override
                        public void onFailure(int failureCode) {
                            // Failure code 3 shows the daily trial message and code 5 shows the
                            // trial message and opens ChargeActivity. Any other code ends
                            // silently.
                            if (failureCode != 3) {
                                if (failureCode != 5) {
                                    return;
                                }
                                showToast(R.string.trial_procedure);
                                startActivity(new Intent(OfficialDocumentGoldenSentencesActivity.this, ChargeActivity.class));
                            } else {
                                showToast(R.string.today_trial_procedure);
                            }
                        }
                    });
                } else { Utils.goLogin(this); }
            }

        }
    }

    /**
     * Views are looked up in the given parent, which initView passes as the window's decor view.
     */
    private void bindViews(View parent) {
        rootLayout = parent.findViewById(R.id.m_root_ll);
        
        backView = parent.findViewById(R.id.m_back_iv);
        titleView = parent.findViewById(R.id.m_title_tv);
        magicIndicator = parent.findViewById(R.id.m_slide_tab);
        viewPager = parent.findViewById(R.id.viewpager);

        backView.setOnClickListener(v -> { handleClick(v); GravityEngineAutoTrackHelper.trackViewOnClick( v); });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_official_document_golden_sentences;
    }

    @Override
    protected void initView() {
        View decorView = getWindow().getDecorView();
        bindViews(decorView);
        setSystemBarStyle(false, true, true);

        titleView.setText("公文金句");

        // Tab列表：样例仿写, 主题生成, 段落总结
        initTabs();

        // Registered here and unregistered in onDestroy. onRefresh receives "refresh" events only
        // while the screen is registered.
        RxBus.get().register(this);
        initCollectButton();

        // Titles follow tabBeans order, but fragments are chosen by id. An id outside 0 to 2 would
        // add a title with no page and shift later titles off their pages.
        for (TextBean tabBean : tabBeans) {
            tabTitles.add(tabBean.title);

            switch (tabBean.id) {
                case 0: // 样例仿写 -> 段落总结
                    fragments.add(DocumentSentenceParagraphSummaryFragment.newInstance(0));
                    break;
                case 1: // 主题生成
                    fragments.add(DocumentSentenceThemeGenerationFragment.newInstance("", ""));
                    break;
                case 2:
                    fragments.add(DocumentSentenceStyleImitationFragment.newInstance(2));
                    break;
            }
        }

        pagerAdapter = new PagerAdapter(this.getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so every fragment stays attached and is not recreated
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setCurrentItem(0);

        MyCommonNavigator commonNavigator = new MyCommonNavigator(this);
        // This local shadows the pagerAdapter field, which still holds the ViewPager's page
        // adapter.
        NavigatorPagerAdapter pagerAdapter = new TemplateTitleAdapter();
        pagerAdapter.setViewPager(viewPager);
        pagerAdapter.setTitleList(tabTitles);
        commonNavigator.setAdapter(pagerAdapter);
        magicIndicator.setNavigator(commonNavigator);
        magicIndicator.onPageSelected(0);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    protected void onDestroy() {
        // While redirecting, only the base teardown runs. The bus unregister and the AppConstants2
        // resets below are skipped.
        if (isRedirecting()) { super.onDestroy(); return; }
        super.onDestroy();
        RxBus.get().unregister(this);
        // These shared AppConstants2 values are reset when the screen closes, so the next screen does
        // not pick up pending state left from this one.
        AppConstants2.selectedExampleTabV2 = 0;
        AppConstants2.selectedExampleIndexV2 = -1;
        AppConstants2.selectedExampleTab = 0;
        AppConstants2.selectedIndex = -1;
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {

        if (refreshEvent.type.equals("update_audio")) {
            Mp3Info mp3Info1 = refreshEvent.getMp3Info();

            if (refreshEvent.getTradeno().equals("txt")) {
                String contentStr;
                // Only "update_audio" events with tradeno "txt" get here. The file reader is
                // picked by extension, and anything not ending in .txt or .doc is read as .docx.
                if (mp3Info1.getUrl().endsWith(".txt")) {
                    contentStr = FileUtil.readTxt(mp3Info1.getUrl());
                } else if (mp3Info1.getUrl().endsWith(".doc")) {
                    contentStr = WordUtil.readWordDoc(mp3Info1.getUrl());
                } else {
                    contentStr = WordUtil.readWordDocx(mp3Info1.getUrl());
                }
                HistoryFileInfoBean fileinfobean = new HistoryFileInfoBean();
                fileinfobean.setName(mp3Info1.getFileName());
                fileinfobean.setContent(contentStr);
            }
        }
    }

    private CommonDialog.DialogBuilder<CommonDialog.DialogBuilder<?>> styleTipDialog;

    private void showStyleTipDialog() {
        // The dialog is built once on first use, and later calls show the same instance.
        if (styleTipDialog == null) {
            styleTipDialog = new CommonDialog.DialogBuilder<>(this);
            styleTipDialog
                    .setLayout(R.layout.dialog_style_tip)
                    .setGravity(Gravity.CENTER)
                    .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true);

            TextView copywritingView = (TextView) styleTipDialog.findViewById(R.id.m_copywriting_tv);
            TextView referenceView = (TextView) styleTipDialog.findViewById(R.id.m_reference_tv);

            copywritingView.setText(Html.fromHtml("<b>全文仿写</b>：模仿文稿的风格、结构和逻辑，引用部分内容生成文章。"));
            referenceView.setText(Html.fromHtml("<b>内容参考</b>：提取文稿中的观点、案例和数据，用于丰富文章内容。"));

            // The confirm button only dismisses the dialog, so it can be shown again.
            styleTipDialog.findViewById(R.id.sure).setOnClickListener(view -> { styleTipDialog.dismiss(); GravityEngineAutoTrackHelper.trackViewOnClick(view);});
        }
        styleTipDialog.show();
    }

    /**
     * The order of these entries sets the tab order, and each id decides which fragment initView
     * creates.
     */
    private void initTabs() {
        tabBeans.add(new TextBean(0, "样例仿写"));
        tabBeans.add(new TextBean(1, "主题生成"));
        tabBeans.add(new TextBean(2, "段落总结"));
    }
}
