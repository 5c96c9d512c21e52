package app.callback;

/**
 * Both callbacks default to doing nothing, and onFailed here carries no message.
 */
public interface ValueListener<T> {
    /**
     * 成功
     */
    default void onSuccess(T data) {
    }

    /**
     * 失败
     */
    default void onFailed() {
    }


}
