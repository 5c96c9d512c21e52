package com.zenlenia.wenshu.xzui.activity.home.document;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.ErrorResultCallback;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.TopicWordBean;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.utils.ArticleDetailNavigator;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.rv.TopicWordAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import logging.Logger2;

/**
 * Paged article list for typeId. A refresh loads page 1, and load-more asks for currentPage + 1.
 */
public class TopicWordListActivity extends BaseActivity {
    private static final int PAGE_FIRST = 1;
    private String typeId, title;
    /**
     * Last page that returned articles. It moves forward only on a non-empty response, so a failed
     * or empty load-more asks for the same page again.
     */
    private int currentPage = 1;
    private List<TopicWordBean.Articles> articles = new ArrayList<>();
    private TextView titleView;
    private View backButton;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private SmartRefreshLayout refreshLayout;
    private TopicWordAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_topic_word_list;
    }

    private void bindViews(View root) {
        titleView = root.findViewById(R.id.tv_title);
        recyclerView = root.findViewById(R.id.rv);
        refreshLayout = root.findViewById(R.id.smartRefreshLayout);
        emptyLayout = root.findViewById(R.id.ll_empty);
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
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);
        if (!StringUtil.isEmpty(getIntent().getStringExtra("typeId"))) {
            typeId = getIntent().getStringExtra("typeId");
        }
        if (!StringUtil.isEmpty(getIntent().getStringExtra("title"))) {
            title = getIntent().getStringExtra("title");
            titleView.setText(title);
        }
        adapter = new TopicWordAdapter(this);
        adapter.setItems(articles);
        adapter.setOnItemClickListener((view, itemView, position) ->
                ArticleDetailNavigator.open(TopicWordListActivity.this, adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setOnRefreshListener(layout -> loadArticles(PAGE_FIRST));
        refreshLayout.setOnLoadMoreListener(layout -> loadArticles(currentPage + 1));
        // Triggers the refresh listener, which loads the first page.
        refreshLayout.autoRefresh();
    }

    private void loadArticles(final int pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("typeid", typeId);
        params.put("pages", String.valueOf(pageNo));
        params.put("appid", "YOUR_APP_ID");
        params.put("apiversion", "1");
        String body = new Gson().toJson(params);

        // Both failure overloads only end whichever indicator is running. The list and currentPage
        // stay as they were.
        ChatApiRequests.fetchResource(this, "11209", body, new ErrorResultCallback() {
            @Override
            public void onFailed(String code, String msg) {
                finishRefresh(pageNo, false);
            }

            @Override
            public void onFailed(String msg) {
                finishRefresh(pageNo, false);
            }

            @Override
            public void onSuccess(String result) {
                TopicWordBean topicWordBean = GsonUtils.jsonToBean(result, TopicWordBean.class);
                // A null bean and a missing article list are both treated as an empty page.
                List<TopicWordBean.Articles> newArticles = topicWordBean == null ? null : topicWordBean.getArticles();
                Logger2.log(newArticles);

                boolean hasData = newArticles != null && !newArticles.isEmpty();
                // Page 1 replaces the whole list and resets currentPage, even when it returns
                // nothing.
                if (pageNo == PAGE_FIRST) {
                    currentPage = PAGE_FIRST;
                    articles.clear();
                    refreshLayout.finishRefresh(true);
                    refreshLayout.setNoMoreData(false);
                } else if (hasData) {
                    refreshLayout.finishLoadMore(true);
                }
                // An empty later page marks the end of the data. An empty first page just ends
                // with an empty list.
                if (!hasData) {
                    if (pageNo != PAGE_FIRST) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    currentPage = pageNo;
                    articles.addAll(newArticles);
                }
                adapter.setItems(articles);
                // The empty view depends on the accumulated list, so an empty later page keeps the
                // items already shown.
                emptyLayout.setVisibility(articles.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * The page number picks the indicator: page 1 uses the refresh header, and any other page uses
     * load-more.
     */
    private void finishRefresh(int pageNo, boolean success) {
        if (pageNo == PAGE_FIRST) {
            refreshLayout.finishRefresh(success);
        } else {
            refreshLayout.finishLoadMore(success);
        }
    }

}
