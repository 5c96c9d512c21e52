package com.zenlenia.wenshu.network.requests;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.ReportManager;
import com.zenlenia.wenshu.network.requests.bean.WXPayData;

import java.util.HashMap;

/**
 * Places a WeChat Pay order. The result goes through OrderResponseCallback, so the caller's
 * WxPayCallback sees at most one outcome per order.
 */
public class WxPayRequest {

    private final Context context;

    public WxPayRequest(Context context) {
        this.context = context;
    }

    /**
     * 下微信单
     */
    public void placeWxPayOrder(@NonNull WxPayCallback callback,
                                String coupoid,
                                String productId, String productpriceid,
                                final double amount,
                                String reportParam) {
        // Built before the try so the catch below can send a synchronous failure through the same
        // once-only path as a server failure.
        OrderResponseCallback<WXPayData> orderCallback = new OrderResponseCallback<WXPayData>() {
            @Override
            protected void onReport(String resultCode, long costTime) {
            }

            @Override
            protected WXPayData parseResponse(String response) {
                // The order payload is unwrapped before Gson maps it. A null result from fromJson
                // makes OrderResponseCallback report failure, not success.
                String orderData = PaymentOrderParser.parseOrderData(response);
                Gson gson = new Gson();
                return gson.fromJson(orderData, WXPayData.class);
            }

            @Override
            protected void onOrderSuccess(WXPayData wxOrder) {
                callback.onOrderCreated(wxOrder);
                // Reporting runs after the caller is notified. The amount is formatted by string
                // concatenation, e.g. 10 becomes "10.0" and 9.9 becomes "9.9".
                ReportManager.getInstance().reportOrder(WsdApplication.getInstance(), amount + "", wxOrder.getOuttradeno(), reportParam);
            }

            @Override
            protected void onOrderFailure(String message) {
                callback.onFailed(message);
            }
        };

        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("paycode", "WX_APP");
            params.put("productid", productId);
            params.put("productpriceid", productpriceid);
            // A null or empty coupon id is left out of the request rather than sent blank.
            if (!TextUtils.isEmpty(coupoid)) {
                params.put("coupoid", coupoid);
            }
            ChatRequests.requestCommand(context, ApiPath.BASE.getUrl(), "10401", params, orderCallback);
        } catch (RuntimeException e) {
            // Only RuntimeException is caught here. Its text matches DEFAULT_ERROR_MESSAGE.
            orderCallback.onFailed("下单失败，请稍后重试");
        }

    }


    public interface WxPayCallback {

        void onFailed(String info);

        void onSuccess(String result);

        /**
         * No-op default, so implementers need not override startPay.
         */
        default void startPay(String partnerid, String prepayid, String noncestr, String stamp, String packagevalue, String out_trade_no, String sign) {
        }

        void onOrderCreated(WXPayData wxOrder);
    }
}
