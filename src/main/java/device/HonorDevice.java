package device;

import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * @description 荣耀手机
 */
public class HonorDevice {
    public static final int defaultValue;

    static {
        defaultValue = 0;
        new AtomicBoolean(false);
    }

    /**
     * 根据品牌或厂商判断是否为荣耀手机
     * @return
     */
    public static boolean honor() {
        // The brand is checked first. The manufacturer is only read when the brand is empty or
        // doesn't start with honor.
        String brand = Build.BRAND;
        if (!TextUtils.isEmpty(brand) && brand.toLowerCase().startsWith("honor")) {
            return true;
        }
        String manufacturer = Build.MANUFACTURER;
        return !TextUtils.isEmpty(manufacturer) && manufacturer.toLowerCase().startsWith("honor") || "HONOR".equalsIgnoreCase(manufacturer);
    }

    /**
     * 判断系统属性中是否有 EMUI 版本号
     *
     * @return
     */
    public static boolean isEmui() {

        // The property is read by reflection. Any exception, including the class being absent,
        // makes the result false.
        try {
            Class<?> claz = Class.forName("android.os.SystemProperties");
            Method method = claz.getDeclaredMethod("get", String.class);
            String emuioo = (String)method.invoke(claz, "ro.build.version.emui");
            // A missing or empty EMUI version means not EMUI.
            if (!TextUtils.isEmpty(emuioo)) {
                return true;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return false;
    }
}
