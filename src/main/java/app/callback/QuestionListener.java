package app.callback;

import okhttp3.sse.EventSource;
import java.util.List;

public interface QuestionListener {
    default void onClose() {
    }

    default void onFailed() {

    }


    /**
     * Every method here does nothing by default, and onEvent doesn't forward to onAnswer.
     */
    default void onEvent(EventSource call, String question, String id, String data){

    }

    default void onIllegal(String logId, List<String> texts, String message) {

    }
    default void onAnswer(String question, String id, String data){

    }
}
