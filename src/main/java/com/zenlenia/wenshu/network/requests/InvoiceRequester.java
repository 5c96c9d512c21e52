package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import app.callback.ErrorResultCallback;

public final class InvoiceRequester {

    private static final String INVOICE_FAILED_MESSAGE = "开票申请失败，请重新尝试";

    private InvoiceRequester() {
    }

    public static void requestInvoice(Context context, Map<String, String> formData, final ErrorResultCallback callback) {
        final Map<String, Object> params;
        try {
            // A mapper rejection is reported with the exception's message, and no request is sent.
            params = InvoiceFormMapper.toInvoiceParams(formData);
        } catch (IllegalArgumentException e) {
            callback.onFailed(e.getMessage());
            return;
        }
        // Shared by the wrapper callback and the catch block, so the caller hears exactly one
        // outcome.
        final AtomicBoolean completed = new AtomicBoolean();
        try {
            ChatRequests.requestCommand(
                    context,
                    ApiPath.PAY_API.getUrl(),
                    "10417",
                    params,
                    new ErrorResultCallback() {
                        @Override
                        public void onFailed(String info) {
                            // Routed through the two-argument form so that it shares the once-only
                            // guard and the message fallback.
                            onFailed("", info);
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (completed.compareAndSet(false, true)) {
                                callback.onSuccess(result);
                            }
                        }

                        @Override
                        public void onFailed(String code, String info) {
                            if (completed.compareAndSet(false, true)) {
                                // Code "100027" always gets the fixed hint. Otherwise an empty
                                // info, as judged through LoginUtils.nullToEmpty, falls back to
                                // the generic message.
                                callback.onFailed("100027".equals(code)
                                        ? "请检查权限或升级版本"
                                        : LoginUtils.nullToEmpty(info).isEmpty() ? INVOICE_FAILED_MESSAGE : info);
                            }
                        }
                    }
            );
        } catch (RuntimeException e) {
            // A synchronous throw from sendRequest is reported only if no callback has already
            // fired.
            if (completed.compareAndSet(false, true)) {
                callback.onFailed(INVOICE_FAILED_MESSAGE);
            }
        }
    }
}
