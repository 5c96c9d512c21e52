package com.zenlenia.wenshu.manager.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.hwangjr.rxbus.RxBus;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.ReportManager;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.network.requests.WxPayRequest;
import com.zenlenia.wenshu.network.requests.OrderResponseCallback;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.AppConstants2;

public  class WxPayManager {

    private Context appContext ;
    /**
     * Process-wide singleton. The order fields below are overwritten by each startPay.
     */
    private  static  WxPayManager instance;

    private int payType = 0;


    IWXAPI wxApi;

    private double fee;
    private  double originPrice;
    String vipType;
    String productName;
    PayReq payReq;
    private Handler messageHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main looper, so showToast may be called from any thread. payType 1 also
            // logs a VIP failure event.
            if(payType==1){

                UmengUtil.event( appContext,"pay_failed_vip");

            }
            Toast.makeText(appContext, (String) msg.obj, Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Used as the failure callback of the order token; the message is normalized before it is
     * shown.
     */
    final void showToast(String message){
        Message msg01 = new Message();
        msg01.obj = OrderResponseCallback.normalizeMessage(message);
        messageHandler.sendMessage(msg01);
    }

    private WxPayManager(Context context) {
        // Holding the application context keeps the singleton from retaining an Activity.
        this.appContext = context.getApplicationContext();
        wxApi = WXAPIFactory.createWXAPI(appContext, "YOUR_WECHAT_APP_ID");
    }

    public synchronized static WxPayManager getInstance(Context context) {
        if (null == instance) {
            instance = new WxPayManager(context);
        }
        return instance;
    }


    public void startPay(String productName, String vipType, double fee, double originPrice, int type,String coupoid,String productId,String productpriceid,Context context) {
        // An Activity is needed to host the dialog; any other context is silently ignored.
        if(!(context instanceof Activity)){
            return;
        }
        final Activity activity = (Activity) context;

        final PayOrderDialog orderDialog = PayOrderDialog.show(activity, "获取订单中...", this::showToast);
        // null means the Activity is closing, an order for it is already in flight, or showing
        // failed and was already reported.
        if (orderDialog == null) {
            return;
        }

        // Set only after the token is granted, so a rejected second tap leaves the in-flight
        // order's values untouched.
        this.appContext=context.getApplicationContext();
        this.payType = type;
        this.fee = fee;
        this.vipType = vipType;
        this.originPrice = originPrice;
        try {
            // Exactly one of success/failure below is allowed to affect the UI of this token.
            new WxPayRequest(activity).placeWxPayOrder(
                    new WxOrderCallback(this, orderDialog),
                    coupoid, productId, productpriceid, fee, productName);
        } catch (RuntimeException runtimeException) {
            // A synchronous request failure goes through the token, so a later callback cannot act
            // as well.
            orderDialog.reportFailure("下单失败，请稍后重试");
        }
    }

    public void onPaySuccess() {
        if(payType==1){
            UmengUtil.event( appContext,"pay_success_vip");

        }
        // payType picks the follow-up: 0, 3, 4 and 5 refresh immediately; any other value,
        // including 1, refreshes after 2000 ms.
        if (payType == 0) {//vip
            CommonSetting.instance().setConsumeNums(0);
            RxBus.get().post("refresh",new RefreshEvent("pay_vip_success"));
            VipManager.getInstance(appContext).checkVip("payCoin",null);
        } else if (payType == 3) {//真实数据
            RxBus.get().post("refresh",new RefreshEvent("pay_real_success"));
        } else if (payType == 4) {//导出
            RxBus.get().post("refresh",new RefreshEvent("pay_export_success"));
        } else if (payType == 5) {//相识关系图
            RxBus.get().post("refresh",new RefreshEvent("pay_char_success"));
            VipManager.getInstance(appContext).checkVip("",null);
        } else {
            // new Handler() binds to the calling thread's looper, so this path needs a thread that
            // has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    RxBus.get().post("refresh",new RefreshEvent("pay_vip_success"));
                    CommonSetting.instance().setConsumeNums(0);
                    VipManager.getInstance(appContext).checkVip("payVip",null);
                }
            }, 2000);
        }
        // Falls back to the app channel only when no label is pending, before the payment is
        // reported.
        if(StringUtil.isEmpty(AppConstants2.channel)){
            AppConstants2.channel= Utils.getAppChannel();
        }
        ReportManager.getInstance().reportPayment(WsdApplication.getInstance(),null);

    }



}
