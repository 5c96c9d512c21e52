package com.zenlenia.wenshu.network.requests;

import android.content.Context;

import com.mingyang.common.CommonSdk;
import com.zenlenia.wenshu.AppConstants2;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.AccountBanManager;
import com.zenlenia.wenshu.manager.bean.BanInfo;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.Data;
import com.zenlenia.wenshu.utils.PptTemplateCacheUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import java.util.HashMap;
import app.callback.ErrorResultCallback;

/**
 * Sends a login request and, on success, copies the response into the UserProfile singleton,
 * persists it and syncs SessionManager. Every outcome is reported through exactly one
 * LoginCallback call.
 */
public class LoginRequest {
    private final Context context;

    public LoginRequest(Context context) {
        this.context = context;
    }

    public void login(LoginCallback callback, String loginType, String authId, String authPassword, String name, String sex, String qq, String telephone, String weixin, String email, String photo, String defaultUnionId, String defaultOpenId) {
        try {
            HashMap<String, Object> params = LoginUtils.buildLoginParams(loginType, defaultUnionId, defaultOpenId, name, photo, sex);
            String currentGuestId = UserProfile.getInstance().guestId;
            String storedGuestId = (String) SPUtils.get("guestid", "");
            // A non-empty resolved guest id switches the request to 10009 and sends that id as
            // "guestid". Otherwise request 10002 is sent without it.
            currentGuestId = LoginUtils.resolveGuestId(currentGuestId, storedGuestId, UserProfile.getInstance().userId);
            boolean isLinkAuth = !currentGuestId.isEmpty();
            String requestId = isLinkAuth ? "10009" : "10002";
            if (isLinkAuth) {
                params.put("guestid", currentGuestId);
            }
            ErrorResultCallback requestCallback = new ErrorResultCallback() {
                @Override
                public void onSuccess(String result) {
                    Data rootData = LoginUtils.fromJson2(result, Data.class);
                    // An unparsable body reports code "-1". A blank server message falls back to a
                    // fixed text.
                    if (rootData == null || rootData.code != 0 || rootData.data == null) {
                        String errorCode = rootData != null ? String.valueOf(rootData.code) : "-1";
                        String errorMessage = rootData != null && !StringUtil.isEmpty(rootData.msg)
                                ? rootData.msg : "登录失败";
                        callback.onFailed(errorCode, errorMessage);
                        return;
                    }

                    Data responseData = rootData.data;
                    // Checked before any profile field is written, so a rejected result leaves the
                    // stored profile untouched.
                    if (!LoginUtils.isValidId(responseData.userid)) {
                        callback.onFailed("-1", "登录结果无效，请重试");
                        return;
                    }

                    UserProfile profile = UserProfile.getInstance();
                    UserProfile.userId = LoginUtils.nullToEmpty(responseData.userid);
                    // Together with removing "guestid" below, this empties both guest id sources
                    // passed to resolveGuestId.
                    UserProfile.guestId = "";
                    profile.name = LoginUtils.nullToEmpty(responseData.name);
                    UserProfile.userCode = LoginUtils.nullToEmpty(responseData.usercode);
                    UserProfile.sessionId = LoginUtils.nullToEmpty(responseData.sid);
                    profile.sex = Integer.parseInt(LoginUtils.normalizeSex(responseData.sex));
                    profile.qq = LoginUtils.nullToEmpty(responseData.qq);
                    profile.weixin = LoginUtils.nullToEmpty(responseData.weixin);
                    profile.telephone = LoginUtils.nullToEmpty(responseData.telephone);
                    profile.email = LoginUtils.nullToEmpty(responseData.email);
                    profile.photo = LoginUtils.nullToEmpty(responseData.photo);
                    profile.authType = LoginUtils.toPlatformName(loginType);
                    profile.authName = LoginUtils.nullToEmpty(authId);
                    String unionId = responseData.unionid;
                    // Union id precedence: top-level unionid, then authResult.unionid, then the
                    // caller's defaultUnionId. authPassword gets the same normalized value.
                    if (StringUtil.isEmpty(unionId) && responseData.authResult != null) {
                        unionId = responseData.authResult.unionid;
                    }
                    profile.authUnionId = profile.authPassword = LoginUtils.normalizePrincipal(loginType,
                            StringUtil.isEmpty(unionId) ? defaultUnionId : unionId);
                    String openId = responseData.openid;
                    // Open id uses the same precedence, ending at defaultOpenId.
                    if (StringUtil.isEmpty(openId) && responseData.authResult != null) {
                        openId = responseData.authResult.openid;
                    }
                    profile.authOpenId = LoginUtils.nullToEmpty(StringUtil.isEmpty(openId) ? defaultOpenId : openId);
                    profile.isVip = responseData.isfirstlogin;
                    // An existing device id is kept; one is looked up only when none is stored.
                    if (StringUtil.isEmpty(profile.deviceId)) {
                        profile.deviceId = Utils.getDeviceId(context);
                    }
                    SPUtils.remove("guestid");
                    // Saved only after every field is set, so the persisted profile matches the
                    // new session.
                    profile.save();
                    PptTemplateCacheUtils.clearAllCache();
                    // SessionManager sync failures are ignored so that they cannot turn a
                    // completed login into a failure.
                    try {
                        CommonSdk.getInstance().getConfig().setUserid(UserProfile.userId);
                        CommonSdk.getInstance().getConfig().setSid(UserProfile.sessionId);
                    } catch (Exception e) {}

                    // Must run after userId is assigned, because the ban record is looked up and
                    // cleared for the new account.
                    BanInfo banInfo = AccountBanManager.getInstance().getBanInfo(UserProfile.userId);
                    AppConstants2.accountBanned = false;
                    if (banInfo != null) {
                        AccountBanManager.getInstance().removeBan(UserProfile.userId);
                    }
                    // Auto-login state is updated before the caller is told of success.
                    WsdApplication.getInstance().getAutoLoginState().onLoginSucceeded();
                    callback.onSuccess(LoginUtils.nullToEmpty(rootData.msg));
                }

                @Override
                public void onFailed(String code, String info) {
                    // Code 100027 replaces the server text with a fixed hint. All other codes pass
                    // their text through.
                    String msg = "100027".equals(code) ? "请检查权限或升级版本" : info;
                    callback.onFailed(code, msg);
                }

                @Override
                public void onFailed(String error) {
                    callback.onFailed(error);
                }
            };
            ChatRequests.requestCommand(context, ApiPath.BASE_API.getBaseUrl(), requestId, params, requestCallback);
        } catch (IllegalArgumentException e) {
            callback.onFailed("-1", e.getMessage());
        } catch (Exception e) {
            callback.onFailed("-1", "登录失败，请重试");
        }
    }

    /**
     * Implementations that override only onFailed(String) get the two-argument form by default,
     * and the code is dropped.
     */
    public interface LoginCallback {
        void onSuccess(String msg);
        void onFailed(String error);
        default void onFailed(String code, String error) {
            onFailed(error);
        }
    }
}
