package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.R;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import app.callback.ErrorResultCallback;

public class FeedbackRequest {
    Context context;

    public FeedbackRequest(Context context) {
        this.context = context;
    }

    /**
     * Runs on a new thread, so callback may be called off the main thread. callback is called at
     * most once, even though requestCommand can report one error twice.
     */
    public void submit(final String title, final String type, final String advice,
            final String contact, final String url, final ErrorResultCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AtomicBoolean completed = new AtomicBoolean();
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("type", type);
                    params.put("advice", advice);
                    params.put("contact", contact);
                    params.put("url", url);
                    params.put("title", title);
                    // "10501" is login-exempt, so no login redirect, which needs an Activity, is
                    // triggered from here.
                    ChatRequests.requestCommand(context, ApiPath.BASE_API.getPath(), "10501", params,
                            new ErrorResultCallback() {
                        @Override
                        public void onFailed(String msg) {
                            // Forwards to the two-argument overload so both failure paths share
                            // the once-only guard.
                            onFailed("", msg);
                        }

                        @Override
                        public void onSuccess(String data) {
                            if (!completed.compareAndSet(false, true)) {
                                return;
                            }
                            String msg;
                            try {
                                JSONObject json = new JSONObject(data);
                                // The reported message is the response "msg", or "" when it is
                                // absent.
                                msg = json.optString("msg", "");
                            } catch (JSONException e) {
                                callback.onFailed("反馈结果解析失败，请重试");
                                return;
                            }
                            callback.onSuccess(msg);
                        }

                        @Override
                        public void onFailed(String code, String msg) {
                            if (completed.compareAndSet(false, true)) {
                                // Code "100027" shows a fixed permission/upgrade hint instead of
                                // the server message.
                                String displayMsg = "100027".equals(code)
                                        ? "请检查权限或升级版本" : msg;
                                callback.onFailed(displayMsg);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Exceptions while sending are shown as a network error, unless a result was
                    // already delivered.
                    if (completed.compareAndSet(false, true)) {
                        callback.onFailed(context.getString(R.string.network_error));
                    }
                }
            }
        }).start();
    }
}
