package cn.gravity.android.oaid;

public interface OaidProvider {
    /**
     * 检查当前设备和运行环境是否受特定版本的实现支持
     */
    boolean isSupported();

    /**
     * The result comes only through the callback. DeviceIds waits at most five seconds for it.
     */
    void fetchOaid(GaidCallback callback) ;
}
