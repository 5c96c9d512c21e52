package com.zenlenia.wenshu;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gravity.android.oaid.OaidHelper;

import com.mingyang.common.CommonSdk;
import com.mingyang.common.bean.BaseConfig;
import com.zenlenia.baseutils.utils.TimeUtils;
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.event.EventProcessFactory;
import com.qiyukf.unicorn.api.event.SDKEvents;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.snowplowanalytics.snowplow.Snowplow;
import com.socks.library.KLog;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.zenlenia.baseutils.utils.Md5Utils;
import action.DialogLifecycle;
import com.zenlenia.wenshu.clipboard.ClipHistoryItem;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.http.param.RequestParams;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.service.ServiceEvent;
import com.zenlenia.wenshu.utils.AdUtils;
import com.zenlenia.wenshu.utils.AppStartupState;
import com.zenlenia.wenshu.utils.AutoLoginState;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.GlideImageLoader;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.HookUtil;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.SplashActivity;
import com.zenlenia.wenshu.xzui.activity.personal.HistoryManager;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.AutoSize;

import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.cache.CacheMode;
import rxhttp.wrapper.callback.Consumer;
import rxhttp.wrapper.param.Param;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

/**
 * Application that counts started activities to know whether the app is in the foreground, runs an
 * idle timer once the app goes to the background, starts third-party SDKs and holds the OAID.
 */
public class WsdApplication extends Application implements Application.ActivityLifecycleCallbacks, DialogLifecycle {

    private static WsdApplication instance;

    public static Activity currentActivity;

    public static Context appContext;
    /**
     * Created in initThirdPartySdks, so that must run before any activity callback adds to or
     * removes from this list.
     */
    private List<Activity> activityStack;// 已启动的activity，重启时统一finish
    private static String oaid;
    /**
     * Holds the OAID itself, or its MD5 when the OAID is longer than 50 characters; only
     * saveOaidRecord sets it.
     */
    private static String oaidDigest;
    /**
     * When set, the next started activity clears the RemoteConfig callback and resets this flag.
     */
    private boolean reloadPending = false;

    /**
     * Set to true by IdleExpiryTask once the app has stayed in the background for
     * getSplashAdRefreshTime milliseconds.
     */
    private boolean idleExpired = false;
    /**
     * Counts started minus stopped activities; a value above zero means the app is in the
     * foreground.
     */
    private int startedActivityCount = 0;
    /**
     * A cancelled Timer cannot schedule again, so it is set to null on start and rebuilt when the
     * count reaches zero.
     */
    private Timer idleTimer = new Timer();

    /**
     * Runs on the Timer's own thread, not the main thread.
     */
    class IdleExpiryTask extends TimerTask {
        @Override
        public void run() {
            idleExpired = true;
        }
    }

    public boolean isAppForeground() {
        return startedActivityCount > 0;
    }

    /**
     * Startup runs once the user has agreed in SplashActivity; pages opened before that go back
     * to the splash screen.
     */
    private final AppStartupState startupState = new AppStartupState();

    private final AutoLoginState autoLoginState = new AutoLoginState();

    public AutoLoginState getAutoLoginState() {
        return autoLoginState;
    }

    /**
     * Starts the SDKs, then registers the activity callbacks, which need the activity list that
     * initThirdPartySdks creates. A failed step is logged and runs again on the next call.
     */
    public void initSdk() {
        try {
            startupState.initialize(this::initThirdPartySdks, () -> registerActivityLifecycleCallbacks(this));
        } catch (RuntimeException e) {
            KLog.e("initSdk failed: ", e);
        }
    }

    public boolean isStartupReady() {
        return startupState.isReady();
    }

    /**
     * Closes a page opened before startup finished. Only the first such page opens the splash
     * screen; the recovery ends when that splash screen is destroyed.
     */
    public void restartToSplash(Activity activity) {
        if (startupState.beginRecovery()) {
            Intent intent = new Intent(activity, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
        activity.finish();
    }

    /**
     * A splash screen recreated for a configuration change stays part of the same recovery.
     */
    public void endStartupRecovery(boolean changingConfigurations) {
        if (!changingConfigurations) {
            startupState.endRecovery();
        }
    }

    public static String getThirdUid() {
        return UserProfile.getInstance().authOpenId;
    }

    public static String getInstallerPackageName() {
        return appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
    }

    /**
     * Lets getInstance return the Application object that the system creates.
     */
    public WsdApplication() {
        instance = this;
    }

    private void initBaseConfig() {
        AppEnvironment.getInstance().initDeviceInfo();
        BaseConfig baseConfig = new BaseConfig();

        baseConfig.setSha1(AppEnvironment.getInstance().signature);
        baseConfig.setDf(AppConstants2.channel);
        UserProfile.getInstance();
        baseConfig.setUserid(UserProfile.userId);
        UserProfile.getInstance();
        baseConfig.setSid(UserProfile.sessionId);
        baseConfig.setDeviceid(AppEnvironment.getInstance().deviceId);
        baseConfig.setOsid(AppEnvironment.getInstance().osId);
        baseConfig.setLg(AppEnvironment.getInstance().language);
        baseConfig.setVersion(AppEnvironment.getInstance().appVersion);
        baseConfig.setUa(AppEnvironment.getInstance().deviceInfo);
        baseConfig.setAp("wifi");
        baseConfig.setAppid("andwsd");
        baseConfig.setUag(AppEnvironment.getInstance().userAgent);
        baseConfig.setImei("");
        baseConfig.setIp("");
        baseConfig.setIdfa("");
        baseConfig.setDebug(false);

        try {
            // The track ID is computed once and cached; if it fails, the error is only logged and
            // init goes on without it.
            if (StringUtil.isEmpty(AppConstants2.adTrackerId)) {
                AppConstants2.adTrackerId = AdUtils.getTrackId("com.zenlenia.wenshu");
            }
            baseConfig.setTrackId(AppConstants2.adTrackerId);
        } catch (Exception e) {
            KLog.d(e.getMessage());
        }

        String adUrl = AppConfigManager.getInstance().getAdUrl();
        baseConfig.setAdUrl(adUrl);

        // init must come before requestOaid and before any getConfig call.
        CommonSdk.getInstance().init("andwsd", baseConfig);
        CommonSdk.getInstance().requestOaid(this, new OnGetOaidListener() {
            @Override
            public void onGetOaid(String id) {
                // Stored first so that getOaid2, saveOaidRecord and the BDConvert supplier all see
                // the new value.
                oaid = id;
                AppConstants2.oaid = getOaid2();
                KLog.d("oaid:: " + id);
                // A history record is written only for a non-empty ID, but conversion and tracker
                // setup run either way.
                if (!StringUtil.isEmpty(id)) {
                    saveOaidRecord();
                }
                initAppConvert();
                CommonSdk.getInstance().initTracker("appTracker", false);
                OaidHelper.setOaid(appContext, getOaid2());
            }
        });
        baseConfig.setAndroidid(Utils.getAndroidId());
        baseConfig.setAndroididmd5(Md5Utils.md5(Utils.getAndroidId()));
    }

    private void initHttpCache() {
        // Every request carries the "base" params, and the cache of 512 * 1000 = 512,000 is read
        // only when the network request fails.
        RxHttpPlugins.init(RequestParams.getBaseUrl())
                .setDebug(false, true, 2)
                .setCache(new File(CommonConfig.getCachePath()), 512 * 1000, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE)
                .setOnParamAssembly(new Consumer<Param<?>>() {
                    @Override
                    public void accept(Param<?> params) {
                        params.add("base", RequestParams.getBaseParams());
                    }
                });
    }

    public static String getOaidFromSdk() {
        try {
            return CommonSdk.getInstance().getConfig().getOaid();
        } catch (Exception e) {
            KLog.d(e.getMessage());
        }
        // "-1" is returned when the SDK config is unavailable or throws.
        return "-1";
    }

    /**
     * Appends a record on every call, so the same OAID can appear more than once.
     */
    private void saveOaidRecord() {
        List<ClipHistoryItem> historyContents = HistoryManager.getInstance().load(HistoryManager.historyKey);
        ClipHistoryItem item = new ClipHistoryItem();
        // formatTime is given seconds, while timestamp below is stored in milliseconds.
        item.time = TimeUtils.formatTimestamp(System.currentTimeMillis() / 1000 + "", "yyyy年MM月dd日  HH:mm:ss");
        item.oaid = oaid;
        item.timestamp = System.currentTimeMillis() + "";
        historyContents.add(item);
        HistoryManager.getInstance().save(HistoryManager.historyKey, historyContents);

        //保存oaid（过长时保存其摘要）到设备文件
        if (!StringUtil.isEmpty(oaid)) {
            // For example, a 64-character OAID is stored as its MD5, while one of 50 characters or
            // fewer is stored as is.
            if (oaid.length() > 50) {
                oaidDigest = Md5Utils.md5(oaid);
            } else {
                oaidDigest = oaid;
            }
            FileUtil.saveFile(CommonConfig.getDevicePath2(), oaidDigest, false);
        }
    }

    private YSFOptions createYsfOptions() {
        YSFOptions options = new YSFOptions();
        //配置消息通知栏
        options.statusBarNotificationConfig = new StatusBarNotificationConfig();
        SDKEvents sdkEvents = new SDKEvents();

        options.sdkEvents = sdkEvents;

        sdkEvents.eventProcessFactory = new EventProcessFactory() {
            @Override
            public UnicornEventBase eventOf(int eventType) {
                // Only event type 5 gets a handler; for every other type null is returned.
                if (eventType == 5) {
                    return new ServiceEvent(getInstance());
                }
                return null;
            }
        };

        return options;
    }

    /**
     * Null until onGetOaid or setOaid has run.
     */
    public static String getOaid2() {
        return oaid ;
    }

    private boolean isNonXiaomiChannel() {
        // BDConvert is skipped for the xiaomi channel only.
        return !"xiaomi".equalsIgnoreCase(AppConstants2.channel);
    }

    public static WsdApplication getInstance() {
        if (instance == null) {
            instance = new WsdApplication();
        }
        return instance;
    }

    private void initVideoPlayer() {
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        GSYVideoType.setRenderType(2);
    }

    private void initRxErrorHandler() {
        // Without a global handler, RxJava sends undeliverable errors to the thread's
        // uncaught-exception handler and the app crashes; here they are only logged.
        RxJavaPlugins.setErrorHandler(e -> KLog.e("RxJava uncaught error: ", e));
    }

    static String setOaid(String oaid) {
        WsdApplication.oaid = oaid;
        return oaid;
    }

    private void initAppConvert() {
        KLog.d("initAppConvert"+Thread.currentThread().getName());

        // Skip init for the xiaomi channel
        if (!isNonXiaomiChannel()) {
            KLog.i("Skip BDConvert init for channel: " + AppConstants2.channel);
            return;
        }

        // Android ID not ready yet: retry up to 10 times, once per second
        String andriodId = Utils.getAndroidId();
        // After 10 retries, about 10 seconds, it goes on with an empty Android ID; the counter is
        // never reset, so later calls do not retry.
        if (StringUtil.isEmpty(andriodId) && oaidRetryCount < 10) {
            oaidRetryCount++;
            postDelayed(this::initAppConvert, 1000);
            return;
        }
        post(() -> {
        try {
            // Set before the JSON below, which serializes the whole config, so the tracker app ID
            // includes the Android ID.
            CommonSdk.getInstance().getConfig().setAndroidid(andriodId);

            if (StringUtil.isNotEmpty(andriodId)) {
                CommonSdk.getInstance().getConfig().setAndroididmd5(Md5Utils.md5(andriodId));
            }
            if(Snowplow.getTracker("appTracker")!=null){
                Snowplow.getTracker("appTracker").setAppId(GsonUtils.beanToJson(CommonSdk.getInstance().getConfig()));
            }else{
                KLog.w("Snowplow.getDefaultTracker() is null");
            }
        } catch (Exception e) {
            // Unlike the other SDK steps, a failure here is rethrown and not just logged.
            throw new RuntimeException(e);
        }

            com.bytedance.ads.convert.config.BDConvertConfig config = new com.bytedance.ads.convert.config.BDConvertConfig();
            config.setEnableLog(true);
            config.setEnableIPFetch(false);
            config.setEnableOAID(true);
            config.setAutoSendLaunchEvent(true);

            // Reads the static oaid when it is called, so a later setOaid is picked up.
            config.setCustomOaidCallback(() -> {
                KLog.d("setCustomOaidCallback oaid = " + oaid);
                return oaid;
            });

            // Holds the Android ID value as it was at this moment.
            config.setCustomAndroidIDCallback(new AndroidIdSupplier(andriodId));

            com.bytedance.ads.convert.BDConvert.INSTANCE.init(WsdApplication.getInstance(), config);
        });
    }

    public static String getOaidDigest() {
        return oaidDigest;
    }

    public void setReloadPending(boolean reloadPending) {
        this.reloadPending = reloadPending;
    }

    @Override
    protected void attachBaseContext(Context base) {
        try {
            // Runs before super; a failure is only printed, and the base context is still
            // attached.
            HookUtil.attachContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.attachBaseContext(base);
    }

    public void initThirdPartySdks() {

        HookUtil.initProvider(this);

        //初始化屏幕适配
        AutoSize.checkAndInit(this);

        activityStack = new ArrayList<>();
        Utils.setRefreshHeaderAndFooter();
        //友盟预初始化
        UMConfigure.preInit(this, "YOUR_UMENG_APP_KEY",
                com.zenlenia.wenshu.utils.Utils.getAppChannel());
        //初始化客服sdk
        Unicorn.config(this, "YOUR_UNICORN_APP_KEY", createYsfOptions(), new GlideImageLoader(this));
        //初始化http cache
        initHttpCache();
        //友盟初始化
        com.zenlenia.wenshu.utils.Utils.UMInit(appContext);

        //初始化BaseConfig
        initBaseConfig();
        //配置未就绪时重启应用
        boolean isException = false;
        try{
            // A null config or a thrown exception both count as not ready and lead to a restart.
            isException = CommonSdk.getInstance().getConfig() == null;
        }catch (Exception e){
            isException = true;
        }
        if(isException){
            getInstance().restartApp();
        }
    }

    public void restartApp() {
        try {
            if (activityStack != null && activityStack.size() > 0) {
                for (Activity activity : activityStack) {
                    activity.finishAffinity();
                    activity.finish();
                }
            }
            activityStack.clear();
            android.content.Intent intent = appContext.getPackageManager()
                    .getLaunchIntentForPackage(appContext.getPackageName());
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Starting an activity from the Application context needs NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);

    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
        startedActivityCount++;
        if (idleTimer != null) {
            // Coming back before the delay ends cancels the pending expiry, so idleExpired stays
            // false.
            idleTimer.cancel();
            idleTimer = null;
        }
        // Matched by simple name; while the splash screen is showing, currentActivity is null.
        if (!activity.getClass().getSimpleName().equals(SplashActivity.class.getSimpleName())) {
            currentActivity = activity;
        }else{
            currentActivity = null;
        }
        if (reloadPending) {
            AppConfigManager.getInstance().setCallback(null);
            reloadPending = false;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        // An activity started before the callbacks were registered was never counted.
        if (!activityStack.contains(activity)) {
            return;
        }
        startedActivityCount--;
        // The idle timer starts only when the last started activity stops.
        if (startedActivityCount == 0) {
            if (idleTimer == null) {
                idleTimer = new Timer();
            }
            idleTimer.schedule(new IdleExpiryTask(), AppConfigManager.getInstance().getSplashAdRefreshTime());
            idleExpired = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    /**
     * Shared by all initAppConvert calls and never reset.
     */
    int oaidRetryCount = 0;
    private final int maxOaidRetries = 3;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first because the SDK setup that follows reads appContext.
        appContext = WsdApplication.this;

        AppDatabase.init(this);

        /**
         * Toast控制的配置
         */
        com.hjq.toast.ToastUtils.init(this);
        com.hjq.toast.ToastUtils.setDebugMode(false);
        // 初始化日志工具
        KLog.init(false, "KLog");
        //渠道
        AppConstants2.channel = Utils.getAppChannel();

        //初始化视频播放器
        initVideoPlayer();
        // 初始化RxJava全局错误处理器
        initRxErrorHandler();

    }

    private int bootCount=0;

    public void restartAppNewTask() {
        try {
            if (activityStack != null && activityStack.size() > 0) {
                for (Activity activity : activityStack) {
                    activity.finishAffinity();
                    activity.finish();
                }
            }
            activityStack.clear();
            android.content.Intent intent = appContext.getPackageManager()
                    .getLaunchIntentForPackage(appContext.getPackageName());
            if (intent != null) {
                // CLEAR_TASK clears the whole task instead of only the activities above the
                // launcher; if this fails, it falls back to restartApp.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                appContext.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            restartApp();
        }
    }

}
