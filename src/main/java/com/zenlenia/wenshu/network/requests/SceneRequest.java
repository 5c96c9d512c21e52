package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.R;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import app.callback.ErrorResultCallback;

public class SceneRequest {

    Context context;

    public SceneRequest(Context context) {
        this.context = context;
    }

    public void requestScene(final ErrorResultCallback callback) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("scene", "default");
                    ChatRequests.requestCommand(context, ApiPath.PRODUCT.getUrl(), "10202", params, new ErrorResultCallback() {
                        @Override
                        public void onFailed(String info) {
                            callback.onFailed(info);
                        }

                        @Override
                        public void onSuccess(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // "code" is preferred, then "status", then "". E.g. {"status":"0"}
                                // counts as success.
                                String code = jsonObject.optString("code", jsonObject.optString("status", ""));
                                if (code.equals("0")) {
                                    // On success the whole raw response is passed on, not a parsed
                                    // field.
                                    callback.onSuccess(result);
                                } else if (code.equals("100027")) {
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    // A missing descinfo yields an empty message.
                                    callback.onFailed(jsonObject.optString("descinfo", ""));
                                }
                            } catch (JSONException e) {
                                // A body that is not valid JSON is reported as a network error.
                                e.printStackTrace();
                                callback.onFailed(context.getString(R.string.network_error));
                            }
                        }
                    });

                } catch (Exception e) {
                    // Covers exceptions thrown while building or posting the request.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }

}
