package app.callback;

/**
 * It has a single abstract method, so a lambda can implement it.
 */
public interface TextCallback {
    void onText(String result);
}
