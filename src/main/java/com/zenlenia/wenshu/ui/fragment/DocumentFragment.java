package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import app.callback.ResultCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.clipboard.ContentCache;
import com.zenlenia.wenshu.network.requests.bean.DocumentDownloadBean;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.AggregateSearchActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentPreviewActivity;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 文档
 */
public class DocumentFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    
    private RecyclerView recyclerView;
    private DocumentAdapter adapter;
    private TextView searchView;
    private List<DocumentDownloadBean> documents = new ArrayList<>();
    private boolean registered = false;





    /**
     * 页面跳转，搜索框
     */
    private void openSearch(View view) {
        startActivity(new Intent(getActivity(), AggregateSearchActivity.class));
    }

    /**
     * 获取已下载的文档数据
     */
    private void loadDownloadedDocuments() {
        // Results replace the contents of documents. Only success is handled.
        ContentCache.getInstance().loadDocumentDownloads(new ResultCallback<List<DocumentDownloadBean>>() {
            @Override
            public void onSuccess(List<DocumentDownloadBean> object) {
                documents.clear();
                documents.addAll(object);
                showDocuments();
            }
        });
    }

    /**
     * 初始化列表
     */
    private void showDocuments() {
        // The progress is dismissed before the list is built.
        dismissProgressDialog();
        adapter = new DocumentAdapter(getActivity());
        adapter.setItems(documents);
        adapter.setOnItemChildClickListener(R.id.tv_portal, (recyclerView, view, position) -> {
            openPreview(recyclerView, view, position);
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The search click is wired only once documents have loaded, so the box does nothing
        // before then.
        searchView.setOnClickListener(view -> {
            openSearch(view);
        });
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
        searchView = view.findViewById(R.id.tv_search);
    }

    /**
     * 页面跳转，文档预览
     */
    private void openPreview(RecyclerView parent, View view, int position) {
        Intent intent = new Intent(getActivity(), DocumentPreviewActivity.class);
        // position indexes documents, the same list the adapter shows. getFileList must return an
        // ArrayList, or the cast fails.
        intent.putExtra("title", documents.get(position).getTypeName());//列表名
        intent.putStringArrayListExtra("list", (ArrayList<String>) documents.get(position).getFileList());
        startActivity(intent);

        UmengUtil.useEvent("文档", documents.get(position).getTypeName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document, container, false);
        bindViews(view);
        // The flag guards against registering twice if onCreateView runs again.
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
        loadDownloadedDocuments();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The flag is reset so a later registration can happen.
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }
}
