package com.zenlenia.wenshu.utils;

import android.app.Activity;
import android.content.Intent;

import com.hjq.toast.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.requests.QuotaChecker;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

/**
 * VIP 用户只展示提示，不直接拉起会员中心。
 * 普通用户展示提示后，进入会员中心。
 */
public final class PptQuotaHandler {
    /**
     * Set when the first quota prompt is shown; later quota errors are swallowed until reset().
     */
    private boolean handled;

    public void reset() {
        handled = false;
    }

    /**
     * The default action opens ChargeActivity only when login succeeds.
     */
    public boolean handle(Activity activity, String code, String message) {
        return handle(activity, code, message, () -> {
            if (!Utils.ensureLogin(activity)) {
                return;
            }
            Intent intent = new Intent(activity, ChargeActivity.class);
            intent.putExtra("charge.returnHome", true);
            activity.startActivity(intent);
        });
    }

    /**
     * Returns true for every quota error, even when the prompt is suppressed, so callers treat it
     * as handled. handled stays false when the activity is finishing or destroyed, so that case
     * does not use up the single prompt.
     */
    public boolean handle(Activity activity, String code, String message, Runnable openMembershipCenter) {
        if (!QuotaChecker.isQuotaError(code, message)) {
            return false;
        }
        // 额度提示只出现一次，直到调用 reset()。
        if (handled || activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return true;
        }
        handled = true;
        boolean vipUser = VipStatusChecker.getInstance().isVip();
        ToastUtils.show(vipUser
                ? QuotaChecker.quotaExhaustedMessage(true, message)
                : activity.getString(R.string.trial_procedure));
        if (!vipUser) {
            openMembershipCenter.run();
        }
        return true;
    }
}
