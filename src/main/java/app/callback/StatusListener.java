package app.callback;

/**
 * It has two abstract methods, so it can't be implemented as a lambda.
 */
public interface StatusListener {

    void onStatus(String message, boolean success);

    void onCode(int code);
}
