package app.callback;

import okhttp3.sse.EventSource;

public interface SimpleEventListener {

    void onFailed();


    void onSuccess(String msg);
    /**
     * By default only data is forwarded to onSuccess, and call and id are dropped.
     */
    default void onEvent(EventSource call, String id, String data) {
        onSuccess(data);
    }

}
