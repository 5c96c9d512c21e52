/*
 * Supplies the network setup for the app's API calls: the base URLs, lookup tables that turn
 * numeric command codes into command names, the maps of common request parameters, and the OkHttp
 * clients. The base URLs are computed once, when the class loads, through host(), so the
 * wenshu.backend system property must be set before ApiConfig is first touched. getClient() hands
 * out one shared client. createClient() and createInterceptedClient() build a new client on every
 * call. DataEncryptInterceptor compares request URLs against backupBizUrl and streamUrl to decide
 * how to encrypt and decrypt bodies.
 */
package app.crypto;

import android.os.Build;
import android.text.TextUtils;

import rxhttp.wrapper.annotation.DefaultDomain;
import rxhttp.wrapper.annotation.Domain;

import com.zenlenia.baseutils.utils.TimeUtils;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.AdUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class ApiConfig {
    /**
     * With no wenshu.backend property, bizUrl and backupBizUrl hold the same value, so any URL
     * under this host also matches the backupBizUrl checks in DataEncryptInterceptor.
     */
    @Domain(name = "BizUrl")
    public static String bizUrl = host("https://biz.app.example");
    @Domain(name = "StreamUrl")
    public static String streamUrl = host("https://ser.app.example");
    @DefaultDomain
    public static String backupBizUrl = host("https://biz.app.example");
    /**
     * volatile makes the double-checked locking in getClient() publish a fully built client to
     * other threads.
     */
    private static volatile OkHttpClient httpClient;

    /**
     * The three tables start empty and are filled on the first lookup, so each isEmpty() check is
     * what triggers the filling.
     */
    private static final Map<String, String> commandNames = new HashMap<>();
    private static final Map<String, String> dictCommandNames = new HashMap<>();
    private static final Map<String, String> pptCommandNames = new HashMap<>();

    /**
     * A backend URL as the app names it, or, when system property wenshu.backend (the stand-in
     * server) is set, that server's URL + "/" + the URL's host and path.
     */
    public static String host(String url) {
        // The property is read on every call, but the static URL fields call host() only once, so
        // changing the property later does not move them.
        String backend = System.getProperty("wenshu.backend");
        if (backend == null || backend.isEmpty()) {
            return url;
        }
        int start = url.indexOf("://");
        return backend + "/" + (start < 0 ? url.trim() : url.substring(start + 3));
    }

    public static String getPptCommandName(String cmd) {
        if (pptCommandNames.isEmpty()) {
            pptCommandNames.put("1050", "collectionPptList");
            pptCommandNames.put("15069", "listPptLabel");
            pptCommandNames.put("15072", "listPptTemplateByClassify");
            pptCommandNames.put("15049", "editCollectionPpt");
            pptCommandNames.put("15060", "editOutline");
        }
        // Returns null for any code not in the table, for example "10002", which exists only in
        // commandNames.
        return pptCommandNames.get(cmd);

    }

    public static String getCommandName(String cmd) {
        if (commandNames.isEmpty()) {
            commandNames.put("10002", "ThirdPartyLogin");
            commandNames.put("10003", "UserUpdate");
            commandNames.put("10008", "VisitorLogin");
            commandNames.put("10024", "ConfirmLogin");
            commandNames.put("10009", "VisitorLoginBind");
            commandNames.put("10301", "GrayControl");
            commandNames.put("10403", "GetBills");
            commandNames.put("10005", "UserUnregister");
            commandNames.put("10501", "SendAdvice");
            commandNames.put("10006", "GetUserRight");
            commandNames.put("10417", "ApplyInvoice");
            commandNames.put("10001", "SendAuthCode");
            commandNames.put("10007", "AliGetPhoneNum");
            commandNames.put("10201", "GetProductInfo");
            commandNames.put("10202", "GetCouponInfo");
            commandNames.put("10401", "WxUnifiedOrder");
            commandNames.put("10402", "AliUnifiedOrder");
            commandNames.put("10407", "PaymentSubscribeList");
            commandNames.put("10408", "PaymentSubscribeUnsign");
            commandNames.put("14033", "aiAbstract");
            commandNames.put("14031", "aiOutline");
            commandNames.put("14038", "magicChatStream");
            commandNames.put("14041", "aiLineContStream");
            commandNames.put("12001", "getCata");
            commandNames.put("12004", "getRes");
            commandNames.put("14601", "textToDocument");
            commandNames.put("10502", "CreateQyQrCode");
        }

        // The key must be the exact code string: "10002" returns "ThirdPartyLogin", but a numeric
        // value or a value with extra padding finds nothing and returns null.
        return commandNames.get(cmd);
    }

    public static String getDictCommandName(String cmd) {
        if (dictCommandNames.isEmpty()) {
            dictCommandNames.put("1018", "getDictInfo");
        }
        return dictCommandNames.get(cmd);

    }

    /**
     * Builds a new String-to-String map on each call, so callers may change it freely; several
     * values default to "0" when empty so the server always receives the key.
     */
    public static Map<String, String> buildCommonParams() {
        Map<String, String> result = new HashMap<>();
        // Any exception is swallowed, so the caller gets whatever entries were added before the
        // failure, possibly an empty map.
        try {
            // Runs initDeviceInfo() when signature is missing, so that deviceId, appVersion,
            // deviceInfo and appSignKey below are read after initialisation.
            if (StringUtil.isEmpty(AppEnvironment.getInstance().signature)) {
                AppEnvironment.getInstance().initDeviceInfo();
            }
            String deviceId = AppEnvironment.getInstance().deviceId;
            if (StringUtil.isEmpty(deviceId)) {
                deviceId = Utils.getDeviceId(WsdApplication.getInstance());
            }
            result.put("sha1", AppEnvironment.getInstance().signature);
            result.put("df", AppConstants2.channel);
            String userId = UserProfile.getInstance().userId;
            // An empty or null userId is sent as "0"; the else branch reads the same profile field
            // again and keeps its value.
            if (TextUtils.isEmpty(userId)) {
                userId = "0";
            } else {
                userId = UserProfile.getInstance().userId;
            }
            result.put("userid", userId);
            result.put("sid", UserProfile.getInstance().sessionId);
            result.put("deviceid", deviceId);
            result.put("osid", "and");
            result.put("lg", "zh_hans");
            result.put("version", AppEnvironment.getInstance().appVersion);
            result.put("ua", AppEnvironment.getInstance().deviceInfo);
            result.put("ap", "wifi");
            result.put("appid", "andwsd");
            result.put("sign", AppEnvironment.getInstance().appSignKey);
            result.put("apiVersion", "7");
            // The timestamp is taken when the map is built, so reusing one map for later requests
            // sends a stale value.
            result.put("timestamp", TimeUtils.nowMillis() + "");
            // The tracker id found here is stored back into AppConstants2.adTrackerId, so the
            // lookup runs only until it first returns a non-empty value.
            if (StringUtil.isEmpty(AppConstants2.adTrackerId)) {
                AppConstants2.adTrackerId = AdUtils.getTrackId("com.zenlenia.wenshu");
            }
            if (StringUtil.isNotEmpty(AppConstants2.adTrackerId)) {
                result.put("adtrackerid", AppConstants2.adTrackerId);
            } else {
                result.put("adtrackerid", "0");
            }
            result.put("pid", "mix");
            String oaid = WsdApplication.getInstance().getOaid2();
            if (TextUtils.isEmpty(oaid)) {
                oaid = "0";
            } else {
                oaid = WsdApplication.getInstance().getOaid2();
            }
            result.put("oaid", oaid);
            String unionId = UserProfile.getInstance().authUnionId;
            if (TextUtils.isEmpty(unionId)) {
                unionId = "0";
            } else {
                unionId = UserProfile.getInstance().authUnionId;
            }
            result.put("unionid", unionId);

            // Build.MODEL is put in as is unless it is empty, in which case "0" is sent.
            String model = Build.MODEL;
            if (TextUtils.isEmpty(model)) {
                model = "0";
            }
            result.put("model", model);
            result.put("thirduid", WsdApplication.getThirdUid());
            result.put("installfrom", WsdApplication.getInstallerPackageName());
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Unlike buildCommonParams, values are Objects (deductGold is a Boolean), userid gets no "0"
     * default and may be null, osid comes from AppEnvironment, and apiVersion is "5" rather than
     * "7".
     */
    public static Map<String, Object> buildAccountParams() {
        Map<String, Object> result = new HashMap<>();
        // This read sits outside the try block, so an exception from SPUtils reaches the caller
        // instead of being swallowed.
        String token = (String) SPUtils.get("access_token", "");
        try {
            if (StringUtil.isEmpty(AppEnvironment.getInstance().signature)) {
                AppEnvironment.getInstance().initDeviceInfo();
            }
            String deviceId = AppEnvironment.getInstance().deviceId;
            if (StringUtil.isEmpty(deviceId)) {
                deviceId = Utils.getDeviceId(WsdApplication.getInstance());
            }
            result.put("sha1", AppEnvironment.getInstance().signature);
            result.put("sign", AppEnvironment.getInstance().appSignKey);
            result.put("userid", UserProfile.getInstance().userId);
            result.put("deviceid", deviceId);
            result.put("sid", UserProfile.getInstance().sessionId);
            result.put("osid", AppEnvironment.getInstance().osId);
            result.put("lg", "zh_hans");
            result.put("df", AppConstants2.channel);
            result.put("version", AppEnvironment.getInstance().appVersion);
            result.put("ua", AppEnvironment.getInstance().deviceInfo);
            result.put("ap", "wifi");
            result.put("pid", "mix");
            result.put("token", token);
            result.put("appid", "andwsd");
            result.put("deductGold", true);
            result.put("apiVersion", "5");
        } catch (Exception ignored) {
        }
        return result;
    }

    /**
     * Lazily creates the single shared client; later calls return the same instance with the same
     * interceptors.
     */
    public static OkHttpClient getClient() {
        if (httpClient == null) {
            synchronized (ApiConfig.class) {
                if (httpClient == null) {
                    // OkHttp runs application interceptors in the order they are added, so
                    // HeaderInterceptor sees the request before EncryptInterceptor does.
                    httpClient = new OkHttpClient.Builder()
                            .connectTimeout(180L, TimeUnit.SECONDS)
                            .readTimeout(180L, TimeUnit.SECONDS)
                            .writeTimeout(180L, TimeUnit.SECONDS)
                            .addInterceptor(new HeaderInterceptor())
                            .addInterceptor(new EncryptInterceptor())
                            .build();
                }
            }
        }
        return httpClient;
    }


    /**
     * A new client with double the timeouts and no interceptors, so bodies go out and come back
     * unchanged.
     */
    public static OkHttpClient createClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(360L, TimeUnit.SECONDS)
                .readTimeout(360L, TimeUnit.SECONDS)
                .writeTimeout(360L, TimeUnit.SECONDS)
                .build();
    }

    // 代理拦截所有请求
    public static OkHttpClient createInterceptedClient() {
        // A new instance on every call, so callers that want to reuse one client must keep it
        // themselves; DataEncryptInterceptor takes the place of EncryptInterceptor here.
        return new OkHttpClient.Builder()
                .connectTimeout(180L, TimeUnit.SECONDS)
                .readTimeout(180L, TimeUnit.SECONDS)
                .writeTimeout(180L, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new DataEncryptInterceptor())
                .build();
    }
}
