package com.zenlenia.wenshu.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.widget.IndicatorViewV2;
import com.zenlenia.baseutils.widget.view.HorizontalPageLayoutManager;
import com.zenlenia.baseutils.widget.view.RefreshHelper;
import com.zenlenia.baseutils.widget.view.BannerHelper;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.clipboard.ContentCache;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.ExampleBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.ToolsData;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import action.ToastAction;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.MaterialDocumentPreviewCacheManager;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.ArticleImitationActivity;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTMainActivity;
import com.zenlenia.wenshu.xzui.activity.home.RecordToTxtActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.TopicWordListActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.xzui.activity.tools.FormatConversionActivity;
import com.zenlenia.wenshu.xzui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.recyclerview.HotWritingV2Adapter;
import com.zenlenia.wenshu.ui.adapter.recyclerview.HotWritingAdapter2;
import com.zenlenia.wenshu.ui.adapter.recyclerview.OfficialToolsAdapter;
import com.zenlenia.wenshu.xzui.dialog.DeclarationDialog;
import com.zenlenia.wenshu.xzui.fragment.homedocument.OfficialDocumentSampleFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HomeFragment extends BaseFragment implements ToastAction {

    /**
     * Delay between automatic poster page turns, in milliseconds (3 s).
     */
    private static final int AUTO_SCROLL_DELAY = 3000;
    private static final int[] POSTER_IMAGES = new int[]{R.mipmap.icon_vip_home_new};

    /**
     * Bound to the main looper so the auto-scroll task touches the ViewPager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {

            // POSTER_IMAGES has one entry, so this returns at once and nothing is rescheduled.
            if (posterPager == null || POSTER_IMAGES.length <= 1) {
                return;
            }
            // Wraps to the first page after the last one. With 3 images and the pager on item 2,
            // (2 + 1) % 3 = 0. The guard above means a single image never advances.
            int next = (posterPager.getCurrentItem() + 1) % POSTER_IMAGES.length;
            posterPager.setCurrentItem(next, true);
            // Each run posts itself again, so the carousel loops until cancelAutoScroll removes
            // the pending task.
            scheduleAutoScroll();
        }
    };
    private boolean busSubscribed = false;
    private HorizontalPageLayoutManager pageLayoutManager;
    private RecyclerView hotWritingList,gwdwList, homeTemplateList,officialResourceList,officialToolsList;

    private ViewPager posterPager;
    private IndicatorViewV2 posterIndicator;
    private IndicatorViewV2 hotWritingIndicator;
    private NestedScrollView rootScroll;
    private View writingButton;
    private View pptButton;
    private View titleView;
    private View declarationButton;
    private TextView documentMoreBtn;
    private TextView templateMoreBtn;
    private TextView resourceMoreBtn;
    private TextView toolsMoreBtn;
    private View searchButton;
    private BannerHelper bannerHelper;
    private OfficialToolsAdapter officialToolsAdapter;
    private HotWritingAdapter2 hotWritingAdapter;
    HomeActivity homeActivity;
    private HotWritingV2Adapter gwdwAdapter;
    private HotWritingV2Adapter resourceAdapter;
    private HotWritingV2Adapter toolsAdapter;
    private List<TextBean> hotWritingItems = new ArrayList<>();
    private List<TextBean> gwdwItems = new ArrayList<>();
    private List<TextBean> gwmbItems = new ArrayList<>();
    private List<TextBean> officialResourceItems = new ArrayList<>();
    private List<TextBean> officialToolsItems = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    private MagicIndicator tabIndicator;
    PagerAdapter pagerAdapter;
    List<String> tabTitles = new ArrayList<String>();
    private List<SortInfo> sortInfos = new ArrayList<>();
    RefreshHelper refreshHelper = new RefreshHelper();
    List<DocumentInfoBean> documents = new ArrayList<>();
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_home, null);
        bindViews(root);
        // Registration happens in onCreateView but is only undone in onDestroy. The busSubscribed
        // flag stops a recreated view from registering the same instance twice.
        subscribeBus();
        // The host must be a HomeActivity. The reference is used later for the "更多功能" entry.
        homeActivity = (HomeActivity) getActivity();
        // Data must be loaded before setupRecyclerViews, which hands these lists to the adapters.
        loadHomeData();
        setupRecyclerViews();
        return root;
    }

    /**
     * 绑定页面内需要交互的控件。
     */
    private void bindViews(View root) {
        hotWritingList = root.findViewById(R.id.recyclerView_hot_writing);
        gwdwList = root.findViewById(R.id.recyclerView_home_gwdw);
        homeTemplateList = root.findViewById(R.id.recyclerView_home_gwmb);
        officialResourceList = root.findViewById(R.id.recyclerView_home_official_doc_resource);
        officialToolsList = root.findViewById(R.id.recyclerView_home_official_doc_tools);
        tabIndicator = root.findViewById(R.id.m_slide_tab);
        posterPager = root.findViewById(R.id.poster_view_pager);
        posterIndicator = root.findViewById(R.id.poster_indicator_view);
        hotWritingIndicator = root.findViewById(R.id.indicatorView);
        rootScroll = root.findViewById(R.id.rlRoot);
        writingButton = root.findViewById(R.id.tv_gwxz);
        pptButton = root.findViewById(R.id.tv_ppt);
        titleView = root.findViewById(R.id.home_title);
        declarationButton = root.findViewById(R.id.declaration_dialog_iv);
        documentMoreBtn = root.findViewById(R.id.home_document_more_btn);
        templateMoreBtn = root.findViewById(R.id.home_template_more_btn);
        resourceMoreBtn = root.findViewById(R.id.home_resource_more_btn);
        toolsMoreBtn = root.findViewById(R.id.home_tools_more_btn);
        searchButton = root.findViewById(R.id.btnSearch);

        searchButton.setOnClickListener(this::onSearchClick);
        writingButton.setOnClickListener(this::onGwxzClick);
        pptButton.setOnClickListener(this::onPptButtonClick);
        titleView.setOnClickListener(this::onTitleClick);
        declarationButton.setOnClickListener(this::onDeclarationClick);
        documentMoreBtn.setOnClickListener(this::onDocumentMoreClick);
        templateMoreBtn.setOnClickListener(this::onTemplateMoreClick);
        resourceMoreBtn.setOnClickListener(this::onResourceMoreClick);
        toolsMoreBtn.setOnClickListener(this::onToolsMoreClick);
    }

    /**
     * 加载首页各模块的数据。
     */
    private void loadHomeData() {
        hotWritingItems = Utils.getHomeHotWritingData();
        gwdwItems = Utils.getHomeGwdwData();
        gwmbItems = Utils.getHomeGwmbData();
        officialResourceItems=Utils.getHomeOfficialDocResourceData();
        officialToolsItems=Utils.getHomeOfficialDocToolsData();
        // loadWorkPlaces needs requireContext, so this only works while the fragment is attached.
        sortInfos = loadWorkPlaces();
        tabTitles.add("公文范文");
        tabTitles.add("公文模版");
        fragments.add(OfficialDocumentSampleFragment.newInstance("1",""));
        fragments.add(OfficialDocumentSampleFragment.newInstance("2",""));
    }

    /**
     * 给首页各个模块装配适配器与轮播图。
     */
    private void setupRecyclerViews() {
        setupPoster();
        hotWritingAdapter = new HotWritingAdapter2(getActivity(),0);
        hotWritingAdapter.setData(hotWritingItems);
        hotWritingAdapter.setOnItemClickListener((recyclerView, itemView, position) -> onHotWritingItemClick(recyclerView, itemView, position));

        refreshHelper.setUpRecyclerView(hotWritingList);
        //滚动监听器，可以获取当前所在的页数
        refreshHelper.setOnPageChangeListener(position -> selectHotWritingIndicator(position));

        //设置布局管理器
        pageLayoutManager = new HorizontalPageLayoutManager(2, 5);
        hotWritingList.setLayoutManager(pageLayoutManager);

        //添加适配器
        hotWritingList.setAdapter(hotWritingAdapter);

        refreshHelper.updateLayoutManager();
        //初始滚动第0页
        refreshHelper.scrollToPosition(0);
        //显示水平滚动条
        hotWritingList.setHorizontalScrollBarEnabled(true);
        // Deferred to a later main-thread message, so the sizing runs after onCreateView has
        // returned and the list has its layout manager and adapter.
        hotWritingList.postDelayed(() -> {
            adjustHotWritingHeight();
        }, 0);

        gwdwAdapter = new HotWritingV2Adapter(this.getActivity(), 1);
        gwdwAdapter.setData(gwdwItems);
        gwdwAdapter.setOnItemClickListener((recyclerView, itemView, position) -> onTopicItemClick(recyclerView, itemView, position));
        gwdwList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        gwdwList.setAdapter(gwdwAdapter);

        officialToolsAdapter = new OfficialToolsAdapter(requireContext());
        officialToolsAdapter.setData(gwmbItems);
        officialToolsAdapter.setOnItemClickListener((recyclerView, itemView, position) -> onOfficialToolClick(recyclerView, itemView, position));
        homeTemplateList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        homeTemplateList.setAdapter(officialToolsAdapter);

        resourceAdapter = new HotWritingV2Adapter(this.getActivity(), 1);
        resourceAdapter.setData(officialResourceItems);
        resourceAdapter.setOnItemClickListener((recyclerView, itemView, position) -> onResourceItemClick(recyclerView, itemView, position));
        officialResourceList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        officialResourceList.setAdapter(resourceAdapter);

        toolsAdapter = new HotWritingV2Adapter(this.getActivity(), 1);
        toolsAdapter.setData(officialToolsItems);
        toolsAdapter.setOnItemClickListener((recyclerView, itemView, position) -> onToolsItemClick(recyclerView, itemView, position));
        officialToolsList.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        officialToolsList.setAdapter(toolsAdapter);
    }

    /**
     * 初始化顶部海报轮播。
     */
    private void setupPoster() {
        if (posterPager == null || posterIndicator == null) {
            return;
        }
        // The indicator is hidden when there is only one poster. Its count is still set, so it
        // stays consistent if more images are added.
        posterIndicator.setVisibility(POSTER_IMAGES.length > 1 ? View.VISIBLE : View.GONE);
        posterIndicator.setIndicatorCount(POSTER_IMAGES.length);
        posterIndicator.setCurrentIndicator(0, false);
        posterPager.setAdapter(new PosterPagerAdapter());
        posterPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                posterIndicator.setCurrentIndicator(position, true);
            }
        });
        posterPager.setCurrentItem(0, false);
        scheduleAutoScroll();
    }

    private void onTitleClick(View view) {
        dispatchViewClick(view);
    }

    /**
     * 公文写作入口点击。
     */
    private void onGwxzClick(View view) {
        dispatchViewClick(view);
    }

    /**
     * AI PPT 入口点击。
     */
    private void onPptButtonClick(View view) {
        dispatchViewClick(view);
    }

    /**
     * 打开聚合搜索页面。
     */
    private void onSearchClick(View view) {
        // Category loading is started with a null callback. The search page opens without waiting
        // for it to finish.
        MaterialDocumentPreviewCacheManager.getInstance().ensureCategoriesLoaded(null);
        Intent intent = new Intent();
        intent.setClass(requireActivity(), AggregateSearchActivity.class);
        startActivity(intent);
    }

    /**
     * 进入素材页的第 0 个 Tab。
     */
    private void onDocumentMoreClick(View view) {
        dispatchViewClick(view);
    }

    /**
     * 进入素材页的第 2 个 Tab。
     */
    private void onTemplateMoreClick(View view) {
        dispatchViewClick(view);
    }

    /**
     * 进入素材页的第 1 个 Tab。
     */
    private void onResourceMoreClick(View view) {
        dispatchViewClick(view);
    }

    /**
     * 进入工具页。
     */
    private void onToolsMoreClick(View view) {
        dispatchViewClick(view);
    }

    /**
     * 分发首页标题、声明图标、入口按钮与“更多”按钮的点击事件。
     */
    @SuppressLint("NonConstantResourceId")
    private void dispatchViewClick(View view) {
        Intent intent = new Intent();
        // The title and the declaration icon share one branch and both show the declaration
        // dialog. Ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.tv_gwxz:
                intent.setClass(requireActivity(), DocumentWritingActivity.class);
                startActivity(intent);
                UmengUtil.useEvent("首页", "公文写作");
                UmengUtil.event(requireActivity(),"home_fun_aigwxz");
                break;
            case R.id.tv_ppt:
                intent.setClass(requireActivity(), PPTMainActivity.class);
                startActivity(intent);
                UmengUtil.useEvent("首页","AIPPT");
                UmengUtil.event(requireActivity(),"home_fun_aippt");
                break;
            case R.id.declaration_dialog_iv:
            case R.id.home_title:
                DeclarationDialog.show(requireActivity());
                break;
            case R.id.home_document_more_btn:
                intent.setClass(requireActivity(), HomeActivity.class);
                // index 2 opens the material page and index 3 the tools page. materialTabNum picks
                // the tab: documents 0, resources 1, templates 2.
                intent.putExtra("index", 2);
                intent.putExtra("materialTabNum", 0);
                startActivity(intent);
                UmengUtil.exportEvent("首页", "跳转至,素材");
                break;
            case R.id.home_resource_more_btn:
                intent.setClass(requireActivity(), HomeActivity.class);
                intent.putExtra("index", 2);
                intent.putExtra("materialTabNum", 1);
                // The "more" button always scrolls the resource tab to 0. An item tap passes its
                // own position instead.
                intent.putExtra("materialResourceScroll", 0);
                startActivity(intent);
                UmengUtil.exportEvent("首页", "跳转至,素材");
                break;
            case R.id.home_template_more_btn:
                intent.setClass(requireActivity(), HomeActivity.class);
                intent.putExtra("index", 2);
                intent.putExtra("materialTabNum", 2);
                startActivity(intent);
                UmengUtil.exportEvent("首页", "跳转至,素材");
                break;
            case R.id.home_tools_more_btn:
                intent.setClass(requireActivity(), HomeActivity.class);
                intent.putExtra("index", 3);
                startActivity(intent);
                UmengUtil.exportEvent("首页", "跳转至,工具");
                break;
        }
    }

    /**
     * 刷新热门写作列表的指示点位置。
     */
    private void selectHotWritingIndicator(int position) {
        hotWritingIndicator.setCurrentIndicator(position, true);
    }

    /**
     * 续播首页轮播。
     */
    private void scheduleAutoScroll() {
        if (posterPager == null || POSTER_IMAGES.length <= 1) {
            return;
        }
        // Removing any pending task first keeps at most one queued. setupPoster and onResume can
        // both call this without doubling the scroll rate.
        handler.removeCallbacks(autoScrollTask);
        handler.postDelayed(autoScrollTask, AUTO_SCROLL_DELAY);
    }

    /**
     * 停止首页轮播，避免后台持续滚动。
     */
    private void cancelAutoScroll() {
        handler.removeCallbacks(autoScrollTask);
    }

    /**
     * 在 RxBus 上注册当前页面。
     */
    private void subscribeBus() {
        if (!busSubscribed) {
            RxBus.get().register(this);
            busSubscribed = true;
        }
    }

    /**
     * 从 RxBus 注销当前页面。
     */
    private void unsubscribeBus() {
        if (busSubscribed) {
            RxBus.get().unregister(this);
            busSubscribed = false;
        }
    }

    /**
     * 条目点击后打开对应的主题词列表。
     */
    private void onTopicItemClick(RecyclerView recyclerView, View adapterView, int position) {
        String k = getUmengEventKey(((TextBean)gwdwAdapter.getItem(position)).title);
        if (!TextUtils.isEmpty(k)) {
            UmengUtil.event(getActivity(), k);
        }
        Intent intent = new Intent(getActivity(), TopicWordListActivity.class);
        intent.putExtra("typeId",""+ ((TextBean)gwdwAdapter.getItem(position)).id);
        intent.putExtra("title",((TextBean)gwdwAdapter.getItem(position)).title);
        startActivity(intent);
    }

    private void onHotWritingItemClick(RecyclerView recyclerView, View adapterView, int position) {
        TextBean textBean= hotWritingAdapter.getItem(position);
        String k = getUmengEventKey(textBean.title);
        if (!TextUtils.isEmpty(k)) {
            UmengUtil.event(getActivity(), k);
        }
        Intent intent = new Intent();
        // Branches on the item's id field, not its adapter position. Ids outside 0–26 show a
        // toast. Arguments to openCreater are positions in sortInfos, not ids from the data.
        switch (textBean.id) {
            case 0:
                intent.setClass(requireActivity(), StepWriteActivity.class);
                // Unlike the other template cases, the parsed bean's title is not overwritten with
                // the tapped item's title.
                DocumentInfoBean docInfoBeanGz = GsonUtils.jsonToBean(Utils.sWork, DocumentInfoBean.class);
                intent.putExtra("bean", docInfoBeanGz);
                startActivity(intent);
                UmengUtil.useEvent("首页", "工作汇报");
                break;
            case 1:
                intent.setClass(getActivity(), StepWriteActivity.class);
                intent.putExtra("from", "ldjh");
                DocumentInfoBean infoBeanDjh=GsonUtils.jsonToBean(Utils.sLdjh, DocumentInfoBean.class);
                // If the template JSON fails to parse, the null bean is still put into the intent.
                if (infoBeanDjh!=null){
                    infoBeanDjh.title=textBean.title;
                }
                intent.putExtra("bean", infoBeanDjh);
                startActivity(intent);
                UmengUtil.useEvent("首页","领导讲话");
                break;
            case 2:
                int j=0;
                // Looks the entry up by title. If none matches, j stays 0 and the first work-place
                // entry is opened.
                for (int i1 = 0; i1 < sortInfos.size(); i1++) {
                    if (sortInfos.get(i1).title.equals("公文校对")) {
                        j=i1;
                        break;
                    }
                }
                openCreater(sortInfos, j);
                UmengUtil.useEvent("首页","公文校对");
                break;
            case 3:
                openCreater(sortInfos, 6);
                UmengUtil.useEvent("首页","通知");
                break;
            case 4:
                openCreater(sortInfos, 7);
                UmengUtil.useEvent("首页","公示");
                break;
            case 5:
                intent.setClass(getActivity(), DocumentRewriteActivity.class);
                intent.putExtra("title", "公文改写");
                putCollectExtras(intent, textBean);
                startActivity(intent);
                UmengUtil.useEvent("首页","公文改写");
                break;
            case 6:
                openCreater(sortInfos, 66);
                UmengUtil.useEvent("首页","智能翻译");
                break;
            case 7:
                intent.setClass(getActivity(), ArticleImitationActivity.class);
                startActivity(intent);
                UmengUtil.useEvent("首页","文风仿写");
                break;
            case 8:
                openCreater(sortInfos, 8);
                UmengUtil.useEvent("首页","请示");
                break;
            case 9:
                openCreater(sortInfos, 53);
                UmengUtil.useEvent("首页","情况汇报");
                break;
            case 10:
                openCreater(sortInfos, 54);
                UmengUtil.useEvent("首页","工作方案");
                break;
            case 11:
                // Builds a new Intent rather than calling setClass, which has the same effect
                // here.
                intent= new Intent(getActivity(), StepWriteActivity.class);
                DocumentInfoBean docInfoBean=GsonUtils.jsonToBean(Utils.HD, DocumentInfoBean.class);
                if (docInfoBean!=null){
                    docInfoBean.title=textBean.title;
                }
                intent.putExtra("bean", docInfoBean);
                startActivity(intent);
                UmengUtil.useEvent("首页","贺电");
                break;
            case 12://述职报告
                openCreater(sortInfos, 42);
                UmengUtil.useEvent("首页","述职报告");
                break;
            case 13:  //年终总结
                openCreater(sortInfos, 50);
                UmengUtil.useEvent("首页","年终总结");
                break;
            case 14://规划计划
                intent.setClass(getActivity(), StepWriteActivity.class);
                DocumentInfoBean docInfoBean2=GsonUtils.jsonToBean(Utils.ghjh, DocumentInfoBean.class);
                if (docInfoBean2!=null){
                    docInfoBean2.title=textBean.title;
                }
                intent.putExtra("bean", docInfoBean2);
                startActivity(intent);
                UmengUtil.useEvent("首页","规划计划");
                break;
            case 15://宣传稿
                openCreater(sortInfos, 62);
                UmengUtil.useEvent("首页","宣传稿");
                break;
            case 16://公开信
                openCreater(sortInfos, 61);
                UmengUtil.useEvent("首页","公开信");
                break;
            case 17://观后感
                openCreater(sortInfos, 59);
                UmengUtil.useEvent("首页","观后感");
                break;
            case 18://更多功能
                // Relies on homeActivity being set in onCreateView.
                homeActivity.showWritingPage();
                UmengUtil.useEvent("首页","更多功能");
                break;
            case 19://以稿写稿
                intent.setClass(getActivity(), DocCopyWritingActivity.class);
                putCollectExtras(intent, textBean);
                startActivity(intent);
                UmengUtil.useEvent("首页","以稿写稿");
                break;
            case 20://录音转文字
                intent.setClass(getActivity(), RecordToTxtActivity.class);
                startActivity(intent);
                UmengUtil.useEvent("首页","录音转文字");
                break;

            case 21:
                intent.setClass(getActivity(), OfficialDocumentGoldenSentencesActivity.class);
                startActivity(intent);
                UmengUtil.useEvent("首页","公文金句");
                break;
            case 22:
                // Re-read from SharedPreferences on every tap, with "" as the default when the key
                // is absent.
                documents = GsonUtils.jsonToList((String) SPUtils.get("gwJson", ""), DocumentInfoBean.class);
                intent.setClass(getActivity(), StepWriteActivity.class);
                int index = 0;
                for (int i = 0; i < documents.size(); i++) {
                    // If no document has this title, index stays 0 and the first document is
                    // passed.
                    if ("资料分析".equals(documents.get(i).title)) {
                        index = i;
                        break;
                    }
                }
                intent.putExtra("bean", documents.get(index));
                startActivity(intent);
                UmengUtil.useEvent("首页","资料分析");
                break;
            case 23:
                int i2=0;
                // Same title lookup as case 2. A missing title falls back to position 0.
                for (int i1 = 0; i1 < sortInfos.size(); i1++) {
                    if (sortInfos.get(i1).title.equals("座谈发言稿")) {
                        i2=i1;
                        break;
                    }
                }
                openCreater(sortInfos, i2);
                UmengUtil.useEvent("首页","座谈发言");
                break;
            case 24:
                documents = GsonUtils.jsonToList((String) SPUtils.get("gwJson", ""), DocumentInfoBean.class);
                intent.setClass(getActivity(), StepWriteActivity.class);
                index = 0;
                for (int i = 0; i < documents.size(); i++) {
                    if ("修改意见".equals(documents.get(i).title)) {
                        index = i;
                        break;
                    }
                }

                intent.putExtra("bean", documents.get(index));
                startActivity(intent);
                UmengUtil.useEvent("首页","修改意见");
                break;
            case 25:
                //润色
                intent.setClass(requireActivity(), DocumentRewriteActivity.class);
                intent.putExtra("title", "公文润色");
                putCollectExtras(intent, textBean);
                startActivity(intent);
                UmengUtil.useEvent("首页","公文润色");
                break;
            case 26:
                intent.setClass(getActivity(), StepWriteActivity.class);
                intent.putExtra("from", "xdth");
                DocumentInfoBean infoBean2=GsonUtils.jsonToBean(Utils.sXdth, DocumentInfoBean.class);
                if (infoBean2!=null){
                    infoBean2.title=textBean.title;
                }
                intent.putExtra("bean", infoBean2);
                startActivity(intent);
                UmengUtil.useEvent("首页","心得体会");
                break;
            default:
                showToast("未知页面");
                break;
        }
    }

    /**
     * The title is trimmed before matching. A null title or one with no match gives null, and
     * callers skip the analytics event when the key is empty. "更多" and "更多功能" share one key, and
     * so do both spellings of each PDF/Word conversion.
     */
    private String getUmengEventKey(String title){
        if (title == null) return null;
        title=title.trim();
        switch (title){
            case "公文写作":
                case "AI公文写作":
                return "home_fun_aigwxz";
            case "录音转文字":
                return "home_fun_lyzwz";
            case "情况汇报":
                return "home_fun_qkhb";
            case "工作汇报":
                return "home_fun_gzhb";
            case "宣传稿":
                return "home_fun_xcg";
            case "心得体会":
                return "home_fun_xdth";
            case "规划计划":
                return "home_fun_ghjh";
            case "调研报告":
                return "home_fun_dybg";
            case "以稿写稿":
                return "home_fun_ygxg";
            case "资料分析":
                return "home_fun_zlfx";
            case "公文改写":
                return "home_fun_gwgx";
            case "公文润色":
                return "home_fun_gwrs";
            case "通知":
                return "home_fun_tz";
            case "通告":
                return "home_fun_tg";
            case "请示":
                return "home_fun_qs";
            case "汇报报告类":
                return "home_fun_hbbgl";
            case "公文规范类":
                return "home_fun_gwgfl";
            case "AI文本校对":
                return "home_fun_aiwbjd";
            case "纪要":
                return "home_fun_jy";
            case "命令":
                return "home_fun_ml";
            case "专项教育类":
                return "home_fun_zxjyl";
            case "会议发言类":
                return "home_fun_hyfyl";
            case "工作方案":
                return "home_fun_gzfa";
            case "PDF转Word":
            case "PDF转word":
                return "home_fun_pdfzword";
            case "议案":
                return "home_fun_ya";
            case "Word转PDF":
            case "Word转pdf":
                return "home_fun_wordzpdf";
            case "更多":
                return "home_fun_gd";
            case "领导讲话":
                return "home_fun_ldjh";
            case "年终总结":
                return "home_fun_nzzj";
            case "更多功能":
                return "home_fun_gd";
            case "自荐信":
                return "home_fun_zjx";
            case "承诺书":
                return "home_fun_cns";
            case "公告":
                return "home_fun_gg";
            case "公报":
                return "home_fun_gb";
            case "公文校对":
                return "home_fun_gwjd";
            case "公文金句":
                return "home_fun_gwjj";
            case "材料解读":
                return "home_fun_cljd";
            case "AIPPT":
                return "home_fun_aippt";
            case "述职报告":
                return "home_fun_szbg";
            default:
                return null;
        }
    }

    /**
     * 将收藏所需的分类信息写入跳转 Intent。
     *
     * @param intent   需要写入扩展字段的 intent。
     * @param textBean 被点击的条目。
     */
    private void putCollectExtras(Intent intent, TextBean textBean) {
        WritingCollectBean bean = HotWritingNav.buildCollectBean(getActivity(), textBean);
        // The extras are added only when the bean, its sortInfo and its sourceType are all
        // present. Otherwise the target activity opens without them.
        if (null == bean || null == bean.sortInfo || StringUtil.isEmpty(bean.sourceType)) {
            return;
        }
        intent.putExtra("sortInfo", bean.sortInfo);
        intent.putExtra("sourceType", bean.sourceType);
    }

    /**
     * 声明图标点击。
     */
    private void onDeclarationClick(View view) {
        dispatchViewClick(view);
    }

    /**
     * 公文资源点击事件。
     */
    private void onResourceItemClick(RecyclerView recyclerView, View adapterView, int position) {
        String k = getUmengEventKey(((TextBean)resourceAdapter.getItem(position)).title);
        if (!TextUtils.isEmpty(k)) {
            UmengUtil.event(getActivity(), k);
        }
        Intent intent = new Intent();
        intent.setClass(requireActivity(), HomeActivity.class);
        intent.putExtra("index", 2);
        intent.putExtra("materialTabNum", 1);
        // The tapped position is passed through so the material page can scroll to the matching
        // resource.
        intent.putExtra("materialResourceScroll", position);
        UmengUtil.exportEvent("首页", "跳转至,素材");
        startActivity(intent);
    }

    /**
     * 公文工具点击事件。
     */
    private void onToolsItemClick(RecyclerView recyclerView, View adapterView, int position) {
        String k = getUmengEventKey(((TextBean)toolsAdapter.getItem(position)).title);
        if (!TextUtils.isEmpty(k)) {
            UmengUtil.event(getActivity(), k);
        }
        // Actions are chosen by list position, not by title or id. Positions beyond 3 only record
        // the analytics event.
        if (position == 0) {
            startActivity(new Intent(requireContext(), RecordToTxtActivity.class));
        }
        if (position == 1) {
            // Copies the cached tool list, then uses the id of its third entry as a position in
            // sortInfos.
            List<ToolsData> data = new ArrayList<>(ContentCache.getInstance().getToolsByCategory("WRITE_tools"));
            openCreater(sortInfos, data.get(2).id);
        }
        if (position == 2) {
            Intent intent = new Intent(requireContext(), FormatConversionActivity.class);
            intent.putExtra("key", 3);
            startActivity(intent);
        }
        if (position == 3) {
            Intent intent = new Intent(requireContext(), FormatConversionActivity.class);
            intent.putExtra("key", 10);
            startActivity(intent);
        }

    }


    private void onOfficialToolClick(RecyclerView recyclerView, View adapterView, int position)
    {
        String k = getUmengEventKey(((TextBean)officialToolsAdapter.getItem(position)).title);
        if (!TextUtils.isEmpty(k)) {
            UmengUtil.event(getActivity(), k);
        }
        Intent intent = new Intent(getActivity(), WordDetailListActivity.class);
        intent.putExtra("title",((TextBean)officialToolsAdapter.getItem(position)).title);
        // The cast requires the item's imgs to be an ArrayList at runtime.
        intent.putStringArrayListExtra("list",(ArrayList<String>)((TextBean)officialToolsAdapter.getItem(position)).imgs);
        intent.putExtra("url",((TextBean)officialToolsAdapter.getItem(position)).sample);
        startActivity(intent);
    }

    /**
     * Each page is a freshly created ImageView, and that view itself is returned as the page key.
     * isViewFromObject can therefore compare by identity, and destroyItem removes the same view.
     */
    private class PosterPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public int getCount() {
            return POSTER_IMAGES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            // FIT_XY stretches the poster to fill the pager, ignoring its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(POSTER_IMAGES[position]);
            imageView.setOnClickListener(view -> onPosterItemClick(position, view));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        private void onPosterItemClick(int position, View view) {
            onPosterClick(position);
        }
    }
    /**
     * Poster positions 0–2 have targets. With the current single image only position 0 is
     * reachable, and other positions do nothing.
     */
    private void onPosterClick(int position) {
        Intent intent = new Intent();
        switch (position) {
            case 0:
                intent.setClass(requireActivity(), DocumentWritingActivity.class);
                startActivity(intent);
                break;
            case 1:
                intent.setClass(requireActivity(), RecordToTxtActivity.class);
                startActivity(intent);
                break;
            case 2:
                intent.setClass(requireActivity(), HomeActivity.class);
                intent.putExtra("index",2);
                startActivity(intent);
        }
    }
    /**
     * Parses work_place.data into a SortInfo wrapper and returns its sorts list. Every openCreater
     * position refers to this list's order.
     */
    private List<SortInfo> loadWorkPlaces() {
        return GsonUtils.jsonToBean(
                FileUtil.readJson(requireContext(), "work_place.data"),
                SortInfo.class).sorts;
    }



    /**
     * id is used as a position into sortInfos, not matched against a field. examples is only added
     * when non-null. sourceType is always "work_place", matching the file the list came from.
     */
    private void openCreater(List<SortInfo> sortInfos, int id) {
        Intent intent = new Intent(getActivity(), CreaterActivity.class);
        SortInfo sortInfo = sortInfos.get(id);
        intent.putExtra("title", sortInfo.title);
        intent.putExtra("promptId", sortInfo.promptId);
        // The cast means the creaters list must be Serializable at runtime for the intent extra.
        intent.putExtra("creaters", (Serializable) sortInfo.creaters);
        List<ExampleBean> data = ((SortInfo) sortInfo).example;
        if (data != null) {
            intent.putExtra("examples", (Serializable) data);
        }
        intent.putExtra("sortInfo", sortInfo);
        intent.putExtra("sourceType", "work_place");
        startActivity(intent);
    }

    /**
     * 根据条目高度调整热门写作列表的高度，并初始化指示点。
     */
    private void adjustHotWritingHeight() {
        // The indicator count is only replaced when there is more than one page. Otherwise the
        // indicator keeps whatever count it already had.
        if (refreshHelper.getPageCount() > 1) {
            hotWritingIndicator.setIndicatorCount(refreshHelper.getPageCount());
        }

        hotWritingIndicator.setCurrentIndicator(0, true);

        // 初始化View
        View view = View.inflate(requireContext(), R.layout.item_hot_writing_list, null);
        // 测量View
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 调节hotWritingList的高度
        int height=view.getMeasuredHeight()+20;
        Log.e("TAG", "run: "+height );
        // The cast requires the list's parent in fragment_home to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hotWritingList.getLayoutParams();
        layoutParams.height = height * pageLayoutManager.getRows();
        hotWritingList.setLayoutParams(layoutParams);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending page turn so the task does not run against a destroyed fragment. The
        // bus is then unregistered, which pairs with subscribeBus.
        cancelAutoScroll();
        unsubscribeBus();
    }

    @Override
    public void onPause() {
        // Stops the carousel before the fragment leaves the foreground, so no page turns are
        // posted while it is hidden.
        cancelAutoScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the carousel on return. The remove-then-post in scheduleAutoScroll keeps this
        // from stacking with the task posted by setupPoster.
        scheduleAutoScroll();
    }
}
