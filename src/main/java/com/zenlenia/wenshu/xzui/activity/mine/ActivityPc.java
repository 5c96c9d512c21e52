package com.zenlenia.wenshu.xzui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.xzui.BaseActivity;

/**
 * desc:APP 电脑版
 */
public class ActivityPc extends BaseActivity implements View.OnClickListener {

    String title;

    /**
     * Opened for a result with request code 1000, so the caller's onActivityResult receives it
     * under that code.
     */
    public static void start(Activity activity, String title) {
        Intent intent = new Intent(activity, ActivityPc.class);
        intent.putExtra("title", title);
        activity.startActivityForResult(intent, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pc;
    }

    private View copyLinkView;

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, true);
        copyLinkView = findViewById(R.id.copy_link_tv);
        copyLinkView.setOnClickListener(view -> {
            // Skips the clipboard call once the activity is finishing or destroyed, because the
            // helper is handed this activity.
            if (!isFinishing() && !isDestroyed()) {
                ClipboardHelper.getInstance(ActivityPc.this).copyWithPermission(ActivityPc.this, "http://www.pc-portal.example");
            }
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        // The back button uses the activity-level onClick, not a lambda.
        findViewById(R.id.back).setOnClickListener(this);
    }




    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        }
        // Tracking runs for every view using this listener, whatever its id.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }
}
