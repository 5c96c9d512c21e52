package com.zenlenia.wenshu.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Thin wrapper over XXPermissions that forwards the library's permission lists and flags to the
 * listener unchanged.
 */
public class PermissionUtils {
    /**
     * All callbacks default to no-op, so callers override only what they need. toAppSetting gets 1
     * just before the app settings screen opens, and 2 when the dialog is closed without going
     * there.
     */
    public interface OnPermissionListener {
        default void onGranted(List<String> permissions, boolean all) {
        }

        default void onDenied(List<String> permissions, boolean never) {
        }

        default void toAppSetting(int linkType){

        }
    }

    public static boolean checkPermission(Context context, String permission) {
        if (XXPermissions.isGranted(context, permission)) {
            return true;
        }
        return false;
    }

    public static boolean checkPermission(Context context, String[] permission) {
        if (XXPermissions.isGranted(context, permission)) {
            return true;
        }
        return false;
    }


    /**
     * onCallBackListener must be non-null, because both callbacks call it without a check.
     */
    public static void requestPermission(Context context, String permission, PermissionUtils.OnPermissionListener onCallBackListener) {
        XXPermissions
                .with(context)
                .permission(permission)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        onCallBackListener.onDenied(permissions, never);
                    }

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        onCallBackListener.onGranted(permissions, all);
                    }
                });
    }

    public static void showToAppSettingDialog(final Context context, String permissionStr, PermissionUtils.OnPermissionListener onPermissionListener) {
        PermissionUtils.createToAppSettingDialog(context, permissionStr, onPermissionListener).show();
    }

    /**
     * The cancel button and cancelling the dialog both report toAppSetting(2), so callers get one
     * "declined" signal however the dialog closes. The dialog is returned unshown so the caller
     * decides when to show it.
     */
    public static AlertDialog createToAppSettingDialog(final Context context, String permissionStr, PermissionUtils.OnPermissionListener onPermissionListener) {
        return new AlertDialog.Builder(context)
                .setTitle("需要权限")
                .setMessage("我们需要相关权限，才能实现功能，点击前往，将转到应用的设置界面，请开启应用的" + permissionStr + "。")
                .setPositiveButton("前往", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        PermissionUtils.toAppSetting(context, permissionStr, onPermissionListener);
                        GravityEngineAutoTrackHelper.trackDialog(dialog, which);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onPermissionListener.toAppSetting(2);
                        GravityEngineAutoTrackHelper.trackDialog(dialogInterface, i);
                    }
                })
                .setOnCancelListener(dialog -> {
                    onPermissionListener.toAppSetting(2);
                })
                .create();
    }

    /**
     * permissionStr must be non-null because contains() is called on it. A label containing "存储"
     * first requests MANAGE_EXTERNAL_STORAGE, and only a permanent denial leads on to the settings
     * screen. Any other label opens the app details settings directly.
     */
    public static void toAppSetting(Context context, String permissionStr, PermissionUtils.OnPermissionListener onPermissionListener) {
        if (permissionStr.contains("存储")) {
            XXPermissions
                    .with(context)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // refuse_sdcard is written on every denial and cleared on every grant,
                            // so it always holds the latest answer.
                            SPUtils.put("refuse_sdcard", true);
                            if (never) {
                                // The listener hears 1 before the intent starts.
                                // FLAG_ACTIVITY_NEW_TASK is required because context may not be an
                                // Activity.
                                onPermissionListener.toAppSetting(1);
                                //如果是被永久拒绝就跳转到应用权限系统设置页面
                                Intent appSettingIntent = new Intent();
                                appSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                appSettingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                appSettingIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                context.startActivity(appSettingIntent);
                            } else {
                                onPermissionListener.onDenied(permissions, never);
                            }
                        }

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            SPUtils.put("refuse_sdcard", false);
                            // Storage setup runs before the listener, so onGranted handlers can
                            // rely on it being done.
                            Utils.initSDCard();
                            onPermissionListener.onGranted(permissions, all);
                        }
                    });
        } else {
            onPermissionListener.toAppSetting(1);
            //跳转到应用权限系统设置页面
            Intent appSettingIntent = new Intent();
            appSettingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appSettingIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            appSettingIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(appSettingIntent);
        }

    }
}
