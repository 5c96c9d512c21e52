package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ExampleBean;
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
import com.zenlenia.wenshu.ui.adapter.recyclerview.DocumentAdapter3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link WorkPlaceFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class WorkPlaceFragment extends BaseFragment {

    /**
     * Keeps RxBus register and unregister paired. onCreateView can run more than once for one
     * instance when the view is rebuilt, while onDestroy runs once, so without this flag the same
     * subscriber could be registered twice.
     */
    private boolean registered = false;

    private RecyclerView recyclerView;
    private List<TextBean> workAssistants = new ArrayList<>();
    private DocumentAdapter3 adapter;

    private List<SortInfo> sortInfos = new ArrayList<>();

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    public WorkPlaceFragment() {
        // Required empty public constructor
    }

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
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_work_place, container, false);
        // The subscription lives until onDestroy, not onDestroyView, so refresh events can arrive
        // while no view or adapter exists.
        registerBus();
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }

    @Subscribe(
            thread = EventThread.MAIN_THREAD,
            tags = {
                    @Tag("refresh")
            }
    )
    public void onRefresh(RefreshEvent event) {
        // adapter stays null until onActivityCreated builds it, so early refresh events are
        // dropped.
        if (adapter != null) {
            // Only these three event types redraw the grid; any other type on the "refresh" tag is
            // ignored.
            if (event.type.equals("WRITING_COLLECT_DATA") || event.type.equals("userinfo") || event.type.equals("login_complete")) {
                adapter.notifyDataSetChanged();
            }
        }
    }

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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // loadData must run first: setupRecyclerView hands the lists it fills straight to the
        // adapter.
        loadData();
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private void bindViews(View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
    }

    private void loadData() {
        workAssistants = Utils.getWorkAssistantList();
        // sortInfos has to be loaded before the loop, because findSortInfo searches it.
        sortInfos = readSortInfos();
        for (TextBean bean : workAssistants) {
            if (bean == null) {
                continue;
            }
            SortInfo info = findSortInfo(bean.title);
            // A matching entry with empty content leaves the bean's own content unchanged; only
            // non-empty text overwrites it.
            if (info != null && !TextUtils.isEmpty(info.content)) {
                bean.content = info.content;
            }
        }
    }

    private void setupRecyclerView() {
        adapter = new DocumentAdapter3(getActivity());
        adapter.setSortInfos(sortInfos);
        adapter.setData(workAssistants);
        adapter.setOnItemClickListener((parent, view, position) -> onItemClick(parent, view, position));
        recyclerView.setAdapter(adapter);
        // Two equal columns.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void onItemClick(RecyclerView parent, View view, int position) {
        // position indexes the adapter's data, which is the same list loadData filled.
        TextBean bean = adapter.getData().get(position);
        if (bean == null) {
            return;
        }
        if (TextUtils.equals("公文金句", bean.title)) {
            Intent intent = new Intent();
            intent.setClass(requireContext(), OfficialDocumentGoldenSentencesActivity.class);
            SortInfo sortInfo = findSortInfo(bean.title);
            // With no matching entry the activity still starts, just without these extras.
            if (sortInfo != null) {
                intent.putExtra("sortInfo", sortInfo);
                intent.putExtra("sourceType", "work_place");
            }
            startActivity(intent);
            return;
        }
        openCreater(bean.title);
    }

    private List<SortInfo> readSortInfos() {
        String content = FileUtil.readJson(getActivity(), "work_place.data");
        SortInfo sortRoot = GsonUtils.jsonToBean(content, SortInfo.class);
        return sortRoot.sorts;
    }

    private SortInfo findSortInfo(String title) {
        // An empty title or no loaded list gives null. With duplicate titles the first match wins.
        if (!TextUtils.isEmpty(title) && sortInfos != null) {
            for (SortInfo info : sortInfos) {
                if (info != null && TextUtils.equals(title, info.title)) {
                    return info;
                }
            }
        }
        return null;
    }

    private void openCreater(String title) {
        SortInfo info = findSortInfo(title);
        // A tile with no matching entry does nothing on click.
        if (info == null) {
            return;
        }
        Intent attr = new Intent(getActivity(), CreaterActivity.class);
        attr.putExtra("title", info.title);
        attr.putExtra("promptId", info.promptId);
        attr.putExtra("creaters", (Serializable) info.creaters);
        List<ExampleBean> example = info.example;
        // The "examples" key is left out entirely when there are no examples, rather than sent as
        // null.
        if (example != null) {
            attr.putExtra("examples", (Serializable) example);
        }
        attr.putExtra("sortInfo", info);
        attr.putExtra("sourceType", "work_place");
        UmengUtil.exportEvent("写作-职场", info.title);
        startActivity(attr);
    }
}
