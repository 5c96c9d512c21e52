package app.callback;

/**
 * It has a single abstract method, so a lambda can supply it.
 */
public interface IndexedTextCallback {

    void onResult(int index, String text);
}
