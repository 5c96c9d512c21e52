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
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.ui.adapter.rv.DocumentListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.Nullable;

/**
 * 写作热门
 */
public class WritingHotFragment extends BaseFragment {


    /**
     * Same value as the tab id that WritingFragment maps to this fragment.
     */
    public static final int HOT_ID = -2;

    private DocumentListAdapter adapter;
    private RecyclerView recyclerView;

    private final List<TextBean> hotList = new ArrayList<>();
    /**
     * Keyed by title, so hot items sharing a title keep only the last built bean.
     */
    private final Map<String, WritingCollectBean> collectMap = new HashMap<>();
    private boolean registered = false;

    /**
     * Runs after onCreateView, so recyclerView is already bound when the adapter is attached.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadHotList();
        setupAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_place, container, false);
        registerBus();
        bindViews(view);
        return view;
    }

    @Override
    public void onDestroy() {
        unregisterBus();
        super.onDestroy();
    }

    private void bindViews(View bindSource) {
        recyclerView = bindSource.findViewById(R.id.recyclerView);
    }

    private void setupAdapter() {
        adapter = new DocumentListAdapter(getActivity());
        adapter.setItems(hotList);
        adapter.setCollectMap(collectMap);
        adapter.setOnItemClickListener((parent, view, position) -> {
            TextBean bean = adapter.getItem(position);
            // Untitled items are ignored; the title is used as the collect key and as the
            // analytics label.
            if (bean == null || TextUtils.isEmpty(bean.title)) {
                return;
            }
            // A null intent means no page is known for this item. Login is only checked when a
            // target exists, and the event is only logged after the page starts.
            Intent intent = HotWritingNav.buildIntent(requireContext(), bean);
            if (intent != null) {
                if (Utils.ensureLogin(requireActivity())) {
                    startActivity(intent);
                    UmengUtil.exportEvent("写作-热门", bean.title);
                }
            } else {
                showToast("未知页面");
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void loadHotList() {
        hotList.clear();
        hotList.addAll(HotWritingNav.getHotWritingList(getActivity()));
        collectMap.clear();
        for (TextBean bean : hotList) {
            // Null entries get no collect bean but stay in hotList and are still handed to the
            // adapter.
            if (bean == null) {
                continue;
            }
            collectMap.put(bean.title, HotWritingNav.buildCollectBean(getActivity(), bean));
        }
    }

    @Subscribe(
            tags = {@Tag("refresh")},
            thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refresh) {
        // Only redraws rows; neither hotList nor collectMap is rebuilt.
        if (adapter != null && (refresh.type.equals("WRITING_COLLECT_DATA") || refresh.type.equals("userinfo") || refresh.type.equals("login_complete"))) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null until onActivityCreated has run.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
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

    public static WritingHotFragment newInstance() {
        return new WritingHotFragment();
    }

}
