/*
 * Reads the subscription's id, status and next deduction time from the intent and shows the
 * matching state. On a confirmed cancel it sends command 10408 through ChatRequests and switches
 * the view to expired on success.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.view.View;

import app.callback.ErrorResultCallback;
import app.ui.binding.ActivityQuitSubscribeBinding;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseVBActivity;

import java.util.HashMap;

/**
 * Auto-renewal of one subscription, opened from SubscribeRecordActivity with its "status", "id"
 * and "time" (next deduction). An active one ("1") can be cancelled through command 10408.
 */
public class QuitSubscribeActivity extends BaseVBActivity<ActivityQuitSubscribeBinding> {

    /**
     * Sent back as the "id" parameter of the cancel request.
     */
    private String subscribeId;

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, false);
        getBinding().rootLl.setTitle("自动续费设置");
        subscribeId = getIntent().getStringExtra("id");
        String time = getIntent().getStringExtra("time");
        // Only the exact string "1" counts as active; a missing or other status shows the expired
        // state.
        showStatus("1".equals(getIntent().getStringExtra("status")));
        getBinding().vipEndtimeTv.setText(StringUtil.isEmpty(time) ? "" : "下次扣款时间：" + time);
        getBinding().subscribeTv.setOnClickListener(v -> {
            Utils.showTip(this, "确定取消自动续费吗？", "取消", "确定", index -> {
                // Only index 1 goes on to cancel; any other choice just closes the tip.
                if (index == 1) {
                    unsign();
                }
            });
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Also hides the cancel button when inactive, so a cancelled subscription cannot be cancelled
     * again from this screen.
     */
    private void showStatus(boolean active) {
        getBinding().statusTv.setText(active ? "订阅中" : "已失效");
        getBinding().openTipTv.setVisibility(active ? View.VISIBLE : View.GONE);
        getBinding().closeTipTv.setVisibility(active ? View.GONE : View.VISIBLE);
        getBinding().subscribeTv.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    private void unsign() {
        HashMap<String, Object> params = new HashMap<>();
        // The platform code is always "ALI", whatever subscription was opened.
        params.put("platformcode", "ALI");
        params.put("id", subscribeId);
        // Dismissed in both callbacks, on the UI thread.
        showLoading("");
        ChatRequests.requestCommand(this, ApiPath.BASE.getUrl(), "10408", params, new ErrorResultCallback() {
            @Override
            public void onSuccess(String response) {
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtils.showToast(QuitSubscribeActivity.this, "已取消自动续费");
                    // Updates the view locally without reloading the subscription.
                    showStatus(false);
                });
            }

            @Override
            public void onFailed(String msg) {
                runOnUiThread(() -> {
                    dismissLoading();
                    // An empty failure message ends with no toast.
                    if (!StringUtil.isEmpty(msg)) {
                        ToastUtils.showToast(QuitSubscribeActivity.this, msg);
                    }
                });
            }
        });
    }
}
