package app.callback;

import W66WD.ApiCall;

public interface SimpleEventListener {

    void onFailed();


    void onSuccess(String msg);
    /**
     * By default only data is forwarded to onSuccess, and call and id are dropped.
     */
    default void onEvent(ApiCall call, String id, String data) {
        onSuccess(data);
    }

}
