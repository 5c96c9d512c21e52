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

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.activity.home.OfficialDocumentGoldenSentencesActivity;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * Workplace writing grid. Each assistant entry is matched by title to a SortInfo from
 * work_place.data, which supplies its content and its creator-screen extras.
 */
public class WorkPlaceFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String param1;
    private String param2;

    private RecyclerView recyclerView;

    private boolean registered = false;
    private DocumentListAdapter workPlaceAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment WorkPlaceFragment.
     */
    public static WorkPlaceFragment newInstance(String param1, String param2) {
        WorkPlaceFragment fragment = new WorkPlaceFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    private List<TextBean> workAssistants = new ArrayList<>();
    private List<SortInfo> sortInfos = new ArrayList<>();
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Loading and adapter setup run here, after onCreateView has bound recyclerView;
        // setupRecyclerView relies on that.
        super.onActivityCreated(savedInstanceState);

        loadData();
        setupRecyclerView();
    }

    /**
     * Exact title match, first hit wins. An empty title or a null list gives null.
     */
    private SortInfo findSortInfo(String title) {
        if (TextUtils.isEmpty(title) || sortInfos == null) {
            return null;
        }

        for (SortInfo sortInfo : sortInfos) {
            if (sortInfo != null && TextUtils.equals(title, sortInfo.title)) {
                return sortInfo;
            }
        }

        return null;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_work_place, container, false);
        // Unregistering happens only in onDestroy, so the subscription stays across view
        // recreation. onRefresh touches only the adapter, after a null check.
        registerBus();
        bindViews(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (workPlaceAdapter != null) {
            workPlaceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }

    private void bindViews(View bindSource) {
        recyclerView = (RecyclerView) bindSource.findViewById(R.id.recyclerView);
    }

    private List<SortInfo> loadSortInfos() {
        return GsonUtils.jsonToBean(FileUtil.readJson(getActivity(), "work_place.data"), SortInfo.class).sorts;
    }

    private void loadData() {
        // An entry takes content only from a same-titled SortInfo with non-empty content;
        // otherwise it keeps its own.
        workAssistants = Utils.getWorkAssistantList();
        sortInfos = loadSortInfos();
        for (TextBean textBean : workAssistants) {
            if (textBean == null) {
                continue;
            }
            SortInfo sortInfo = findSortInfo(textBean.title);
            if (sortInfo != null && !TextUtils.isEmpty(sortInfo.content)) {
                textBean.content = sortInfo.content;
            }
        }
    }

    /**
     * reg eventbus
     */
    private void registerBus() {
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    private void unregisterBus() {
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    private void setupRecyclerView() {
        workPlaceAdapter = new DocumentListAdapter(getActivity());
        workPlaceAdapter.setSortInfos(sortInfos);
        workPlaceAdapter.setItems(workAssistants);
        workPlaceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Items are cast to TextBean, and null entries are ignored.
            TextBean workPlaceBean = workPlaceAdapter.getItems().get(position);
            if (workPlaceBean == null) {
                return;
            }

            // Every title except "公文金句" goes through startCreater. That one title opens
            // OfficialDocumentGoldenSentencesActivity instead.
            if (!TextUtils.equals("公文金句", workPlaceBean.title)) {
                startCreater(workPlaceBean.title);
                return;
            }

            Intent intent = new Intent()
                    .setClass(requireContext(), OfficialDocumentGoldenSentencesActivity.class);
            SortInfo sortInfo = findSortInfo(workPlaceBean.title);
            // Without a matching SortInfo the activity still opens, just without the sortInfo and
            // sourceType extras.
            if (sortInfo != null) {
                intent.putExtra("sortInfo", sortInfo);
                intent.putExtra("sourceType", "work_place");
            }

            // Login is checked only after the intent is built, so a failed login simply drops it.
            if (Utils.ensureLogin(requireActivity())) {
                startActivity(intent);
            } else {
                return;
            }

        });
        recyclerView.setAdapter(workPlaceAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void startCreater(String title) {
        // A title with no matching SortInfo does nothing on click. The analytics event is sent
        // before the login check, so it is recorded even when login fails.
        SortInfo sortInfo = findSortInfo(title);
        if (sortInfo != null) {
            Intent intent = new Intent(getActivity(), CreaterActivity.class);
            intent.putExtra("title", sortInfo.title);
            intent.putExtra("promptId", sortInfo.promptId);
            intent.putExtra("creaters", (Serializable) sortInfo.creaters);
            if (sortInfo.example != null){
                intent.putExtra("examples", (Serializable) sortInfo.example);
            }
            intent.putExtra("sortInfo", sortInfo);
            intent.putExtra("sourceType", "work_place");
            UmengUtil.exportEvent("写作-职场", sortInfo.title);
            if (Utils.ensureLogin(requireActivity())) {
                startActivity(intent);
            } else {
                return;
            }
        }
    }



    @Subscribe(
            tags = { @Tag("refresh") },
            thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(RefreshEvent refresh) {
        if (workPlaceAdapter != null) {
            // Only these three event types redraw the grid. The adapter is null until
            // onActivityCreated, so earlier events are ignored.
            if (refresh.type.equals("WRITING_COLLECT_DATA")
                    || refresh.type.equals("userinfo")
            || refresh.type.equals("login_complete")) {
                workPlaceAdapter.notifyDataSetChanged();
            }
        }
    }
}
