package com.zenlenia.wenshu.utils;

import android.os.Environment;

import com.zenlenia.wenshu.WsdApplication;

import java.io.File;
import java.util.UUID;

/**
 * Builds every storage path from two roots: mRootPath on external storage, which
 * initRootPath(true) can move, and mRootPath2 in the app's internal files directory, which never
 * changes. Paths are built on each call, so a path fetched before a root change keeps the old
 * root.
 */
public class CommonConfig {

    public static final String toolName = "AI写作";
    public static final String recordName = "培音";

    public static final String TITLE = "TITLE";
    public static final String TEXT = "TEXT";

    public static final char DIR_SP = File.separatorChar;

    public final static String DIR_ROOT = "andwsd";
    public final static String DIR_CACHE = "cache";
    public static String DIR_SMAPLE = "samples";
    public static String DIR_IMG = "img";
    public static String DIR_VOICEDATA = "voicedata";
    public static String DIR_CONF = "conf";
    public static String DIR_LOG = "log";
    public static String DIR_MUSIC = "music";
    public static String DIR_TMP = "tmp";
    public static String DIR_Works = "works";
    public static String DIR_SIGN = "sign";
    public static String DB_CONF = "db";

    private final static String DIR_APK_DOWNLOD = "download";
    /**
     * Evaluated once when the class loads, so later changes to external storage do not update it.
     */
    private static final String SDCARD_ROOT_PATH = SDCardHelper.getExternalStorageDirectory() + DIR_SP + DIR_ROOT;

    private static String mRootPath = SDCARD_ROOT_PATH;
    /**
     * Loading this class calls WsdApplication.getInstance(), so the class must not be used before
     * the application instance is set.
     */
    private static String mRootPath2 = WsdApplication.getInstance().getFilesDir().getAbsolutePath();


    public static String getRecordSamplesFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "record_samples.data";
    }

    public static String getRecordSamplesTypesFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "record_samples_type.data";
    }
    public static String getTextSamplesFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "text_samples.data";
    }

    public static String getTextSamplesTypesFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "text_samples_type.data";

    }
    public static String getAnchorsFilePath(){
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "anchors.data";
    }

    public static String getAnchorsTypesFilePath(){
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "type.data";
    }
    //首页默认推荐配置
    public static String getSampleFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "home_sample.xml";
    }

    public static String getConsumeCacheFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + ".consume_cache.data";
    }

    public static String getQRPath() {
        return mRootPath + DIR_SP + DIR_IMG + DIR_SP + "qrcode.jpg";
    }

    public static String getCateFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + ".cate.data";
    }
    public static String getCharFilePath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + ".char.data";
    }

    /**
     * Creates only the root folder. Apart from getCachePath, getCropPath and getDBPath, the
     * getters below return paths without creating their folders.
     */
    public static void initRootPath() {
        File file = new File(mRootPath);
        if (!file.exists())
            file.mkdirs();
    }

    public static String getRootPath() {
        return mRootPath;
    }

    /**
     * Folder getters end with DIR_SP so a file name can be appended directly. getTmpPath2 is the
     * same folder name under the internal root.
     */
    public static String getTmpPath() {
        return mRootPath + DIR_SP + DIR_TMP + DIR_SP;
    }
    public static String getTmpPath2() {
        return mRootPath2 + DIR_SP + DIR_TMP + DIR_SP;
    }
    public static String getTmpPathAIDraw() {
        return mRootPath + DIR_SP + DIR_TMP + DIR_SP + "aiDraw.png";
    }
    /**
     * Creates the folder if it is missing, so callers can write into it straight away.
     */
    public static String getCachePath() {
        String cachePath =  mRootPath2 + DIR_SP + DIR_CACHE + DIR_SP;
        File file = new File(cachePath);
        if(!file.exists()){
            file.mkdirs();
        }
        return cachePath;
    }
    /**
     * Every call returns the same file, crop.jpg, in the internal img folder.
     */
    public static String getCropPath() {
        String path = mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
        File file = new File(path);
        if (!file.exists())
            file.mkdirs();
        return path + "crop.jpg";
    }

    public static String getBannerPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "banner.data";
    }

    public static String getConfPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP;
    }

    public static String getSamplesPath() {
        return mRootPath + DIR_SP + DIR_SMAPLE + DIR_SP;
    }

    public static String getImagePath() {
        return mRootPath2 + DIR_SP + DIR_IMG + DIR_SP;
    }

    public static String getVoiceDataPath() {
        return mRootPath + DIR_SP + DIR_VOICEDATA + DIR_SP;
    }

    public static String getWorksPath() {
        return mRootPath + DIR_SP + DIR_Works + DIR_SP;
    }

    public static String getApkDownloadFloderPath() {
        return mRootPath + DIR_SP + DIR_APK_DOWNLOD + DIR_SP;
    }

    public static String getLogPath() {
        return mRootPath2 + DIR_SP + DIR_LOG + DIR_SP;
    }

    public static String getDBPath() {
        String path = mRootPath2 + DIR_SP + DB_CONF + DIR_SP;
        File file = new File(path);
        if (!file.exists())
            file.mkdirs();
        return path;
    }

    public static String getMusicPath() {
        return mRootPath + DIR_SP + DIR_MUSIC + DIR_SP;
    }

    public static String getMp3TmpPath() {
        return mRootPath + DIR_SP + DIR_MUSIC + DIR_SP + "tmp.mp3";
    }

    public static String getMixFile() {
        return mRootPath + DIR_SP + DIR_MUSIC + DIR_SP + ".mix.mp3";
    }

    public static String getSignPath() {
        return mRootPath + DIR_SP + DIR_SIGN + DIR_SP;
    }

    public static String getDelayPath() {
        // Ends in "/", so like the other folder getters it returns a folder path.
        return mRootPath + DIR_SP + DIR_SIGN + DIR_SP + ".delay2/";
    }

    public static String getCouponFilePath(){
        // getSignPath already ends with DIR_SP, so the file name is appended with no separator.
        return getSignPath() + ".coupon.data";
    }

    public static String getDevicePath() {
        // Sits in the external storage root itself, outside DIR_ROOT, so initRootPath(true) does
        // not move it.
        return SDCardHelper.getExternalStorageDirectory() + DIR_SP + ".random_wsd_deviceid.txt";
    }

    public static String getDevicePath2() {
        return mRootPath2 + DIR_SP + ".random_deviceid.txt";
    }

    //导出mp3
    public static String getExportMp3Path() {
        // Uses neither root nor SDCardHelper. It takes the platform external storage folder and
        // joins the parts with literal "/" separators.
        return Environment.getExternalStorageDirectory() + "/0_培音/" + "andwsd" + "/";
    }
    public static String getExportToolsPath() {
        return Environment.getExternalStorageDirectory() + "/PeiyinTools/" + toolName + "/";
    }
    public static String getRealAnchorsPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "real_anchors.data";
    }
    public static String getRealAnchorsTypesPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "real_type.data";
    }

    public static String getRealSamplesPath() {
        return mRootPath + DIR_SP + DIR_CONF + DIR_SP + "real_anchor_samples.data";
    }


    public static String getFormatRandomUUID() {
        // A 36-character UUID string minus its four hyphens gives 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * 初始化根目录
     * @param isUseExtStorage 是否使用第二存储
     */
    public static void initRootPath(boolean isUseExtStorage) {
        // The default root is created first, even when the second storage is about to replace it.
        File file = new File(mRootPath);
        if (!file.exists())
            file.mkdirs();
        try {
            // Detection has to run before getSecondStorageDirectory is read. An exception here is
            // dropped and the setup goes on.
            SDCardHelper.detectSecondStorage(WsdApplication.appContext);
        } catch (Exception e) {
        }
        if (isUseExtStorage) {
            // The root is assigned from scratch rather than appended to, so repeated calls with
            // true give the same root.
            mRootPath = SDCardHelper.getSecondStorageDirectory() + DIR_SP + DIR_ROOT;
            File extFile = new File(mRootPath);
            if (!extFile.exists()) {
                extFile.mkdirs();
            }
        }
    }

}
