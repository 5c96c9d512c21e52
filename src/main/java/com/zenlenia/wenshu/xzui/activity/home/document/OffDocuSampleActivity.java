package com.zenlenia.wenshu.xzui.activity.home.document;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.HomeTopicTypeBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.rv.TopicTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 文书范本页面。
 *
 * <p>以网格形式展示文书类型列表，点击后进入对应的范本列表。
 * 范本类型数据从 SP 缓存（键 {@code off_docu_sample}）中读取。
 */
public class OffDocuSampleActivity extends BaseActivity {

    /** 页面标题。 */
    private String title;
    /** 标题文字控件。 */
    private TextView titleView;
    /** 文书类型列表 RecyclerView。 */
    private RecyclerView recyclerView;
    /** 文书类型列表数据。 */
    private List<HomeTopicTypeBean.Result> topicTypes = new ArrayList<HomeTopicTypeBean.Result>();
    /** RecyclerView Adapter。 */
    private TopicTypeAdapter adapter;
    /** 返回按钮。 */
    private View backButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_off_docu_sample;
    }


    private void onBackClick(View clickTarget) {
        switch (clickTarget.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }


    private void bindViews(View rootView) {
        this.titleView = rootView.findViewById(R.id.tv_title);
        this.recyclerView = rootView.findViewById(R.id.rv);
        this.backButton = rootView.findViewById(R.id.iv_back);

        backButton.setOnClickListener(view -> {
            onBackClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

    }


    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(false, true, true);

        if (!StringUtil.isEmpty(getIntent().getStringExtra("title"))) {
            this.title = getIntent().getStringExtra("title");
            this.titleView.setText(title);
        }

        // 数据从缓存读取
        HomeTopicTypeBean bean =
                GsonUtils.jsonToBean((String) SPUtils.get("off_docu_sample", ""), HomeTopicTypeBean.class);
        if (bean != null) {
            topicTypes.addAll(bean.getResult());
        }
        this.adapter = new TopicTypeAdapter(this);
        this.adapter.setItems(topicTypes);
        this.adapter.setOnItemClickListener((view, itemView, position) -> {
            if (!Utils.ensureLogin(this)) return;
            Intent intent = new Intent(this, TopicWordListActivity.class);
            intent.putExtra("typeId", adapter.getItem(position).getId());
            intent.putExtra("title", adapter.getItem(position).getName());
            startActivity(intent);
        });
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));


    }
}
