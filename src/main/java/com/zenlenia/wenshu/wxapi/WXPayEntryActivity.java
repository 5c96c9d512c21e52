/*
 * Shows the result of a WeChat payment. onCreate inflates the result layout, and initView creates
 * the WeChat API handle and hands it the launch intent so WeChat's response reaches onResp.
 * Intents delivered later to the running activity go through onNewIntent to the same handle.
 * onResp updates the result text and, on success, notifies WxPayManager before closing.
 */
package com.zenlenia.wenshu.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.pay.WxPayManager;

import androidx.annotation.Nullable;

/**
 * 微信支付结果界面
 */
public class WXPayEntryActivity  extends AppCompatActivity implements IWXAPIEventHandler, View.OnClickListener {
    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxApi;
    private static final String TAG = "WXPayEntryActivity";
    private TextView resultText;

    /**
     * Must run after setContentView, since it looks up views, and before any onNewIntent, which
     * uses the wxApi first assigned here.
     */
    private void initView() {
        resultText = findViewById(R.id.wxpay_result_title);
        findViewById(R.id.wxpay_result_ok).setOnClickListener(this);
        String appId = "YOUR_WECHAT_APP_ID";
        wxApi = WXAPIFactory.createWXAPI(this, appId);
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.wxpay_result_ok) {
            finish();
        }
        // Runs after finish for every click, so the OK tap is still tracked.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxpay_result);
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return the new intent rather than the launch one.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    /**
     * Requests sent from WeChat are ignored.
     */
    @Override // 微信发送的请求将回调到onReq方法
    public void onReq(BaseReq baseReq) {
    }

    @Override // 发送第三方app请求到微信后，微信发送回来的消息
    public void onResp(BaseResp baseResp) {
        // 5：微信支付的回调类型
        if (baseResp.getType() == 5) {
            // 获取错误码
            resultText.setText(String.format("微信支付结果：%s", String.valueOf(baseResp.errCode)));
            // The error code text is set first, so unmatched codes keep showing it; success
            // overwrites it, cancel closes with no message, and every other code falls to the
            // empty default and leaves the activity open.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    resultText.setText(String.format("支付成功"));
                    // The manager is told of success before finish is called.
                    WxPayManager.getInstance(this).onPaySuccess();
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    finish();
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                case BaseResp.ErrCode.ERR_SENT_FAILED:
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                case BaseResp.ErrCode.ERR_UNSUPPORT:
                default:
            }
        }
    }
}
