// Stand-in for GravityEngine tracking SDK: which device information the SDK may read.
package cn.gravity.android.utils;

public class SdkConfig {

    private static boolean deviceInfoEnabled = true;
    private static boolean androidIdEnabled = true;

    public static boolean isDeviceInfoEnabled() {
        return deviceInfoEnabled;
    }

    public static boolean isAndroidIdEnabled() {
        return androidIdEnabled;
    }
}
