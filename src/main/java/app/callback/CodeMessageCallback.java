package app.callback;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface CodeMessageCallback {
    void onResult(int code, String message);
}
