package com.zenlenia.wenshu.xzui.fragment;

import okhttp3.sse.EventSource;

import com.dmcbig.mediapicker.utils.ScreenUtils;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.huaweicloud.sdk.core.utils.StringUtils;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.RequestManager2;
import com.zenlenia.wenshu.network.requests.bean.BaseNetListBean;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.TemplateListParser;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PptTemplateCacheUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.PPTPreviewActivity;
import com.zenlenia.wenshu.ui.adapter.rv.PptTemplateAdapter;

import app.callback.ErrorResultCallback;
import app.callback.SimpleEventListener;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import logging.Logger2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class BeCommonTemplateSubFragment extends BaseFragment {

    private static final String selectionOnlyKey = "ppt.template.selectionOnly";
    /**
     * A page shorter than this is treated as the last page.
     */
    private static final int pageSize = 20;

    private final List<ListPptTemplateItemBean> templates = new ArrayList<>();
    PptTemplateAdapter adapter;
    String outlineId;
    private int classifyCode = 0;
    int type = 0;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ConstraintLayout emptyLayout;

    private int pageNo = 1;
    private boolean hasMore = true;
    private boolean selectionOnly;
    private boolean loading;
    /**
     * Only a response whose id equals this counter is accepted.
     */
    private int requestCounter;
    private EventSource currentCall;
    private boolean busRegistered = false;

    /**
     * Creates an instance whose item taps always select and post the template and never open the
     * preview.
     */
    public static BeCommonTemplateSubFragment newSelectionOnlyInstance(String outlineId, int type, int classifyCode) {
        BeCommonTemplateSubFragment fragment = newInstance(outlineId, type, classifyCode);
        // The arguments are never null here, because newInstance always sets a bundle.
        fragment.getArguments().putBoolean(selectionOnlyKey, true);
        return fragment;
    }

    public static BeCommonTemplateSubFragment newInstance(String outlineId, int type, int classifyCode) {
        Bundle bundle = new Bundle();
        bundle.putString("OutlineId", outlineId);
        bundle.putInt("key", type);
        bundle.putInt("CODE", classifyCode);

        BeCommonTemplateSubFragment fragment = new BeCommonTemplateSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (recyclerView != null) {
            // The grid is rebuilt for the new size: 4 columns on a large screen, 2 otherwise. The
            // adapter is attached again to the rebuilt grid.
            int spanCount = ScreenUtils.isLargeScreen(newConfig.screenWidthDp, newConfig.screenHeightDp) ? 4 : 2;
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
            recyclerView.setAdapter(adapter);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_be_common_template, null);
        bindViews(view);
        // onCreateView can run again on the same instance after onDestroyView. The flag keeps the
        // bus registration single, and onDestroyView clears it so each new view registers again.
        if (!busRegistered) {
            RxBus.get().register(this);
            busRegistered = true;
        }
        initViews();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (busRegistered) {
            RxBus.get().unregister(this);
            busRegistered = false;
        }
    }

    @Override
    public void onDestroyView() {
        // The request is cancelled before the view goes away, so no callback reaches the released
        // views.
        cancelRequest();
        if (busRegistered) {
            RxBus.get().unregister(this);
            busRegistered = false;
        }
        super.onDestroyView();

    }

    private void initViews() {
        emptyLayout.setVisibility(View.GONE);
        Bundle arguments = getArguments();
        if (arguments != null) {
            outlineId = arguments.getString("OutlineId", "");
            selectionOnly = arguments.getBoolean(selectionOnlyKey, false);

            type = arguments.getInt("key", 0);
            classifyCode = arguments.getInt("CODE", 0);
        }
        adapter = new PptTemplateAdapter();
        adapter.setNewInstance(templates);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            ListPptTemplateItemBean pptBean = adapter.getItem(position);
            // Selection-only instances, and others depending on outlineId, mark the item and post
            // it on the "refresh" tag instead of opening the preview.
            if (!StringUtils.isEmpty(outlineId) || selectionOnly) {
                adapter.setSelectedPosition(position);
                RefreshEvent event = new RefreshEvent("refresh_template");
                event.setTemplate(pptBean);
                RxBus.get().post("refresh", event);
            } else {
                Intent intent = new Intent(requireActivity(), PPTPreviewActivity.class);
                intent.putExtra("PPTUrl", AppConfigManager.getInstance().getPptPreviewUrl() + "0");
                intent.putExtra("MainIdea", pptBean.getFileName());
                intent.putExtra("TemplateId", pptBean.getId());
                intent.putExtra("TemplateCover", pptBean.getCover());
                intent.putExtra("Status", pptBean.getStatus());
                intent.putExtra("downloadLink", pptBean.getFileLink());

                // The intent is built first. Without a login the tap ends here and no activity
                // starts.
                if (!Utils.ensureLogin(requireActivity())) {
                    return;
                }
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        boolean isPad = ScreenUtils.isPad(requireActivity());
        int spanCount = isPad ? 4 : 2;
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // For type 1 the page counter is reset here, before the request. A successful
            // load-more callback stores its page in pageNo.
            if (type == 1) {
                pageNo = 1;
            }
            loadPage(1);
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            if (type == 1) {
                loadPage(pageNo + 1);
            } else {
                // classifyCode -1 is the locally stored list, which loads in one piece and has no
                // further pages.
                if (classifyCode == -1 || !hasMore) {
                    this.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    if (!loading) {
                        loadPage(pageNo + 1);
                    } else {
                        // A load is already running, so this load-more attempt is closed
                        // unsuccessfully.
                        this.refreshLayout.finishLoadMore(false);
                    }
                }
            }
        });
        loadPage(1);
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smartRefreshLayout);
        emptyLayout = view.findViewById(R.id.empty_cl);
    }

    @Subscribe(tags = @Tag("refresh"), thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        // Only "refresh_the_collection" events are handled. For type 1 the matching item is
        // removed. Otherwise its status becomes the event's tradeno value.
        if ("refresh_the_collection".equals(event.type)) {
            String templateId = event.getId();
            String collectionId = event.getTradeno();
            Logger2.log("id = " + templateId);
            Logger2.log("tradeno = " + collectionId);
            int index = adapter.findPositionById(templateId);
            // The event may name a template that is not loaded here. It is then ignored.
            if (index != -1) {
                ListPptTemplateItemBean bean = adapter.getItem(index);
                if (bean != null) {
                    if (type != 1) {
                        bean.setStatus(collectionId);
                        adapter.notifyItemChanged(index);
                    } else {
                        adapter.remove(bean);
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

    // Accepts only the response of the latest request while the view still exists
    private boolean isValidRequest(int requestId) {
        if (requestId == requestCounter && isAdded() && getView() != null) {
            // Bumping the counter makes this id stale at once, so a second callback for the same
            // call is ignored.
            requestCounter++;
            loading = false;
            currentCall = null;
            return true;
        }
        return false;
    }

    private void cancelRequest() {
        // Advancing the counter drops any in-flight callback even if it is still delivered after
        // cancel().
        requestCounter++;
        loading = false;
        if (currentCall != null) {
            currentCall.cancel();
            currentCall = null;
        }
    }

    private void finishLoad(int pageNo, boolean success) {
        if (pageNo == 1) {
            refreshLayout.finishRefresh(success);
        } else {
            refreshLayout.finishLoadMore(success);
        }
        emptyLayout.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
    }


    private void loadFromServer(int pageNo) {
        // A first-page load replaces any running request. A later page is refused while another
        // load runs.
        if (pageNo == 1) {
            cancelRequest();
            // The cancelled request will never finish a pending load-more indicator, so it is
            // closed here. setNoMoreData(false) re-enables paging after a refresh.
            refreshLayout.finishLoadMore(false);
            refreshLayout.setNoMoreData(false);
        } else if (loading) {
            refreshLayout.finishLoadMore(false);
            return;
        }
        loading = true;
        // The id is taken after the increment: a counter of 3 gives request 4, and isValidRequest
        // then moves the counter to 5.
        int requestId = ++requestCounter;
        currentCall = RequestManager2.getInstance().requestDelete(TemplateListParser.buildQueryParams(classifyCode, pageNo, pageSize),
                new SimpleEventListener() {
                    @Override
                    public void onFailed() {
                        if (!isValidRequest(requestId)) return;
                        finishLoad(pageNo, false);
                    }

                    @Override
                    public void onSuccess(String text) {
                        if (!isValidRequest(requestId)) return;
                        BaseNetListBean<ListPptTemplateItemBean> response;
                        try {
                            response = TemplateListParser.parseTemplateList(text);
                        } catch (IllegalArgumentException e) {
                            finishLoad(pageNo, false);
                            return;
                        }
                        PptTemplateCacheUtils.savePptLink(response.getData().getPrefixUrl());

                        List<ListPptTemplateItemBean> list = response.getData().getRecord();
                        if (pageNo == 1) {
                            // A first page replaces the list instead of appending to it.
                            templates.clear();
                            adapter.notifyDataSetChanged();
                        }
                        int start = templates.size();
                        templates.addAll(list);
                        adapter.notifyItemRangeInserted(start, list.size());
                        // pageNo is stored only on success, so a failed load-more asks for the
                        // same next page again.
                        BeCommonTemplateSubFragment.this.pageNo = pageNo;
                        // A full page may have a successor. With pageSize 20, 20 records keep
                        // paging on and 19 turn it off. A total that is an exact multiple costs
                        // one extra, empty request.
                        hasMore = list.size() >= pageSize;
                        finishLoad(pageNo, true);
                        refreshLayout.setNoMoreData(!hasMore);
                    }
                });
    }


    private void loadPage(int pageNo) {

        HashMap<String, Object> params = new HashMap<>();
        // Type 1 pages through a chat request with pageNo and pageSize. Other types use
        // loadFromServer or the stored list.
        if (1 == type) {
            params.put("pageNo", pageNo);
            params.put("pageSize", pageSize);
            ChatApiRequests.sendChatRequest(
                    requireContext(),
                    "1050",
                    GsonUtils.beanToJson(params),
                    0,
                    new ErrorResultCallback() {
                        @Override
                        public void onSuccess(String responseBody) {
                            Type type = new TypeToken<BaseNetListBean<ListPptTemplateItemBean>>() {
                            }.getType();
                            BaseNetListBean<ListPptTemplateItemBean> response = GsonUtils.buildGson().fromJson(responseBody, type);

                            if (pageNo == 1) {
                                templates.clear();
                                adapter.notifyDataSetChanged();
                                refreshLayout.finishRefresh(true);
                                if (response != null && response.getData() != null) {
                                    SPUtils.put("PPT_LINK", response.getData().getPrefixUrl());
                                }

                            } else {
                                refreshLayout.finishLoadMore(true);
                                BeCommonTemplateSubFragment.this.pageNo = pageNo;
                            }
                            // An empty or missing record list on a later page ends paging. On the
                            // first page it only decides whether the empty view shows.
                            if (response == null || response.getData() == null || response.getData().getRecord() == null || response.getData().getRecord().isEmpty()) {
                                if (pageNo != 1) {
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
                                templates.addAll(response.getData().getRecord());

                                adapter.notifyItemRangeInserted(start, templates.size() - start);
                            }
                        }

                        @Override
                        public void onFailed(String code, String errorMessages) {
                            if (pageNo == 1) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        public void onFailed(String errorMessages) {
                            if (pageNo == 1) {
                                refreshLayout.finishRefresh(false);
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
            );
        } else {
            if (classifyCode != -1) {
                loadFromServer(pageNo);
            } else {
                // The stored list is read as JSON, with "[]" as the default when nothing is saved.
                List<ListPptTemplateItemBean> bookmarks = GsonUtils.jsonToList(
                        (String) SPUtils.get("USED_TEMP_LIST", "[]"),
                        ListPptTemplateItemBean.class
                );
                templates.clear();
                // A null parse result leaves the list empty, so the empty view shows.
                if (bookmarks != null) {
                    templates.addAll(bookmarks);
                }
                adapter.notifyDataSetChanged();
                emptyLayout.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
                refreshLayout.finishRefresh(true);
                // Everything is loaded at once, so load-more is closed for good.
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    /**
     * Returns null until the views, and with them the adapter, have been created.
     */
    public ListPptTemplateItemBean getSelectedTemplate() {
        if (adapter != null) {
            return adapter.getSelectedItem();
        }
        return null;
    }

}
