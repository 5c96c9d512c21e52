package com.zenlenia.wenshu.xzui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.BindParams;
import com.zenlenia.wenshu.ui.adapter.HistoryAdapter;
import com.zenlenia.wenshu.xzui.BaseActivity;

import java.util.List;

/**
 * 个人信息收集清单
 */
public class HistoryActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private TextView titleView;
    private ListView historyList;
    HistoryAdapter adapter;
    private View backView;
    String historyKey;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initView() {
        // Views must be bound before titleView and historyList are used below.
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);
        titleView.setText("个人信息收集清单");
        // The "key" extra chooses which stored list UserInfoStore loads for display.
        historyKey = getIntent().getStringExtra("key");
        List<BindParams> history = UserInfoStore.getInstance().loadList(historyKey);
        adapter = new HistoryAdapter(this);
        // Items are given to the adapter before it is attached to the list.
        adapter.setItems(history);
        historyList.setAdapter(adapter);
    }

    private void bindViews(View bindSource) {
        rootLayout = (LinearLayout) bindSource.findViewById(R.id.m_root_ll);
        titleView = (TextView) bindSource.findViewById(R.id.m_title_tv);
        historyList = (ListView) bindSource.findViewById(R.id.m_history_lv);
        backView = bindSource.findViewById(R.id.m_back_iv);
        backView.setOnClickListener(v -> {
            onBackClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * The back icon reuses onBackPressed, so it behaves exactly like the system back key.
     */
    private void onBackClick(View v) {
        switch (v.getId()) {
            case R.id.m_back_iv:
                onBackPressed();
                break;
        }
    }
}
