package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.requests.bean.Bills;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import app.callback.ErrorResultCallback;

/**
 * Fetches the bill list with an empty parameter map.
 */
public class BillsRequest {

    Context context;

    public BillsRequest(Context context) {
        this.context = context;
    }

    public void requestBills(final BillsCallback callback) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    ChatRequests.requestCommand(context, ApiPath.BASE_API.getUrl(), "10403", params, new ErrorResultCallback() {
                        // Only the first of success or failure reaches BillsCallback. Any later
                        // call returns early.
                        private final AtomicBoolean finished = new AtomicBoolean();

                        @Override
                        public void onFailed(String info) {
                            // Forwards with an empty code, so this path shares the once-only guard
                            // and the code check below.
                            onFailed("", info);
                        }

                        @Override
                        public void onSuccess(String result) {
                            if (!finished.compareAndSet(false, true)) {
                                return;
                            }

                            final Bills bill;
                            try {
                                // A parse exception becomes a fixed retry message instead of
                                // reaching onSuccess2.
                                bill = BillParser.parse(result);
                            } catch (RuntimeException e) {
                                callback.onError("账单数据解析失败，请重试");
                                return;
                            }

                            callback.onSuccess2(bill);
                        }

                        @Override
                        public void onFailed(String code, String info) {
                            if (!finished.compareAndSet(false, true)) {
                                return;
                            }

                            // Code "100027" is replaced by a fixed message. Any other code passes
                            // the server text through unchanged, even if null or empty.
                            if ("100027".equals(code)) {
                                callback.onError("请检查权限或升级版本");
                            } else {
                                callback.onError(info);
                            }
                        }
                    });
                } catch (Exception e) {
                    // Covers exceptions thrown while building or posting the request.
                    callback.onError(context.getString(R.string.network_error));
                }
            }
        }).start();
    }

    public interface BillsCallback {
        void onError(String info);

        void onSuccess2(Bills bills);
    }
}
