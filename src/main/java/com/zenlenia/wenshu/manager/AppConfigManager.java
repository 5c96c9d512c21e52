/*
 * Holds one set of remotely controlled app settings behind a lazily created singleton. A Config
 * object starts with built-in defaults. loadRemoteConfig asks the server on each call and, when
 * the reply's data is a JSON object, swaps in a new Config that Gson fills from it, then tells the
 * registered callback. Every getter reads the Config held at the moment of the call, so values
 * read before a reply arrives are the defaults. The callback is one slot shared by setCallback and
 * loadRemoteConfig, and the last one set wins.
 */
package com.zenlenia.wenshu.manager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.callback.ErrorResultCallback;

/**
 * Settings the server hands out with the GrayControl command (10301). Until its answer arrives the
 * defaults below apply; each field is read from the answer's "data" under its own name.
 */
public class AppConfigManager {

    /**
     * Created on the first getInstance call and never cleared.
     */
    private static AppConfigManager instance;

    public interface ConfigCallback {
        void onConfigLoaded();
    }

    /**
     * Gson builds it through its implicit no-argument constructor, so the initial values below
     * also apply to any key the server leaves out. A key sent as JSON null clears a String or list
     * field to null, while primitive fields keep their default.
     */
    static class Config {
        String adUrl = "";
        /**
         * 30 × 60 × 1000 = 1,800,000 ms, thirty minutes.
         */
        long splashAdRefreshTime = 30 * 60 * 1000L;
        String pptPreviewUrl = "";
        String pptBaseUrl = "";
        String pcLink = "";
        String contactNumber = "";
        String equityPicUrl = "";
        String proxyReward = "";
        String newVersionCode = "0";
        String nextReleaseVersion = "0";
        String newVersionUrl = "";
        String newVersionDesc = "";
        int recognizerNumbers = 10;
        /**
         * 3 × 60 × 60 × 1000 = 10,800,000 ms, three hours.
         */
        long maxAudioToTextDuration = 3 * 60 * 60 * 1000L;
        int takePictureFreeTime = 3;
        int banNum = 3;
        /**
         * 50 × 1024 × 1024 = 52,428,800 bytes; the trailing L makes the last multiplication a long
         * one.
         */
        long formatFileSizeLimit = 50 * 1024 * 1024L;
        /**
         * Same 52,428,800-byte default as formatFileSizeLimit.
         */
        long extractCopyFileSize = 50 * 1024 * 1024L;
        int extractCopyFileTime = 0;
        int extractCopyNum = 20;
        int couponTime = 3600;
        int templateDownCount = 5;
        int tryToolLimit = 3;
        int dailyToolLimit = 20;
        int configVersion = 3;
        /**
         * Starts empty. getHideModelList hands out this same list object rather than a copy, and a
         * reload replaces it with a new list.
         */
        List<String> hideModelList = new ArrayList<>();
        boolean requestChat = false;
        boolean hideModel = false;
        boolean boundVisitorByPay = false;
        boolean boundVisitorByFunc = false;
        boolean showWechatPay = true;
        boolean showProductTip = false;
        boolean showPayDialog = true;
        boolean showLifetimeTag = false;
    }

    /**
     * Replaced as a whole on each successful load rather than updated field by field, so a single
     * getter call always reads from one complete set.
     */
    private Config config = new Config();
    /**
     * Single listener slot; setCallback and a non-null argument to loadRemoteConfig both overwrite
     * it.
     */
    private ConfigCallback callback;

    /**
     * Synchronized so that two first callers cannot create two instances.
     */
    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            instance = new AppConfigManager();
        }
        return instance;
    }

    public void setCallback(ConfigCallback callback) {
        this.callback = callback;
    }

    /**
     * Asks the server for the current settings; the callback, or the one set before, hears when
     * they are applied. A failed request keeps the settings already held.
     */
    public void loadRemoteConfig(ConfigCallback callback) {
        // A null argument leaves the earlier callback in place rather than clearing it.
        if (callback != null) {
            this.callback = callback;
        }
        // Command 10301 goes to the base API with an empty parameter map.
        ChatRequests.requestCommand(WsdApplication.getInstance(), ApiPath.BASE_API.getUrl(), "10301",
                new HashMap<>(), new ErrorResultCallback() {
                    @Override
                    public void onSuccess(String response) {
                        // Only the data member is used here; code and message are not examined.
                        JsonElement data = JsonParser.parseString(response).getAsJsonObject().get("data");
                        // A missing or non-object data keeps the current Config, yet the callback
                        // below still fires. onConfigLoaded therefore means the request answered,
                        // not that any values changed.
                        if (data != null && data.isJsonObject()) {
                            config = new Gson().fromJson(data, Config.class);
                        }
                        // Read through the outer instance at reply time, so a callback set after
                        // the request was sent is the one notified.
                        if (AppConfigManager.this.callback != null) {
                            AppConfigManager.this.callback.onConfigLoaded();
                        }
                    }
                });
    }

    public String getAdUrl() {
        return config.adUrl;
    }

    public long getSplashAdRefreshTime() {
        return config.splashAdRefreshTime;
    }

    public String getPptPreviewUrl() {
        return config.pptPreviewUrl;
    }

    public String getPptBaseUrl() {
        return config.pptBaseUrl;
    }

    public String getPcLink() {
        return config.pcLink;
    }

    public String getContactNumber() {
        return config.contactNumber;
    }

    public String getEquityPicUrl() {
        return config.equityPicUrl;
    }

    public String getProxyReward() {
        return config.proxyReward;
    }

    public String getNewVersionCode() {
        return config.newVersionCode;
    }

    public String getNextReleaseVersion() {
        return config.nextReleaseVersion;
    }

    public String getNewVersionUrl() {
        return config.newVersionUrl;
    }

    public String getNewVersionDesc() {
        return config.newVersionDesc;
    }

    public int getRecognizerNumbers() {
        return config.recognizerNumbers;
    }

    public long getMaxAudioToTextDuration() {
        return config.maxAudioToTextDuration;
    }

    public int getTakePictureFreeTime() {
        return config.takePictureFreeTime;
    }

    public int getBanNum() {
        return config.banNum;
    }

    public long getFormatFileSizeLimit() {
        return config.formatFileSizeLimit;
    }

    public long getExtractCopyFileSize() {
        return config.extractCopyFileSize;
    }

    public int getExtractCopyFileTime() {
        return config.extractCopyFileTime;
    }

    public int getExtractCopyNum() {
        return config.extractCopyNum;
    }

    public int getCouponTime() {
        return config.couponTime;
    }

    public int getTemplateDownCount() {
        return config.templateDownCount;
    }

    public int getTryToolLimit() {
        return config.tryToolLimit;
    }

    public int getDailyToolLimit() {
        return config.dailyToolLimit;
    }

    /** The number of free keyword extractions. */
    public int getConfigVersion() {
        // Stays at the default 3 until the server sends configVersion.
        return config.configVersion;
    }

    public List<String> getHideModelList() {
        return config.hideModelList;
    }

    public boolean isRequestChat() {
        return config.requestChat;
    }

    public boolean isHideModel() {
        return config.hideModel;
    }

    public boolean isBoundVisitorByPay() {
        return config.boundVisitorByPay;
    }

    public boolean isBoundVisitorByFunc() {
        return config.boundVisitorByFunc;
    }

    public boolean isShowWechatPay() {
        return config.showWechatPay;
    }

    public boolean isShowProductTip() {
        return config.showProductTip;
    }

    public boolean isShowPayDialog() {
        return config.showPayDialog;
    }

    public boolean isShowLifetimeTag() {
        return config.showLifetimeTag;
    }
}
