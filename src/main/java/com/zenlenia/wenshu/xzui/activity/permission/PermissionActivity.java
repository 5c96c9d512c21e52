package com.zenlenia.wenshu.xzui.activity.permission;

import android.app.Dialog;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 权限申请页面
 */
public class PermissionActivity extends BaseActivity {
    private List<String> permissions;
    private List<String> tips;
    private Dialog dialog;
    private boolean waitingForSettings;
    private boolean finished;
    private boolean destroyed;
    private int currentIndex;
    private final HashMap<String, String> permissionTips = new HashMap<>();
    private final HashMap<String, String> permissionKeys = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, false);
        List<String> msgList = getIntent().getStringArrayListExtra("tips");
        permissions = getIntent().getStringArrayListExtra("permissions");
        // The intent must carry non-empty "permissions" and "tips" lists of equal length, one tip
        // per permission; otherwise the page closes before any request is made.
        if (permissions == null || permissions.isEmpty() || msgList == null || msgList.size() != permissions.size()) {
            finishFlow();
            return;
        }
        permissionTips.put("android.permission.MANAGE_EXTERNAL_STORAGE", "读取手机存储权限");
        permissionTips.put("android.permission.WRITE_EXTERNAL_STORAGE", "读取手机存储权限");
        permissionTips.put("android.permission.CAMERA", "相机权限");
        permissionTips.put("android.permission.RECORD_AUDIO", "录音权限");
        permissionKeys.put("android.permission.MANAGE_EXTERNAL_STORAGE", "refuse_sdcard");
        permissionKeys.put("android.permission.WRITE_EXTERNAL_STORAGE", "refuse_sdcard");
        permissionKeys.put("android.permission.CAMERA", "refuse_camera");
        permissionKeys.put("android.permission.RECORD_AUDIO", "refuse_record");
        tips = new ArrayList<>();
        // Every requested permission must be one of the four mapped above. One unknown entry ends
        // the whole flow, even if others are valid.
        for (String permission : permissions) {
            if (!permissionKeys.containsKey(permission)) {
                finishFlow();
                return;
            }
            tips.add(permissionTips.get(permission));
        }
        PermissionAdapter adapter = new PermissionAdapter(this);
        adapter.setTips(msgList);
        adapter.setNames(tips);
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout);
        ListView lv_permission = (ListView) findViewById(R.id.m_permission_lv);
        lv_permission.setAdapter(adapter);

        // Permissions are handled one at a time, in list order, starting at index 0.
        requestCurrent();
    }

    @Override
    public void onBackPressed() {
        finishFlow();
    }

    @Override
    protected void onDestroy() {
        // Set before dismissing so that any callback still pending from a dialog or a permission
        // request fails isRequestValid and does nothing.
        destroyed = true;
        finished = true;
        waitingForSettings = false;
        dismissDialog();
        super.onDestroy();
    }

    /**
     * Safe to call more than once; only the first call dismisses and finishes.
     */
    private void finishFlow() {
        if (finished) {
            return;
        }
        finished = true;
        waitingForSettings = false;
        dismissDialog();
        finish();
    }

    private void requestCurrent() {
        // The index is captured so that callbacks arriving after the flow has moved on or closed
        // are ignored.
        final int requestIndex = currentIndex;
        if (!isRequestValid(requestIndex)) {
            return;
        }
        waitingForSettings = false;
        dismissDialog();
        String permission = permissions.get(currentIndex);
        String key = permissionKeys.get(permission);
        // Already granted: clear the stored refusal flag and skip ahead. For storage, the SD card
        // is also initialised.
        if (PermissionUtils.checkPermission(this, permission)) {
            SPUtils.put(key, false);
            if ("refuse_sdcard".equals(key)) {
                Utils.initSDCard();
            }
            moveToNext(requestIndex);
            return;
        }
        // A refusal recorded earlier leads to the app-settings dialog instead of another system
        // request.
        boolean refuse = (boolean) SPUtils.get(key, false);
        if (refuse) {
            showGoToSettingsDialog(requestIndex);
            return;
        }
        // All-files access gets a confirmation first. Cancelling or pressing back on it ends the
        // whole flow, not just this step.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            dialog = new ConfirmDialog(this).setTitleText("温馨提示").setMessage("确定授予读写权限吗")
                    .setNegativeButton("取消", (v) -> {
                        finishFlow();
                        GravityEngineAutoTrackHelper.trackViewOnClick(v);
                    }).setPositiveButton("确定", R.drawable.bg_tip_left,
                            R.color.white, (v) -> {
                                requestPermissionAt(requestIndex);
                                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                            });
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnCancelListener((a) -> finishFlow());
            dialog.show();
            return;
        }
        requestPermissionAt(requestIndex);
    }

    private void requestPermissionAt(int requestIndex) {
        if (!isRequestValid(requestIndex)) {
            return;
        }
        String permission = permissions.get(requestIndex);
        String key = permissionKeys.get(permission);
        PermissionUtils.requestPermission(this, permission, new PermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!isRequestValid(requestIndex)) {
                    return;
                }
                // If only part is granted, nothing advances and the flow stays on this permission.
                if (all) {
                    SPUtils.put(key, false);
                    if ("refuse_sdcard".equals(key)) {
                        Utils.initSDCard();
                    }
                    moveToNext(requestIndex);
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (!isRequestValid(requestIndex)) {
                    return;
                }
                // Any denial is stored, whether or not it is permanent, so the next visit offers
                // settings. The flow still goes on to the next permission.
                SPUtils.put(key, true);
                moveToNext(requestIndex);
            }
        });
    }

    private void moveToNext(int requestIndex) {
        if (!isRequestValid(requestIndex)) {
            return;
        }
        waitingForSettings = false;
        currentIndex++;
        // After the last permission, the page closes.
        if (currentIndex >= permissions.size()) {
            finishFlow();
            return;
        }
        requestCurrent();
    }

    private void showGoToSettingsDialog(int requestIndex) {
        dialog = PermissionUtils.createToAppSettingDialog(this, tips.get(currentIndex),
                new PermissionUtils.OnPermissionListener() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (!isRequestValid(requestIndex)) {
                    return;
                }
                waitingForSettings = false;
                moveToNext(requestIndex);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (!isRequestValid(requestIndex)) {
                    return;
                }
                waitingForSettings = false;
                moveToNext(requestIndex);
            }

            @Override
            public void toAppSetting(int action) {
                if (!isRequestValid(requestIndex)) {
                    return;
                }
                // 1: the user went to the app settings page
                if (action == 1) {
                    waitingForSettings = true;
                } else {
                    finishFlow();
                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private boolean isRequestValid(int requestIndex) {
        // A request counts only while the page is live and the index has not moved since the
        // request began.
        return !finished && !destroyed && !isFinishing() && !isDestroyed() && currentIndex == requestIndex;
    }

    private void dismissDialog() {
        if (dialog != null) {
            // The listener is detached so a replaced or closed dialog can no longer route into
            // finishFlow.
            dialog.setOnCancelListener(null);
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        final int requestIndex = currentIndex;
        if (!waitingForSettings || !isRequestValid(requestIndex)) {
            return;
        }
        // Cleared first so a later resume cannot advance the same step twice.
        waitingForSettings = false;
        String permission = permissions.get(requestIndex);
        if (PermissionUtils.checkPermission(this, permission)) {
            SPUtils.put(permissionKeys.get(permission), false);
            if ("refuse_sdcard".equals(permissionKeys.get(permission))) {
                Utils.initSDCard();
            }
        }
        // Advances whether or not the user granted it in settings. If not granted, the refusal
        // flag stays set.
        moveToNext(requestIndex);
    }
}
