package com.zenlenia.wenshu.ui.fragment;

import logging.Logger2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import app.callback.ErrorResultCallback;

/**
 * Two-column grid of document templates fetched by request "1018" with content "docTemplateNew".
 * Tapping "公文金句" opens OfficialDocumentGoldenSentencesActivity, and any other title opens
 * StepWriteActivity.
 */
public class DocumentTemplateFragment extends BaseFragment {
    public static final String TAG = DocumentTemplateFragment.class.getSimpleName();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    List<DocumentInfoBean> documents = new ArrayList<>();
    private String param1;
    private String param2;
    private RecyclerView recyclerView;
    private DocumentAdapter2 adapter;
    private boolean registered = false;

    /**
     * Position is resolved through the adapter, and a null item is ignored.
     */
    private void onItemClick(RecyclerView recyclerView, View view, int position) {
        DocumentInfoBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }
        if (TextUtils.equals("公文金句", item.title)) {
            Intent intent = new Intent(getActivity(), OfficialDocumentGoldenSentencesActivity.class);
            
            // sortInfo and sourceType are added only when a collect bean exists and has sortInfo.
            // Otherwise the activity starts without them.
            WritingCollectBean collectBean = HotWritingNav.buildWorkPlaceCollectBean(getActivity(), item.title);
            if (collectBean != null && collectBean.sortInfo != null) {
                intent.putExtra("sortInfo", collectBean.sortInfo);
                intent.putExtra("sourceType", collectBean.sourceType);
            }
            
            UmengUtil.useEvent("写作-公文", item.title);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(getActivity(), StepWriteActivity.class);
        // Only these two titles set a "from" extra. Every other title passes just the bean.
        if (item.title.equals("领导讲话")) {
            intent.putExtra("from", "ldjh");
        } else if (item.title.equals("心得体会")) {
            intent.putExtra("from", "xdth");
        }
        intent.putExtra("bean", item);
        Logger2.debug("---你好" + GsonUtils.beanToJson(item));
        UmengUtil.useEvent("写作-公文", item.title);
        startActivity(intent);
    }

    public static DocumentTemplateFragment newInstance(String param1, String param2) {
        DocumentTemplateFragment fragment = new DocumentTemplateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The registered flag keeps register and unregister paired, so each runs at most once per
     * registration.
     */
    private void unregisterEventBus() {
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    private void registerEventBus() {
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    /**
     * On success the raw response is stored under "gwJson" before parsing, and the parsed list
     * replaces documents. onFailed does nothing, so the grid stays as it was.
     */
    private void loadTemplates() {
        HashMap<String, String> map = new HashMap<>();
        map.put("content", "docTemplateNew");
        ChatApiRequests.sendWriteRequest(getActivity(), "1018", new Gson().toJson(map),
                0, new ErrorResultCallback() {
                    @Override
                    public void onSuccess(String resultMsg) {
                        Logger2.info("new---" + resultMsg);
                        SPUtils.put("gwJson", resultMsg);
                        documents = GsonUtils.jsonToList(resultMsg, DocumentInfoBean.class);
                        showDocuments(documents);
                    }

                    @Override
                    public void onFailed(String result) {

                    }
                });
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);
    }

    /**
     * A new adapter is built on each call and given the list directly.
     */
    private void showDocuments(List<DocumentInfoBean> list) {
        adapter = new DocumentAdapter2(getActivity());
        adapter.setItems(list);
        adapter.setOnItemClickListener((recyclerView, view, position) -> onItemClick(recyclerView, view, position));

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Loading starts only after onCreateView, so recyclerView is already bound when
        // showDocuments runs.
        super.onActivityCreated(savedInstanceState);
        loadTemplates();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            param1 = getArguments().getString(ARG_PARAM1);
            param2 = getArguments().getString(ARG_PARAM2);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_document_sub, container, false);
        // Registration happens here, but unregistration happens in onDestroy. The flag stops a
        // second registration when the view is recreated.
        registerEventBus();
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        unregisterEventBus();
        super.onDestroy();
    }

    @Subscribe(tags = {
            @Tag("refresh"),
    }, thread = EventThread.MAIN_THREAD)
    public void onRefresh(final RefreshEvent event) {
        // Events that arrive before the adapter exists are dropped. Only these three types trigger
        // a redraw.
        if (adapter != null) {
            if (event.type.equals("WRITING_COLLECT_DATA") || event.type.equals("userinfo") || event.type.equals("login_complete")) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 在Fragment可见时刷新列表
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
