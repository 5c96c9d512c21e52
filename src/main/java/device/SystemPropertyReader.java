package device;

import android.os.SystemProperties;

public class SystemPropertyReader {

    public static volatile Object instance;

    /**
     * The direct call is tried first, then reflection. If both fail, an empty string is returned,
     * except IllegalArgumentException, which propagates.
     */
    public String getProperty(String key) {
        try {
            return SystemProperties.get(key);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String result = "";
        try {
            Object service = getService();
            result = (String) service.getClass().getMethod("get", String.class).invoke(service, key);
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Throwable e) {
            // 反射读取失败时返回空字符串
        }
        return result;
    }

    /**
     * The instance is created once under the class lock. If creation throws, it stays null and is
     * retried on the next call.
     */
    public final Object getService() {
        if (instance == null) {
            synchronized (SystemPropertyReader.class) {
                if (instance == null) {
                    try {
                        instance = Class.forName("android.os.SystemProperties").newInstance();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return instance;
    }
}
