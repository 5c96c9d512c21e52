package cn.gravity.android.oaid;

/**
 * Callers treat either method as the end of one fetch.
 */
public interface GaidCallback {
    void onSuccess(String oaid);

    void onFailure(Exception ex);
}
