package com.zenlenia.wenshu.network.requests;

import java.util.concurrent.atomic.AtomicBoolean;
import app.callback.ErrorResultCallback;

/**
 * 下单结果统一回调封装。内部统一使用 ApiCallbacks.ResultCallback 协议，
 * 子类只需要关心“如何解析订单数据”以及“成功/失败时怎么驱动 UI”。
 */
public abstract class OrderResponseCallback<T> implements ErrorResultCallback {

    public static final String DEFAULT_ERROR_MESSAGE = "下单失败，请稍后重试";

    /**
     * Only the first call to onSuccess or onFailed runs. Later calls return at once.
     */
    private final AtomicBoolean finished = new AtomicBoolean();
    /**
     * Captured at construction, so the reported cost includes any time before the request is sent.
     */
    private final long startTimeNanos = System.nanoTime();

    private void reportFinish(String resultCode) {
        // E.g. 1_500_000_000 ns elapsed is reported as 1500 ms.
        long costTime = (System.nanoTime() - startTimeNanos) / 1_000_000L;
        onReport(resultCode, costTime);
    }

    protected void onReport(String resultCode, long costTime) {
    }

    public static String normalizeMessage(String message) {
        // Null, empty or whitespace-only text becomes DEFAULT_ERROR_MESSAGE.
        return message == null || message.trim().isEmpty() ? DEFAULT_ERROR_MESSAGE : message;
    }

    @Override
    public final void onFailed(String info) {
        onFailed("", info);
    }

    @Override
    public final void onFailed(String code, String info) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }

        reportFinish(code == null ? "" : code);
        onOrderFailure(normalizeMessage(info));
    }

    @Override
    public final void onSuccess(String result) {
        if (!finished.compareAndSet(false, true)) {
            return;
        }

        // A null parse result is handled like a parse exception. "invalid_response" is reported
        // and only the generic message is shown.
        T order;
        try {
            order = parseResponse(result);
            if (order == null) {
                throw new IllegalArgumentException("Missing payment order");
            }
        } catch (RuntimeException e) {
            reportFinish("invalid_response");
            onOrderFailure(DEFAULT_ERROR_MESSAGE);
            return;
        }

        // Reported before onOrderSuccess, so an exception in the subclass does not change the
        // reported code.
        reportFinish("0");
        onOrderSuccess(order);
    }

    protected abstract T parseResponse(String result);

    protected abstract void onOrderSuccess(T order);

    protected abstract void onOrderFailure(String message);
}
