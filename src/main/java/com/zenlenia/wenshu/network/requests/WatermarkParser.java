/*
 * Sends a link under the key "link" to EventRequestClient's watermark-removal request and passes
 * the returned info string straight to the callback.
 */
package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import java.util.HashMap;
import app.callback.ChatListener;
import app.callback.ErrorResultCallback;

public class WatermarkParser {

    Context context;

    public WatermarkParser(Context mContext) {
        this.context = mContext;
    }

    public void parseWatermark(String link, ErrorResultCallback callback) {
        HashMap<String, Object> mapStr = new HashMap<>();
        mapStr.put("link", link);
        EventRequestClient.getInstance().requestRemoveWatermark(mapStr, new ChatListener() {
            @Override
            public void onSuccess(String info) {
                callback.onSuccess(info);
            }

            @Override
            public void onFailed() {
                // ChatListener's failure carries no detail, so the caller always receives this
                // fixed message.
                callback.onFailed("解析失败");
            }
        });
    }

}
