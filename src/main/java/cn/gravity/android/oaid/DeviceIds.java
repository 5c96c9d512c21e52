package cn.gravity.android.oaid;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import cn.gravity.android.oaid.impl.OaidProviderFactory;
import cn.gravity.android.utils.GELog;
import cn.gravity.android.utils.SdkConfig;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class DeviceIds {

    /**
     * Blocks the calling thread up to five seconds. It throws on failure, null result or timeout,
     * and never returns "".
     */
    public static String getOaid(Context context){
        // 使用同步机制保证结果返回后再继续执行
        final String[] result = new String[1];
        // Arrays let the anonymous callback write results. The latch await makes those writes
        // visible here.
        final Exception[] error = new Exception[1];

        // 使用 CountDownLatch 保证同步执行
        final CountDownLatch latch = new CountDownLatch(1);

        OaidProvider oaidProvider = OaidProviderFactory.create(context);
        DebugLog.log("OAID implements class: " + oaidProvider.getClass().getName());
        oaidProvider.fetchOaid(new GaidCallback() {
            @Override
            public void onSuccess(String oaid) {
                result[0] = oaid; // 从回调中获取结果
                latch.countDown(); // 结果准备好，释放锁
            }

            @Override
            public void onFailure(Exception ex) {
                error[0] = ex;
                latch.countDown(); // 执行失败时也释放锁
            }
        });

        try {
            // 等待结果返回，超时时间为5秒
            if (latch.await(5, TimeUnit.SECONDS)) {
                if (error[0] != null) {
                    throw error[0]; // 如果有异常则抛出
                }
                if (result[0] == null) {
                    throw new Exception("Failed to retrieve OAID: result is null");
                }
                return result[0]; // 返回 OAID 请求结果
            } else {
                throw new Exception("OAID retrieval timed out after 5 seconds");
            }
        } catch (Throwable e) {
            // 原样抛出异常
            throw sneakyThrow(e);
        }

    }

    /**
     * 获得Android平台下的Android ID
     * @param context Activity or Application Context
     */
    @SuppressLint({"HardwareIds"})
    public static String getAndroidId(Context context) {
        // Every disabled, null or failing path returns "" rather than null.
        if (context == null) {
            return "";
        }
        // SDK 不采集时，返回空字符串
        if(!SdkConfig.isDeviceInfoEnabled()) {
            GELog.i("[GravityEngine]", "GE getAndroidID disabled");
            return "";
        }
        if(!SdkConfig.isAndroidIdEnabled()) {
            GELog.i("[GravityEngine]", "GE getAndroidID disabled");
            return "";
        }
        String deviceId;
        // Any error from the resolver falls through to "".
        try {
            deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
            return deviceId == null ? "" : deviceId;
        } catch (Throwable e) {
        }
        return "";
    }


    /**
     * 抛出编译器不要求我们写 throw 语句的异常。从而可以一定程度上保持方法声明的简洁性
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T)ex;
    }

}
