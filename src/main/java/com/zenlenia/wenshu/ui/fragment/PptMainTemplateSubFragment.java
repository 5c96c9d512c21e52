package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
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
import com.google.gson.reflect.TypeToken;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.requests.bean.BaseNetListBean;
import com.zenlenia.wenshu.network.requests.bean.ListPptTemplateItemBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PptTemplateCacheUtils;
import com.zenlenia.wenshu.utils.StringUtil;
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
 * 加载顺序为缓存 + 请求模板列表
 */
public class PptMainTemplateSubFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private PptTemplateAdapter adapter;
    private ConstraintLayout emptyLayout;
    private List<ListPptTemplateItemBean> templates = new ArrayList<>();
    private int classifyCode = 0;
    private boolean registered = false;

    /**
     * The classify code is stored under "CODE" and read back in setupRecycler, defaulting to 0.
     */
    public static PptMainTemplateSubFragment newInstance(int key) {
        Bundle bundle = new Bundle();
        bundle.putInt("CODE", key);
        PptMainTemplateSubFragment fragment = new PptMainTemplateSubFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ppt_main_template_sub, null);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_cl);
        // Registration is paired with onDestroyView. Every recreated view registers again, and a
        // destroyed view stops receiving events.
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
        setupRecycler();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }


    private void setupRecycler() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            classifyCode = bundle.getInt("CODE", 0);
        }

        // 初始状态：隐藏空布局，避免和 RecyclerView 同时显示
        emptyLayout.setVisibility(View.GONE);

        adapter = new PptTemplateAdapter(R.layout.item_be_common_template);
        adapter.setNewInstance(templates);
        adapter.setOnItemClickListener(this::onItemClick);
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        recyclerView.setAdapter(adapter);
        // The cached list is shown first. The request runs when the cache is missing or
        // unreadable, or when PptTemplateCacheUtils reports this code as due for a refresh. Its
        // result then replaces the cached items.
        if (!loadFromCache() || PptTemplateCacheUtils.shouldRequestTemplateListRefresh(classifyCode)) {
            requestTemplates();
        }
    }

    /**
     * Returns true only when a cached response with a record list was shown. An empty record list
     * still counts and shows the empty layout.
     */
    private boolean loadFromCache() {
        String json = PptTemplateCacheUtils.getTemplateListCache(classifyCode);
        if (StringUtil.isEmpty(json)) {
            return false;
        }
        Type type = new TypeToken<BaseNetListBean<ListPptTemplateItemBean>>() {
        }.getType();
        BaseNetListBean<ListPptTemplateItemBean> model = GsonUtils.buildGson().fromJson(json, type);
        if (model == null || model.getData() == null || model.getData().getRecord() == null) {
            return false;
        }
        String prefixUrl = model.getData().getPrefixUrl();
        if (StringUtil.isNotEmpty(prefixUrl)) {
            PptTemplateCacheUtils.savePptLink(prefixUrl);
        }
        templates.clear();
        templates.addAll(model.getData().getRecord());
        adapter.notifyDataSetChanged();
        updateEmptyView();
        return true;
    }

    /**
     * Only the first page of 4 templates is fetched, since this grid has no paging.
     */
    private void requestTemplates() {
        Map<String, Object> params = new HashMap<>();
        params.put("classifyCode", classifyCode);
        params.put("pageNo", 1);
        params.put("pageSize", 4);
        ChatApiRequests.sendChatRequest(
                requireContext(),
                "1072",
                GsonUtils.beanToJson(params),
                0,
                new ErrorResultCallback() {
                    // On failure the cached or earlier list is kept, and the empty layout is only
                    // brought in line with it.
                    @Override
                    public void onFailed(String code, String message) {
                        // 显式刷新空布局显示状态
                        adapter.notifyDataSetChanged();
                        updateEmptyView();
                    }

                    @Override
                    public void onFailed(String message) {
                        adapter.notifyDataSetChanged();
                        updateEmptyView();
                    }

                    @Override
                    public void onSuccess(String result) {
                        Type type = new TypeToken<BaseNetListBean<ListPptTemplateItemBean>>() {
                        }.getType();
                        BaseNetListBean<ListPptTemplateItemBean> model =
                                GsonUtils.buildGson().fromJson(result, type);
                        // A response without data leaves both the list and the cache untouched.
                        if (model == null || model.getData() == null) {
                            return;
                        }
                        // The raw response is cached and marked as refreshed before the list
                        // changes, so the next setup reads this result through loadFromCache.
                        PptTemplateCacheUtils.saveTemplateListCache(classifyCode, result);
                        PptTemplateCacheUtils.markTemplateListRefreshed(classifyCode);
                        String prefixUrl = model.getData().getPrefixUrl();
                        if (StringUtil.isNotEmpty(prefixUrl)) {
                            PptTemplateCacheUtils.savePptLink(prefixUrl);
                        }
                        // A null record list clears the grid and shows the empty layout.
                        templates.clear();
                        if (model.getData().getRecord() != null) {
                            templates.addAll(model.getData().getRecord());
                        }
                        adapter.notifyDataSetChanged();
                        updateEmptyView();
                    }
                }
        );
    }

    private void updateEmptyView() {
        emptyLayout.setVisibility(templates.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ListPptTemplateItemBean template = this.adapter.getItem(position);
        Intent intent = new Intent(requireActivity(), PPTPreviewActivity.class);
        intent.putExtra("PPTUrl", AppConfigManager.getInstance().getPptPreviewUrl() + "0");
        intent.putExtra("MainIdea", template.getFileName());
        intent.putExtra("TemplateId", template.getId());
        intent.putExtra("TemplateCover", template.getCover());
        intent.putExtra("Status", template.getStatus());
        intent.putExtra("downloadLink", template.getFileLink());
        startActivity(intent);
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        // Only "refresh_the_collection" events are handled, and -1 means the id is not in this
        // grid. The matching item takes the event's tradeno as its status.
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
                    item.setStatus(tradeno);
                    adapter.notifyItemChanged(position);
                }
            }
        }
    }
}
