package com.zenlenia.wenshu.xzui.fragment;

import com.hwangjr.rxbus.annotation.Subscribe;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.FragmentTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.ui.adapter.rv.SortInfoAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.hwangjr.rxbus.annotation.Tag;

/**
 * Lists SortInfo entries for one category index. COLLECT_INDEX shows the saved collection, 0 shows
 * every entry from sort.data, and any other index shows only the entries whose type matches it.
 */
public class SortFragment extends Fragment {

    /**
     * index 为99 请使用这数字
     */
    public static final int COLLECT_INDEX = 99;

    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private boolean registered = false;

    List<SortInfo> sortInfos = new ArrayList<>();
    SortInfoAdapter adapter;
    int sortIndex;

    private void unregisterBus() {
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    private void initViews(View view) {
        recyclerView = view.findViewById(R.id.rv_create_sort);
        emptyLayout = view.findViewById(R.id.empty_ll);
    }

    public static SortFragment newInstance(int index) {
        SortFragment sortFragment = new SortFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        sortFragment.setArguments(args);
        return sortFragment;
    }

    private void loadData() {
        if (getArguments() != null) {
            sortIndex = getArguments().getInt("index");
        }

        if (sortIndex == COLLECT_INDEX) {
            // An absent COLLECT_DATA value falls back to "[]", which gives an empty collection and
            // shows the empty layout.
            sortInfos.clear();
            List<SortInfo> list = GsonUtils.jsonToList((String) SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);
            sortInfos.addAll(list);
        } else {
            String json = FileUtil.readJson(requireActivity(), "sort.data");
            SortInfo info = GsonUtils.jsonToBean(json, SortInfo.class);

            if (sortIndex == 0) {
                // Index 0 makes sortInfos refer to info.sorts itself instead of copying it. The
                // adapter and the click handler then share that list.
                sortInfos = info.sorts;
            } else {
                sortInfos.clear();
                for (int i = 0; i < info.sorts.size(); i++) {
                    // Types are compared as strings, so index 3 matches entries whose isType("3")
                    // is true.
                    if (info.sorts.get(i).isType(sortIndex + "")) {
                        sortInfos.add(info.sorts.get(i));
                    }
                }
            }
        }

        if (sortInfos == null || sortInfos.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

        adapter = new SortInfoAdapter(getActivity());
        adapter.setItems(sortInfos);
        adapter.setOnItemClickListener((view, viewHolder, position) -> {
            Intent intent = new Intent();

            // The position is looked up in sortInfos, the same list handed to the adapter. Later
            // refreshes must change this list in place, or clicks will pick the wrong entry.
            SortInfo model = sortInfos.get(position);
            // Only entries whose promptId is neither "-1" nor "-2" get CreaterActivity as the
            // target, plus the extras it reads.
            if (!"-1".equals(model.promptId) && !"-2".equals(model.promptId)) {
                intent.setClass(getActivity(), CreaterActivity.class);
                intent.putExtra("title", model.title);
                intent.putExtra("promptId", model.promptId);
                intent.putExtra("creaters", (Serializable) model.creaters);
                intent.putExtra("sortInfo", model);
                intent.putExtra("sourceType", "sort");
            }

            // Login is checked after the intent is built. When the user is not logged in, nothing
            // is started.
            if (!Utils.ensureLogin(requireActivity())) {
                return;
            }

            if (intent.getComponent() != null) {
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void registerBus() {
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sort, null);
        initViews(rootView);
        // Registration is guarded, so recreating the view keeps a single subscription. It is
        // released only in onDestroy, not when the view goes away.
        registerBus();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    /**
     * Receives RefreshEvent posts tagged "refresh" on the main thread, so views can be touched
     * directly.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        switch (event.type) {
            // These events change nothing in the list itself, so a redraw is enough.
            case "WRITING_COLLECT_DATA":
            case "userinfo":
            case "login_complete":
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
            case "COLLECT_DATA":
                // Only the collection tab reloads its data. Every tab still redraws and updates
                // its empty layout.
                if (sortIndex == COLLECT_INDEX) {
                    sortInfos.clear();
                    // Clearing and refilling keeps the instance the adapter holds, so
                    // notifyDataSetChanged sees the new collection.
                    List<SortInfo> list = GsonUtils.jsonToList((String) SPUtils.get("COLLECT_DATA", "[]"), SortInfo.class);
                    sortInfos.addAll(list);
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                if (sortInfos == null || sortInfos.isEmpty()) {
                    emptyLayout.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on return, so item state changed while this screen was paused is shown.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
