/*
 * One-method listener whose onComplete takes no arguments and returns nothing.
 */
package app.callback;

public interface CompleteCallback {
    void onComplete();
}
