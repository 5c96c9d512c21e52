package cn.gravity.android.oaid;

/**
 * Utility class for debugging assistance.
 */
public final class DebugLog {
    /**
     * Off until enable() is called. Nothing in this class turns it off again.
     */
    private static boolean enabled = false;

    public static void log(Object obj) {
        if (!enabled) {
            return;
        }

        if (obj == null) {
            obj = "<null>";
        }
        obj.toString();
    }

    public static void enable() {
        enabled = true;
    }
}
