package com.zenlenia.wenshu.manager.pay;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.zenlenia.wenshu.network.requests.WxPayRequest;
import com.zenlenia.wenshu.network.requests.bean.WXPayData;

/** Routes every late WeChat response through the same token consumed by payment launch/failure. */
class WxOrderCallback implements WxPayRequest.WxPayCallback {

    final WxPayManager manager;
    final PayOrderDialog order;

    WxOrderCallback(final WxPayManager whose, final PayOrderDialog source) {
        manager = whose;
        order = source;
    }

    @Override
    public void onFailed(String errorMsg) {
        order.reportFailure(errorMsg);
    }

    @Override
    public void onSuccess(String payData) {
        // A raw payData response is treated as an order failure; only onOrderCreated launches
        // payment.
        order.reportFailure("\u4e0b\u5355\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
    }

    @Override
    public void onOrderCreated(WXPayData wxPayData) {
        // Keep the loading token until launch is attempted.
        order.runPayment(() -> {
            // Runs only while the token is unconsumed. The request is stored on the shared
            // manager, so each launch replaces the previous one.
            manager.payReq = new PayReq();
            manager.payReq.appId = "YOUR_WECHAT_APP_ID";
            manager.payReq.partnerId = wxPayData.getMchId();
            manager.payReq.prepayId = wxPayData.getPaydata().getPrepayId();
            manager.payReq.nonceStr = wxPayData.getNonceStr();
            manager.payReq.timeStamp = wxPayData.getTimestamp();
            manager.payReq.packageValue = "Sign=WXPay";
            manager.payReq.sign = wxPayData.getSign();
            manager.payReq.extData = "app data";
            manager.wxApi.registerApp("YOUR_WECHAT_APP_ID");
            if (!manager.wxApi.sendReq(manager.payReq)) {
                // The token is already consumed here, so reportFailure would be ignored; the toast
                // is shown directly instead.
                manager.showToast("\u4e0b\u5355\u5931\u8d25\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
            }
        });
    }
}
