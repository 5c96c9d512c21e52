// Stand-in for AndroidAutoSize: records that it was set up; screens keep the system density (no conversion).
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;

public final class AutoSize {
    private static boolean sInitialized;

    private AutoSize() {
    }

    /**
     * Only sets a flag, unlike AndroidAutoSize, which also initializes its configuration here.
     */
    public static void checkAndInit(Application application) {
        sInitialized = true;
    }

    public static boolean checkInit() {
        return sInitialized;
    }

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
    }

    public static void autoConvertDensityOfGlobal(Activity activity) {
    }
}
