package app.callback;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface ErrorCallback {
    void onError(String reason);
}
