/*
 * Binds five rows to actions: clearing Glide's cache in place, opening account deletion, opening
 * the subscription record or the withdrawal login screen, and logging out. Logging out clears the
 * user profile and the common SDK's session ids, then broadcasts a "userinfo" refresh on RxBus
 * before closing.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.content.Intent;
import android.view.View;

import app.ui.binding.SettingsBinding;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.mingyang.common.CommonSdk;
import com.zenlenia.baseutils.glide.GlideCacheUtil;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseVBActivity;

/**
 * Settings, opened from the Mine tab: clear the image cache, account deletion, subscription records,
 * the withdrawal login, and log out when logged in.
 */
public class SetActivity extends BaseVBActivity<SettingsBinding> {

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, false);
        getBinding().mRootLl.setTitle("设置");
        // Logging out is offered only to a logged-in user.
        getBinding().mOutLoginTv.setVisibility(UserProfile.getInstance().isLoggedIn() ? View.VISIBLE : View.GONE);
        getBinding().mClearLl.setOnClickListener(v -> {
            GlideCacheUtil.getInstance().clearAllCache(this);
            ToastUtils.showToast(this, "清除成功");
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().mUnregisterLl.setOnClickListener(v -> {
            // UnregisterActivity opens through its own start helper, and this settings screen
            // stays open beneath it.
            UnregisterActivity.start(this);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().mSubscribeLl.setOnClickListener(v -> {
            startActivity(new Intent(this, SubscribeRecordActivity.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().mWithdrawLl.setOnClickListener(v -> {
            startActivity(new Intent(this, WithDrawLoginActivity.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        getBinding().mOutLoginTv.setOnClickListener(v -> {
            logout();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * As UserInfoActivity.logout: logs out the profile, blanks the session user id and sid, posts
     * the "userinfo" refresh event and closes.
     */
    private void logout() {
        // The profile logs out first, so the later refresh event finds the user already logged
        // out.
        UserProfile.getInstance().logout(this);
        // A failure from the SDK config is only printed, so the event still posts and the screen
        // still closes.
        try {
            CommonSdk.getInstance().getConfig().setUserid("");
            CommonSdk.getInstance().getConfig().setSid("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        // The log-out row's visibility is computed only in initView, so this screen closes rather
        // than updating it.
        finish();
    }
}
