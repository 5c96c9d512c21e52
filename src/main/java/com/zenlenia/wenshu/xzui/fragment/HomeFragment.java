package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import action.ToastAction;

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

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.baseutils.widget.IndicatorViewV2;
import com.zenlenia.baseutils.widget.view.HorizontalPageLayoutManager;
import com.zenlenia.baseutils.widget.view.PagingScrollHelper;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.manager.DataManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.AgentCatalogRepository;
import com.zenlenia.wenshu.network.requests.bean.AgentCataBean;
import com.zenlenia.wenshu.network.requests.bean.ChatAgentData;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.ToolsData;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.AutoLoginState;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.MaterialDocumentPreviewCacheManager;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.ArticleImitationActivity;
import com.zenlenia.wenshu.xzui.activity.home.ChatAgentListActivity;
import com.zenlenia.wenshu.xzui.activity.home.ChatNewActivity;
import com.zenlenia.wenshu.xzui.activity.home.DocCopyWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.PPTMainActivity;
import com.zenlenia.wenshu.xzui.activity.home.RecordToTxtActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentRewriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentWritingActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OfficialDocFormatActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.TopicWordListActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractCopyActivity;
import com.zenlenia.wenshu.xzui.activity.tools.ExtractWordActivity;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.MaterialTemplateAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ChatAgentAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.HotWritingAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ToolsAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.MaterialResourceAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.MaterialDocAdapter;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;
import com.zenlenia.wenshu.xzui.fragment.homedocument.OfficialDocumentSampleFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HomeFragment extends BaseFragment implements ToastAction {
    private static final int POSTER_WRITING = 0;
    private static final int POSTER_MATERIAL = 2;
    private static final int AUTO_SCROLL_MS = 3000;
    private static final int POSTER_RECORD = 1;
    private static final int[] POSTER_IMAGES = {R.mipmap.icon_vip_home_new};
    // Agents shown on the home chat panel, in display order
    private static final List<String> agentTitles = Arrays.asList("公文写作助手", "党课会议记录", "政绩观文稿");
    private View homeTitleView;
    private TextView toolsTabText;
    private TextView materialResourceMore;
    private View materialPanel;
    private MaterialDocAdapter gwdwAdapter;
    private ToolsAdapter effToolsAdapter;
    private TextView gwmbMoreText;
    private RecyclerView hotWritingRecycler;
    private RecyclerView gwmbRecycler;
    private MaterialResourceAdapter resourceAdapter;
    private RecyclerView gwdwRecycler;
    private ToolsAdapter formatToolsAdapter;
    private TextView materialTabText;
    private RecyclerView writeToolsRecycler;
    private MagicIndicator slideTabIndicator;
    private View gwxzView;
    private ViewPager posterPager;
    private View chatPanel;
    private View materialTabLayout;
    private TextView toolsSubText;
    private HotWritingAdapter hotWritingAdapter;
    private TextView moreAgentsButton;
    HomeActivity homeActivity;
    PagerAdapter pagerAdapter;
    private View chatTabLayout;
    private RecyclerView resourceRecycler;
    private MaterialTemplateAdapter gwmbAdapter;
    private ChatAgentAdapter chatAgentAdapter;
    private View searchButton;
    private IndicatorViewV2 posterIndicator;
    private NestedScrollView rootScroll;
    private View toolsTabLayout;
    private boolean headerStuck;
    private long loadSequence;
    private boolean isViewVisible;
    private TextView materialTabSub;
    private HorizontalPageLayoutManager pageLayoutManager;
    private IndicatorViewV2 indicatorView;
    private TextView chatTabText;
    private RecyclerView effToolsRecycler;
    private ViewGroup panelContainer;
    private RecyclerView formatToolsRecycler;
    private TextView gwdwMoreText;
    private RecyclerView chatAgentsRecycler;
    private View toolsPanel;
    private ToolsAdapter writeToolsAdapter;
    private View declarationIcon;
    private View pptView;
    private TextView chatTabSub;
    private List<TextBean> hotWritingItems = new ArrayList<>();
    private List<TextBean> gwdwItems = new ArrayList<>();
    private List<TextBean> gwmbItems = new ArrayList<>();
    private List<TextBean> officialResourceItems = new ArrayList<>();
    private List<TextBean> officialToolsItems = new ArrayList<>();
    private long lastGeneration = -1L;
    private String lastAccountId = "";
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    List<String> pageTitles = new ArrayList<>();
    private List<SortInfo> sortInfos = new ArrayList<>();
    PagingScrollHelper hotWritingHelper = new PagingScrollHelper();
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * With POSTER_IMAGES.length > 1 it advances one page and wraps. With 3 images, page 2 goes to
     * (2 + 1) % 3 = 0. It then reschedules itself, so the loop runs until the callbacks are
     * removed.
     */
    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (posterPager != null && POSTER_IMAGES.length > 1) {
                int next = (posterPager.getCurrentItem() + 1) % POSTER_IMAGES.length;
                posterPager.setCurrentItem(next, true);
                scheduleBannerScroll();
            }
        }
    };
    private boolean busRegistered = false;

    private void initHotWriting() {
        setupPosterBanner();
        hotWritingAdapter = new HotWritingAdapter(getActivity(), 0);
        hotWritingAdapter.setItems(hotWritingItems);
        // Items are dispatched by bean.id, and analytics use bean.title. Changing an id in the
        // home data changes which screen opens.
        hotWritingAdapter.setOnItemClickListener((d, v, pos) -> {
            TextBean bean = hotWritingAdapter.getItem(pos);
            // "更多功能" (id 18) is reachable without login
            if (bean.id != 18 && !Utils.ensureLogin(requireActivity())) return;
            String eventId = getUmengEventName(bean.title);
            if (!TextUtils.isEmpty(eventId)) UmengUtil.event(getActivity(), eventId);
            Intent intent = new Intent();
            int index = 0;
            switch (bean.id) {
                case 0: {
                    intent.setClass(requireActivity(), StepWriteActivity.class);
                    intent.putExtra("from", "gzhb");
                    intent.putExtra("bean", GsonUtils.jsonToBean(Utils.sWork, DocumentInfoBean.class));
                    startActivity(intent);
                    UmengUtil.useEvent("首页","工作汇报");
                    return;
                }
                case 1: {
                    intent.setClass(getActivity(), StepWriteActivity.class);
                    intent.putExtra("from", "ldjh");
                    DocumentInfoBean info = GsonUtils.jsonToBean(Utils.sLdjh, DocumentInfoBean.class);
                    if (info != null) info.title = bean.title;
                    intent.putExtra("bean", info);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","领导讲话");
                    return;
                }
                // Looks up the sort by title. If "公文校对" is missing, index stays 0 and the first
                // sort opens.
                case 2:
                    for (int j = 0; j < sortInfos.size(); j++) {
                        if (sortInfos.get(j).title.equals("公文校对")) {
                            index = j;
                            break;
                        }
                    }
                    openCreater(sortInfos, index);
                    UmengUtil.useEvent("首页","公文校对");
                    return;
                // Fixed positions into sortInfos, as read from work_place.data, here and in the
                // later openCreater cases. They must match that file's order, because openCreater
                // throws IndexOutOfBoundsException for a position past the end.
                case 3:
                    openCreater(sortInfos, 6);
                    UmengUtil.useEvent("首页","通知");
                    return;
                case 4:
                    openCreater(sortInfos, 7);
                    UmengUtil.useEvent("首页","公示");
                    return;
                case 5: {
                    intent.setClass(getActivity(), DocumentRewriteActivity.class);
                    intent.putExtra("title", "公文改写");
                    putWritingCollectExtras(intent, bean);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","公文改写");
                    return;
                }
                case 6:
                    openCreater(sortInfos, 66);
                    UmengUtil.useEvent("首页","智能翻译");
                    return;
                case 7: {
                    intent.setClass(getActivity(), ArticleImitationActivity.class);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","文风仿写");
                    return;
                }
                case 8:
                    openCreater(sortInfos, 8);
                    UmengUtil.useEvent("首页","请示");
                    return;
                case 9:
                    openCreater(sortInfos, 53);
                    UmengUtil.useEvent("首页","情况汇报");
                    return;
                case 10:
                    openCreater(sortInfos, 54);
                    UmengUtil.useEvent("首页","工作方案");
                    return;
                case 11: {
                    Intent stepIntent = new Intent(getActivity(), StepWriteActivity.class);
                    DocumentInfoBean info = GsonUtils.jsonToBean(Utils.HD, DocumentInfoBean.class);
                    if (info != null) info.title = bean.title;
                    stepIntent.putExtra("bean", info);
                    startActivity(stepIntent);
                    UmengUtil.useEvent("首页","贺电");
                    return;
                }
                case 12:
                    openCreater(sortInfos, 42);
                    UmengUtil.useEvent("首页","述职报告");
                    return;
                case 13:
                    openCreater(sortInfos, 50);
                    UmengUtil.useEvent("首页","年终总结");
                    return;
                case 14: {
                    intent.setClass(getActivity(), StepWriteActivity.class);
                    intent.putExtra("from", "ghjh");
                    DocumentInfoBean info = GsonUtils.jsonToBean(Utils.ghjh, DocumentInfoBean.class);
                    if (info != null) info.title = bean.title;
                    intent.putExtra("bean", info);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","规划计划");
                    return;
                }
                case 15:
                    openCreater(sortInfos, 62);
                    UmengUtil.useEvent("首页","宣传稿");
                    return;
                case 16:
                    openCreater(sortInfos, 61);
                    UmengUtil.useEvent("首页","公开信");
                    return;
                case 17:
                    openCreater(sortInfos, 59);
                    UmengUtil.useEvent("首页","观后感");
                    return;
                case 18:
                    homeActivity.switchToWritingTab();
                    UmengUtil.useEvent("首页","更多功能");
                    return;
                case 19: {
                    intent.setClass(getActivity(), DocCopyWritingActivity.class);
                    putWritingCollectExtras(intent, bean);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","以稿写稿");
                    return;
                }
                case 20: {
                    intent.setClass(getActivity(), RecordToTxtActivity.class);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","录音转文字");
                    return;
                }
                case 21: {
                    intent.setClass(getActivity(), OfficialDocumentGoldenSentencesActivity.class);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","公文金句");
                    return;
                }
                case 22: {
                    intent.setClass(getActivity(), StepWriteActivity.class);
                    intent.putExtra("from", "zlfx");
                    DocumentInfoBean info = GsonUtils.jsonToBean(Utils.sZlfx, DocumentInfoBean.class);
                    if (info != null) info.title = bean.title;
                    intent.putExtra("bean", info);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","资料分析");
                    return;
                }
                // Same title lookup as case 2. If "座谈发言稿" is missing, the first sort opens.
                case 23:
                    for (int j = 0; j < sortInfos.size(); j++) {
                        if (sortInfos.get(j).title.equals("座谈发言稿")) {
                            index = j;
                            break;
                        }
                    }
                    openCreater(sortInfos, index);
                    UmengUtil.useEvent("首页","座谈发言");
                    return;
                case 24: {
                    intent.setClass(getActivity(), StepWriteActivity.class);
                    intent.putExtra("from", "xgyj");
                    DocumentInfoBean info = GsonUtils.jsonToBean(Utils.sXgyj, DocumentInfoBean.class);
                    if (info != null) info.title = bean.title;
                    intent.putExtra("bean", info);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","修改意见");
                    return;
                }
                case 25: {
                    intent.setClass(requireActivity(), DocumentRewriteActivity.class);
                    intent.putExtra("title", "公文润色");
                    putWritingCollectExtras(intent, bean);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","公文润色");
                    return;
                }
                case 26: {
                    intent.setClass(getActivity(), StepWriteActivity.class);
                    intent.putExtra("from", "xdth");
                    DocumentInfoBean info = GsonUtils.jsonToBean(Utils.sXdth, DocumentInfoBean.class);
                    if (info != null) info.title = bean.title;
                    intent.putExtra("bean", info);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","心得体会");
                    return;
                }
                case 27: {
                    intent.setClass(requireActivity(), OfficialDocFormatActivity.class);
                    startActivity(intent);
                    UmengUtil.useEvent("首页","公文排版");
                    return;
                }
                // An id with no case here only shows a toast.
                default:
                    showToast("未知页面");
                    return;
            }
        });
        hotWritingHelper.attachRecycler(hotWritingRecycler);
        hotWritingHelper.setOnPageChange(p -> indicatorView.setCurrentItem(p, true));
        // The page helper reports page changes to indicatorView, so the helper must be attached
        // before the recycler is laid out.
        pageLayoutManager = new HorizontalPageLayoutManager(2, 5);
        hotWritingRecycler.setLayoutManager(pageLayoutManager);
        hotWritingRecycler.setAdapter(hotWritingAdapter);

        hotWritingHelper.start();
        hotWritingHelper.scrollTo(0);//滚动到第一页

        hotWritingRecycler.setHorizontalScrollBarEnabled(true);
        // Deferred to a later main-loop message so the page counts are read after the recycler has
        // its adapter and layout manager. The indicator count is only set when there is more than
        // one page.
        hotWritingRecycler.postDelayed(()->{
            if(hotWritingHelper.getPageCount()>1){
                indicatorView.setIndicatorCount(hotWritingHelper.getPageCount());
            }
            indicatorView.setCurrentItem(0,true);

            View view = View.inflate(requireContext(),R.layout.item_hot_writing_list, null);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // Recycler height is (one measured row + 20px) × pageLayoutManager.getPageCount(). For
            // example, a measured row of 80px and a count of 2 gives (80 + 20) × 2 = 200px.
            int height = view.getMeasuredHeight() + 20;
            Log.e("TAG", "run: "+ height );
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hotWritingRecycler.getLayoutParams();
            layoutParams.height = height*pageLayoutManager.getPageCount();
            hotWritingRecycler.setLayoutParams(layoutParams);
        },0);



        initMaterialPanel();
        initToolsPanel();
        initChatPanel();
        // After layout, the container's minimum height is set to the material panel's height.
        // Switching to the chat or tools panel then keeps the container at least that tall. A zero
        // measurement is ignored.
        if (materialPanel != null && panelContainer != null) {
            materialPanel.post(() -> {
                if (materialPanel.getMeasuredHeight() > 0) {
                    panelContainer.setMinimumHeight(materialPanel.getMeasuredHeight());
                }
            });
        }
    }

    /**
     * Resource ids are not constant in library modules, so the switch on v.getId() needs this
     * suppression.
     */
    @SuppressLint("NonConstantResourceId")
    private void onQuickEntryClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.tv_gwxz:
                if (!Utils.ensureLogin(requireActivity())) {
                    return;
                }
                intent.setClass(requireActivity(), DocumentWritingActivity.class);
                startActivity(intent);
                UmengUtil.useEvent("首页","公文写作");
                UmengUtil.event(requireActivity(),"home_fun_aigwxz");
                break;
            case R.id.tv_ppt:
                if (!Utils.ensureLogin(requireActivity())) {
                    return;
                }
                intent.setClass(requireActivity(), PPTMainActivity.class);
                startActivity(intent);
                UmengUtil.useEvent("首页","AIPPT");
                UmengUtil.event(requireActivity(),"home_fun_aippt");
                break;
            // The declaration dialog opens from either the icon or the title, with no login check.
            case R.id.declaration_dialog_iv:
            case R.id.home_title:
                DialogHelper.showDeclarationDialog(requireActivity());
                break;
        }
    }

    private void initMaterialPanel() {
        resourceAdapter = new MaterialResourceAdapter(getActivity());
        resourceAdapter.setItems(officialResourceItems);
        // Opens HomeActivity on tab 2. materialTabNum 1 selects the resources sub-tab, and the
        // tapped position is passed so that tab can scroll to it.
        resourceAdapter.setOnItemClickListener((d, v, pos) -> {
            if (!Utils.ensureLogin(requireActivity())) return;
            String eventId = getUmengEventName(resourceAdapter.getItem(pos).title);
            if (!TextUtils.isEmpty(eventId)) UmengUtil.event(getActivity(), eventId);
            Intent intent = new Intent();
            intent.setClass(requireActivity(), HomeActivity.class);
            intent.putExtra("index", 2);
            intent.putExtra("materialTabNum", 1);
            intent.putExtra("materialResourceScroll", pos);
            UmengUtil.exportEvent("首页","跳转至,素材");
            startActivity(intent);
        });
        resourceRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        resourceRecycler.setAdapter(resourceAdapter);
        gwdwAdapter = new MaterialDocAdapter(getActivity());
        gwdwAdapter.setItems(gwdwItems);
        // Official-document categories open without a login check, unlike the resource and
        // template grids.
        gwdwAdapter.setOnItemClickListener((d, v, pos) -> {
            String eventId = getUmengEventName(gwdwAdapter.getItem(pos).title);
            if (!TextUtils.isEmpty(eventId)) UmengUtil.event(getActivity(), eventId);
            Intent intent = new Intent(getActivity(), TopicWordListActivity.class);
            intent.putExtra("typeId", "" + gwdwAdapter.getItem(pos).id);
            intent.putExtra("title", gwdwAdapter.getItem(pos).title);
            startActivity(intent);
        });
        gwdwRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        gwdwRecycler.setAdapter(gwdwAdapter);
        gwmbAdapter = new MaterialTemplateAdapter(getActivity());
        gwmbAdapter.setOnItemClickListener((d, v, pos) -> {
            if (!Utils.ensureLogin(requireActivity())) return;
            TextBean bean = gwmbAdapter.getItem(pos);
            String eventId = getUmengEventName(bean.title);
            if (!TextUtils.isEmpty(eventId)) UmengUtil.event(getActivity(), eventId);
            // A template is opened only if it has preview images and a sample; otherwise a toast
            // is shown.
            if (bean.imgs == null || bean.imgs.isEmpty() || TextUtils.isEmpty(bean.sample)) {
                showToast("模板详情暂未开放");
                return;
            }
            Intent intent = new Intent(getActivity(), WordDetailListActivity.class);
            intent.putExtra("title", bean.title);
            intent.putStringArrayListExtra("list", (ArrayList<String>) bean.imgs);
            intent.putExtra("url", bean.sample);
            startActivity(intent);
        });
        gwmbRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        gwmbRecycler.setAdapter(gwmbAdapter);
        // The callback replaces both the field and the adapter contents with the list it receives.
        Utils.ensureHomeGwmbData(getActivity(), list -> {
            gwmbItems = list;
            gwmbAdapter.setItems(list);
            gwmbAdapter.notifyDataSetChanged();
        });
        // Sub-tab numbers passed to HomeActivity: 0 for documents, 1 for resources, 2 for
        // templates.
        materialResourceMore.setOnClickListener(v -> openMaterialTab(1));
        gwdwMoreText.setOnClickListener(v -> openMaterialTab(0));
        gwmbMoreText.setOnClickListener(v -> openMaterialTab(2));
    }

    private void registerRxBus() {
        if (!busRegistered) {
            RxBus.get().register(this);
            busRegistered = true;
        }
    }

    /**
     * type 1 is the writing-tools grid: a positive id is a position in sortInfos, otherwise
     * activityClass opens with the title. When neither is set, a toast is shown. Any other type
     * opens activityClass with "key" = id, and does nothing if there is no class. The login check
     * runs before the null check, so a null item still triggers login.
     */
    private void onToolClicked(ToolsData item, int type) {
        if (!Utils.ensureLogin(requireActivity()) || item == null) return;
        if (type == 1) {
            if (item.id > 0) {
                openCreater(sortInfos, item.id);
                return;
            }
            if (item.activityClass != null) {
                Intent intent = new Intent(requireContext(), item.activityClass);
                intent.putExtra("title", item.title);
                startActivity(intent);
                return;
            }
            showToast("未找到页面~");
            return;
        }
        if (item.activityClass != null) {
            Intent intent = new Intent(requireContext(), item.activityClass);
            intent.putExtra("key", item.id);
            startActivity(intent);
        }
    }

    private void unregisterRxBus() {
        if (busRegistered) {
            RxBus.get().unregister(this);
            busRegistered = false;
        }
    }

    private void putWritingCollectExtras(Intent intent, TextBean bean) {
        WritingCollectBean collect = HotWritingNav.buildCollectBean(getActivity(), bean);
        if (collect != null && collect.sortInfo != null && !StringUtil.isEmpty(collect.sourceType)) {
            intent.putExtra("sortInfo", collect.sortInfo);
            intent.putExtra("sourceType", collect.sourceType);
        }
    }

    /**
     * Receives the merged agents from all catalogs. If none of them match agentTitles, the local
     * list is used instead, so the panel is not left empty.
     */
    final void onAgentsLoaded(List<TextBean> allData) {
        if (!isViewVisible || !isAdded() || chatAgentAdapter == null) {
            return;
        }
        List<TextBean> chatData = filterAgentsByTitle(allData);
        if (chatData.isEmpty()) {
            updateChatAgents();
            return;
        }
        chatAgentAdapter.setItems(chatData);
    }

    private void openMaterialTab(int tabNum) {
        Intent intent = new Intent();
        intent.setClass(requireActivity(), HomeActivity.class);
        intent.putExtra("index", 2);
        intent.putExtra("materialTabNum", tabNum);
        startActivity(intent);
        UmengUtil.exportEvent("首页","跳转至,素材");
    }

    /**
     * Exactly one panel is visible, the one whose tab layout id matches. Any other id hides all
     * three.
     */
    private void selectHomeTab(int id) {
        boolean materialSelected = id == R.id.tab_material_layout;
        boolean chatSelected = id == R.id.tab_chat_layout;
        boolean toolsSelected = id == R.id.tab_tools_layout;

        materialTabLayout.setSelected(materialSelected);
        chatTabLayout.setSelected(chatSelected);
        toolsTabLayout.setSelected(toolsSelected);

        materialPanel.setVisibility(materialSelected ? View.VISIBLE : View.GONE);
        chatPanel.setVisibility(chatSelected ? View.VISIBLE : View.GONE);
        toolsPanel.setVisibility(toolsSelected ? View.VISIBLE : View.GONE);
    }

    private void initToolsPanel() {
        List<ToolsData> effTools = new ArrayList<>();
        effTools.add(new ToolsData(0, "录音转文字", R.mipmap.icon_xlgj_1, RecordToTxtActivity.class));
        effTools.add(new ToolsData(0, "关键词提取", R.mipmap.icon_xlgj_2, ExtractWordActivity.class));
        effTools.add(new ToolsData(0, "文案提取", R.mipmap.icon_xlgj_3, ExtractCopyActivity.class));
        effToolsAdapter = new ToolsAdapter();
        effToolsAdapter.setList(effTools);
        effToolsAdapter.setOnItemClickListener((d, v, pos) -> {
            if (!Utils.ensureLogin(requireActivity())) return;
            ToolsData data = effToolsAdapter.getItem(pos);
            if (data != null && data.activityClass != null) {
                startActivity(new Intent(requireContext(), data.activityClass));
            }
        });
        effToolsRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        effToolsRecycler.setAdapter(effToolsAdapter);
        writeToolsAdapter = new ToolsAdapter();
        // Writing tools come from DataManager under "WRITE_tools". The format grid joins
        // "PDF_tools" then "OTHER_tools" in that order.
        List<ToolsData> writeTools = DataManager.getInstance().getToolsByType("WRITE_tools");
        writeToolsAdapter.setList(writeTools);
        writeToolsAdapter.setOnItemClickListener((d, v, pos) -> onToolClicked(writeToolsAdapter.getItem(pos), 1));
        writeToolsRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        writeToolsRecycler.setAdapter(writeToolsAdapter);
        List<ToolsData> formatTools = new ArrayList<>();
        formatTools.addAll(DataManager.getInstance().getToolsByType("PDF_tools"));
        formatTools.addAll(DataManager.getInstance().getToolsByType("OTHER_tools"));
        formatToolsAdapter = new ToolsAdapter();
        formatToolsAdapter.setList(formatTools);
        formatToolsAdapter.setOnItemClickListener((d, v, pos) -> onToolClicked(formatToolsAdapter.getItem(pos), 2));
        formatToolsRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        formatToolsRecycler.setAdapter(formatToolsAdapter);
    }

    /**
     * Existing callbacks are removed first, so repeated calls from setupPosterBanner and onResume
     * leave only one pending scroll. With a single poster image it returns at once and there is no
     * auto-scroll.
     */
    private void scheduleBannerScroll() {
        if (posterPager == null || POSTER_IMAGES.length <= 1) return;
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_MS);
    }

    private void openChatAgent(TextBean item) {
        if (!Utils.ensureLogin(requireActivity())) return;
        Intent intent = new Intent(requireContext(), ChatNewActivity.class);
        intent.putExtra("TITLE", item.title);
        intent.putExtra("TEXT", item);
        startActivity(intent);
    }

    private void initChatPanel() {
        chatAgentAdapter = new ChatAgentAdapter(getActivity(), R.layout.item_home_chat_agent_home);
        // Three steps before opening an agent. First the app's login check runs. If an automatic
        // login has been started, this tap is dropped. If the user is still not logged in, the
        // login screen opens.
        chatAgentAdapter.setOnItemClickListener((d, v, pos) -> {
            if (!Utils.ensureLogin(requireActivity())) return;
            if (LoginManager.getInstance().tryAutoLogin(getActivity())) return;
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(getActivity());
                return;
            }
            TextBean b = chatAgentAdapter.getItem(pos);
            if (b != null) openChatAgent(b);
        });
        chatAgentsRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
        chatAgentsRecycler.setAdapter(chatAgentAdapter);
        if (moreAgentsButton != null) {
            moreAgentsButton.setOnClickListener(v -> openChatAgentList());
        }
        refreshChatAgents();
    }

    private void bindViews(View view) {
        hotWritingRecycler = view.findViewById(R.id.recyclerView_hot_writing);
        slideTabIndicator  = view.findViewById(R.id.m_slide_tab);
        posterPager = view.findViewById(R.id.poster_view_pager);
        posterIndicator = view.findViewById(R.id.poster_indicator_view);
        indicatorView = view.findViewById(R.id.indicatorView);
        rootScroll = view.findViewById(R.id.rlRoot);
        gwxzView = view.findViewById(R.id.tv_gwxz);
        pptView = view.findViewById(R.id.tv_ppt);
        homeTitleView = view.findViewById(R.id.home_title);
        declarationIcon = view.findViewById(R.id.declaration_dialog_iv);
        materialPanel = view.findViewById(R.id.panel_material);
        chatPanel = view.findViewById(R.id.panel_chat);
        toolsPanel = view.findViewById(R.id.panel_tools);
        panelContainer = view.findViewById(R.id.panel_container);
        chatAgentsRecycler = view.findViewById(R.id.rv_chat_agents);
        moreAgentsButton = view.findViewById(R.id.btn_chat_more_agents);
        materialTabText = view.findViewById(R.id.tab_material);
        chatTabText = view.findViewById(R.id.tab_chat);
        toolsTabText = view.findViewById(R.id.tab_tools);
        materialTabLayout = view.findViewById(R.id.tab_material_layout);
        chatTabLayout = view.findViewById(R.id.tab_chat_layout);
        toolsTabLayout = view.findViewById(R.id.tab_tools_layout);
        materialTabSub = view.findViewById(R.id.tab_material_sub);
        chatTabSub = view.findViewById(R.id.tab_chat_sub);
        toolsSubText = view.findViewById(R.id.tab_tools_sub);
        resourceRecycler = materialPanel.findViewById(R.id.rv_material_resource);
        gwdwRecycler = materialPanel.findViewById(R.id.rv_material_gwdw);
        gwmbRecycler = materialPanel.findViewById(R.id.rv_material_gwmb);
        materialResourceMore = materialPanel.findViewById(R.id.tv_material_resource_more);
        gwdwMoreText = materialPanel.findViewById(R.id.tv_material_gwdw_more);
        gwmbMoreText = materialPanel.findViewById(R.id.tv_material_gwmb_more);
        effToolsRecycler = toolsPanel.findViewById(R.id.rv_tools_eff);
        writeToolsRecycler = toolsPanel.findViewById(R.id.rv_tools_write);
        formatToolsRecycler = toolsPanel.findViewById(R.id.rv_tools_format);
        searchButton = view.findViewById(R.id.btnSearch);
        searchButton.setOnClickListener(v -> {
            // Category loading in the preview cache is started, with no callback, before the
            // search screen opens.
            MaterialDocumentPreviewCacheManager.getInstance().ensureCategoriesLoaded(null);
            Intent intent = new Intent();
            intent.setClass(requireActivity(), AggregateSearchActivity.class);
            startActivity(intent);
        });
        gwxzView.setOnClickListener(this::onQuickEntryClick);
        pptView.setOnClickListener(this::onQuickEntryClick);
        homeTitleView.setOnClickListener(this::onQuickEntryClick);
        declarationIcon.setOnClickListener(this::onQuickEntryClick);
        View.OnClickListener tabClick = v -> selectHomeTab(v.getId());
        materialTabLayout.setOnClickListener(tabClick);
        chatTabLayout.setOnClickListener(tabClick);
        toolsTabLayout.setOnClickListener(tabClick);
        selectHomeTab(R.id.tab_material_layout);
    }

    /**
     * Rebuilds the chat panel's agent list at most once per pair of login generation and account.
     * Each fetch takes a new loadSequence value, and any callback whose value is no longer current
     * is dropped. That way a late reply for an earlier account or session cannot overwrite the
     * list.
     */
    private void refreshChatAgents() {
        if (!isViewVisible || !isAdded() || getActivity() == null || chatAgentAdapter == null) {
            return;
        }
        AutoLoginState authState = WsdApplication.getInstance().getAutoLoginState();
        long currentGeneration = authState.getGeneration();
        UserProfile current = UserProfile.getInstance();
        // When automatic login is blocked or nobody is logged in, the counter is bumped so
        // in-flight replies are discarded. The remembered generation and account are cleared so
        // the next login always fetches again. Meanwhile the panel shows the local agent list.
        if (authState.isAutomaticLoginBlocked() || !current.isLoggedIn()) {
            loadSequence++;
            lastGeneration = -1;
            lastAccountId = "";
            updateChatAgents();
            return;
        }
        String currentAccountId = getAccountKey();
        // Same generation and same account as the last fetch means the list on screen is already
        // current, so no request is sent.
        if (lastGeneration == currentGeneration && currentAccountId.equals(lastAccountId)) {
            return;
        }
        lastGeneration = currentGeneration;
        lastAccountId = currentAccountId;
        // Pre-increment, so loadId equals loadSequence for this fetch only. onDestroyView, a
        // logout or a newer refresh all move loadSequence on.
        long loadId = ++loadSequence;
        new AgentCatalogRepository(getActivity()).fetchCatalogs(new AgentCatalogRepository.CatalogCallback() {
            @Override
            public void onCatalogsLoaded(List<AgentCataBean> cataList) {
                // Every callback re-checks validity because the view, the account or the login
                // generation may have changed while the request was out.
                if (!isLoadStillValid(loadId, currentGeneration, currentAccountId)) return;
                // An empty or missing catalog falls back to the local agents rather than leaving
                // the panel empty.
                if (cataList == null || cataList.isEmpty()) {
                    updateChatAgents();
                    return;
                }
                List<TextBean> collector = new ArrayList<>();
                // Fan-in counter: each catalog request reduces it by one, on success or failure.
                // The merged list is delivered only when it reaches zero. With 3 catalogs, it goes
                // 3 to 2 to 1 to 0 and onAgentsLoaded runs once. A single-element array lets the
                // anonymous callbacks change it.
                int[] count = {cataList.size()};
                for (AgentCataBean cata : cataList) {
                    // If the load turns stale in the middle of the loop, the remaining catalogs
                    // are not requested. The counter then never reaches zero, and nothing is
                    // delivered for this stale load.
                    if (!isLoadStillValid(loadId, currentGeneration, currentAccountId)) return;
                    new AgentCatalogRepository(getActivity()).fetchAgentsByCata(cata.id, new AgentCatalogRepository.TextCallback() {
                        @Override
                        public void onTextsLoaded(List<TextBean> list) {
                            if (!isLoadStillValid(loadId, currentGeneration, currentAccountId)) return;
                            // A null list from a catalog contributes nothing but still counts as
                            // answered.
                            if (list != null) collector.addAll(list);
                            count[0]--;
                            if (count[0] == 0) onAgentsLoaded(collector);
                        }
                        @Override
                        public void onFailed(String msg) {
                            if (!isLoadStillValid(loadId, currentGeneration, currentAccountId)) return;
                            count[0]--;
                            if (count[0] == 0) onAgentsLoaded(collector);
                        }
                    });
                }
            }
            @Override
            public void onFailed(String msg) {
                if (!isLoadStillValid(loadId, currentGeneration, currentAccountId)) return;
                updateChatAgents();
            }
        });
    }

    /**
     * Titles and fragments are appended as index-aligned pairs: "公文范文" with type "1", and "公文模板"
     * with type "2".
     */
    private void loadHomeData() {
        hotWritingItems = Utils.getHomeHotWritingData();
        gwdwItems = Utils.getHomeGwdwData();
        gwmbItems = Utils.getHomeGwmbData();
        officialResourceItems = Utils.getHomeOfficialDocResourceData();
        officialToolsItems = Utils.getHomeOfficialDocToolsData();
        sortInfos = loadWorkPlaceSorts();
        pageTitles.add("公文范文");
        pageTitles.add("公文模板");
        fragmentList.add(OfficialDocumentSampleFragment.newInstance("1",""));
        fragmentList.add(OfficialDocumentSampleFragment.newInstance("2",""));
    }

    /**
     * Single gate for async chat-agent results. It requires a live, visible view and a running
     * activity, and a non-null adapter. It also requires that this load is still the latest one
     * and that the login generation still applies. Finally the same account must still be logged
     * in. Any change to this list affects every callback in refreshChatAgents.
     */
    final boolean isLoadStillValid(long loadId, long generation, String accountId) {
        return isViewVisible
                && isAdded()
                && getActivity() != null
                && !getActivity().isFinishing()
                && !getActivity().isDestroyed()
                && chatAgentAdapter != null
                && loadSequence == loadId
                && WsdApplication.getInstance().getAutoLoginState().canApply(generation)
                && UserProfile.getInstance().isLoggedIn()
                && accountId.equals(getAccountKey());
    }

    /**
     * sortInfos comes from the wrapper's sorts list. The fixed positions used with openCreater
     * index into this list.
     */
    private List<SortInfo> loadWorkPlaceSorts() {
        String json = FileUtil.readJson(requireContext(), "work_place.data");
        return GsonUtils.jsonToBean(json, SortInfo.class).sorts;
    }

    /**
     * Paired with onPause and onDestroy, so the main-thread handler does not keep running the
     * banner while the page is not shown.
     */
    private void stopBannerScroll() {
        handler.removeCallbacks(autoScrollRunnable);
    }

    private void setupPosterBanner() {
        if (posterPager == null || posterIndicator == null) return;
        // The indicator is hidden when there is only one poster.
        posterIndicator.setVisibility(POSTER_IMAGES.length > 1 ? View.VISIBLE : View.GONE);
        posterIndicator.setIndicatorCount(POSTER_IMAGES.length);
        posterIndicator.setCurrentItem(0, false);
        posterPager.setAdapter(new PosterPagerAdapter());
        posterPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                posterIndicator.setCurrentItem(position, true);
            }
        });
        posterPager.setCurrentItem(0, false);
        scheduleBannerScroll();   //开启自动轮播
    }

    /**
     * Common entry for sort-based writing screens. Login is checked first, and `pos` must be a
     * valid index into `sorts`. Examples are attached only when present. sourceType is always
     * "work_place".
     */
    private void openCreater(List<SortInfo> sorts,int pos){
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }
        Intent intent = new Intent(getActivity(), CreaterActivity.class);
        SortInfo sort = sorts.get(pos);
        intent.putExtra("title",sort.title);
        intent.putExtra("promptId",sort.promptId);
        intent.putExtra("creaters", (Serializable) sort.creaters);
        if(sort.example!=null) {
            intent.putExtra("examples", (Serializable) sort.example);
        }
        intent.putExtra("sortInfo", sort);
        intent.putExtra("sourceType", "work_place");
        startActivity(intent);
    }

    /**
     * Keeps only agents whose title is in agentTitles, in agentTitles order rather than server
     * order. Null beans and null titles are skipped. With duplicate titles the later bean wins,
     * because the map entry is overwritten. Null or empty input gives a new empty list, never
     * null.
     */
    private static List<TextBean> filterAgentsByTitle(List<TextBean> allData) {
        if (allData == null || allData.isEmpty()) return new ArrayList<>();
        Map<String, TextBean> index = new HashMap<>();
        for (TextBean b : allData) {
            if (b != null && b.title != null) {
                index.put(b.title, b);
            }
        }
        List<TextBean> result = new ArrayList<>();
        for (String title : agentTitles) {
            TextBean b = index.get(title);
            if (b != null) result.add(b);
        }
        return result;
    }

    /**
     * Index 2 (POSTER_MATERIAL) opens the material tab without login. Indices 0 (POSTER_WRITING)
     * and 1 (POSTER_RECORD) require login. Any other index does nothing. The index is the pager
     * position, so the POSTER_IMAGES order decides which branch a poster uses.
     */
    private void onPosterClick(int index) {
        if (index == 2 || Utils.ensureLogin(requireActivity())) {
            Intent intent = new Intent();
            if(index==0){ //跳gwxz界面
                intent.setClass(requireActivity(), DocumentWritingActivity.class);
                startActivity(intent);
            }else if(index==1){
                intent.setClass(requireActivity(), RecordToTxtActivity.class);
                startActivity(intent);
            }else if(index==2){
                intent.setClass(requireActivity(), HomeActivity.class);
                intent.putExtra("index",2);
                startActivity(intent);
            }
        }
    }

    /**
     * Fallback source: filters the locally defined agents with the same title list used for server
     * data.
     */
    final void updateChatAgents() {
        if (!isViewVisible || !isAdded()) {
            return;
        }
        List<TextBean> chatData = filterAgentsByTitle(ChatAgentData.getAllAgents());
        if (chatAgentAdapter != null) {
            chatAgentAdapter.setItems(chatData);
        }
    }

    /**
     * The title is trimmed before matching, and some labels accept two spellings. Null or unknown
     * titles return null, and callers then skip the event.
     */
    private String getUmengEventName(String title) {
        if (title == null) return null;
        switch (title.trim()) {
            case "录音转文字": return "home_fun_lyzwz";
            case "专项教育类": return "home_fun_zxjyl";
            case "AI公文写作":
            case "公文写作": return "home_fun_aigwxz";
            case "会议发言类": return "home_fun_hyfyl";
            case "AI文本校对": return "home_fun_aiwbjd";
            case "公文规范类": return "home_fun_gwgfl";
            case "PDF转Word":
            case "PDF转word": return "home_fun_pdfzword";
            case "公告": return "home_fun_gg";
            case "公报": return "home_fun_gb";
            case "命令": return "home_fun_ml";
            case "更多":
            case "更多功能": return "home_fun_gd";
            case "纪要": return "home_fun_jy";
            case "议案": return "home_fun_ya";
            case "请示": return "home_fun_qs";
            case "通告": return "home_fun_tg";
            case "通知": return "home_fun_tz";
            case "宣传稿": return "home_fun_xcg";
            case "承诺书": return "home_fun_cns";
            case "自荐信": return "home_fun_zjx";
            case "AIPPT": return "home_fun_aippt";
            case "汇报报告类": return "home_fun_hbbgl";
            case "以稿写稿": return "home_fun_ygxg";
            case "公文改写": return "home_fun_gwgx";
            case "公文校对": return "home_fun_gwjd";
            case "公文润色": return "home_fun_gwrs";
            case "公文金句": return "home_fun_gwjj";
            case "工作方案": return "home_fun_gzfa";
            case "工作汇报": return "home_fun_gzhb";
            case "年终总结": return "home_fun_nzzj";
            case "心得体会": return "home_fun_xdth";
            case "情况汇报": return "home_fun_qkhb";
            case "材料解读": return "home_fun_cljd";
            case "规划计划": return "home_fun_ghjh";
            case "调研报告": return "home_fun_dybg";
            case "资料分析": return "home_fun_zlfx";
            case "述职报告": return "home_fun_szbg";
            case "Word转PDF":
            case "Word转pdf": return "home_fun_wordzpdf";
            case "领导讲话": return "home_fun_ldjh";
            default: return null;
        }
    }

    /**
     * The return value of getInstance is not used; the key comes from the static fields. An empty
     * userId falls back to guestId, so guests also get their own agent-list key.
     */
    private String getAccountKey() {
        UserProfile.getInstance();
        return StringUtil.isEmpty(UserProfile.userId) ? UserProfile.guestId : UserProfile.userId;
    }

    private void openChatAgentList() {
        if (!Utils.ensureLogin(requireActivity())) return;
        if (LoginManager.getInstance().tryAutoLogin(getActivity())) return;
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(getActivity());
            return;
        }
        startActivity(new Intent(requireContext(), ChatAgentListActivity.class));
    }

    /**
     * Only "login" and "userinfo" refresh events reload the agents. Other refresh types are
     * ignored.
     */
    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {@Tag("refresh")}
    )
    public void onAccountRefresh(RefreshEvent event) {
        if ("login".equals(event.type) || "userinfo".equals(event.type)) {
            refreshChatAgents();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, null);
        // Must be set before initHotWriting, which reaches refreshChatAgents through
        // initChatPanel. That method returns at once while isViewVisible is false.
        isViewVisible = true;
        bindViews(view);
        headerStuck = false;
        configureChrome(false, true, false);
        View safeHeader = view.findViewById(R.id.home_safe_header);
        // Calls configureChrome only when the stuck state flips, not on every scroll pixel. The
        // height check keeps the header from counting as stuck before it has been laid out.
        rootScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldX, oldY) -> {
            boolean stuck = safeHeader.getHeight() > 0 && scrollY >= safeHeader.getBottom();
            if (stuck != headerStuck) {
                headerStuck = stuck;
                configureChrome(headerStuck, true, false);
            }
        });
        registerRxBus();
        // Set before initHotWriting builds its click listener; the "更多功能" item calls
        // showMoreFunctions on it.
        homeActivity = (HomeActivity) getActivity();
        // Data lists must be loaded before initHotWriting, because the adapters are given these
        // list objects.
        loadHomeData();
        initHotWriting();
        return view;
    }

    /**
     * The bus is registered in onCreateView but only unregistered here. The busRegistered guard
     * keeps a recreated view from registering twice. Events that arrive while there is no view are
     * ignored by the isViewVisible check in refreshChatAgents.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopBannerScroll();
        unregisterRxBus();
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so that any chat-agent callback still in flight fails
        // isLoadStillValid. The bumped loadSequence and null adapter both reject it. Resetting the
        // generation and account makes the next onCreateView fetch again instead of treating the
        // list as current.
        isViewVisible = false;
        loadSequence++;
        lastGeneration = -1;
        lastAccountId = "";
        chatAgentAdapter = null;
        chatAgentsRecycler = null;
        // The listener is removed before the view is torn down, and rootScroll is cleared only
        // after super.
        if (rootScroll != null) {
            rootScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
        }
        super.onDestroyView();
        rootScroll = null;
    }

    @Override
    public void onPause() {
        stopBannerScroll();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        scheduleBannerScroll();
    }

    private class PosterPagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public int getCount() {
            return POSTER_IMAGES.length;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so identity comparison
            // is enough.
            return view == object;
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(POSTER_IMAGES[position]);
            imageView.setOnClickListener(v -> onPosterClick(position));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
