package com.zenlenia.wenshu.xzui.activity.home.document;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.utils.Utils;

import app.callback.TextCheckListener;

import java.util.List;

class SensitivityCallback implements TextCheckListener {
    private final PdfPreviewActivity activity;
    private final boolean isSecProduce;

    SensitivityCallback(PdfPreviewActivity activity, boolean isSecProduce) {
        this.activity = activity;
        this.isSecProduce = isSecProduce;
    }

    @Override
    public void checkText(final int state, List<String> sensitiveWords, final String hintContent) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) return;
            if (state == 0) {
                activity.requestRewrite(isSecProduce);
            } else {
                activity.hideLoading();
                if (state == 1) {
                    Utils.showTip(activity, "",
                            "", "", null);
                } else {
                    ToastUtils.showToast(activity, "");
                }
            }
        });
    }
}
