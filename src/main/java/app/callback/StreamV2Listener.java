package app.callback;

import okhttp3.sse.EventSource;
import com.zenlenia.wenshu.network.requests.bean.StreamInfoV2;

public interface StreamV2Listener {

    void onClose();

    default void onStart() {

    }

    void onFailed();

    /**
     * By default the code and message are dropped and the no-argument onFailed is called, so
     * overriding that one covers both.
     */
    default void onFailed(String code,String msg) {

        onFailed();
    }
    /**
     * 收藏变化
     * @param isFavorite 是否已收藏
     * @param info 结果
     */
    default void onFavorite(StreamInfoV2 info,boolean isFavorite){

    }

    default void onItem(StreamInfoV2 info) {
    }
    void onEvent(EventSource call, String id, String data);
}
