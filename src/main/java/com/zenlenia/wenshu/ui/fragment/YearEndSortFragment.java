package com.zenlenia.wenshu.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.ExampleBean;
import com.zenlenia.wenshu.network.requests.bean.SortInfo;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.creater.CreaterActivity;
import com.zenlenia.wenshu.xzui.adapter.SortAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YearEndSortFragment extends BaseFragment {

    private ListView sortListView;
    private View sortGrid;
    private View moreButton;
    private boolean isRegistered = false;
    private SortAdapter sortAdapter;
    List<SortInfo> sortInfos = new ArrayList<>();
    int sortType;

    /**
     * 渲染
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_year_end_sort, null);
        //控件
        bindViews(view);
        if (!isRegistered) {
            RxBus.get().register(this);
            isRegistered = true;
        }
        //加载分类
        loadSorts();
        return view;
    }

    /**
     * 控件
     */
    private void bindViews(View view) {
        //范文
        sortListView = view.findViewById(R.id.m_sort_gv);
        // Both fields look up R.id.m_sort_gv, so they refer to the same view.
        sortGrid = view.findViewById(R.id.m_sort_gv);
        //更多
        moreButton = view.findViewById(R.id.m_more_tv);
        moreButton.setOnClickListener(v -> this.onMoreClick(v));
    }

    /**
     * 更多点击
     */
    private void onMoreClick(View v) {
        //跳转
        navigateToHome(v);
    }

    /**
     * The index becomes sortType. It filters the entries shown and picks where "more" navigates.
     */
    public static YearEndSortFragment newInstance(int index) {
        YearEndSortFragment fragment = new YearEndSortFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 排序加载
     */
    private void loadSorts() {
        // Without arguments, sortType keeps its default of 0.
        if (getArguments() != null) {
            sortType = getArguments().getInt("index");
        }
        String fruitJsonStr = FileUtil.readJson(getActivity(), "sort_year_end.data");
        SortInfo sort = new Gson().fromJson(fruitJsonStr, SortInfo.class);
        sortInfos.clear();
        for (int i = 0; i < sort.sorts.size(); i++) {
            // Every entry's type must be a numeric string. Only entries whose type equals sortType
            // are kept.
            if (sortType == Integer.parseInt(sort.sorts.get(i).type)) {
                sortInfos.add(sort.sorts.get(i));
            }
        }
        sortAdapter = new SortAdapter(getActivity());
        sortAdapter.setData(sortInfos);
        sortListView.setAdapter(sortAdapter);

        sortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent it = new Intent();
                // Position i indexes sortInfos directly, because the adapter was given this same
                // list.
                SortInfo sortInfo = sortInfos.get(i);
                it.setClass(getActivity(), CreaterActivity.class);
                //标题id
                it.putExtra("title", sortInfo.title);
                //提示词Id
                it.putExtra("promptId", sortInfo.promptId);
                //功能
                it.putExtra("creaters", (Serializable) sortInfo.creaters);
                List<ExampleBean> examples = sortInfo.example;
                // The "examples" extra is added only when non-null, so the receiver finds no key
                // rather than a null value.
                if (examples != null) {
                    //范文
                    it.putExtra("examples", (Serializable) examples);
                }
                UmengUtil.exportEvent("年终专题", sortInfo.title);
                startActivity(it);
            }

        });
    }

    /**
     * 更多跳转
     *
     * @param v 源
     */
    private void navigateToHome(View v) {
        Intent it = new Intent();
        // Only the "more" view starts HomeActivity. Any other view id does nothing.
        if (v.getId() == R.id.m_more_tv) {
            //页面
            it.setClass(getActivity(), HomeActivity.class);
            // sortType 0, 1 and 2 open index 1 with showView 1, 6 and 4. Any other value starts
            // HomeActivity with no extras.
            if (sortType == 0) {
                it.putExtra("index", 1);
                ////子标题
                it.putExtra("showView", 1);
                UmengUtil.exportEvent("年终专题", "跳转至,写作-职场");
            } else if (sortType == 1) {
                it.putExtra("index", 1);
                ////子标题
                it.putExtra("showView", 6);
                UmengUtil.exportEvent("年终专题", "跳转至,写作-生活");
            } else if (sortType == 2) {
                it.putExtra("index", 1);
                ////子标题
                it.putExtra("showView", 4);
                UmengUtil.exportEvent("年终专题", "跳转至,写作-教育");
            }
            startActivity(it);
        }
    }

    /**
     * 销毁
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the registration in onCreateView. The flag stops a second unregister.
        if (isRegistered) {
            RxBus.get().unregister(this);
            isRegistered = false;
        }
    }
}
