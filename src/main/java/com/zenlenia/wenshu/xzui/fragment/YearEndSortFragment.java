package com.zenlenia.wenshu.xzui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ExampleBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.ui.adapter.YearEndAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Lists the year-end sorts of one type; tapping one opens CreaterActivity and "more" opens
 * HomeActivity.
 */
public class YearEndSortFragment extends BaseFragment {
    List<SortInfo> sortInfos = new ArrayList<>();
    private ListView sortListView;
    private View moreView;
    int index;
    private YearEndAdapter adapter;
    private View sortView;

    private void bindViews(View view) {
        sortListView = view.findViewById(R.id.m_sort_gv);
        sortView = view.findViewById(R.id.m_sort_gv);
        moreView = view.findViewById(R.id.m_more_tv);

        moreView.setOnClickListener(view1 -> {
            onMoreClick(view1);
            GravityEngineAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    private void loadSorts() {
        if (getArguments() != null) {
            // Without arguments index keeps its default of 0, so type 0 entries are listed and
            // "more" uses the index 0 branch.
            index = getArguments().getInt("index");
        }
        String str = FileUtil.readJson(getActivity(), "sort_year_end.data");
        Gson gson = new Gson();
        SortInfo sortInfo = gson.fromJson(str, SortInfo.class);
        sortInfos.clear();
        for (int i = 0; i < sortInfo.sorts.size(); i++) {
            // Keeps only entries whose numeric type equals index; for example, index 1 keeps type
            // "1" entries. Each type is parsed as it is read, so a non-numeric type throws
            // NumberFormatException.
            if (index == Integer.parseInt(sortInfo.sorts.get(i).type)) {
                sortInfos.add(sortInfo.sorts.get(i));
            }
        }
        adapter = new YearEndAdapter(getActivity());
        adapter.setItems(sortInfos);
        sortListView.setAdapter(adapter);
        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The position indexes sortInfos directly, which works because sortInfos is the
                // same list handed to the adapter.
                SortInfo sort = sortInfos.get(position);
                intent.setClass(getActivity(), CreaterActivity.class);
                intent.putExtra("title", sort.title);
                intent.putExtra("promptId", sort.promptId);
                intent.putExtra("sortInfo", sort);
                intent.putExtra("creaters", (Serializable) sort.creaters);
                List<ExampleBean> example = sort.example;
                // The examples extra is set only when the entry has examples, so receivers may
                // find it absent.
                if (example != null) {
                    intent.putExtra("examples", (Serializable) example);
                }
                UmengUtil.exportEvent("年终专题", sort.title);
                // The analytics event and click tracking fire whether or not the user is logged
                // in; CreaterActivity starts only after the login check passes.
                if (!Utils.ensureLogin(requireActivity())) {
                    GravityEngineAutoTrackHelper.trackListView(parent, view, position);
                    return;
                }
                startActivity(intent);
                GravityEngineAutoTrackHelper.trackListView(parent, view, position);
            }
        });
    }

    public static YearEndSortFragment newInstance(int index) {
        YearEndSortFragment fragment = new YearEndSortFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    private void onMoreClick(View v) {
        Intent intent = new Intent();
        if (v.getId() == R.id.m_more_tv) {
            intent.setClass(getActivity(), HomeActivity.class);
            // Index 0, 1 and 2 open HomeActivity with index 1 and showView 1, 6 and 4. Any other
            // index starts HomeActivity with no extras.
            if (index == 0) {
                intent.putExtra("index", 1);
                intent.putExtra("showView", 1);
                UmengUtil.exportEvent("年终专题", "跳转至,写作-职场");
            } else if (index == 1) {
                intent.putExtra("index", 1);
                intent.putExtra("showView", 6);
                UmengUtil.exportEvent("年终专题", "跳转至,写作-生活");
            } else if (index == 2) {
                intent.putExtra("index", 1);
                intent.putExtra("showView", 4);
                UmengUtil.exportEvent("年终专题", "跳转至,写作-教育");
            }
            if (!Utils.ensureLogin(requireActivity())) {
                return;
            }
            startActivity(intent);
        }
    }

    private boolean registered = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_year_end_sort, null);

        bindViews(view);
        // The flag stops a second register call when the view is recreated on the same instance;
        // it is cleared only in onDestroy.
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
        loadSorts();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }
}
