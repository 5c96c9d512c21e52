package com.zenlenia.wenshu.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenlenia.wenshu.WsdApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * getTrackId returns "" for a result older than 30 days and null when the query fails or returns
 * too few columns.
 */
public class AdUtils {
    private static final int INDEX_START_DOWNLOAD_TIME = 3;
    private static final int INDEX_TRACKID = 4;
    private static final String PROVIDER_URI = "content://com.huawei.appmarket.commondata/item/5";

    /**
     * 读取华为广查数据
     */
    public static String getTrackId(String pkgName) {
        String trackId = null;
        // 第3列 start_download_time：开始下载该应用的时间（秒）
        // 第4列 trackid：广查结果

        String path = PROVIDER_URI;
        long startDownloadTime;
        Cursor cursor = null;
        try {
            cursor = WsdApplication.getInstance().getContentResolver().query(Uri.parse(path), null, null, new String[]{pkgName}, null);
            if (cursor != null) {
                cursor.moveToFirst();
                // There must be at least 5 columns (index 4 is the track id) before columns 3 and
                // 4 are read; otherwise trackId stays null.
                if (cursor.getColumnCount() > INDEX_TRACKID) {
                    startDownloadTime = Long.parseLong(cursor.getString(INDEX_START_DOWNLOAD_TIME));
                    // The age is compared in seconds: 30 * 24 * 3600 = 2,592,000. A non-numeric
                    // start time throws, and the method then returns null.
                    if ((System.currentTimeMillis() / 1000 - startDownloadTime) > 30 * 24 * 3600) {
                        // 超过30天的广查结果视为无效
                        return "";
                    }
                    trackId = cursor.getString(INDEX_TRACKID);
                }
            }
        } catch (Exception e) {
            // 查询失败时返回 null
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (!TextUtils.isEmpty(trackId)) {
                try {
                    JSONObject json = new JSONObject(trackId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return trackId;
    }


    private static String read(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.bbk.appstore_install_referrer", 0);
        return sharedPreferences.getString("channel", null);
    }


    /**
     * The stored channel is used first, and the provider is called only when it is empty. On code
     * 0 the value is saved and returned. On any other code, the provider's message is returned in
     * place of a channel and is not saved. Any exception returns the stored value.
     */
    public static String readChannel(Context context, String packageName) {
        String channel;
        channel = read(context);
        try {
            if (TextUtils.isEmpty(channel)) {
                Bundle bundle = new Bundle();
                bundle.putString("package_name", packageName);
                Uri uri = Uri.parse("content://com.bbk.appstore.provider.appstatus");
                ContentResolver contentResolver = context.getContentResolver();
                String method = "read_channel";
                Bundle result = contentResolver.call(uri, method, null, bundle);
                if (null != result) {
                    String string = result.getString("channelValue");
                    JSONObject jsonObject = new JSONObject(string);
                    int code = jsonObject.optInt("code");
                    if (0 == code) {
                        channel = jsonObject.optString("value");
                        save(context, channel);
                        return channel;
                    } else {
                        return jsonObject.optString("message");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channel;
    }

    private static void save(Context context, String channel) {
        SharedPreferences.Editor edit = context.getSharedPreferences("com.bbk.appstore_install_referrer", 0).edit();
        edit.putString("channel", channel);
        edit.apply();
    }
}
