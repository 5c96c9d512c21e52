package com.zenlenia.wenshu.xzui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.SortDataManager;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.ui.adapter.PagerAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ListBaseAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.YearEndHotAdapter;
import com.zenlenia.wenshu.xzui.fragment.YearEndSortFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YearEndTopicActivity extends BaseActivity {

    private LinearLayout rootLayout;
    private RecyclerView recyclerView;
    YearEndHotAdapter topicAdapter;
    private SlidingTabLayout slidingTab;
    private ViewPager viewPager;
    private View backView;
    PagerAdapter pagerAdapter;
    private LinearLayout list1Layout;
    private LinearLayout list2Layout;
    private LinearLayout list3Layout;
    private LinearLayout list4Layout;
    private LinearLayout list5Layout;
    private LinearLayout list6Layout;
    private View moreTv;

    String[] titles = {"新年职场篇", "新年生活篇", "新年教育篇"};

    private ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Looks up views from the window's decor view. All their clicks go through one listener, which
     * handles the click and then records it for tracking.
     */
    private void bindViews(View view) {
        rootLayout = (LinearLayout) view.findViewById(R.id.m_root_ll);
        recyclerView = (RecyclerView) view.findViewById(R.id.m_recycler_view);
        slidingTab = (SlidingTabLayout) view.findViewById(R.id.m_slide_tab);
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        backView = view.findViewById(R.id.m_back_iv);
        list1Layout = (LinearLayout) view.findViewById(R.id.m_list_1);
        list2Layout = (LinearLayout) view.findViewById(R.id.m_list_2);
        list3Layout = (LinearLayout) view.findViewById(R.id.m_list_3);
        list4Layout = (LinearLayout) view.findViewById(R.id.m_list_4);
        list5Layout = (LinearLayout) view.findViewById(R.id.m_list_5);
        list6Layout = (LinearLayout) view.findViewById(R.id.m_list_6);
        moreTv = view.findViewById(R.id.m_more_tv);

        View.OnClickListener listener = v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        };
        backView.setOnClickListener(listener);
        list1Layout.setOnClickListener(listener);
        list2Layout.setOnClickListener(listener);
        list3Layout.setOnClickListener(listener);
        list4Layout.setOnClickListener(listener);
        list5Layout.setOnClickListener(listener);
        list6Layout.setOnClickListener(listener);
        moreTv.setOnClickListener(listener);
    }

    /**
     * Back and "more" return before the final event, so only topic cards log "年终专题" with a fixed
     * title here. That event is logged even when openTopicSort stops for login or a missing sort.
     * A successful open logs twice, since openTopicSort also logs.
     */
    private void handleViewClick(View v) {
        int id = v.getId();
        Intent intent = new Intent();
        String title = "";
        switch (id) {
            case R.id.m_back_iv:
                onBackPressed();
                return;
            case R.id.m_more_tv:
                intent.setClass(this, HomeActivity.class);
                intent.putExtra("index", 1);
                intent.putExtra("showView", 0);
                startActivity(intent);
                UmengUtil.exportEvent("年终专题", "跳转至,写作");
                return;
            case R.id.m_list_1:
                openTopicSort(intent, "11362", 2);
                title = "述职报告";
                break;
            case R.id.m_list_2:
                openTopicSort(intent, "11361", 2);
                title = "年终总结";
                break;
            case R.id.m_list_3:
                openTopicSort(intent, "153", 2);
                title = "工作计划";
                break;
            case R.id.m_list_4:
                openTopicSort(intent, "11389", 2);
                title = "年度致辞";
                break;
            case R.id.m_list_5:
                openTopicSort(intent, "11360", 1);
                title = "跨年文案";
                break;
            case R.id.m_list_6:
                openTopicSort(intent, "11390", 2);
                title = "年终评语";
                break;
            default:
                return;
        }
        UmengUtil.exportEvent("年终专题", title);
    }

    /**
     * Fills the caller's intent and opens CreaterActivity. Nothing starts when ensureLogin fails
     * or the lookup returns null. Type 1 looks up with findSort and type 2 with findWorkPlaceSort.
     * Any other value keeps the freshly created SortInfo, which is not null.
     */
    private void openTopicSort(Intent intent, String sortId, int type) {
        if (!Utils.ensureLogin(this)) {
            return;
        }
        SortInfo sortInfo = new SortInfo();
        if (type == 1) {
            sortInfo = SortDataManager.getInstance().findSort(sortId);
        } else if (type == 2) {
            sortInfo = SortDataManager.getInstance().findWorkPlaceSort(sortId);
        }
        if (sortInfo == null) {
            return;
        }
        intent.setClass(YearEndTopicActivity.this, CreaterActivity.class);
        intent.putExtra("from", "年终总结");
        intent.putExtra("title", sortInfo.title);
        intent.putExtra("promptId", sortInfo.promptId);
        intent.putExtra("creaters", (Serializable) sortInfo.creaters);
        // "examples" is added only when present, so the receiver may find no such extra.
        // "creaters" is always put, even when null.
        if (sortInfo.example != null) {
            intent.putExtra("examples", (Serializable) sortInfo.example);
        }
        UmengUtil.exportEvent("年终专题", sortInfo.title);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_year_end_topic;
    }


    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);

        topicAdapter = new YearEndHotAdapter(this);
        List<TextBean> items = buildTopicItems();
        topicAdapter.setItems(items);
        topicAdapter.setOnItemClickListener(new ListBaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                TextBean item = topicAdapter.getItem(position);
                Intent intent = new Intent();
                String title = "";
                int itemId = item.id;
                // Dispatch is on TextBean.id, not on the adapter position. Ids 0..2 come from
                // buildTopicItems, and any other id does nothing.
                if (itemId == 0) {
                    openTopicSort(intent, "11381", 2);
                    title = "年会策划方案";
                } else if (itemId == 1) {
                    openTopicSort(intent, "11382", 1);
                    title = "年终旅游规划";
                } else if (itemId == 2) {
                    openTopicSort(intent, "11383", 1);
                    title = "新年大厨食谱";
                } else {
                    return;
                }
                UmengUtil.exportEvent("年终专题", title);
            }
        });
        recyclerView.setAdapter(topicAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));


        // One fragment per tab title, each given its index, so titles and fragments stay the same
        // length.
        for (int i = 0; i < titles.length; i++) {
            fragments.add(YearEndSortFragment.newInstance(i));
        }
        pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 is above the 3 pages, so every tab stays loaded once created.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);
        // The pager must already have its adapter here. SlidingTabLayout expects the number of
        // titles to match the page count.
        slidingTab.setViewPager(viewPager, titles);
    }



    /**
     * The ids here are what onItemClick switches on. Changing one needs the matching branch
     * changed too.
     */
    public List<TextBean> buildTopicItems() {
        List<TextBean> items  = new ArrayList<>();
        items.add(new TextBean(0, "年会策划方案", R.mipmap.icon_year_end_hot_nhchfa));
        items.add(new TextBean(1, "年终旅游规划", R.mipmap.icon_year_end_hot_nzlygh));
        items.add(new TextBean(2, "新年大厨食谱", R.mipmap.icon_year_end_hot_xndcsp));
        return items;
    }
}
