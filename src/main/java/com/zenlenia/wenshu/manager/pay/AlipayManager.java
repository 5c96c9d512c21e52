/*
 * Runs an Alipay purchase. pay shows an order dialog and asks OrderRequester to create the order,
 * then passes the returned order string to the Alipay SDK on a worker thread. A "9000" result
 * status leads to onPaySuccess on the main thread; any other status, and any error given to
 * showToast, appears as a long toast. payType and appContext come from the latest pay call, so
 * overlapping payments share them.
 */
package com.zenlenia.wenshu.manager.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.manager.ReportManager;
import com.zenlenia.wenshu.network.requests.OrderRequester;
import com.zenlenia.wenshu.network.requests.OrderResponseCallback;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.UmengUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import java.util.Map;

/**
 * Alipay counterpart of WxPayManager: places the order through command 10402, hands its order
 * string to the Alipay SDK and, on resultStatus "9000", runs the same success path as WeChat Pay.
 */
public class AlipayManager {

    private static AlipayManager instance;

    /**
     * Holds the application context only, so the singleton keeps no Activity alive.
     */
    private Context appContext;

    /**
     * A value of 1 marks a VIP purchase for the analytics events; each pay call sets it.
     */
    private int payType = 0;

    /**
     * Lets the payment worker thread and the order callbacks reach the main thread for toasts and
     * the success path.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AlipayManager(Context context) {
        this.appContext = context.getApplicationContext();
    }

    public synchronized static AlipayManager getInstance(Context context) {
        if (null == instance) {
            instance = new AlipayManager(context);
        }
        return instance;
    }

    final void showToast(String message) {
        // Normalized on the calling thread. The toast itself is posted because this method is also
        // called from the payment worker thread.
        String text = OrderResponseCallback.normalizeMessage(message);
        mainHandler.post(() -> {
            if (payType == 1) {
                UmengUtil.event(appContext, "pay_failed_vip");
            }
            Toast.makeText(appContext, text, Toast.LENGTH_LONG).show();
        });
    }

    public void pay(String productName, String vipType, double fee, double originPrice, int type, String coupoid, String productId, String productpriceid, Context context) {
        // An Activity is needed to host the dialog and the Alipay page; any other context is ignored.
        if (!(context instanceof Activity)) {
            return;
        }
        final Activity activity = (Activity) context;

        // The dialog gets showToast as its error reporter. A null dialog means no order is
        // requested at all.
        final PayOrderDialog orderDialog = PayOrderDialog.show(activity, "获取订单中...", this::showToast);
        if (orderDialog == null) {
            return;
        }
        this.appContext = context.getApplicationContext();
        this.payType = type;
        new OrderRequester(activity).createOrder(new OrderRequester.OrderCallback() {
            @Override
            public void onSuccess(String orderInfo) {
                // The worker thread is handed to runPayment instead of being started here, so the
                // dialog decides when payment begins.
                orderDialog.runPayment(() -> new Thread(() -> {
                    // payV2 blocks until the Alipay page answers, so it runs off the main thread.
                    Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                    // Only "9000" counts as paid. Any other result shows the SDK's memo in the
                    // failure toast.
                    if ("9000".equals(result.get("resultStatus"))) {
                        mainHandler.post(AlipayManager.this::onPaySuccess);
                    } else {
                        showToast("支付失败：" + result.get("memo"));
                    }
                }).start());
            }

            @Override
            public void onFailed(String msg) {
                // Order creation failures go to the dialog, not straight to showToast.
                orderDialog.reportFailure(msg);
            }
        }, coupoid, productId, productpriceid, fee, productName);
    }

    /** The VIP path of WxPayManager.onPaySuccess: refresh the rights, then report the payment. */
    private void onPaySuccess() {
        // Runs on the main thread through mainHandler. It resets the consume count, broadcasts the
        // refresh event and rechecks VIP status. It also fills the channel when it is empty,
        // before the payment report is sent.
        if (payType == 1) {
            UmengUtil.event(appContext, "pay_success_vip");
        }
        CommonSetting.instance().setConsumeNums(0);
        RxBus.get().post("refresh", new RefreshEvent("pay_vip_success"));
        VipManager.getInstance(appContext).checkVip("payVip", null);
        if (StringUtil.isEmpty(AppConstants2.channel)) {
            AppConstants2.channel = Utils.getAppChannel();
        }
        ReportManager.getInstance().reportPayment(WsdApplication.getInstance(), null);
    }
}
