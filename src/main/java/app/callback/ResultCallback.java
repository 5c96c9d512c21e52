package app.callback;

/**
 * Both callbacks default to doing nothing, so override only the outcome you handle.
 */
public interface ResultCallback<T> {
    /**
     * 成功
     */
    default void onSuccess(T data) {
    }

    /**
     * 失败
     */
    default void onFailed(String val){}

}
