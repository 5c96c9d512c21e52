package com.zenlenia.wenshu.xzui.fragment.homedocument;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.HomeTopicTypeBean;
import com.zenlenia.wenshu.network.requests.bean.OfficialDocumentTempBean;
import com.zenlenia.wenshu.network.requests.ChatApiRequests;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.home.document.OffDocuSampleActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.OffDocuTempActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.TopicWordListActivity;
import com.zenlenia.wenshu.xzui.activity.home.document.WordDetailListActivity;
import com.zenlenia.wenshu.ui.adapter.rv.OfficialDocumentAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.TopicTypeAdapter;

import app.callback.ErrorResultCallback;
import logging.Logger2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * 模板 范文
 */
public class OfficialDocumentSampleFragment extends BaseFragment {
    private static final String ARG_TYPE = "type";
    private static final String ARG_PARAM2 = "param2";
    public static final String TAG = "OfficialDocumentSampleFragment";
    private String type;
    private String secondParam;
    private RecyclerView recyclerView;
    private OfficialDocumentAdapter templateAdapter;
    private TopicTypeAdapter sampleAdapter;
    List<HomeTopicTypeBean.Result> topicItems = new ArrayList<>();
    List<OfficialDocumentTempBean.Data> templateItems = new ArrayList<>();

    /**
     * OfficialDocumentSampleFragment(范文)
     *
     * @return A new instance of fragment OfficialDocumentSampleFragment.
     */

    public static OfficialDocumentSampleFragment newInstance(String param1, String param2) {
        OfficialDocumentSampleFragment fragment = new OfficialDocumentSampleFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            secondParam = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_off_docu_sample, container, false);


        bindViews(view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only type "1" builds the 范文 topic grid here. Setting loaded afterwards makes lazyLoad
        // skip, so that grid is never replaced by the template grid. Other types stay empty until
        // lazyLoad runs, and a recreated view gets the already loaded template grid again.
        if (type.equals("1")) {
            setupTopicList();
            loadTopics();
            loaded = true;
        } else if (loaded) {
            setupTemplateList();
        }

    }

    // 加载数据
    private void loadTopics() {
        HashMap<String, String> map = new HashMap<>();
        // The telephone is read from UserProfile when the request is built, not when the fragment
        // is created.
        map.put("telephone", UserProfile.getInstance().telephone);
        map.put("type", "v3");
        map.put("apiversion", "1");

        ChatApiRequests.fetchResource(getActivity(), "11218", new Gson().toJson(map), new ErrorResultCallback() {
            @Override
            public void onFailed(String e) {
                Logger2.log(e);
            }

            @Override
            public void onSuccess(String result) {
                Logger2.log("11218----" + result);
                // The raw response is stored under "off_docu_sample" before parsing, so it is
                // saved even if parsing fails.
                SPUtils.put("off_docu_sample", result);
                HomeTopicTypeBean bean = GsonUtils.jsonToBean(result, HomeTopicTypeBean.class);

                // Clearing and refilling the same list the adapter was given lets
                // notifyDataSetChanged show the new items without calling setItems again.
                topicItems.clear();
                // At most 15 results are kept, plus an appended "more" entry when there are more.
                // For example, 20 results give 16 items, while exactly 15 give 15 with no "more".
                if (bean.getResult().size() > 15) {
                    topicItems.addAll(bean.getResult().subList(0, 15));
                    topicItems.add(new HomeTopicTypeBean.Result("more", "更多", "https://assets.example/android/gongwenv3/more.png"));
                    Logger2.log("listInfos:   " + topicItems);
                } else {
                    topicItems.addAll(bean.getResult());
                }
                sampleAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setupTopicList() {
        sampleAdapter = new TopicTypeAdapter(getActivity());
        sampleAdapter.setItems(topicItems);
        sampleAdapter.setOnItemClickListener((adapterView, view, position) -> {
            //页面跳转传数据
            if (sampleAdapter.getItem(position).getId().equals("more")) {
                Intent intent = new Intent(getActivity(), OffDocuSampleActivity.class);
                intent.putExtra("title", "公文范文");
                if (!Utils.ensureLogin(requireActivity())) return;
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), TopicWordListActivity.class);
                intent.putExtra("typeId", sampleAdapter.getItem(position).getId());
                intent.putExtra("title", sampleAdapter.getItem(position).getName());
                if (!Utils.ensureLogin(requireActivity())) return;
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(sampleAdapter);
        // Four columns, so 16 items fill four rows exactly.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    private boolean loaded = false;

    /**
     * Runs at most once per instance and only while attached. It also does nothing once
     * onActivityCreated has loaded the type "1" topics.
     */
    public void lazyLoad() {
        if (isAdded()) {
            if (!loaded) {
                loaded = true;
                setupTemplateList();
                loadTemplates();
            }
        }
    }

    private void setupTemplateList() {
        templateAdapter = new OfficialDocumentAdapter(getActivity());
        templateAdapter.setItems(templateItems);
        templateAdapter.setOnItemClickListener((adapterView, view, position) -> {
            //页面跳转传数据
            if (templateAdapter.getItem(position).getId().equals("more")) {
                Intent intent = new Intent(getActivity(), OffDocuTempActivity.class);
                intent.putExtra("title", "公文模板");
                if (!Utils.ensureLogin(requireActivity())) return;
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), WordDetailListActivity.class);
                intent.putExtra("title", templateAdapter.getItem(position).getTitle());

                // The cast requires getImgs to return an ArrayList; any other List implementation
                // throws ClassCastException here.
                ArrayList<String> integers = (ArrayList<String>) templateAdapter.getItem(position).getImgs();
                intent.putStringArrayListExtra("list", integers);
                intent.putExtra("url", templateAdapter.getItem(position).getSample());//模板
                if (!Utils.ensureLogin(requireActivity())) return;
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(templateAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
    }

    /**
     * 请求数据
     */
    private void loadTemplates() {
        HashMap<String, String> map = new HashMap<>();

        // The empty map serializes to "{}", so this request carries no parameters.
        ChatApiRequests.fetchResource(getActivity(), "11213", new Gson().toJson(map), new ErrorResultCallback() {
            @Override
            public void onFailed(String e) {
                Logger2.log(e);
            }

            @Override
            public void onSuccess(String result) {
                Logger2.log("11213----" + result);
                // The raw response is stored under "off_docu_template" before parsing.
                SPUtils.put("off_docu_template", result);
                OfficialDocumentTempBean bean = GsonUtils.jsonToBean(result, OfficialDocumentTempBean.class);

                templateItems.clear();
                // This uses the same 15-item cap and "more" entry as the topic list; a "more" tap
                // opens OffDocuTempActivity.
                if (bean.getData().size() > 15) {
                    templateItems.addAll(bean.getData().subList(0, 15));
                    templateItems.add(new OfficialDocumentTempBean.Data("more", "更多", "https://assets.example/android/aiDocTpl/app/icon/more.png"));
                } else {
                    templateItems.addAll(bean.getData());
                }
                templateAdapter.notifyDataSetChanged();
            }
        });
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);

    }

}
