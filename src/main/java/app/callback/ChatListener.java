package app.callback;

import okhttp3.sse.EventSource;

public interface ChatListener {



    void onFailed();

    void onSuccess(String data);


    default void onClose() {

    }
    /**
     * By default only data is forwarded to onSuccess, and call and id are discarded.
     */
    default void onEvent(EventSource call,String id, String data){
        onSuccess(data);
    }


}
