package com.zenlenia.wenshu.clipboard.wxpay;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.clipboard.ActionDispatcher;
import com.zenlenia.wenshu.network.requests.UserRights;
import com.zenlenia.wenshu.network.requests.bean.WXPayData;
import com.zenlenia.wenshu.api.PayOrderRequest;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

/**
 * Singleton. payType and productType keep the values from the most recent startPay, and
 * onPaySuccess branches on them.
 */
public class WeChatPay {

    // IWXAPI 是第三方app和微信通信的openapi接口
    private IWXAPI wxApi;
    private double amount;
    private Context context;
    private int payType = 0;
    private double unitPrice;
    private static WeChatPay instance;
    private PayReq payReq;

    String tradeNo;
    String productType;

    /**
     * 下单失败时提示错误信息
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (payType == 1)
                UmengUtil.event(context, "pay_failed_vip");

            Toast.makeText(context, (String) msg.obj, Toast.LENGTH_LONG).show();
        }
    };

    private WeChatPay(Context activity) {
        this.context = activity;
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }

    /**
     * The first caller's context is kept until startPay replaces it.
     */
    public synchronized static WeChatPay getInstance(Context activity) {
        if (instance == null) {
            instance = new WeChatPay(activity);
        }
        return instance;
    }

    /**
     * 支付成功
     */
    public void onPaySuccess() {
        // payType 1 only adds an event here. It, 2 and any value other than 0, 3, 4 and 5 fall
        // through to the delayed VIP branch below.
        if (payType == 1) {
            UmengUtil.event(context, "pay_success_vip");
        }
        if (payType == 0)//充值币
        {
            CommonSetting.instance().setConsumeNums(0);
            RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
            ActionDispatcher.getInstance(context).dispatch("payCoin", null);
        } else if (payType == 3)//开通实名认证
            RxBus.get().post("refresh", new RefreshEvent("pay_real_success"));
        else if (payType == 4) {
            RxBus.get().post("refresh", new RefreshEvent("pay_export_success"));
        } else if (payType == 5) {
            RxBus.get().post("refresh", new RefreshEvent("pay_char_success"));
            ActionDispatcher.getInstance(context).dispatch("", null);
        } else//开通VIP
        {
            // Runs 2000 ms later. productType "2" dispatches paySVip and any other value
            // dispatches payVip.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // 这里调用 支付后 的 操作
                    RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
                    CommonSetting.instance().setConsumeNums(0);
                    if (productType.equals("2"))
                        ActionDispatcher.getInstance(context).dispatch("paySVip", null);
                    else
                        ActionDispatcher.getInstance(context).dispatch("payVip", null);
                }
            }, 2000);
        }

        // The channel is filled in only when AppConstants2.channel is still empty.
        if (StringUtil.isEmpty(AppConstants2.channel))
            AppConstants2.channel = Utils.getAppChannel();

        // Runs right away, before the delayed VIP events fire.
        new UserRights(WsdApplication.getInstance()).fetchRights(null);
    }

    /**
     * 向微信发起支付请求
     * payType: 2 vip     3 实名认证
     */
    public void startPay(String productName, String productType, double unitPrice, double amount, int payType, String oriTitle, String wxproductName, Context context) {
        // These fields are set before the order request, so the callbacks and a later onPaySuccess
        // see this call's values.
        this.context = context;
        this.payType = payType;
        this.unitPrice = unitPrice;
        this.productType = productType;

        this.amount = amount;
        // Dismissed in onOrderCreated and onFailed.
        final ProgressDialog progressDialog = ProgressDialog.show(context, null, "获取订单中...");
        // 开始向微信发起支付
        PayOrderRequest payOrderRequest = new PayOrderRequest(this.context);
        payOrderRequest.request(new PayOrderRequest.PayOrderCallback() {
            @Override
            public void onSuccess(String tradeNo) {
            }

            @Override
            public void onOrderCreated(WXPayData data) {
                payReq = new PayReq();
                payReq.appId = "YOUR_WECHAT_APP_ID";
                payReq.partnerId = data.getMchId();
                // prepayId stays unset when the response has no paydata.
                if (data.getPaydata() != null)
                    payReq.prepayId = data.getPaydata().getPrepayId();
                payReq.nonceStr = data.getNonceStr();
                payReq.timeStamp = data.getTimestamp();
                payReq.packageValue = "Sign=WXPay";
                payReq.sign = data.getSign();
                payReq.extData = "app data";
                Log.d("PAY_GET", "PayReq end");
                // 在此之前需要先调用registerApp注册APPID
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                wxApi.sendReq(payReq);
                progressDialog.dismiss();
            }

            @Override
            public void onFailed(String errorMsg) {
                progressDialog.dismiss();
                // The error goes through messageHandler so that the toast is shown on the
                // handler's thread.
                Message message = new Message();
                message.obj = errorMsg;
                messageHandler.sendMessage(message);
            }
        }, oriTitle, wxproductName, unitPrice, productName);
    }
}
