package com.zenlenia.wenshu.xzui.activity.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.network.requests.bean.ExampleItem;
import com.zenlenia.wenshu.network.requests.bean.ExampleListRsp;
import com.zenlenia.wenshu.ui.adapter.rv.ExampleAdapter2;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.xzui.fragment.BaseVBFragment;

import app.callback.ErrorResultCallback;

import java.util.HashMap;
import java.util.Map;

import app.ui.binding.ExampleListBinding;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

/**
 * Lists the examples of one category. The chosen row is kept in static AppConstants2 fields, so a
 * tab that reloads can show it as selected again.
 */
public class ExampleListFragment extends BaseVBFragment<ExampleListBinding> {

    public static ExampleListFragment newInstance(String categoryId, int tabIndex) {
        ExampleListFragment fragment = new ExampleListFragment();
        Bundle args = new Bundle();
        args.putString("key", categoryId);
        args.putInt("tabIndex", tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    private String categoryId;
    private int tabIndex;
    private ExampleAdapter2 adapter;
    private OnExampleSelectedListener listener;

    @Override
    protected void initViews() {
        if (getArguments() != null) {
            // When there are no arguments, categoryId stays null and tabIndex stays 0. With
            // arguments but missing keys, they become "" and -1.
            categoryId = getArguments().getString("key", "");
            tabIndex = getArguments().getInt("tabIndex", -1);
        }

        adapter = new ExampleAdapter2();
        getBinding().recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ExampleListFragment.this.adapter.setSelectedPosition(position);
                // These statics are shared by every tab. A selection here overwrites any other
                // tab's, so only the most recently used tab restores its row.
                AppConstants2.selectedIndex = position;
                AppConstants2.selectedExampleTab = tabIndex;

                if (listener != null) {
                    listener.onExampleSelected(ExampleListFragment.this.adapter.getSelectedItem(), position);
                }
            }
        });
    }

    @Override
    protected void onLazyLoad() {
        // Pull refresh and load-more are off. The finishRefresh calls below only close a refresh
        // state if one is running.
        getBinding().refreshLayout.setReboundDuration(10);
        getBinding().refreshLayout.setEnableLoadMore(false);
        getBinding().refreshLayout.setEnableRefresh(false);

        loadExamples();
    }

    private void loadExamples() {
        Map<String, String> params = new HashMap<>();
        // The body sent is the JSON object {"categoryid": categoryId}.
        params.put("categoryid", categoryId);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(params);

        ChatApiRequests.fetchResource(requireContext(), "11229", jsonStr, new ErrorResultCallback() {
            @Override
            public void onFailed(String reason) {
                if (getBinding().refreshLayout != null) {
                    getBinding().refreshLayout.finishRefresh();
                }
            }

            @Override
            public void onSuccess(String msg) {
                if (getBinding().refreshLayout != null) {
                    getBinding().refreshLayout.finishRefresh();
                }
                try {
                    ExampleListRsp rsp = GsonUtils.jsonToBean(msg, ExampleListRsp.class);

                    // Only code "0" with a non-null list updates the adapter. Other codes leave it
                    // unchanged, and parse errors are printed and swallowed.
                    if (TextUtils.equals("0", rsp.getCode())) {
                        if (rsp.getData() != null && rsp.getData().getList() != null) {
                            adapter.setNewInstance(rsp.getData().getList());

                            // 如果之前在该标签页有选中状态，则恢复对应的选项
                            if (tabIndex == AppConstants2.selectedExampleTab) {
                                adapter.setSelectedPosition(AppConstants2.selectedIndex);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setOnExampleSelectedListener(OnExampleSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnExampleSelectedListener {
        void onExampleSelected(ExampleItem item, int position);
    }
}
