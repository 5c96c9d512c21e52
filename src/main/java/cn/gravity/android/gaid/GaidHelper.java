package cn.gravity.android.gaid;

import android.content.Context;
import android.text.TextUtils;

import cn.gravity.android.GravityEngineSDK;
import cn.gravity.android.oaid.GaidCallback;
import cn.gravity.android.oaid.OaidProvider;
import cn.gravity.android.oaid.impl.GooglePlayIdProvider;
import cn.gravity.android.storage.IdStorage;
import cn.gravity.android.utils.GELog;
import cn.gravity.android.utils.SdkConfig;

/**
 * Neither flag is reset here. After the first fetch starts, no second fetch is ever started, and
 * after any result, getGaid only returns stored or empty values.
 */
public class GaidHelper {

    /**
     * 是否已开始获取 GAID
     */
    private static volatile boolean fetching = false;
    /**
     * GAID 获取是否已结束，未结束时 getGaid 返回空字符串
     */
    private static volatile boolean resultReady = false;

    /**
     * Only one pending callback is held. A new requestGaid replaces it, and it is cleared after
     * one delivery.
     */
    private static GravityEngineSDK.IGEGetDeviceInfoCallback callback;

    static void notifyResult(String id) {
        deliverResult(id);
    }

    public static void requestGaid(Context context, GravityEngineSDK.IGEGetDeviceInfoCallback callback) {
        synchronized (GaidHelper.class) {
            GaidHelper.callback = callback;
        }
        getGaid(context);
    }

    /**
     * Sets both flags so later getGaid calls skip fetching. The callback fires at most once.
     */
    private static void deliverResult(String id) {
        GravityEngineSDK.IGEGetDeviceInfoCallback cb;
        synchronized (GaidHelper.class) {
            fetching = true;
            resultReady = true;
            cb = callback;
            callback = null;
        }
        if (cb != null) {
            cb.onGetDeviceInfo(id);
        }
    }

    private static void fetchGaidAsync(Context context) {
        // Set before the thread starts so a repeated getGaid during the fetch does not start
        // another.
        fetching = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    OaidProvider provider = new GooglePlayIdProvider(context);
                    if(provider.isSupported()) {
                        cn.gravity.android.oaid.DebugLog.log("Google Play Service has been found: " + GooglePlayIdProvider.class.getName());
                    }
                    // Success, failure and exceptions all end in notifyResult, so resultReady is
                    // set once the provider answers.
                    provider.fetchOaid(new GaidCallback() {
                        @Override
                        public void onSuccess(String oaid) {
                            IdStorage.getInstance(context).setGaid(oaid);
                            notifyResult(oaid);
                        }

                        @Override
                        public void onFailure(Exception e) {
                            notifyResult("");
                        }
                    });
                }catch (Exception e){
                    GELog.e("GravityEngine.GaidHelper", e.getMessage());
                    notifyResult("");
                }
            }
        }).start();
    }

    public static String getGaid(Context context) {
        if(!SdkConfig.isDeviceInfoEnabled()) {
            GELog.i("GravityEngine.GaidHelper", "GE getGAID disabled");
            deliverResult("");
            return "";
        }
        String oaid = IdStorage.getInstance(context).getGaid();
        if(!TextUtils.isEmpty(oaid)){
            deliverResult(oaid);
            return oaid;
        }
        // The first call without a stored value returns "" at once. The id arrives later through
        // the callback.
        if(!fetching) {
            fetchGaidAsync(context);
            return "";
        }
        if(!resultReady) {
            // 正在获取中，结果尚未返回
            return "";
        }
        // The fetch has finished with nothing stored, so "" is reported.
        deliverResult("");
        return "";
    }

}
