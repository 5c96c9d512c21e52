package app.callback;

import java.util.List;

public interface ErrorResultCallback {
    void onSuccess(String response);

    /**
     * 失败
     */
    default void onFailed(String val) {
    }

    /**
     * The two-argument overloads differ only by second parameter type, so passing a literal null
     * needs a cast.
     */
    default void onFailed(String code, String result) {

    }

    default void onFailed(String code, List<String> result) {

    }
}
