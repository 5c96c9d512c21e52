package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.Data;

import app.callback.ErrorResultCallback;

import java.util.HashMap;

import static com.zenlenia.wenshu.utils.GsonUtils.jsonToBean;

/**
 * Sends the locally held UserProfile fields to the server via command 10003.
 */
public class UserInfoUpdater {
    Context context;

    public UserInfoUpdater(Context context) {
        this.context = context;
    }

    public void updateUserInfo(UpdateCallback callback) {
        // The work runs on a new thread, so the catch path calls back off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, Object> params = new HashMap<>();

                    params.put("name", UserProfile.getInstance().name);
                    // sex is sent as text, e.g. 1 becomes "1".
                    params.put("sex", UserProfile.getInstance().sex + "");
                    params.put("qq", UserProfile.getInstance().qq);
                    params.put("telephone", UserProfile.getInstance().telephone);
                    params.put("weixin", UserProfile.getInstance().weixin);
                    params.put("email", UserProfile.getInstance().email);
                    params.put("photo", UserProfile.getInstance().photo);

                    ChatRequests.requestCommand(context, ApiPath.BASE_API.getBaseUrl(), "10003", params, new ErrorResultCallback() {
                        @Override
                        public void onSuccess(String s) {
                            Data response = jsonToBean(s, Data.class);
                            // Only code 0 counts as success here. A null parse result is reported
                            // as failure.
                            if (response != null && response.code == 0) {
                                callback.onSuccess("更新用户信息成功!");
                            } else {
                                callback.onFailed("更新用户信息失败!");
                            }
                        }

                        // Server error codes and network errors arrive here. Network errors also
                        // call the one-argument form, which stays a no-op so they are reported once.
                        @Override
                        public void onFailed(String code, String result) {
                            callback.onFailed("更新用户信息失败!");
                        }
                    });
                } catch (Exception e) {
                    // This covers only exceptions thrown while building or sending, not failures
                    // reported later through ResultCallback.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }

    public interface UpdateCallback {
        void onSuccess(String msg);

        void onFailed(String msg);
    }
}
