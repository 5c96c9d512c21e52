/*
 * Shows a vertical list of six fixed feedback categories, each with an icon, and opens the
 * feedback form with the chosen category's title passed under the extra "key2". initView binds the
 * views first, then builds the list, then attaches button handlers. The list setup must come after
 * binding because it hands the adapter to the RecyclerView. The submit button opens the same form
 * with no category. The contact button opens customer service for a logged-in user and the login
 * flow otherwise.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.TextBean2;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.adapter.rv.OptionAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import androidx.annotation.NonNull;

public class FeedBackTypeActivity extends BaseActivity {
    TextView titleView, contactView, submitView;
    LinearLayout titleLayout;
    RecyclerView recyclerView;
    ImageView backView;

    /**
     * Each setupTypeList call appends six entries, so calling it twice would show every category
     * twice.
     */
    List<TextBean2> feedTypes = new ArrayList<>();

    /**
     * Must run after recyclerView is assigned in initView, or setAdapter would be called on null.
     */
    private void setupTypeList() {
        feedTypes.add(new TextBean2("重复扣款", null, 0, R.mipmap.ic_feed_type_1));
        feedTypes.add(new TextBean2("支付成功会员未到账", null, 1, R.mipmap.ic_feed_type_2));
        feedTypes.add(new TextBean2("设备登录限制冲突", null, 2, R.mipmap.ic_feed_type_3));
        feedTypes.add(new TextBean2("购买了会员但功能无法使用", null, 3, R.mipmap.ic_feed_type_4));
        feedTypes.add(new TextBean2("发票开具问题", null, 4, R.mipmap.ic_feed_type_5));
        feedTypes.add(new TextBean2("其他问题", null, 5, R.mipmap.ic_feed_type_6));
        adapter = new OptionAdapter();
        adapter.setList(feedTypes);
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                    int position) {
                Intent intent = new Intent(FeedBackTypeActivity.this, FeedBackActivity2.class);
                // The callback parameter shadows the field, so the item is read through the
                // activity's adapter. Row N maps to the Nth entry: tapping the first row sends the
                // first title as "key2".
                intent.putExtra("key2", FeedBackTypeActivity.this.adapter.getItem(position).title);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);
        // The list is vertical and not reversed, so rows appear top to bottom in insertion order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
    }

    /**
     * Stays null until setupTypeList runs from initView.
     */
    OptionAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback_type;
    }

    @Override
    protected void initView() {
        titleLayout = findViewById(R.id.include_title);
        titleView = findViewById(R.id.m_title_tv);
        backView = findViewById(R.id.m_back_iv);

        recyclerView = findViewById(R.id.rv);
        contactView = findViewById(R.id.contact_tv);
        submitView = findViewById(R.id.submit_tv);
        setSystemBarStyle(true, true, false);
        backView.setImageResource(R.mipmap.icon_arrow_left_white);
        setupTypeList();
        setClickListeners();
    }

    public void setClickListeners(){
        contactView.setOnClickListener(v -> {
            // Login is checked on each click rather than at setup, so logging in later changes
            // where the button leads.
            if(UserProfile.getInstance().isLoggedIn()){
                startActivity(new Intent(this,  WeChatServiceActivity.class));
            }else{
                Utils.goLogin(this);
            }
            // The click is tracked in both branches, after navigation has started.
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        submitView.setOnClickListener(v -> {
            // No "key2" extra is set here, so the form opens without a preset category.
            startActivity(new Intent(this, FeedBackActivity2.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
