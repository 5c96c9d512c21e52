package com.zenlenia.wenshu.xzui.activity.home.document;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.utils.Utils;

import app.callback.TextCheckListener;

import java.util.List;

class TextCheckCallback implements TextCheckListener {
    final WordDetailActivity activity;
    final boolean isSecProduce;

    TextCheckCallback(final WordDetailActivity activity, final boolean isSecProduce) {
        this.activity = activity;
        this.isSecProduce = isSecProduce;
    }

    @Override
    public void checkText(int checkType, List<String> prohibitedWords, String replacedContent) {
        activity.runOnUiThread(() -> {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            if (checkType == 0) {
                activity.launchFlowResult(isSecProduce);
                return;
            }
            activity.hideLoading();
            if (checkType == 1) {
                Utils.showTip(activity, "", "", "",null);
            } else {
                ToastUtils.showToast(activity, "");
            }
        });
    }
}
