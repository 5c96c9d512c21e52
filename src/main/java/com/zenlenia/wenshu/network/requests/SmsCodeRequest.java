package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.Data;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.Utils;

import java.util.HashMap;
import app.callback.ErrorResultCallback;

/**
 * Wraps the verification-code request. The result handed to the callback is only the authcode
 * string.
 */
public class SmsCodeRequest {

    Context context;

    public SmsCodeRequest(Context context) {
        this.context = context;
    }

    public void requestAuthCode(final ErrorResultCallback callback,final String phone) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    // A repeat call within 800 ms of the previous one stops here, and neither
                    // callback method is ever invoked for it.
                    if (Utils.isFastDoubleClick(800)){
                        return;
                    }
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("telephone", phone);
                    params.put("signname","示例签名");
                    ChatRequests.requestCommand(context, ApiPath.BASE_API.getUrl(), "10001", params, new ErrorResultCallback() {
                        @Override
                        public void onFailed(String info) {
                            callback.onFailed(info);
                        }

                        @Override
                        public void onSuccess(String result) {
                            Data data = GsonUtils.jsonToBean(result,Data.class);
                            // Only the authcode field reaches the caller, never the raw response.
                            callback.onSuccess(data.data.authcode);
                        }
                    });

                } catch (Exception e) {
                    // Covers exceptions thrown while building or posting the request, reported
                    // with the network_error string resource.
                    callback.onFailed(context.getString(R.string.network_error));
                }
            }
        }).start();
    }
}
