/*
 * Sends encrypted requests to the chat API and relays the answers to the main thread.
 * startAgentChat and startBdStream build an EventCallRequest with a command name and the base
 * block, add their parameters and open a server-sent-event stream through stream. fetchAigcText
 * makes one plain call instead. buildRequest is the shared step that stamps the time, encrypts the
 * JSON body with the command number and adds the event-stream header for streams. All calls share
 * one lazily built client, and the returned EventSource is the caller's handle for cancelling a
 * stream.
 */
package com.zenlenia.wenshu.network.requests;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.requests.bean.EventCallRequest;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.callback.ErrorResultCallback;
import app.callback.QuestionListener;
import app.crypto.CatEncryptionUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.sse.EventSource;
import okhttp3.sse.EventSourceListener;
import okhttp3.sse.EventSources;

/**
 * Chat streams of the chat pages (an agent's answer, the assistant's answer to a history) and the
 * AI-content notice text, sent encrypted like ChatRequestManager to its chat API. Every listener
 * call arrives on the main thread.
 */
public class ChatRequestManager2 {

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile ChatRequestManager2 instance;
    /**
     * Built on first use by client() and shared by every instance.
     */
    private static OkHttpClient httpClient;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ChatRequestManager2(Context context) {
        this.context = context;
    }

    public static ChatRequestManager2 getInstance() {
        if (instance == null) {
            synchronized (ChatRequestManager2.class) {
                if (instance == null) {
                    instance = new ChatRequestManager2(WsdApplication.getInstance());
                }
            }
        }
        return instance;
    }

    private static synchronized OkHttpClient client() {
        if (httpClient == null) {
            // The 180-second timeouts leave room for slow answers; the read timeout applies while
            // waiting for each chunk of a stream.
            httpClient = new OkHttpClient.Builder()
                    .connectTimeout(180, TimeUnit.SECONDS)
                    .readTimeout(180, TimeUnit.SECONDS)
                    .writeTimeout(180, TimeUnit.SECONDS)
                    .build();
        }
        return httpClient;
    }

    /**
     * Asks an agent: the question, the agent's system prompt and the conversation to continue
     * (empty for a new one). Frames carry data.content and data.conversationId.
     */
    public EventSource startAgentChat(Activity activity, String conversationId, String content, String systemPrompt,
                                      Map<String, String> params, QuestionListener listener) {
        EventCallRequest request = newRequest("agentChat");
        // The caller's params go in first, so the conversationId, question and system keys set
        // after them replace any entries with the same names.
        request.getParam().putAll(params);
        request.getParam().put("conversationId", conversationId == null ? "" : conversationId);
        request.getParam().put("question", content);
        request.getParam().put("system", systemPrompt == null ? "" : systemPrompt);
        // Uses command 14013. The question text is handed back with every event so the listener
        // knows which question it answers.
        return stream("14013", request, content, listener);
    }

    /**
     * Asks the assistant to answer the last turn of a history given as JSON (a list of messages).
     */
    public EventSource startBdStream(Activity activity, String historyJson, String systemPrompt, QuestionListener listener) {
        EventCallRequest request = newRequest("bdStream");
        // Parsed into generic lists and maps only to be serialized again inside the request. Text
        // that is not a JSON array makes Gson throw here, before any request is sent.
        List<Object> messages = new Gson().fromJson(historyJson, new TypeToken<List<Object>>() {
        }.getType());
        request.getParam().put("messages", messages);
        request.getParam().put("system", systemPrompt == null ? "" : systemPrompt);
        // Uses command 14012. The whole history text is what each event passes on as the question.
        return stream("14012", request, historyJson, listener);
    }

    /**
     * The notice shown with AI-made content; the callback gets the raw reply.
     */
    public void fetchAigcText(ErrorResultCallback callback) {
        // Command 17124 is sent as a plain call, and its body is passed on unparsed.
        client().newCall(buildRequest("17124", newRequest("getAigcText"), false)).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> callback.onFailed("网络请求失败"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response res = response) {
                    // A non-2xx status or a missing body counts as a network failure.
                    if (!res.isSuccessful() || res.body() == null) {
                        mainHandler.post(() -> callback.onFailed("网络请求失败"));
                        return;
                    }
                    String text = res.body().string();
                    mainHandler.post(() -> callback.onSuccess(text));
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFailed("网络请求失败"));
                }
            }
        });
    }

    private EventCallRequest newRequest(String cmd) {
        EventCallRequest request = new EventCallRequest();
        request.setCmd(cmd);
        // Every request carries the base block that PptApiClient fills.
        PptApiClient.fillBaseInfo(request.getBase());
        return request;
    }

    private Request buildRequest(String c, EventCallRequest request, boolean sse) {
        // One timestamp feeds both the t query value and the encryption call, so the two always
        // agree.
        String t = String.valueOf(System.currentTimeMillis());
        // The query is appended straight onto CHAT_API_URL; v and a are fixed values.
        String url = ChatRequestManager.CHAT_API_URL + "c=" + c + "&v=9.0&a=andwsd&t=" + t;
        // The whole request is serialized to JSON, then encrypted with the command, the app code
        // and the timestamp.
        String body = CatEncryptionUtil.encrypt(new Gson().toJson(request), c, "andwsd", t);
        Request.Builder builder = new Request.Builder()
                .url(url)
                .post(RequestBody.create(MediaType.parse("application/json"), body));
        if (sse) {
            builder.addHeader("Accept", "text/event-stream");
        }
        return builder.build();
    }

    private EventSource stream(String c, EventCallRequest request, String question, QuestionListener listener) {
        return EventSources.createFactory(client()).newEventSource(buildRequest(c, request, true), new EventSourceListener() {
            @Override
            public void onEvent(EventSource eventSource, String id, String type, String data) {
                // Frames whose data does not start with "{" are dropped, so only JSON objects
                // reach the listener.
                if (data.startsWith("{")) {
                    mainHandler.post(() -> listener.onEvent(eventSource, question, id, data));
                }
            }

            @Override
            public void onClosed(EventSource eventSource) {
                mainHandler.post(listener::onClose);
            }

            @Override
            public void onFailure(EventSource eventSource, Throwable t, Response response) {
                // The throwable and the response are discarded, so the listener learns only that
                // the stream failed.
                mainHandler.post(listener::onFailed);
            }
        });
    }
}
