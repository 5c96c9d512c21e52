package com.zenlenia.wenshu.network.requests;

import android.content.Context;
import android.text.TextUtils;

import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.ReportManager;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * Places app orders through command 10402 with paycode ALI_APP.
 */
public class OrderRequester {

    private final Context context;

    public OrderRequester(Context context) {
        this.context = context;
    }

    /**
     * 创建订单
     *
     * @param callback       回调接口
     * @param coupoid        优惠券 ID
     * @param productId      商品 ID
     * @param productpriceid 商品价格 ID
     * @param price          价格
     * @param source         来源
     */
    public void createOrder(@NonNull OrderCallback callback,
                            String coupoid,
                            String productId,
                            String productpriceid,
                            double price,
                            String source) {
        // Parses the response with PaymentOrderParser.parseAlipayOrder and maps the outcome onto
        // OrderCallback.
        OrderResponseCallback<PaymentOrderParser.AlipayOrder> parserCallback = new OrderResponseCallback<PaymentOrderParser.AlipayOrder>() {
            @Override
            protected PaymentOrderParser.AlipayOrder parseResponse(String response) {
                return PaymentOrderParser.parseAlipayOrder(response);
            }

            @Override
            protected void onOrderSuccess(PaymentOrderParser.AlipayOrder order) {
                // The caller gets order.body before the report is sent. price is sent as double
                // text, e.g. 9.0 becomes "9.0".
                callback.onSuccess(order.body);
                ReportManager.getInstance()
                        .reportOrder(WsdApplication.getInstance(),
                                price + "",
                                order.orderNumber,
                                source);
            }

            @Override
            protected void onReport(String type, long durationMillis) {
            }

            @Override
            protected void onOrderFailure(String msg) {
                callback.onFailed(msg);
            }
        };

        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("paycode", "ALI_APP");
            params.put("productid", productId);
            params.put("productpriceid", productpriceid);
            // The coupon key is left out entirely when coupoid is null or empty.
            if (!TextUtils.isEmpty(coupoid)) {
                params.put("coupoid", coupoid);
            }
            ChatRequests.requestCommand(
                    context,
                    ApiPath.BASE.getBaseUrl(),
                    "10402",
                    params,
                    parserCallback
            );
        } catch (RuntimeException exception) {
            // Exceptions thrown while building or sending the request go down the same failure
            // path with a fixed message.
            parserCallback.onFailed("下单失败，请稍后重试");
        }
    }

    public interface OrderCallback {
        void onSuccess(String orderInfo);

        void onFailed(String msg);
    }
}
