package com.zenlenia.wenshu.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.network.requests.LoginRequest;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.personal.UserInfoStore;

/**
 * Process-wide singleton that holds only one callback. Each bindAccount or sendSmsCode call
 * replaces it, so a reply to an earlier request is delivered to the newest callback.
 */
public class PhoneBindManager {
    private static PhoneBindManager instance;
    private Context context;
    private LoginCallback callback;

    /**
     * The context given on the first getInstance call is kept for the singleton's lifetime.
     */
    private PhoneBindManager(Context context) {
        this.context = context;
    }

    public interface LoginCallback {
        /**
         * 登录失败
         *
         * @param info 详细信息
         */
        void onFailed(String info);

        /**
         * 登录成功
         */
        void onSuccess();

        /**
         * 是否是绑定三方账号
         */
        default boolean isAccountBinding() {
            return false;
        }
    }


    /**
     * Later calls get the existing instance and ignore their context argument.
     */
    public static synchronized PhoneBindManager getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneBindManager(context);
        }
        return instance;
    }

    @SuppressLint("HandlerLeak")
    Handler smsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The same phone number is passed as several login arguments.
            String phone = (String) msg.obj;
            new LoginRequest(context).login(new LoginRequest.LoginCallback() {
                @Override
                public void onFailed(String info) {
                    callback.onFailed(info);
                }

                @Override
                public void onSuccess(String info) {
                    // On this path the callback hears of success before the counter update and
                    // refresh event. The bind path notifies it last.
                    callback.onSuccess();

                    // Counts SMS logins under keyUserPhone, defaulting to 0, so the first success
                    // stores 1.
                    int xBindPhoneCount = (int) SPUtils.get(UserInfoStore.keyUserPhone, 0);
                    xBindPhoneCount++;
                    SPUtils.put(UserInfoStore.keyUserPhone, xBindPhoneCount);
                    postRefreshEvent();
                    VipManager.getInstance(context).checkVip("", null);
                }
            },
                    "SMS", phone,
                    "",
                    phone, "", "", phone, "", "", "", phone, "");
        }
    };


    @SuppressLint("HandlerLeak")
    Handler bindHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ParamsInfos params = (ParamsInfos) msg.obj;
            new LoginRequest(context).login(new LoginRequest.LoginCallback() {
                @Override
                public void onFailed(String info) {
                    callback.onFailed(info);
                }

                @Override
                public void onSuccess(String info) {
                    // The refresh event and VIP check run before the callback is told of success.
                    postRefreshEvent();
                    int xBindCount = (int) SPUtils.get(UserInfoStore.keyThirdLogin, 0);
                    xBindCount++;
                    SPUtils.put(UserInfoStore.keyThirdLogin, xBindCount);
                    VipManager.getInstance(context).checkVip("", null);
                    // 登录成功
                    callback.onSuccess();
                }
            }, params.authtype,
                    params.authname,
                    params.authpassword,
                    params.name,
                    params.sex,
                    "", "", "", "",
                    params.photo,
                    params.authunionid, params.openid);

        }
    };


    private void postRefreshEvent() {
        RefreshEvent refreshEvent = new RefreshEvent("login");
        // Reads the current callback, which must already be set by bindAccount or sendSmsCode.
        refreshEvent.accountBinding = callback.isAccountBinding();
        RxBus.get().post("refresh", refreshEvent);
    }

    public void bindAccount(ParamsInfos paramInfo, final LoginCallback callBack) {
        this.callback = callBack;
        Message message = new Message();
        // Neither handler reads what. Only obj carries data, here the ParamsInfos.
        message.what = 0;
        message.obj = paramInfo;
        bindHandler.sendMessage(message);
    }

    public void sendSmsCode(String phone, final LoginCallback callBack) {
        this.callback = callBack;
        Message message = new Message();
        message.what = 0;
        message.obj = phone;
        smsHandler.sendMessage(message);
    }
}
