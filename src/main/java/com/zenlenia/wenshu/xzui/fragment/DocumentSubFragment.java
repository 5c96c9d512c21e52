package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.DocumentInfoBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.StepWriteActivity;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentAdapter2;

import app.callback.ErrorResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import logging.Logger2;

import androidx.annotation.Nullable;

/**
 * Shows document templates fetched from the server in a two-column grid. Tapping a template opens
 * the matching writing screen once login succeeds.
 */
public class DocumentSubFragment extends BaseFragment {

    public static final String TAG = "DocumentSubFragment";
    private DocumentAdapter2 adapter;
    private RecyclerView recyclerView;
    private boolean registered = false;

    List<DocumentInfoBean> documentList = new ArrayList<>();
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public DocumentSubFragment() {
        // Required empty public constructor
    }

    /**
     * On success, documentList is replaced and the grid is rebuilt. On failure, the list and grid
     * are left untouched.
     */
    private void loadDocumentTemplates() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("content", "docTemplateNew");
        ChatApiRequests.sendWriteRequest(getActivity(), "1018", new Gson().toJson(hashMap), 0, new ErrorResultCallback() {
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(String o) {
                Logger2.logDebug("new---" + o);

                // The raw response is cached under "gwJson" before parsing, so the cache holds it
                // even if parsing yields nothing usable.
                SPUtils.put("gwJson", o);

                documentList = GsonUtils.jsonToList(o, DocumentInfoBean.class);
                showDocuments(documentList);

            }
        });

    }

    public static DocumentSubFragment newInstance(String param1, String param2) {
        DocumentSubFragment fragment = new DocumentSubFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_document_sub, container, false);
        // registerBus is guarded by the registered flag, so a recreated view does not register
        // this instance twice. The matching unregister runs in onDestroy.
        registerBus();
        initRecyclerView(view);
        return view;
    }

    @Override
    public void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }

    private void registerBus() {
        if (registered) {
            return;
        }
        RxBus.get().register(this);
        registered = true;
    }

    private void unregisterBus() {
        if (!registered) {
            return;
        }
        RxBus.get().unregister(this);
        registered = false;
    }

    /**
     * Only the three listed event types redraw the grid, and only after templates have loaded and
     * the adapter exists.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("refresh")})
    public void onRefresh(RefreshEvent refreshEvent) {
        if (null != adapter) {
            if (refreshEvent.type.equals("WRITING_COLLECT_DATA") || refreshEvent.type.equals("userinfo") || refreshEvent.type.equals("login_complete")) {
                adapter.notifyDataSetChanged();
            }
        }

    }

    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);

    }

    /**
     * Each call builds a fresh adapter over the given list and sets it on the view.
     */
    private void showDocuments(List<DocumentInfoBean> list) {

        adapter = new DocumentAdapter2(getActivity());
        adapter.setItems(list);
        adapter.setOnItemClickListener((view, view1, position) -> {
            DocumentInfoBean documentInfoBean = adapter.getItem(position);
            if (documentInfoBean != null) {

                // This one title opens its own screen. sortInfo and sourceType are attached only
                // when the nav bean and its sortInfo are both non-null.
                if (TextUtils.equals("公文金句", documentInfoBean.title)) {
                    Intent intent = new Intent(getActivity(), OfficialDocumentGoldenSentencesActivity.class);
                    WritingCollectBean tmp = HotWritingNav.buildWorkPlaceCollectBean(getActivity(), documentInfoBean.title);
                    if (tmp != null) {
                        SortInfo sortInfo = tmp.sortInfo;
                        if (sortInfo != null) {
                            intent.putExtra("sortInfo", sortInfo);
                            intent.putExtra("sourceType", tmp.sourceType);
                        }
                    }
                    // The analytics event is recorded before the login check, so it is logged even
                    // when ensureLogin blocks navigation.
                    UmengUtil.useEvent("写作-公文", documentInfoBean.title);
                    if (Utils.ensureLogin(requireActivity())) {
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getActivity(), StepWriteActivity.class);
                    // Titles other than these two get no "from" extra.
                    if (documentInfoBean.title.equals("领导讲话")) {
                        intent.putExtra("from", "ldjh");
                    } else if (documentInfoBean.title.equals("心得体会")) {
                        intent.putExtra("from", "xdth");
                    }
                    intent.putExtra("bean", documentInfoBean);
                    Logger2.logInfo("---你好" + GsonUtils.beanToJson(documentInfoBean));
                    UmengUtil.useEvent("写作-公文", documentInfoBean.title);
                    if (Utils.ensureLogin(requireActivity())) {
                        startActivity(intent);
                    }
                }

            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts after onCreateView has assigned recyclerView, which showDocuments needs
        // when the response arrives.
        loadDocumentTemplates();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on return to pick up changes made elsewhere. adapter is null until the first
        // load succeeds.
        if (null != adapter) {
            adapter.notifyDataSetChanged();
        }
    }

}
