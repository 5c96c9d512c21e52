package com.zenlenia.wenshu.xzui.activity.tools;

import app.ui.binding.ExampleListBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.ExampleItem;
import com.zenlenia.wenshu.network.requests.bean.ExampleListRsp;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.ui.adapter.rv.ExampleAdapter2;
import com.zenlenia.wenshu.xzui.fragment.BaseVBFragment;

import app.callback.ErrorResultCallback;

import java.util.HashMap;
import java.util.Map;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public class ExampleListFragmentV2 extends BaseVBFragment<ExampleListBinding> {

    private String categoryId;//标签ID
    private int tabIndex;//tab的位置
    private ExampleAdapter2 adapter;
    private ItemClickListener itemClickListener;

    @Override
    protected void onLazyLoad() {
        // Refresh is disabled, so this lazy load is the only time the list is requested.
        getBinding().refreshLayout.setReboundDuration(10);
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setEnableRefresh(false);
        loadExamples(); // 加载项目列表
    }

    public interface ItemClickListener {
        void onItemClick(ExampleItem response,int position);
    }

    /**
     * initViews reads the same keys "key" and "tabIndex" back, so they must stay in sync.
     */
    public static ExampleListFragmentV2 newInstance(String categoryId,int tabIndex) {
        Bundle args = new Bundle();
        args.putString("key", categoryId);
        args.putInt("tabIndex", tabIndex );
        ExampleListFragmentV2 fragment = new ExampleListFragmentV2();
        fragment.setArguments(args);
        return fragment;
    }

    public void setItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void initViews() {
        // Without arguments, categoryId stays null and tabIndex stays 0; a missing key gives ""
        // and -1.
        if (getArguments() != null) {
            categoryId = getArguments().getString("key","");
            tabIndex = getArguments().getInt("tabIndex",-1);
        }
        adapter = new ExampleAdapter2();
        getBinding().recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
              adapter.setSelectedPosition(i);
              // The click is stored in static fields so that another instance for the same tab can
              // restore it after reloading.
              AppConstants2.selectedExampleIndexV2 = i;
              AppConstants2.selectedExampleTabV2 = tabIndex;
            if (itemClickListener!=null){
                // The listener gets the item at the position just selected above.
                itemClickListener.onItemClick(adapter.getSelectedItem(),i);
            }

            }
        });
    }

    private void loadExamples() {
        Map<String, Object> params = new HashMap<>();
        params.put("categoryid", categoryId);
        ChatApiRequests.fetchResource(requireContext(), "11229", new Gson().toJson(params), new ErrorResultCallback() {
            @Override
            public void onFailed(String info) {
                if (getBinding().refreshLayout != null){
                    getBinding().refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(String data) {
                // This call runs on both success and failure, before parsing, so it still happens
                // when the response is unusable.
                if (getBinding().refreshLayout != null){
                    getBinding().refreshLayout.finishRefresh();
                }
                try {
                    ExampleListRsp rsp = GsonUtils.jsonToBean(data, ExampleListRsp.class);
                    // The adapter changes only when the code is "0" and a list is present;
                    // otherwise the current items stay.
                    if (TextUtils.equals("0",rsp.getCode()) && rsp.getData() != null && rsp.getData().getList() != null){
                        adapter.setNewInstance(rsp.getData().getList());
                        // The saved index is restored only if the last click came from this tab's
                        // index.
                        if (tabIndex == AppConstants2.selectedExampleTabV2){
                            adapter.setSelectedPosition(AppConstants2.selectedExampleIndexV2);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
