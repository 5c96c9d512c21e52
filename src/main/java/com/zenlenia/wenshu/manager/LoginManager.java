package com.zenlenia.wenshu.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.hwangjr.rxbus.RxBus;
import com.mingyang.common.CommonSdk;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.LoginUtils;
import com.zenlenia.wenshu.network.requests.bean.Data;
import com.zenlenia.wenshu.utils.AutoLoginState;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.mine.VisitorBindActivity;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

import java.util.HashMap;
import app.callback.AgreementListener;

/**
 * Singleton entry point for login and visitor binding. Automatic login goes through a
 * LoginCoordinator, so callers that overlap share one network request.
 */
public class LoginManager {

    /**
     * Main-looper handler. requestLogin reposts itself here, so the coordinator's unsynchronized
     * state is only touched from the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AutoLoginState autoLoginState = WsdApplication.getInstance().getAutoLoginState();
    /**
     * The coordinator decides whether a response is applied. These callbacks supply the session
     * check, the parsing into UserProfile, and the side effects after success.
     */
    private final LoginCoordinator loginGate = new LoginCoordinator(autoLoginState, new LoginCoordinator.SessionHandler() {
        @Override
        public boolean isLoggedIn() {
            return UserProfile.getInstance().isLoggedIn();
        }

        @Override
        public boolean applyResponse(String response) {
            return applyLoginResponse(response);
        }

        @Override
        public void onLoginDone() {
            // This runs only after a response was applied. isVip is taken from isfirstlogin, and
            // AppConstants2.channel is filled with the app channel only when it is empty, before the
            // register report.
            if (UserProfile.getInstance().isVip) {
                if (StringUtil.isEmpty(AppConstants2.channel)) {
                    AppConstants2.channel = Utils.getAppChannel();
                }
                ReportManager.getInstance().reportRegister(WsdApplication.getInstance());
            }
            // Both events are posted on every applied login, "userinfo" first and then "login".
            RxBus.get().post("refresh",
                    new RefreshEvent("userinfo"));
            RxBus.get().post("refresh", new RefreshEvent("login"));
        }
    });

    private LoginManager() {}

    private static volatile LoginManager instance;

    /**
     * Double-checked locking. The volatile field keeps other threads from seeing a partly built
     * instance.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    private LoadingDialog2 loadingDialog;

    public void loginSilently(Activity activity) {
        requestLogin(activity, null);
    }

    public void bindVisitor(final Activity activity) {
        ensureLoginThenBind(activity, true);
    }

    /**
     * Returns true when ensureLogin rejects or the bind flow was started, and false when nothing
     * was done.
     */
    public boolean tryAutoLogin(Activity activity) {
        if (!Utils.ensureLogin(activity)) {
            return true;
        }
        if (AppConfigManager.getInstance().isBoundVisitorByFunc()) {
            // While automatic login is blocked the bind page is not opened.
            if (autoLoginState.isAutomaticLoginBlocked()) {
                return false;
            }
            String guestId = (String) SPUtils.get("guestid", "");
            // A guest session, a stored guest id or no session at all each lead to bindVisitor.
            // That path still opens the page only for a guest login, so true can be returned
            // without any page opening.
            if (UserProfile.getInstance().isGuestLogin() || !StringUtil.isEmpty(guestId)
                    || !UserProfile.getInstance().isLoggedIn()) {
                bindVisitor(activity);
                return true;
            }
        }
        return false;
    }

    /**
     * Opens the visitor bind page unless the user is logged in with a non-guest account.
     */
    public boolean tryOpenBindPage(Activity activity, boolean isBind) {
        if (!Utils.ensureLogin(activity)) {
            return true;
        }
        String guestId = (String) SPUtils.get("guestid", "");
        // Unlike openBindIfGuest, this opens the page directly, without checking isGuestLogin.
        if (UserProfile.getInstance().isGuestLogin() || !StringUtil.isEmpty(guestId)
                || !UserProfile.getInstance().isLoggedIn()) {
            openVisitorBindPage(activity, isBind);
            return true;
        }
        return false;
    }

    /**
     * Ensure the user is logged in before binding.
     */
    public void ensureLoginThenBind(Activity activity, boolean isBind) {
        if (!Utils.ensureLogin(activity)) {
            return;
        }
        openBindIfGuest(activity, isBind);
    }

    /**
     * Open the bind page when the current user is a guest.
     */
    public void openBindIfGuest(Activity activity, boolean isBind) {
        // ensureLogin is checked again because this method is public and can be called directly.
        // Calls within 800 ms of the previous one are dropped.
        if (!Utils.ensureLogin(activity) || Utils.isFastDoubleClick(800)
                || !UserProfile.getInstance().isGuestLogin()) {
            return;
        }
        Intent intent = new Intent();
        // When the activity is finishing, the application context starts the page, and that needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!activity.isFinishing()) {
            intent.setClass(activity, VisitorBindActivity.class);
            intent.putExtra("isBind", isBind);
            activity.startActivity(intent);
        } else {
            intent.setClass(WsdApplication.getInstance(), VisitorBindActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isBind", isBind);
            WsdApplication.getInstance().startActivity(intent);
        }
    }

    private void openVisitorBindPage(Activity activity, boolean isBind) {
        // Prevent rapid repeated clicks.
        if (Utils.isFastDoubleClick(800)) {
            return;
        }
        Intent intent = new Intent();
        if (!activity.isFinishing()) {
            intent.setClass(activity, VisitorBindActivity.class);
            intent.putExtra("isBind", isBind);
            activity.startActivity(intent);
        } else {
            intent.setClass(WsdApplication.getInstance(), VisitorBindActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isBind", isBind);
            WsdApplication.getInstance().startActivity(intent);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The field is always cleared, so a later call cannot dismiss a stale dialog.
        loadingDialog = null;
    }

    public void requestLogin(Activity activity, AgreementListener onCallBackListener) {
        // Calls from other threads are reposted to the main thread, because LoginCoordinator has
        // no locking.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(() -> requestLogin(activity, onCallBackListener));
            return;
        }
        // True when the user is already logged in and automatic login is allowed.
        final boolean silentTokenRefresh = !autoLoginState.isAutomaticLoginBlocked()
                && UserProfile.getInstance().isLoggedIn();

        // The completion runnable is called exactly once on every outcome, including the immediate
        // return when login is blocked or a session exists, so the dialog is always dismissed and
        // the listener always notified.
        loginGate.runSingleFlight(callback ->
                ChatRequests.requestCommand(
                        WsdApplication.getInstance(),
                        ApiPath.BASE_API.getUrl(), "10008", new HashMap<>(), new LoginCallback(this, callback)
                ), () -> {
            dismissLoading();
            if (onCallBackListener != null) {
                onCallBackListener.onConfirm();
            }
        });

        // silentTokenRefresh was captured before runSingleFlight, which may change the login state
        // synchronously.
        if (silentTokenRefresh) {
            // Let pages refresh the user info.
            RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        }
    }

    /**
     * Stores a login response in the user profile. Returns false when the response
     * cannot be parsed.
     */
    private boolean applyLoginResponse(String response) {
        // A null parse result returns false and leaves the profile untouched.
        Data loginData = LoginUtils.parseLoginData(response);
        if (loginData == null) {
            return false;
        }
        UserProfile profile = UserProfile.getInstance();
        UserProfile.userId = loginData.userid;
        UserProfile.guestId = loginData.guestid;
        profile.name = loginData.name;
        UserProfile.sessionId = loginData.sid;
        profile.photo = LoginUtils.nullToEmpty(loginData.photo);
        UserProfile.userCode = LoginUtils.nullToEmpty(loginData.usercode);
        // parseInt throws on non-numeric text. The exception leaves applyResponse, but the
        // coordinator still releases its waiters in finally.
        profile.sex = Integer.parseInt(LoginUtils.normalizeSex(loginData.sex));
        profile.qq = LoginUtils.nullToEmpty(loginData.qq);
        profile.weixin = LoginUtils.nullToEmpty(loginData.weixin);
        profile.telephone = LoginUtils.nullToEmpty(loginData.telephone);
        profile.email = LoginUtils.nullToEmpty(loginData.email);
        // Auth type, name and password are cleared on every applied login.
        profile.authType = "";
        profile.authName = "";
        profile.authPassword = "";
        profile.authUnionId = LoginUtils.nullToEmpty(loginData.unionid);
        profile.authOpenId = LoginUtils.nullToEmpty(loginData.openid);
        profile.isVip = loginData.isfirstlogin;

        // An existing deviceId is kept; it is only filled when empty.
        if (StringUtil.isEmpty(profile.deviceId)) {
            profile.deviceId = Utils.getDeviceId(WsdApplication.getInstance());
        }
        // The stored guestid mirrors the response: it is removed when empty and overwritten
        // otherwise.
        if (loginData.guestid.isEmpty()) {
            SPUtils.remove("guestid");
        } else {
            SPUtils.put("guestid", loginData.guestid);
        }
        // The profile is saved before SessionManager is updated. Exceptions there are ignored, so
        // an applied login still returns true.
        profile.save();
        try {
            CommonSdk.getInstance().getConfig().setUserid(UserProfile.userId);
            CommonSdk.getInstance().getConfig().setSid(UserProfile.sessionId);
        } catch (Exception ignored) {
        }
        return true;
    }

}
