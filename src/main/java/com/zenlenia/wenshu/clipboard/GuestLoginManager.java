package com.zenlenia.wenshu.clipboard;

import android.app.Activity;
import android.content.Intent;

import com.hwangjr.rxbus.RxBus;
import app.callback.CompleteCallback;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.Data;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.mine.VisitorBindActivity;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

import java.util.HashMap;

/**
 * Process-wide singleton that loads the current user's profile from the server and opens
 * VisitorBindActivity for guests and logged-in users.
 */
public class GuestLoginManager {
    private static GuestLoginManager instance;
    private LoadingDialog2 loadingDialog;

    private GuestLoginManager() {}

    /**
     * Created lazily on first use; every caller shares the same instance and the same
     * loadingDialog field.
     */
    public static GuestLoginManager getInstance() {
        if (instance == null) {
            synchronized (GuestLoginManager.class) {
                if (instance == null) {
                    instance = new GuestLoginManager();
                }
            }
        }
        return instance;
    }

    public void loginAsGuest(Activity activity) {
        loginAsGuestOrBind(activity, true);
    }

    /**
     * When user info is not loaded yet, a loading dialog is shown and the profile is fetched
     * first. The bind screen then opens only if the user is logged in or a guest id is stored.
     * When info is already loaded, the bind screen opens at once.
     */
    public void loginAsGuestOrBind(Activity activity, boolean isBindOnLogin) {
        if (!UserProfile.getInstance().isLoggedIn()) {
            loadingDialog = new LoadingDialog2(activity, "游客登录中...");
            loadingDialog.showDialog();
            fetchUserInfo(activity, new CompleteCallback() {
                @Override
                public void onComplete() {
                    // On a failed request this runs after onFailed has already dismissed the
                    // dialog; the second dismiss does nothing because the field is null by then.
                    dismissLoadingDialog();
                    String guestID = (String) SPUtils.get("guestid", "");
                    if (UserProfile.getInstance().isGuestLogin() || !StringUtil.isEmpty(guestID)) {
                        startVisitorBind(activity, isBindOnLogin);
                    }
                }
            });
        } else {
            startVisitorBind(activity, isBindOnLogin);
        }
    }

    /**
     * Can be called repeatedly. Clearing the field makes every later call a no-op until a new
     * dialog is created.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public void fetchUserInfo(Activity activity) {
        fetchUserInfo(activity, null);
    }

    /**
     * When info is already loaded, the callback runs synchronously before the "userinfo" refresh
     * is posted, and no request is sent.
     */
    public void fetchUserInfo(Activity activity, CompleteCallback callback) {
        if(UserProfile.getInstance().isLoggedIn()) {
            if(callback != null) callback.onComplete();
            RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        }else {
            HashMap<String, Object> postData = new HashMap<>();
            ChatRequests.requestCommand(activity, ApiPath.BASE_API.getUrl(), "10008", postData, new ErrorResultCallback() {
                @Override
                public void onSuccess(String jieguo) {
                    Data baseBean = GsonUtils.jsonToBean(jieguo, Data.class);
                    // A non-zero code or a missing data object leaves UserManager untouched, but
                    // the callback below still runs.
                    if(baseBean != null && baseBean.code == 0 && baseBean.data != null) {
                        if(!StringUtil.isEmpty(baseBean.data.userid)) {
                            UserProfile.getInstance().userId = baseBean.data.userid;
                            UserProfile.getInstance().name = baseBean.data.name;
                        }
                        // Profile fields, the save and the refresh events depend only on guestid
                        // being non-empty. A response with a userid but no guestid sets only
                        // userId and nickname.
                        if (!StringUtil.isEmpty(baseBean.data.guestid)) {
                            String guestID = baseBean.data.guestid;
                            // The server's "0" means no guest id and is stored as an empty string,
                            // so "guestid" in SPUtils is either empty or a real id.
                            if(guestID.equals("0")) guestID = "";
                            SPUtils.put("guestid", guestID);
                            UserProfile.getInstance().guestId = guestID;
                            // A logged-in id shorter than 2 characters is replaced by the guest
                            // id, which may itself be empty after the "0" mapping.
                            if(StringUtil.isEmpty(UserProfile.getInstance().userId) || UserProfile.getInstance().userId.length() < 2) {
                                UserProfile.getInstance().userId = UserProfile.getInstance().guestId;//如果没有登录id，使用游客id
                            }
                            // The nickname set at the top of this method is overwritten here. A
                            // guest id "12345" gives "游客12345". A guest id of 2 characters or
                            // fewer uses the server name, except that the name "游客" becomes "用户"
                            // plus the userId.
                            UserProfile.getInstance().name = guestID.length()>2?"游客" + guestID:("游客".equals(baseBean.data.name)?"用户" + UserProfile.getInstance().userId:baseBean.data.name);
                            UserProfile.getInstance().sessionId = baseBean.data.sid;
                            UserProfile.getInstance().photo = baseBean.data.photo;
                            UserProfile.getInstance().userCode = baseBean.data.usercode;
                            UserProfile.getInstance().isVip = baseBean.data.isfirstlogin;
                            // The device id is filled only once and kept on later fetches.
                            if(StringUtil.isEmpty(UserProfile.getInstance().deviceId)) {
                                String deviceId = Utils.getDeviceId(activity);
                                UserProfile.getInstance().deviceId = deviceId;
                            }

                            // All fields are set before the events are posted, so subscribers read
                            // the new values.
                            UserProfile.getInstance().save();
                            RxBus.get().post("refresh", new RefreshEvent("userinfo"));
                            RxBus.get().post("refresh", new RefreshEvent("login"));
                        }
                    }
                    // Runs for every response that reaches onSuccess, including non-zero codes.
                    if(callback != null) callback.onComplete();
                }

                @Override
                public void onFailed(String err) {
                    dismissLoadingDialog();
                    if(callback != null) callback.onComplete();
                }
            });
        }
    }

    public boolean tryVisitorBind(Activity activity, boolean isBindOnLogin) {
        String guestID = (String) SPUtils.get("guestid", "");
        // Unlike startVisitorBind, this opens the screen even when info is not loaded yet or the
        // user is not logged in.
        if (UserProfile.getInstance().isGuestLogin() || !StringUtil.isEmpty(guestID) || !UserProfile.getInstance().isLoggedIn()){
            startVisitorBindActivity(activity, isBindOnLogin);
            return true;
        }
        return false;
    }

    public boolean tryVisitorLogin(Activity activity) {
        // Does nothing and returns false unless the remote flag is on. A true result means a guest
        // login was started.
        if (AppConfigManager.getInstance().isBoundVisitorByFunc()) {
            String guestID = (String) SPUtils.get("guestid", "");
            if (UserProfile.getInstance().isGuestLogin() || !StringUtil.isEmpty(guestID) || !UserProfile.getInstance().isLoggedIn()){
                loginAsGuest(activity);
                return true;
            }
        }
        return false;
    }

    public void startVisitorBind(Activity activity, boolean isBindOnLogin) {
        // Repeated calls arriving within the isFastDoubleClick window are dropped, so the screen
        // is not opened twice.
        if (Utils.isFastDoubleClick(800)) return;

        if (!UserProfile.getInstance().isGuestLogin()) return; //未登录
        Intent intent = new Intent();
        // A finishing activity cannot start another one. Starting from the application context
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!activity.isFinishing()) {
            intent.setClass(activity, VisitorBindActivity.class);
            intent.putExtra("isBind", isBindOnLogin);
            activity.startActivity(intent);
        } else {
            intent.setClass(WsdApplication.getInstance(), VisitorBindActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isBind", isBindOnLogin);
            WsdApplication.getInstance().startActivity(intent);
        }
    }

    /**
     * Same as startVisitorBind without the login check.
     */
    private void startVisitorBindActivity(Activity activity, boolean isBindOnLogin) {
        if (Utils.isFastDoubleClick(800)) return;
        Intent intent = new Intent();
        if (!activity.isFinishing()) {
            intent.setClass(activity, VisitorBindActivity.class);
            intent.putExtra("isBind", isBindOnLogin);
            activity.startActivity(intent);
        } else {
            intent.setClass(WsdApplication.getInstance(), VisitorBindActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isBind", isBindOnLogin);
            WsdApplication.getInstance().startActivity(intent);

        }
    }

}
