package com.zenlenia.wenshu.api;

import android.content.Context;

import com.mingyang.common.CommonSdk;
import com.zenlenia.baseutils.utils.PhoneUtils;
import com.zenlenia.wenshu.AppConstants2;
import app.callback.ErrorResultCallback;
import com.zenlenia.wenshu.manager.AccountBanManager;
import com.zenlenia.wenshu.manager.bean.BanInfo;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ApiPath;
import com.zenlenia.wenshu.network.requests.ChatRequests;
import com.zenlenia.wenshu.network.requests.bean.Data;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.PptTemplateCacheUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;

import java.util.HashMap;

/**
 * Registers or logs in through one event call and, on success, fills and saves UserSession.
 */
public class UserAuthManager {
    Context context;

    public UserAuthManager(Context context) {
        this.context = context;
    }

    /**
     * Runs the request on a new thread. A null authType throws here and is reported as
     * onFailed("Exception"). So does a null phone when authType is neither "weixin" nor "qq".
     */
    public void register(AuthCallback callback, String authType, String authName, String password,
                         String nickName, String sex, String qq, String phone,
                         String weChat, String email, String photo,
                         String unionidCode

    ) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("authtype", authType);
                    data.put("authname", authName);
                    data.put("authpassword", password);

                    data.put("name", nickName);
                    data.put("sex", sex);
                    data.put("qq", qq);
                    data.put("telephone", phone);
                    data.put("weixin", weChat);
                    data.put("email", email);
                    data.put("photo", photo);
                    // For weixin, qq or the default phone, the code is sent unchanged under three
                    // keys. SMS sends it with a fixed suffix and no "unionid". Other types send
                    // none of these keys.
                    if (authType.equals("weixin") || authType.equals("qq") || phone.equals(PhoneUtils.getSavedPhone())) {
                        data.put("unionid", unionidCode);
                        data.put("authcode", unionidCode);
                        data.put("authunionid", unionidCode);
                    } else {
                        if (authType.equals("SMS")) {
                            data.put("authcode", unionidCode + "acmeco");
                            data.put("authunionid", unionidCode + "acmeco");
                        }
                    }

                    // 10002 is a normal registration. 10009 is used when the session is a guest or
                    // a guest id is stored, and it sends that guest id. The stored value wins over
                    // UserProfile.guestId.
                    String eventid = "10002";
                    String strguestid = (String) SPUtils.get("guestid", "");
                    if (UserProfile.getInstance().isGuestLogin() || !StringUtil.isEmpty(strguestid)) {
                        eventid = "10009";
                        if (StringUtil.isEmpty(strguestid)) {
                            strguestid = UserProfile.getInstance().guestId;

                        }
                        data.put("guestid", strguestid);
                    }


                    ChatRequests.requestCommand(context, ApiPath.BASE_API.getUrl(), eventid, data, new ErrorResultCallback() {
                        @Override
                        public void onFailed(String errorMsg) {
                            callback.onFailed(errorMsg);
                        }

                        @Override
                        public void onSuccess(String json) {
                            Data result = GsonUtils.jsonToBean(json, Data.class);

                            // Success needs code 0 and a non-null data object; anything else goes
                            // to the else branch.
                            if (result != null && result.code == 0 && result.data != null) {//成功
                                // Called first so the session exists before its fields are
                                // written.
                                UserProfile.getInstance();
                                UserProfile.userId = StringUtil.isEmpty(result.data.userid) ? "" : result.data.userid;
                                // With the stored guest id removed, the next call uses 10002
                                // unless the session is still a guest.
                                SPUtils.remove("guestid");
                                // When the server returns no guest id, guestId becomes "0" and the
                                // nickname comes from the response.
                                if (StringUtil.isEmpty(result.data.guestid)) {
                                    UserProfile.getInstance().guestId = "0";
                                    UserProfile.getInstance().name = result.data.name;

                                } else {
                                    UserProfile.getInstance().guestId = result.data.guestid;
                                    // 没有有效的用户ID时使用游客ID
                                    if (StringUtil.isEmpty(UserProfile.getInstance().userId) || UserProfile.getInstance().userId.length() < 2) {
                                        UserProfile.getInstance().userId = UserProfile.getInstance().guestId;
                                    }
                                    // For example, guest id "5821" gives the nickname "用户5821".
                                    UserProfile.getInstance().name = "用户" + UserProfile.getInstance().guestId;
                                }
                                UserProfile.userCode = result.data.usercode;
                                UserProfile.getInstance().sessionId = result.data.sid;
                                // An existing device id is kept; only an empty one is filled.
                                if (StringUtil.isEmpty(UserProfile.getInstance().deviceId)) {
                                    UserProfile.getInstance().deviceId = Utils.getDeviceId(context);
                                }
                                // Config update failures are printed and ignored, so the session
                                // is still saved.
                                try {
                                    CommonSdk.getInstance().getConfig().setUserid(UserProfile.getInstance().userId);
                                    CommonSdk.getInstance().getConfig().setSid(UserProfile.getInstance().sessionId);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                String sex = result.data.sex;
                                // An empty sex counts as 0, and any non-numeric value becomes 1.
                                if (StringUtil.isEmpty(sex)) {
                                    sex = "0";
                                }
                                if (StringUtil.isNumeric(sex))
                                    UserProfile.getInstance().sex = Integer.parseInt(sex);
                                else UserProfile.getInstance().sex = 1;
                                UserProfile.getInstance().qq = result.data.qq;
                                UserProfile.getInstance().weixin = result.data.weixin;
                                UserProfile.getInstance().telephone = result.data.telephone;
                                UserProfile.getInstance().email = result.data.email;
                                UserProfile.getInstance().photo = result.data.photo;
                                UserProfile.getInstance().authType = authType;
                                UserProfile.getInstance().authName = authName;
                                UserProfile.getInstance().authPassword = password;
                                // Taken from the request map. SMS therefore stores the suffixed
                                // code, and types without that key store "".
                                Object unionIdObj = data.get("authunionid");
                                UserProfile.getInstance().authUnionId = unionIdObj != null ? String.valueOf(unionIdObj) : "";
                                UserProfile.getInstance().isVip = result.data.isfirstlogin;

                                // Saved only after every field is set; the cache and history work
                                // below runs after the save.
                                UserProfile.getInstance().save();

                                PptTemplateCacheUtils.clearAllCache();
                                // The ban lookup uses the new userId, which may be the guest id.
                                // History is cleared only when a ban record exists.
                                BanInfo banInfo = AccountBanManager.getInstance().getBanInfo(UserProfile.getInstance().userId);
                                AppConstants2.accountBanned = false;

                                if (banInfo != null) {
                                    AccountBanManager.getInstance().removeBan(UserProfile.getInstance().userId);
                                }


                                callback.onSuccess(result.msg);
                            } else {
                                // A null result is treated as code -1 with the message "登录失败".
                                // Code 100027 gets a fixed message instead of the server's.
                                int code = result == null ? -1 : result.code;
                                if (code == 100027) {
                                    callback.onFailed("请检查权限或升级版本");
                                } else {
                                    callback.onFailed(result == null ? "登录失败" : result.msg);
                                }
                            }
                        }
                    });


                } catch (Exception e) {
                    callback.onFailed("Exception");
                }


            }
        }).start();
    }


    public interface AuthCallback {


        void onFailed(String errorMsg);

        void onSuccess(String data);
    }
}
