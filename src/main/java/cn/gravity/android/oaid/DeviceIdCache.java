package cn.gravity.android.oaid;

import android.content.Context;

/**
 * Cache for device identifier fields
 */
public final class DeviceIdCache {
    private static volatile String cachedId;

    private DeviceIdCache() {
    }

    /**
     * "NA" in any case, or an id such as "00-00_#" that holds only these characters, counts as
     * absent.
     */
    private static boolean isEmptyId(String id) {
        if (id.equalsIgnoreCase("NA")) {
            return true;
        }

        id = id.replace("-", "");
        id = id.replace("#", "");
        id = id.replace("_", "");
        id = id.replace("0", "");

        return id.isEmpty();
    }

    public static String getId(Context context) {
        if (cachedId == null) {
            synchronized (DeviceIdCache.class) {
                // Double-checked with a volatile field, so only one thread reads the Android ID.
                if (cachedId == null) {
                    cachedId = DeviceIds.getAndroidId(context);
                }
            }
        }

        // An empty-looking id is cached as "". Since that is not null, it is never read again.
        if (cachedId == null || isEmptyId(cachedId)) {
            cachedId = "";
        }

        return cachedId;
    }
}
