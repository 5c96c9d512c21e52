package com.zenlenia.wenshu.utils;

import android.os.Build;

/**
 * Process-wide accessor for values kept through SPUtils. The instance holds no state of its own,
 * and every getter reads the stored value on each call. Key names are fixed strings, so renaming
 * one loses the values already stored on devices.
 */
public class CommonSetting {

    private static CommonSetting mSelf;

    private CommonSetting() {

    }

    /**
     * synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized CommonSetting instance() {
        if (mSelf == null)
            mSelf = new CommonSetting();
        return mSelf;
    }


    public String getIsRetainFirst() {
        // When the key is absent, "0" is returned without reading the store.
        if (SPUtils.contains("isRetainToday")) {
            return (String) SPUtils.get("isRetainToday", "0");
        } else {
            return "0";
        }
    }

    public void setIsRetainFirst(String IsRetainToday) {
        SPUtils.put("isRetainToday", IsRetainToday);
    }

    public boolean getIsClipboardEnable() {
        // From API 29 (Android 10) the platform lets only the focused app read the clipboard, so
        // this always returns false there, whatever was stored.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            return false;
        }
        return (boolean) SPUtils.get("IsClipboardEnable", true);
    }

    public void setIsClipboardEnable(boolean IsClipboardEnable) {
        SPUtils.put("IsClipboardEnable", IsClipboardEnable);
    }

    public boolean getISShowNextTip() {
        return (boolean) SPUtils.get("ISShowNextTip", true);
    }

    public void setISShowNextTip(boolean ISShowNextTip) {
        SPUtils.put("ISShowNextTip", ISShowNextTip);
    }

    public String getIsTodayFirst() {
        if (SPUtils.contains("isToday")) {
            return (String) SPUtils.get("isToday", "0");
        } else {
            return "0";
        }
    }

    public void setIsTodayFirst(String isTodayFirst) {
        SPUtils.put("isToday", isTodayFirst);
    }
    /**
     * 获取消费次数
     *
     * @return
     */
    public int getConsumeNums() {
        if (SPUtils.contains("consume_num")) {
            // The (int) cast requires the value to have been stored as an int, as setConsumeNums
            // does.
            return (int) SPUtils.get("consume_num", 0);
        } else {
            return 0;
        }
    }

    /**
     * 设置消费次数
     *
     * @param num
     */
    public void setConsumeNums(int num) {
        SPUtils.put("consume_num", num);
    }
    public int getCameraFreeNums() {
        return (int) SPUtils.get("freeNum", 0);
    }

    /**
     * 设置授权到期时间
     *
     * @param time  到期时间
     */
    public void setVipEndTime(String time){
        // Anything StringUtil.isEmpty accepts is saved as "", so readers get the same result as
        // for a missing key.
        SPUtils.put("VipEndTime", StringUtil.isEmpty(time) ? "" : time);
    }


    /**
     * 获取授权到期时间
     *
     * @return 到期时间
     */
    public String getVipEndTime(){
        if (SPUtils.contains("VipEndTime")) {
            return (String) SPUtils.get("VipEndTime","");
        } else {
            return "";
        }
    }
    /**
     * 设置授权状态
     */
    public void setVipStatus(String time){
        SPUtils.put("VipStatus", time);
    }


    /**
     * 获取授权状态
     */
    public String getVipStatus(){
        if (SPUtils.contains("VipStatus")) {
            return (String) SPUtils.get("VipStatus","");
        } else {
            return "";
        }
    }

    public void setCameraFreeNums(int num) {
        SPUtils.put("freeNum", num);
    }

    public int getOriginalLimit() {
        // Limits and counts are stored as strings and parsed on each read. A missing key gives 0,
        // and a non-numeric stored value makes parseInt throw NumberFormatException.
        return Integer.parseInt((String) SPUtils.get("OriginalLimit", "0"));
    }

    public void setOriginalLimit(String limit) {
        // An empty limit is saved as String.valueOf(Integer.MAX_VALUE), so it reads back as
        // 2147483647, while a limit that was never set reads as 0.
        SPUtils.put("OriginalLimit", StringUtil.isEmpty(limit) ? String.valueOf(Integer.MAX_VALUE) : limit);
    }

    public int getOriginalNum() {
        return Integer.parseInt((String) SPUtils.get("OriginalNum", "0"));
    }

    public void setOriginalNum(String num) {
        // num must be a decimal integer string because getOriginalNum parses it. The same holds
        // for SeniorNum, AIWriteNum and KeywordNum.
        SPUtils.put("OriginalNum", num);
    }

    public int getSeniorLimit() {
        return Integer.parseInt((String) SPUtils.get("SeniorLimit", "0"));
    }

    public void setSeniorLimit(String limit) {
        SPUtils.put("SeniorLimit", StringUtil.isEmpty(limit) ? String.valueOf(Integer.MAX_VALUE) : limit);
    }

    public int getSeniorNum() {
        return Integer.parseInt((String) SPUtils.get("SeniorNum", "0"));
    }

    public void setSeniorNum(String num) {
        SPUtils.put("SeniorNum", num);
    }

    public int getAIWriteLimit() {
        return Integer.parseInt((String) SPUtils.get("AIWriteLimit", "0"));
    }

    public void setAIWriteLimit(String limit) {
        SPUtils.put("AIWriteLimit", StringUtil.isEmpty(limit) ? String.valueOf(Integer.MAX_VALUE) : limit);
    }

    public int getAIWriteNum() {
        return Integer.parseInt((String) SPUtils.get("AIWriteNum", "0"));
    }

    public void setAIWriteNum(String num) {
        SPUtils.put("AIWriteNum", num);
    }

    public int getKeywordNum() {
        return Integer.parseInt((String) SPUtils.get("KeywordNum", "0"));
    }

    public void setKeywordNum(String num) {
        SPUtils.put("KeywordNum", num);
    }

    public boolean getIsShowFeedBack() {
        return (boolean) SPUtils.get("IsShowFeedBack", false);
    }

    public void setIsShowFeedBack(boolean isShowFeedBack) {
        SPUtils.put("IsShowFeedBack", isShowFeedBack);
    }

    public String getFeedBackUrl() {
        return (String) SPUtils.get("FeedBackUrl", "");
    }

    public void setFeedBackUrl(String url) {
        SPUtils.put("FeedBackUrl", url);
    }

    public boolean getIsBackgroundMusic() {
        if (SPUtils.contains("IsBackgroundMusic")) {
            return (boolean) SPUtils.get("IsBackgroundMusic", true);
        } else {
            return true;
        }
    }

    public void setIsBackgroundMusic(boolean isBackgroundMusic) {
        SPUtils.put("IsBackgroundMusic", isBackgroundMusic);
    }

    public String getBackgroundMusicUrl() {
        return (String) SPUtils.get("BackgroundMusicUrl", "");
    }

    public void setBackgroundMusicUrl(String url) {
        SPUtils.put("BackgroundMusicUrl", url);
    }

    public String getBackgroundMusicName() {
        if (SPUtils.contains("BackgroundMusicName")) {
            return (String) SPUtils.get("BackgroundMusicName", "免费音乐");
        } else {
            return "免费音乐";
        }
    }

    public void setBackgroundMusicName(String name) {
        SPUtils.put("BackgroundMusicName", name);
    }

    public String getBackgroundMusicPath() {
        if (SPUtils.contains("BackgroundMusicPath")) {
            return (String) SPUtils.get("BackgroundMusicPath", "");
        } else {
            return "";
        }
    }

    public void setBackgroundMusicPath(String path) {
        SPUtils.put("BackgroundMusicPath", path);
    }

    public float getBackgroundMusicVolume() {
        if (SPUtils.contains("BackgroundMusicVolume")) {
            return (float) SPUtils.get("BackgroundMusicVolume", 0.5f);
        } else {
            return 0.5f;
        }
    }

    public void setBackgroundMusicVolume(float volume) {
        SPUtils.put("BackgroundMusicVolume", volume);
    }

    /**
     * Only a getter exists in this class. With nothing stored, the text volume is 0.5.
     */
    public float getTextVolume() {
        if (SPUtils.contains("TextVolume")) {
            return (float) SPUtils.get("TextVolume", 0.5f);
        } else {
            return 0.5f;
        }
    }

    public void setVideoUrl(String videoUrl) {
        SPUtils.put("RealVideoUrl", videoUrl);
    }

    public String getVideoUrl() {
        return (String) SPUtils.get("RealVideoUrl", "");
    }

    public int getAnchorDetailVersion() {
        try {
            // Any exception, such as a ClassCastException when the stored value is not an Integer,
            // falls back to version 1.
            if (SPUtils.contains("AnchorDetailVersion")) {
                return (int) SPUtils.get("AnchorDetailVersion", 1);
            } else {
                return 1;
            }
        } catch (Exception e) {
            return 1;
        }
    }

    public void setAnchorDetailVersion(int version) {
        SPUtils.put("AnchorDetailVersion", version);
    }

    public void setUserRights(String phoneNum, String str) {
        // Each phone number gets its own entry under the key "UserRights:" plus the number, so a
        // null number gives "UserRights:null".
        SPUtils.put("UserRights:" + phoneNum, str);
    }

    public String getUserRights(String phoneNum) {
        return (String) SPUtils.get("UserRights:" + phoneNum, "");
    }

    public int getBackgroundMusicVersion() {
        // Returns 0 when nothing has been stored.
        return (int) SPUtils.get("BackgroundMusicVersion", 0);
    }

    public void setBackgroundMusicVersion(int version) {
        SPUtils.put("BackgroundMusicVersion", version);
    }

    public int getTextSamplesVersion() {
        return (int) SPUtils.get("TextSamplesVersion", 0);
    }

    public void setTextSamplesVersion(int version) {
        SPUtils.put("TextSamplesVersion", version);
    }
}
