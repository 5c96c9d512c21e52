package com.zenlenia.wenshu.ui.fragment;

import common.util.core.base.text.TemplateUtils;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dmcbig.mediapicker.utils.ScreenUtils;
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.requests.bean.BaseNetListBean;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.ui.adapter.rv.PptTemplateAdapter;
import logging.Logger2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Grid of PPT templates with three sources chosen from the arguments. Mode 1 pages through request
 * "1050". Any other mode with a classify code other than -1 pages through request "1072". Code -1
 * shows the locally stored used-template list.
 */
public class PptTemplateListFragment extends BaseFragment {
    private RecyclerView recyclerView;
    PptTemplateAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ConstraintLayout emptyLayout;
    private List<ListPptTemplateItemBean> templates = new ArrayList<>();
    private int pageNo = 1;
    private int classifyCode = 0;
    String outlineId;
    int mode = 0;
    private boolean registered = false;

    /**
     * The bundle key "key" carries mode and "CODE" carries the classify code. initData reads them
     * back under the same keys, and both default to 0.
     */
    public static PptTemplateListFragment newInstance(String outlineId, int mode, int key) {
        Bundle bundle = new Bundle();
        bundle.putString("OutlineId", outlineId);
        bundle.putInt("key", mode);
        bundle.putInt("CODE", key);
        PptTemplateListFragment fragment = new PptTemplateListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_be_common_template, null);
        initViews(view);
        // onCreateView can run again for the same instance when its view is recreated. The flag
        // keeps the bus from registering it twice, and onDestroy clears it so a later registration
        // is allowed.
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
        initData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        emptyLayout = view.findViewById(R.id.empty_cl);

    }

    /**
     * Page 1 is a refresh: it clears the list, finishes the refresh indicator and stores the
     * response prefix URL under "PPT_LINK". Any other page only finishes the load-more indicator.
     * Both request branches follow the same rules, with 20 items per page.
     */
    private void loadTemplates(final int page) {
        Map<String, Object> params = new HashMap<>();
        if (1 == mode) {
            params.put("pageNo", page);
            params.put("pageSize", 20);
            ChatApiRequests.sendChatRequest(requireContext(), "1050", GsonUtils.beanToJson(params), 0, new ErrorResultCallback() {
                @Override
                public void onFailed(String code, String message) {
                    if (page == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        pageNo--;
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (page == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        pageNo--;
                    }
                }

                @Override
                public void onSuccess(String result) {
                    Type type = new TypeToken<BaseNetListBean<ListPptTemplateItemBean>>() {
                    }.getType();
                    BaseNetListBean<ListPptTemplateItemBean> model = GsonUtils.buildGson().fromJson(result, type);

                    if (page == 1) {
                        templates.clear();
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh(true);
                        if (model != null && model.getData() != null) {
                            SPUtils.put("PPT_LINK", model.getData().getPrefixUrl());
                        }
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                    // An empty or missing page after the first ends paging. On page 1 the list was
                    // just cleared, so the empty layout is shown.
                    if (model == null || model.getData() == null || model.getData().getRecord() == null || model.getData().getRecord().isEmpty()) {
                        if (page != 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            if (templates.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        int start = templates.size();
                        templates.addAll(model.getData().getRecord());
                        adapter.notifyItemRangeInserted(start, templates.size() - start);
                    }
                }
            });
        } else if (classifyCode != -1) {
            params.put("classifyCode", classifyCode);
            params.put("pageNo", page);
            params.put("pageSize", 20);
            ChatApiRequests.sendChatRequest(requireContext(), "1072", GsonUtils.beanToJson(params), 0, new ErrorResultCallback() {
                @Override
                public void onFailed(String code, String message) {
                    if (page == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        pageNo--;
                    }
                }

                @Override
                public void onFailed(String message) {
                    if (page == 1) {
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        pageNo--;
                    }
                }

                @Override
                public void onSuccess(String result) {
                    Type type = new TypeToken<BaseNetListBean<ListPptTemplateItemBean>>() {
                    }.getType();
                    BaseNetListBean<ListPptTemplateItemBean> model = GsonUtils.buildGson().fromJson(result, type);

                    if (page == 1) {
                        templates.clear();
                        adapter.notifyDataSetChanged();
                        refreshLayout.finishRefresh(true);
                        if (model != null && model.getData() != null) {
                            SPUtils.put("PPT_LINK", model.getData().getPrefixUrl());
                        }
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }
                    if (model == null || model.getData() == null || model.getData().getRecord() == null || model.getData().getRecord().isEmpty()) {
                        if (page != 1) {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            if (templates.isEmpty()) {
                                emptyLayout.setVisibility(View.VISIBLE);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        int start = templates.size();
                        templates.addAll(model.getData().getRecord());
                        adapter.notifyItemRangeInserted(start, templates.size() - start);
                    }
                }
            });
        } else {
            // The list is stored as a JSON array, and the "[]" default means a missing entry reads
            // as an empty list. Nothing is requested, so both indicators are finished at once.
            String usedTempList = (String) SPUtils.get("USED_TEMP_LIST", "[]");
            List<ListPptTemplateItemBean> list = GsonUtils.jsonToList(usedTempList, ListPptTemplateItemBean.class);
            if (list == null || list.isEmpty()) {
                if (templates.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
            } else {
                // The list is replaced rather than filled in place, so an existing adapter is
                // given the new list.
                templates = list;
                if (adapter != null) {
                    adapter.setNewInstance(templates);
                }
            }
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
        }
    }

    /**
     * pageNo is advanced before the request is sent. A pull-down refresh resets it to 1.
     */
    private void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pageNo++;
        loadTemplates(pageNo);
    }

    private void onPullDownRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadTemplates(pageNo);
    }

    private void initData() {
        emptyLayout.setVisibility(View.GONE);
        Bundle bundle = getArguments();
        if (bundle != null) {
            outlineId = bundle.getString("OutlineId", "");
            mode = bundle.getInt("key", 0);
            classifyCode = bundle.getInt("CODE", 0);
        }
        // Loading runs before setNewInstance. When the used-list branch replaces templates
        // synchronously, setNewInstance therefore receives the replaced list.
        loadTemplates(pageNo);
        adapter = new PptTemplateAdapter();
        adapter.setNewInstance(templates);
        adapter.setOnItemClickListener((adapter1, view, position) -> onItemClick(adapter1, view, position));
        recyclerView.setAdapter(adapter);
        // The grid uses four columns when the helper returns true and two otherwise.
        // onConfigurationChanged repeats this choice with the new screen size.
        int span = ScreenUtils.isPad(requireActivity()) ? 4 : 2;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), span));
        refreshLayout.setOnRefreshListener(this::onPullDownRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
    }

    /**
     * When outlineId is not an outline id, tapping picks the template. It is removed from this
     * adapter and posted on the "refresh" tag as a "refresh_template" event, which this fragment's
     * own onRefresh ignores. Otherwise the template opens in the preview screen.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListPptTemplateItemBean template = this.adapter.getItem(position);
        if (!TemplateUtils.isOutlineId(outlineId)) {
            this.adapter.removeAt(position);
            RefreshEvent refreshEvent = new RefreshEvent("refresh_template");
            refreshEvent.setTemplate(template);
            RxBus.get().post("refresh", refreshEvent);
        } else {
            Intent intent = new Intent(requireActivity(), PPTPreviewActivity.class);
            intent.putExtra("PPTUrl", AppConfigManager.getInstance().getPptPreviewUrl() + "0");
            intent.putExtra("MainIdea", template.getFileName());
            intent.putExtra("TemplateId", template.getId());
            intent.putExtra("TemplateCover", template.getCover());
            intent.putExtra("Status", template.getStatus());
            intent.putExtra("downloadLink", template.getFileLink());
            startActivity(intent);
        }
    }

    /**
     * Returns null until initData has built the adapter.
     */
    public ListPptTemplateItemBean getSelectedTemplate() {
        return adapter != null ? adapter.getSelectedItem() : null;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (null != recyclerView) {
            // 根据屏幕尺寸动态调整 GridLayoutManager 的列数
            int columnCount = 2;
            if (ScreenUtils.isLargeScreen(newConfig.screenWidthDp, newConfig.screenHeightDp)) {
                columnCount = 4;
            }

            // A new layout manager is built with the new column count and the same adapter is set
            // again, so the grid lays out afresh.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), columnCount);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(this.adapter);
        }
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        // Only "refresh_the_collection" events are handled, and findPositionById returns -1 when
        // the id is not in this grid. In mode 1 the matching item is removed instead of having its
        // status updated, and the empty layout is then set from templates.
        if ("refresh_the_collection".equals(event.type)) {
            String id = event.getId();
            String tradeno = event.getTradeno();
            Logger2.log("id = " + id);
            Logger2.log("tradeno = " + tradeno);

            // 找到id对应的position
            int position = adapter.findPositionById(id);

            // 确保位置有效
            if (position != -1) {
                ListPptTemplateItemBean item = adapter.getItem(position);
                if (item != null) {
                    if (mode != 1) {
                        item.setStatus(tradeno);
                        adapter.notifyItemChanged(position);
                    }else {
                        adapter.remove(item);
                        if (templates.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyLayout.setVisibility(View.GONE);
                        }
                    }

                }
            }
        }
    }
}
