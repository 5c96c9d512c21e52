package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import okhttp3.sse.EventSource;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.RequestManager2;
import com.zenlenia.wenshu.network.requests.bean.BaseNetListBean;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.TemplateListParser;
import com.zenlenia.wenshu.utils.PptTemplateCacheUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.ui.adapter.rv.PptTemplateAdapter;

import app.callback.SimpleEventListener;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import logging.Logger2;

public class PPTMainTemplateSubFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private PptTemplateAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ConstraintLayout emptyLayout;
    private List<ListPptTemplateItemBean> templates = new ArrayList<>();
    private int classifyCode = 0;

    private int pageNo = 1;
    private static final int PAGE_SIZE = 6;
    private boolean hasMore = true;
    private boolean loading = false;
    private EventSource currentCall;
    private int requestSeq = 0;
    private boolean registered = false;

    // Accepts only the latest request while the view is still attached
    private boolean isCurrentRequest(int seq) {
        // A stale sequence means a newer request or a cancel has replaced this one, so its result
        // is dropped.
        if (seq != requestSeq) return false;
        if (!isAdded() || getView() == null) return false;
        // Bumping the sequence after acceptance makes any second callback for the same request
        // fail the check.
        requestSeq++;
        loading = false;
        currentCall = null;
        return true;
    }

    private void updateEmptyView() {
        emptyLayout.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        // Cancel before super so no late callback reaches views that are being torn down.
        cancelRequest();
        super.onDestroyView();
        // The fragment instance can outlive its view, so the flag keeps register and unregister
        // paired across view rebuilds.
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    private void cancelRequest() {
        // Bumping the sequence invalidates the in-flight callback even if cancel() does not stop
        // it from arriving.
        requestSeq++;
        loading = false;
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
    }

    public static PPTMainTemplateSubFragment newInstance(int classifyCode) {
        Bundle bundle = new Bundle();
        bundle.putInt("CODE", classifyCode);
        PPTMainTemplateSubFragment fragment = new PPTMainTemplateSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void initView() {
        Bundle args = getArguments();
        // Without arguments, classifyCode stays 0.
        if (args != null) classifyCode = args.getInt("CODE", 0);
        emptyLayout.setVisibility(View.GONE);

        adapter = new PptTemplateAdapter(R.layout.item_be_common_template);
        adapter.setList(templates);
        adapter.setOnItemClickListener((baseAdapter, view, position) -> {
            // 跳转到详情页面
            ListPptTemplateItemBean pptTemplateItemBean = adapter.getItem(position);
            Intent intent = new Intent(requireActivity(), PPTPreviewActivity.class);
            intent.putExtra("PPTUrl", AppConfigManager.getInstance().getPptPreviewUrl() + "0");
            intent.putExtra("MainIdea", pptTemplateItemBean.getFileName());
            // 传递模版Id
            intent.putExtra("TemplateId", pptTemplateItemBean.getId());
            intent.putExtra("TemplateCover", pptTemplateItemBean.getCover());
            intent.putExtra("Status", pptTemplateItemBean.getStatus());
            intent.putExtra("downloadLink", pptTemplateItemBean.getFileLink());
            // The intent is built first, but nothing is started unless the login check passes.
            if (!Utils.ensureLogin(requireActivity())) {
                return;
            }
            startActivity(intent);
        });

        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(adapter);

        refreshLayout.setOnRefreshListener(layout -> requestPage(1));
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (!hasMore) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else if (!loading) {
                requestPage(pageNo + 1);
            } else {
                refreshLayout.finishLoadMore(false);
            }
        });

        // A cached list is shown at once; the network is hit only if there is no usable cache or
        // the refresh check asks for it.
        if (loadFromCache()) {
            if (!PptTemplateCacheUtils.shouldRequestTemplateListRefresh(classifyCode)) {
                return;
            }
        }
        requestPage(1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ppt_main_template_sub, container, false);
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        emptyLayout = view.findViewById(R.id.empty_cl);
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
        initView();
        return view;
    }

    private void requestPage(int page) {
        // Page 1 always wins: any running request, including a load-more, is cancelled instead of
        // waited on.
        if (page == 1) {
            cancelRequest();
            refreshLayout.finishLoadMore(false);
            refreshLayout.setNoMoreData(false);
        } else if (loading) {
            refreshLayout.finishLoadMore(false);
            return;
        }

        loading = true;
        // Captured so the callbacks can tell whether they still belong to the newest request.
        final int seq = ++requestSeq;

        currentCall = RequestManager2.getInstance().requestDelete(TemplateListParser.buildQueryParams(classifyCode, page, PAGE_SIZE), new SimpleEventListener() {
            @Override
            public void onSuccess(String msg) {
                if (!isCurrentRequest(seq)) return;
                BaseNetListBean<ListPptTemplateItemBean> baseBean;
                try {
                    baseBean = TemplateListParser.parseTemplateList(msg);
                } catch (IllegalArgumentException e) {
                    finishLoad(page, false);
                    return;
                }
                PptTemplateCacheUtils.savePptLink(baseBean.getData().getPrefixUrl());
                List<ListPptTemplateItemBean> records = baseBean.getData().getRecord();

                if (page == 1) {
                    // Only the raw page 1 response is cached, and only after it parsed.
                    PptTemplateCacheUtils.saveTemplateListCache(classifyCode, msg);
                    PptTemplateCacheUtils.markTemplateListRefreshed(classifyCode);
                    templates.clear();
                    adapter.notifyDataSetChanged();
                }

                int oldSize = templates.size();
                templates.addAll(records);
                // For example, 6 items shown plus 6 new records inserts positions 6 to 11.
                adapter.notifyItemRangeInserted(oldSize, records.size());

                // pageNo advances only on success, so a failed load-more retries the same page.
                pageNo = page;
                // A short page ends paging; a last page of exactly 6 costs one more request that
                // returns fewer.
                hasMore = records.size() >= PAGE_SIZE;
                finishLoad(page, true);
                refreshLayout.setNoMoreData(!hasMore);
            }

            @Override
            public void onFailed() {
                if (!isCurrentRequest(seq)) return;
                finishLoad(page, false);
            }
        });
    }

    private void finishLoad(int page, boolean success) {
        if (page == 1) {
            refreshLayout.finishRefresh(success);
        } else {
            refreshLayout.finishLoadMore(success);
        }
        updateEmptyView();
    }

    private boolean loadFromCache() {
        String json = PptTemplateCacheUtils.getTemplateListCache(classifyCode);
        if (StringUtil.isEmpty(json)) {
            return false;
        }
        BaseNetListBean<ListPptTemplateItemBean> baseBean;
        try {
            baseBean = TemplateListParser.parseTemplateList(json);
        } catch (IllegalArgumentException e) {
            return false;
        }

        String prefixUrl = baseBean.getData().getPrefixUrl();
        // Unlike the network path, an empty cached prefix does not overwrite the saved link.
        if (StringUtil.isNotEmpty(prefixUrl)) {
            PptTemplateCacheUtils.savePptLink(prefixUrl);
        }
        List<ListPptTemplateItemBean> records = baseBean.getData().getRecord();
        templates.clear();
        // Only the first page is shown from cache; e.g. 8 cached records show 6 with paging left
        // on.
        int addCount = Math.min(PAGE_SIZE, records.size());
        templates.addAll(records.subList(0, addCount));
        pageNo = 1;
        hasMore = records.size() >= PAGE_SIZE;
        refreshLayout.setNoMoreData(!hasMore);
        adapter.notifyDataSetChanged();
        updateEmptyView();
        return true;
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        if ("refresh_the_collection".equals(event.type)) {
            String id = event.getId();
            String tradeno = event.getTradeno();
            Logger2.debug("id = " + id);
            Logger2.debug("tradeno = " + tradeno);
            // -1 means the item is not in this tab's list, so nothing is updated.
            int position = adapter.findPositionById(id);
            if (position != -1) {
                ListPptTemplateItemBean item = adapter.getItem(position);
                if (item != null) {
                    item.setStatus(tradeno);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }

}
