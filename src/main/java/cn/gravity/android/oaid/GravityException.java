package cn.gravity.android.oaid;

/**
 * Unchecked, so callers need not declare or catch it.
 */
public final class GravityException extends RuntimeException {
    public GravityException(String message) {
        super(message);
    }
    public GravityException(Throwable cause) {
        super(cause);
    }
}
