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
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.WritingCollectBean;
import com.zenlenia.wenshu.utils.HotWritingNav;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.ui.adapter.recyclerview.DocumentAdapter3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 文书工位
 */
public class WorkPlaceFragment extends BaseFragment {

    public static final int INVALID_POSITION = -2;

    private RecyclerView recyclerView;
    private DocumentAdapter3 adapter;
    private final List<TextBean> hotWritings = new ArrayList<>();
    private final Map<String, WritingCollectBean> collectBeans = new HashMap<>();
    private boolean registered = false;

    public static WorkPlaceFragment newInstance() {
        return new WorkPlaceFragment();
    }

    /**
     * Rebuilds both collections in place. Null items are skipped. Beans are keyed by title, so a
     * repeated title keeps only the last bean.
     */
    private void loadHotWritings() {
        hotWritings.clear();
        hotWritings.addAll(HotWritingNav.getHotWritingList(getActivity()));
        collectBeans.clear();
        for (TextBean item : hotWritings) {
            if (item == null) continue;
            WritingCollectBean bean = HotWritingNav.buildCollectBean(getActivity(), item);
            collectBeans.put(item.title, bean);
        }
    }

    private void unregisterEventBus() {
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerView);

    }

    private void setupRecyclerView() {
        // The adapter holds the same list and map instances, so reloading them and calling
        // notifyDataSetChanged is enough to update it.
        adapter = new DocumentAdapter3(getActivity());

        adapter.setList(hotWritings);
        adapter.setCollectMap(collectBeans);

        adapter.setOnItemClickListener((recyclerView, view, position) -> {
            openWriting(recyclerView, view, position);
        });
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
    }

    private void registerEventBus() {
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
    }

    private void openWriting(RecyclerView recyclerView, View view, int position) {
        TextBean item = adapter.getItem(position);
        // Taps on a null item or an empty title are ignored.
        if (item == null || TextUtils.isEmpty(item.title)) return;

        Intent intent = HotWritingNav.buildIntent(requireContext(), item);
        // If no target page exists, a toast is shown and no event is recorded.
        if (intent == null) {
            showToast("未知页面");
            return;
        }

        startActivity(intent);

        // The event is recorded only after the activity was started.
        UmengUtil.exportEvent("写作-热门", item.title);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so recyclerView is bound before the adapter is attached.
        super.onActivityCreated(savedInstanceState);
        loadHotWritings();
        setupRecyclerView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_place, container, false);
        // The flag prevents a second registration if the view is recreated before onDestroy.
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
            if (event.type.equals("WRITING_COLLECT_DATA")// 刷新收藏数据
                    || event.type.equals("userinfo")// 用户信息
                    || event.type.equals("login_complete")) {// 登录完成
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
