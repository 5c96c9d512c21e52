package com.zenlenia.wenshu.network;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.hjq.toast.ToastUtils;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.utils.LogUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.ui.dialog.CommonTipsDialog;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import androidx.annotation.Nullable;

public class ApiCodeHandler {

    private static final ApiCodeHandler instance = new ApiCodeHandler();

    private ApiCodeHandler() {

    }

    private static void showConfirmDialog(Context context, String title, String message, String confirmText, int type) {
        DialogHelper.showConfirmDialog(context, title, message, confirmText, "取消", new CommonTipsDialog.DialogListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // Only type 0 opens the charge screen. The top-up prompt passes 1, so its confirm
                // button just closes the dialog. The cast means the context must be an Activity.
                if (type == 0) {
                    Utils.goCharge((Activity) context);
                }
            }
        });
    }

    public static ApiCodeHandler getInstance() {
        return instance;
    }

    /**
     * Returns false when the code was answered here with a prompt, so the caller should stop. It
     * returns true for an empty or null code and for any code not listed below.
     */
    public boolean handleCode(Context context, String cmdID, @Nullable String code, @Nullable String msg) {
        LogUtils.saveLogFile2("ApiCodeHandler--------------code:" + code + "--------------msg:" + msg);
        if (TextUtils.isEmpty(code))
            return true;
        switch (code) {
            case "200302":
            case "200303": {
                if (VipStatusChecker.getInstance().isVip()) {
                    // These three command IDs get their own wording in both the member and
                    // non-member branches, so keep the two lists in step.
                    if ("14013".equals(cmdID) || "17124".equals(cmdID) || "14112".equals(cmdID)) {
                        ToastUtils.show("今日次数已用完");

                    } else {
                        showConfirmDialog(context, "提示", "积分不足，购买加油包可继续生成", "购买加油包", 1);
                    }
                } else {
                    if ("14013".equals(cmdID) || "17124".equals(cmdID) || "14112".equals(cmdID)) {
                        showConfirmDialog(context, "提示", "试用次数已用完，请开通会员", "开通会员", 0);
                    } else {
                        showConfirmDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", 0);
                    }
                }
                return false;
            }
            case "200306": {
                // Members see nothing for this code, but false is still returned.
                if (!VipStatusChecker.getInstance().isVip()) {
                    DialogHelper.showConfirmDialog(context, "提示", "该功能仅会员可使用，开通会员立即解锁", "开通会员", "取消", new CommonTipsDialog.DialogListener() {
                        @Override
                        public void onLeftClick() {
                        }

                        @Override
                        public void onRightClick() {
                            Utils.goCharge((Activity) context);
                        }
                    });
                }
                return false;
            }
        }
        return true;
    }
}
