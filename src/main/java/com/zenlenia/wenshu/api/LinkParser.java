package com.zenlenia.wenshu.api;

import android.content.Context;

import com.google.gson.Gson;
import app.callback.SimpleEventListener;
import app.callback.ErrorResultCallback;

import java.util.HashMap;

import com.zenlenia.wenshu.network.requests.ChatApiRequests;

public class LinkParser {
    Context context;

    public LinkParser(Context context) {
        this.context = context;
    }

    /**
     * Parses through removeWatermarkV2 with the key "link", and the callback runs on the main
     * thread. Failures always report "解析失败" because ApiCallback.onFailed carries no message.
     */
    public void parseLink(String url, ErrorResultCallback callback) {
        HashMap<String, Object> request = new HashMap<>();
        request.put("link", url);


        ApiClient.getInstance().removeWatermarkV2(request, new SimpleEventListener() {
            @Override
            public void onFailed() {
                callback.onFailed("解析失败");
            }

            @Override
            public void onSuccess(String data) {

                callback.onSuccess(data);
            }
        });


    }


    /**
     * Sends {"url": url} as JSON under event "1078" from a new thread and passes the result
     * through unchanged.
     */
    public void parseLinkAsync(String url, ErrorResultCallback callback) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                HashMap<String, Object> request = new HashMap<>();
                request.put("url", url);
                String jsonString = new Gson().toJson(request);
                ChatApiRequests.fetchResource(context, "1078", jsonString, new ErrorResultCallback() {
                    @Override
                    public void onFailed(String errorMsg) {

                        callback.onFailed(errorMsg);
                    }

                    @Override
                    public void onSuccess(String data) {


                        callback.onSuccess(data);


                    }
                });


            }
        }).start();


    }
}
