package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.ui.adapter.rv.SortAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SortListFragment extends Fragment {
    /**
     * This index shows the saved favourites from SPUtils instead of the bundled sort.data file.
     */
    public static final int COLLECTION_INDEX = 99;
    private LinearLayout emptyView;
    int sortIndex;
    SortAdapter adapter;
    private RecyclerView recyclerView;
    private boolean registered = false;
    List<SortInfo> sortInfos =new ArrayList<>();


    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.rv_create_sort);
        emptyView = view.findViewById(R.id.empty_ll);
    }


    private void unregisterBus() {
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }



    private void loadSortList() {
        if(getArguments()!=null) {
            // Without arguments sortIndex stays 0, so the full sort list is shown.
            sortIndex= getArguments().getInt("index");
        }
        sortInfos = new ArrayList<>();
        if(sortIndex==COLLECTION_INDEX){//如果是收藏的界面
            String json = (String) SPUtils.get("COLLECT_DATA", "[]");
            List<SortInfo> cList = GsonUtils.jsonToList(json, SortInfo.class);
            sortInfos.addAll(cList);
        }else {
            String readJson = FileUtil.readJson(requireActivity(), "sort.data");
            SortInfo sortInfo = GsonUtils.jsonToBean(readJson, SortInfo.class);
            if (sortIndex == 0) {
                // Index 0 shows every sort. The list is replaced by the parsed one, not filled in,
                // so it must not be treated as the same object afterwards.
                sortInfos = sortInfo.sorts;
            } else {
                // Sorts are matched by the index in string form: index 3 keeps entries where
                // isType("3") is true.
                for (int i = 0; i < sortInfo.sorts.size(); i++) {
                    if(sortInfo.sorts.get(i).isType(""+sortIndex)){
                        sortInfos.add(sortInfo.sorts.get(i));
                    }
                }
            }
        }
        if (sortInfos == null || sortInfos.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
        adapter = new SortAdapter(getActivity());
        adapter.setItems(sortInfos);
        adapter.setOnItemClickListener(this::onSortClick);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void registerBus() {
        //注册过的就不需要再注册了

        if (!registered) {
            RxBus.get().register(this);
            registered = true;

        }
    }

    public static SortListFragment newInstance(int index){
        SortListFragment fragment = new SortListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }



    public SortListFragment() {
        // 必须有一个空的无参构造器
    }

    private void onSortClick(RecyclerView parent, View view, int position) {
        Intent intent = new Intent();
        SortInfo sortInfo = sortInfos.get(position);

        if ("-1".equals(sortInfo.promptId) || "-2".equals(sortInfo.promptId)) {
            return;
        } else {
            intent.setClass(getActivity(), CreaterActivity.class);
            intent.putExtra("title", sortInfo.title);
            intent.putExtra("promptId", sortInfo.promptId);
            // putExtra needs a Serializable here, so the creaters list must be Serializable at
            // runtime.
            intent.putExtra("creaters", (Serializable) sortInfo.creaters);
            intent.putExtra("sortInfo", sortInfo);
            intent.putExtra("sourceType", "sort");
        }
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_sort, null);
        bindViews(v);
        registerBus();
        loadSortList();

        return v;
    }

    @Override
    public void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread because the handler touches the adapter and the empty view.
     */
    @Subscribe(tags = @Tag("refresh"), thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        String type = refreshEvent.type;
        if (type.equals("WRITING_COLLECT_DATA") || type.equals("userinfo") || type.equals("login_complete")) {
            if(adapter!=null) {
                adapter.notifyDataSetChanged();
            }
        } else if (type.equals("COLLECT_DATA")) {
            if(sortIndex==COLLECTION_INDEX){//如果是显示的收藏界面
                // The favourites are refilled into the same list object rather than assigned a new
                // one.
                sortInfos.clear();
                String json = (String) SPUtils.get("COLLECT_DATA", "[]");
                List<SortInfo> cList = GsonUtils.jsonToList(json, SortInfo.class);
                sortInfos.addAll(cList);
            }
            if(adapter!=null) {
                adapter.notifyDataSetChanged();
            }
            if (sortInfos == null || sortInfos.isEmpty()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws after returning from another screen. The adapter is null until the view has been
        // created.
        if(adapter!=null) {
            adapter.notifyDataSetChanged();
        }
    }
}
