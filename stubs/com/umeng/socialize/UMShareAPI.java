// Stand-in for umeng share: sign-in through WeChat or QQ, which needs the platform's app; none can answer here, so the listener gets onError.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        final Throwable error = new Throwable(failure(activity, platform));
        mainHandler.post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_PROFILE, error);
        });
    }

    /**
     * Empty: no platform result is handed on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /** Why the platform can't be used: its app is missing, or there is no answer from it. */
    static String failure(Context context, SHARE_MEDIA platform) {
        // An installed app still yields 2002, since no answer can come back; only a missing
        // package gives 2008.
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return "错误码：2002 错误信息：授权失败";
        } catch (PackageManager.NameNotFoundException e) {
            return "错误码：2008 错误信息：没有安装应用";
        }
    }
}
