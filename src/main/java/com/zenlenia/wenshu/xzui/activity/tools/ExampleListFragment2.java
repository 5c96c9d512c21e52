package com.zenlenia.wenshu.xzui.activity.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.zenlenia.wenshu.AppConstants2;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import app.ui.binding.ExampleListBinding;
import com.zenlenia.wenshu.network.requests.bean.ExampleItem;
import com.zenlenia.wenshu.network.requests.bean.ExampleListRsp;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.ui.adapter.recyclerview.ExampleAdapter;
import com.zenlenia.wenshu.ui.fragment.BaseVBFragment;

import java.util.HashMap;

/**
 * 提取示例
 */
public class ExampleListFragment2 extends BaseVBFragment<ExampleListBinding> {

  private ExampleAdapter adapter;
  private String categoryId;
  private int tabIndex;

  public interface OnExampleItemListener {
    void onItemClick(ExampleItem item, int index);
  }

  /**
   * "key" holds the category id sent as "categoryid". "tabIndex" identifies the tab this list
   * belongs to.
   */
  public static ExampleListFragment2 newInstance(String categoryId, int tabIndex) {
    Bundle args = new Bundle();
    args.putString("key", categoryId);
    args.putInt("tabIndex", tabIndex);
    ExampleListFragment2 fragment = new ExampleListFragment2();
    fragment.setArguments(args);
    return fragment;
  }

  public void setItemListener(OnExampleItemListener itemListener) {
    this.itemListener = itemListener;
  }

  private OnExampleItemListener itemListener;

  @Override
  protected void initView() {
    if (getArguments() != null) {
      categoryId = getArguments().getString("key", "");
      // Without arguments, categoryId stays null and tabIndex stays 0. A bundle lacking "tabIndex"
      // gives -1.
      tabIndex = getArguments().getInt("tabIndex", -1);
    }

    adapter = new ExampleAdapter();
    getBinding().recyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(
              @NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            ExampleListFragment2.this.adapter.setSelectedPosition(position);
            // The clicked position and this tab's index are stored in shared static fields. A
            // later reload restores the highlight only in the tab where the click happened.
            AppConstants2.selectedIndex = position;
            AppConstants2.selectedExampleTab = tabIndex;
            if (itemListener != null) {
              itemListener.onItemClick(ExampleListFragment2.this.adapter.getSelectedItem(), position);
            }
          }
        });
  }

  @Override
  protected void onLazyLoad() {
    getBinding().refreshLayout.setReboundDuration(10);
    getBinding().refreshLayout.setEnableLoadMore(false);
    getBinding().refreshLayout.setEnableRefresh(false);
    loadExamples();
  }

  private void loadExamples() {
    HashMap<String, String> params = new HashMap<>();
    params.put("categoryid", categoryId);
    String req = new Gson().toJson(params);
    ChatApiRequests.fetchResource(
        requireContext(),
        "1247",
        req,
        new ErrorResultCallback() {
          @Override
          public void onFailed(String msg) {
            if (getBinding().refreshLayout != null) {
              getBinding().refreshLayout.finishRefresh();
            }
          }

          @Override
          public void onSuccess(String result) {
            if (getBinding().refreshLayout != null) {
              getBinding().refreshLayout.finishRefresh();
            }
            try {
              ExampleListRsp rsp = GsonUtils.jsonToBean(result, ExampleListRsp.class);
              // Items are replaced only when the code is "0" and the list is non-empty. A failed
              // or empty response keeps the current items.
              if (TextUtils.equals("0", rsp.getCode())
                  && rsp.getData() != null
                  && rsp.getData().getList() != null
                  && !rsp.getData().getList().isEmpty()) {
                adapter.setList(rsp.getData().getList());
                // Restore the stored position only if it was made in this tab, matching the values
                // written on click.
                if (tabIndex == AppConstants2.selectedExampleTab) {
                  adapter.setSelectedPosition(AppConstants2.selectedIndex);
                }
              }
            } catch (Exception e) {
              // Parse errors leave the list unchanged.
              e.printStackTrace();
            }
          }
        });
  }
}
