/*
 * Calls a text analysis service over OkHttp in two steps. fetchAccessToken posts client
 * credentials and yields a token, which the caller then passes to extractKeywords along with the
 * text. Both go through send, which enqueues the call on the shared client, reads the body and
 * posts the outcome to the main thread. The client stores no token, so the caller must make the
 * two calls in order.
 */
package com.zenlenia.wenshu.network.requests;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import app.callback.ErrorResultCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Keyword extraction by the text analysis service: an access token first, then the keywords of a
 * text as {"results":[{"word","score"}]}. Callbacks run on the main thread; a failure reaches
 * onFailed with a message to show.
 */
public class BaiduNlpClient {

    /**
     * The host is passed through ApiConfig.host before the paths are appended to it.
     */
    public static final String BASE_URL = app.crypto.ApiConfig.host("https://aip.baidubce.com");
    private static final String API_KEY = "YOUR_API_KEY";
    private static final String SECRET_KEY = "YOUR_SECRET_KEY";
    /**
     * One client shared by all instances, so they also share its connection pool.
     */
    private static final OkHttpClient httpClient = new OkHttpClient();

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BaiduNlpClient(Context context) {
        this.context = context;
    }

    /** onSuccess gets the access token itself. */
    public void fetchAccessToken(ErrorResultCallback callback) {
        RequestBody form = new FormBody.Builder()
                .add("grant_type", "client_credentials")
                .add("client_id", API_KEY)
                .add("client_secret", SECRET_KEY)
                .build();
        Request request = new Request.Builder().url(BASE_URL + "/oauth/2.0/token").post(form).build();
        // true makes send pull access_token out of the reply instead of returning the raw body.
        send(request, callback, true);
    }

    /** onSuccess gets the reply, whose results list the keywords. */
    public void extractKeywords(String accessToken, String text, ErrorResultCallback callback) {
        JsonObject body = new JsonObject();
        JsonArray texts = new JsonArray();
        // The service takes a list of texts, so a single text is sent as a one-element array.
        texts.add(text);
        body.add("text", texts);
        // Asks for up to 10 keywords.
        body.addProperty("num", 10);
        Request request = new Request.Builder()
                .url(BASE_URL + "/rpc/2.0/nlp/v1/txt_keywords_extraction?access_token=" + accessToken)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                .build();
        send(request, callback, false);
    }

    private void send(Request request, ErrorResultCallback callback, boolean token) {
        httpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailed("网络请求失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body;
                // try-with-resources closes the response even when reading the body fails.
                try (Response res = response) {
                    // A missing body becomes an empty string. The HTTP status is not checked, so
                    // in keyword mode a non-2xx reply's body also reaches onSuccess.
                    body = res.body() == null ? "" : res.body().string();
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFailed("网络请求失败"));
                    return;
                }
                String result = body;
                if (token) {
                    try {
                        // A reply without access_token makes get return null, and getAsString then
                        // throws. That case and malformed JSON both end in the authorization
                        // failure message.
                        result = JsonParser.parseString(body).getAsJsonObject().get("access_token").getAsString();
                    } catch (RuntimeException e) {
                        mainHandler.post(() -> callback.onFailed("获取授权失败"));
                        return;
                    }
                }
                // Copied into a final variable so the lambda can capture it.
                String finalResult = result;
                mainHandler.post(() -> callback.onSuccess(finalResult));
            }
        });
    }
}
