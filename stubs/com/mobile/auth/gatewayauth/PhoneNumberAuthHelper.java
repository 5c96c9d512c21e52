// Stand-in for Aliyun phone number one-tap auth: the carrier gateway can't be reached, so every token request fails through TokenResultListener.onTokenFailed.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final PnsReporter reporter = new PnsReporter();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        if (listener != null) {
            instance.listener = listener;
        }
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    /**
     * Ignores the info; the real helper needs this secret set before it can authenticate.
     */
    public void setAuthSDKInfo(String info) {
    }

    /**
     * The config is dropped, since no auth page is ever drawn here for it to style.
     */
    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    /** The result of the check comes with the token request that follows it. */
    public void checkEnvAvailable(int type) {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    /** Answers later on the main thread with a failure: no SIM card, or no carrier gateway to reach. */
    public void getLoginToken(Context context, int timeout) {
        final String result = failure();
        mainHandler.post(() -> {
            TokenResultListener l = listener;
            if (l != null) {
                l.onTokenFailed(result);
            }
        });
    }

    /** No auth page is ever shown, so there is no loading to hide. */
    public void hideLoginLoading() {
    }

    /** No auth page is ever shown, so there is nothing to close. */
    public void quitLoginPage() {
    }

    private String failure() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        boolean simReady = tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
        JSONObject json = new JSONObject();
        try {
            json.put("code", simReady ? "600011" : "600007");
            json.put("msg", simReady ? "获取token失败" : "未检测到sim卡");
        } catch (JSONException ignored) {
        }
        return json.toString();
    }
}
