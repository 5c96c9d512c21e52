package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import app.callback.ErrorResultCallback;

/**
 * Exchanges a login token for a telephone number through request "10007".
 */
public final class PhoneNumberFetcher {
    private static final String failMessage = "获取手机号失败，请重新尝试";

    private PhoneNumberFetcher() {
    }

    public interface PhoneCallback {
        void onSuccess(String telephone);
        void onFailed(String message);
    }

    public static void fetchPhoneNumber(Context context, String token, PhoneCallback callback) {
        HashMap<String, Object> params;
        try {
            // If building the params throws IllegalArgumentException, its message goes to the
            // caller and no request is sent.
            params = LoginUtils.buildTokenParams(token);
        } catch (IllegalArgumentException e) {
            callback.onFailed(e.getMessage());
            return;
        }

        // Makes sure the caller is notified only once
        AtomicBoolean done = new AtomicBoolean();
        try {
            ChatRequests.requestCommand(context, ApiPath.BASE_API.getUrl(), "10007", params, new ErrorResultCallback() {
                @Override
                public void onSuccess(String responseBody) {
                    if (!done.compareAndSet(false, true)) return;
                    String telephone = LoginUtils.parseTelephone(responseBody);
                    // An empty parsed number is reported as a failure, not as a success.
                    if (telephone.isEmpty()) {
                        callback.onFailed(failMessage);
                    } else {
                        callback.onSuccess(telephone);
                    }
                }

                @Override
                public void onFailed(String errmsg) {
                    // Forwards with an empty code so that this path also passes through the done
                    // guard.
                    onFailed("", errmsg);
                }

                @Override
                public void onFailed(String errcode, String errmsg) {
                    if (!done.compareAndSet(false, true)) return;
                    String message = LoginUtils.nullToEmpty(errmsg);
                    // A null or empty errmsg falls back to failMessage.
                    callback.onFailed(message.isEmpty() ? failMessage : errmsg);
                }
            });
        } catch (RuntimeException e) {
            // Keeps the caller from a second notice if sendRequest threw after a callback had
            // already fired.
            if (done.compareAndSet(false, true)) {
                callback.onFailed(failMessage);
            }
        }
    }
}
