package app.callback;

import okhttp3.sse.EventSource;
import com.zenlenia.wenshu.network.requests.bean.StreamInfo;

public interface StreamListener {

    void onClose();

    default void onStart() {

    }

    void onFailed();
    /**
     * onStart and onItem are optional, while onClose, onFailed and onEvent are required.
     */
    default void onItem(StreamInfo info) {
    }
    void onEvent(EventSource call, String id, String data);
}
