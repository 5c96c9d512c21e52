package com.zenlenia.wenshu.xzui.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.google.gson.reflect.TypeToken;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.ListViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.bean.BaseNetBean;
import com.zenlenia.wenshu.network.requests.bean.Bills;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.SubscribeAdapter;

import app.callback.ErrorResultCallback;
import app.callback.ItemClickListener;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;

/**
 * Lists the user's subscription history. Tapping a row opens QuitSubscribeActivity for that
 * record, and the adapter's own item callback opens FeedBackTypeActivity.
 */
public class SubscribeRecordActivity extends BaseActivity implements ItemClickListener {

    private LinearLayout rootLayout;

    private TextView titleView;

    private ListViewForScrollView recordList;

    private LinearLayout emptyView;

    private ImageView backButton;

    /**
     * Holds the list from the last successful load and is replaced as a whole each time. It stays
     * null until the first response arrives. Row clicks index into it by position.
     */
    public List<Bills.HistoryBean> historyRecords;
    SubscribeAdapter recordAdapter;


    private void onBackClicked(View view) {
        if (view.getId() == R.id.m_back_iv) {
            finish();
        }
    }

    private void bindViews(View bindSource) {
        rootLayout = (LinearLayout) bindSource.findViewById(R.id.m_root_ll);
        titleView = (TextView) bindSource.findViewById(R.id.m_title_tv);
        recordList = (ListViewForScrollView) bindSource.findViewById(R.id.m_subscribe_lv);
        emptyView = (LinearLayout) bindSource.findViewById(R.id.m_empty_ll);
        backButton = (ImageView) bindSource.findViewById(R.id.m_back_iv);
        backButton.setOnClickListener(view -> {
            onBackClicked(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }


    private void loadSubscribeRecords() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("platformcode", "ALI");

        ChatRequests.requestCommand(this, ApiPath.BASE.getUrl(), "10407", params, new ErrorResultCallback() {
            @Override
            public void onSuccess(String result) {
                // The response can arrive after the screen has begun closing, so no UI work is
                // done then.
                if (isFinishing()) {
                    return;
                }
                // The anonymous TypeToken subclass keeps the full generic type, so Gson builds
                // HistoryBean objects instead of plain maps.
                Type type = new TypeToken<BaseNetBean<List<Bills.HistoryBean>>>() {
                }.getType();
                BaseNetBean<List<Bills.HistoryBean>> baseNetBean = GsonUtils.buildGson().fromJson(result,
                        type);
                // When the result cannot be parsed, a toast is shown and the previously shown list
                // stays as it was.
                if (baseNetBean == null) {
                    showToast("获取数据失败");
                    return;
                }
                historyRecords = baseNetBean.getData();
                // The adapter is updated through the handler with message 1000 rather than here.
                messageHandler.sendEmptyMessage(1000);
            }

            @Override
            public void onFailed(String msg) {
                if (isFinishing()) {
                    return;
                }
                if (!StringUtil.isEmpty(msg)) {
                    com.hjq.toast.ToastUtils.show(msg);
                }
            }

        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_record;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, true);
        titleView.setText("订阅记录");
        recordAdapter = new SubscribeAdapter(this);
        recordList.setAdapter(recordAdapter);
        recordList.setEmptyView(emptyView);
        recordList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SubscribeRecordActivity.this, QuitSubscribeActivity.class);
                // Positions match because historyRecords is the same list passed to the adapter
                // when message 1000 is handled.
                intent.putExtra("status", historyRecords.get(position).getStatus());
                intent.putExtra("id", historyRecords.get(position).getId());
                intent.putExtra("time",historyRecords.get(position).getDeducttime());
                startActivity(intent);
                GravityEngineAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        recordAdapter.setItemClickListener(this);
    }

    @Override
    public void onItemsClick(int position) {
        Intent intent = new Intent();
        intent.setClass(this, FeedBackTypeActivity.class);
        startActivity(intent);
    }

    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()){
                return false;
            }

            int what = msg.what;
            // Message 1000 rebinds the adapter to historyRecords. Message 2000 expects a String in
            // obj and shows it as a toast.
            if (what == 1000) {
                recordAdapter.setBills(historyRecords);
                recordAdapter.notifyDataSetChanged();
            } else if (what == 2000) {
                String errorMsg = (String) msg.obj;
                ToastUtils.showToast(SubscribeRecordActivity.this, errorMsg);
            }
            return false;
        }
    });

    @Override
    protected void onResume() {
        super.onResume();
        // The list reloads on every resume, so coming back from QuitSubscribeActivity shows the
        // current status. It only loads when the user is logged in.
        if (UserProfile.getInstance().isLoggedIn()) {
            loadSubscribeRecords();
        }
    }
}
