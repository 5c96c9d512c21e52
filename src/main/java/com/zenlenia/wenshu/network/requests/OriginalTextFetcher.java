package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.zenlenia.wenshu.R;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import app.callback.ErrorResultCallback;

/**
 * Posts text to a remote service and hands the raw response body to the callback.
 */
public class OriginalTextFetcher {

    Context context;

    public OriginalTextFetcher(Context context) {
        this.context = context;
    }


    public void fetchOriginalText(
            String text,
            ErrorResultCallback callback
    ) {

        // OkHttp's execute() blocks, so the request runs on a new thread. As a result, the
        // callback is invoked off the calling thread.
        new Thread(new Runnable() {
            @Override
            public void run() {



                JSONObject params = new JSONObject();


                params.put("v", 1);
                params.put("token", "YOUR_API_TOKEN");
                params.put("type", "txt");
                params.put("content", text);

                String json = params.toJSONString();





                OkHttpClient client = new OkHttpClient();

                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),json);

                Request request = new Request.Builder()
                        .url("https://www.lycecho.com/api/getOriginal")
                        .header("Content-Type", "application/json; charset=utf-8")
                        .post(requestBody)
                        .build();

                Response response = null;



                try {
                    Call call = client.newCall(request);


                    response = call.execute();





                    // string() reads the whole body into memory. The response is closed before the
                    // callback runs.
                    String responseBody = response.body().string();

                    response.close();

                    callback.onSuccess(responseBody);


                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailed(context.getString(R.string.network_error));
                }


            }
        }).start();


    }


}
