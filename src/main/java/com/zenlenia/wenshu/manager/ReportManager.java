package com.zenlenia.wenshu.manager;

import android.content.Context;

import com.bytedance.applog.game.GameReportHelper;
import com.huaweicloud.sdk.core.utils.StringUtils;
import com.mingyang.common.CommonSdk;
import com.mingyang.common.report.ReportClient;
import com.zenlenia.wenshu.utils.GravityEngineHelper;

/**
 * Forwards registration, login, launch, order and payment events to the report client and the
 * analytics trackers.
 */
public class ReportManager {
    private static   ReportManager instance;
    public static ReportManager getInstance() {
        if (instance == null) {
            synchronized (ReportManager.class) {
                if (instance == null) {
                    instance = new ReportManager();
                }
            }
        }
        return instance;
    }
    public void reportRegister(Context context){
        // Registration goes to three sinks in this order. A throw from an earlier one stops the
        // later ones.
        GameReportHelper.onEventRegister("andwsd", true);
        ReportClient.getInstance().reportRegister(context,null);

        GravityEngineHelper.getInstance().trackRegisterEvent();
    }
    public void reportLogin(Context context){
        ReportClient.getInstance().reportLogin(context,null);
    }
    public void reportLaunch(Context context){
        ReportClient.getInstance().reportLaunch(context,null);
    }
    public void reportOrder( Context context,String fee,String orderId,String productId){
        ReportClient.getInstance().reportOrder(context,fee,orderId,productId,null);

    }
    public void reportPayment(Context context,String amount){
        try {
            int num=0;
            // An empty amount falls back to the fee in the session's pay info. Either value is
            // parsed as a float and truncated, e.g. "29.9" becomes 29.
            if(StringUtils.isEmpty(amount)){
                num=(int)Float.parseFloat(CommonSdk.getInstance().getPayInfo().getFee());
            }else{
                num=(int)Float.parseFloat(amount);
            }

            // 支付成功
            GameReportHelper.onEventPurchase("active_pay", "active_pay", "active_pay", 1, "", "¥", true, num);
            ReportClient.getInstance().reportPayment(context,null);
            String order_id=CommonSdk.getInstance().getPayInfo().getOut_trade_no();
            if(StringUtils.isEmpty(order_id)){
                // Without a trade number, the current time in milliseconds is used as the order
                // id.
                order_id=System.currentTimeMillis()+"";
            }
            String product_id=CommonSdk.getInstance().getPayInfo().getProduct_id();
            // The truncated amount is scaled by 100, e.g. 29 becomes 2900.
            GravityEngineHelper.getInstance().trackPayEvent(num*100, "CNY", order_id, product_id, "支付宝");
        } catch (Exception e) {
            // Any failure, including an unparsable amount, is rethrown unchecked and reaches the
            // caller.
            throw new RuntimeException(e);
        }
    }

}
