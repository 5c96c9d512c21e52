package com.zenlenia.wenshu.xzui.activity;

import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.xzui.BaseActivity;

public class PCActivity extends BaseActivity {

    TextView pcNameText;
    TextView linkText;
    TextView copyLinkText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc;
    }

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, true);
        // The click is reported to tracking after the back action has run.
        findViewById(R.id.back).setOnClickListener(view -> {
            onBackPressed();
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        ((TextView) findViewById(R.id.title)).setText("电脑版");

        pcNameText = findViewById(R.id.pc_name_tv);
        linkText = findViewById(R.id.link_tv);
        // The copy button copies whatever this view shows, so the copied link always matches the
        // one displayed.
        linkText.setText(AppConfigManager.getInstance().getPcLink());

        // The name shown is the app name followed by the "电脑版" suffix.
        pcNameText.setText(getString(R.string.app_name) + "电脑版");

        copyLinkText = findViewById(R.id.copy_link_tv);
        copyLinkText.setOnClickListener(view -> {
            ClipboardHelper.getInstance(this).copyToClipboard(linkText.getText().toString());
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }
}
