/*
 * Shows a contact screen whose phone text comes from AppConfigManager's contact number. initView
 * binds the title, phone and back views, sets the title and fills the number. The back view routes
 * through handleClick to onBackPressed, so it behaves like the system back key.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.xzui.BaseActivity;

public class ContactActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private TextView titleView;
    private View backView;

    private TextView phoneView;

    private void handleClick(View view) {
        switch (view.getId()) {
        case R.id.m_back_iv:
            // Delegates to onBackPressed rather than finish so any back handling in the superclass
            // also applies.
            onBackPressed();
            break;
        }
    }

    private void bindViews(View root) {
        rootLayout = (LinearLayout) root.findViewById(R.id.m_root_ll);
        phoneView = (TextView) root.findViewById(R.id.m_phone_tv);
        titleView = (TextView) root.findViewById(R.id.m_title_tv);
        backView = root.findViewById(R.id.m_back_iv);

        backView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);

        titleView.setText("联系我们");
        phoneView.setText(AppConfigManager.getInstance().getContactNumber());
    }
}
