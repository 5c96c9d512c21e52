package com.zenlenia.wenshu.xzui.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.PhoneBindManager;
import com.zenlenia.wenshu.manager.WorkThreadPool;
import com.zenlenia.wenshu.network.requests.PhoneNumberFetcher;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import java.util.Map;

/**
 * Login screen offering one-tap phone login, WeChat, QQ and an SMS route. Every login path first
 * needs the agreement checkbox (isCheck) to be ticked.
 */
public class LoginActivity extends BaseActivity implements PhoneBindManager.LoginCallback {
    private ImageView mChoiceIv;
    private View mChoiceClickView;
    private View mOneLoginTv;
    private View mWx;
    private View mQq;
    private View mMobile;
    private View mPrivacy;
    private View mUserStatement;
    /**
     * Toggled by the choice icon and set to true when the agreement dialog is accepted. The icon
     * image is always updated together with this flag.
     */
    boolean isCheck = false;
    private PhoneNumberAuthHelper mAuthHelper;
    private TokenResultListener mTokenListener;
    private ProgressDialog mLoadingDialog;
    UMShareAPI mUMShareApi;
    /**
     * Filled by requestPhoneNumber before message 2000 makes sendLoginCode read it.
     */
    String mobile;

    private void bindViews(View root) {
        mChoiceIv = (ImageView) root.findViewById(R.id.m_choice_iv);
        mOneLoginTv = root.findViewById(R.id.m_one_login_tv);
        mChoiceClickView = root.findViewById(R.id.m_choice_iv);
        mUserStatement = root.findViewById(R.id.user_statement);
        mPrivacy = root.findViewById(R.id.privacy);
        mMobile = root.findViewById(R.id.mobile);
        mWx = root.findViewById(R.id.wx);
        mQq = root.findViewById(R.id.qq);
        // Every clickable view goes through handleClick first, then reports the click to the
        // tracking helper.
        mOneLoginTv.setOnClickListener(v -> {
                    handleClick(v);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
        );
        mChoiceClickView.setOnClickListener(v -> {
                    handleClick(v);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
        );
        mUserStatement.setOnClickListener(v -> {
                    handleClick(v);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
        );
        mPrivacy.setOnClickListener(v -> {
                    handleClick(v);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
        );
        mMobile.setOnClickListener(v -> {
                    handleClick(v);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
        );
        mWx.setOnClickListener(v -> {
                    handleClick(v);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
        );
        mQq.setOnClickListener(v -> {
                    handleClick(v);
                    GravityEngineAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    /**
     * Builds the token listener and the auth helper. Must run before checkAuthEnv, which reuses
     * mTokenListener.
     */
    private void initAuthHelper(String info) {
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    // Only code 600000 passes the token on and clears the listener. Any other code
                    // leaves the listener registered for later callbacks.
                    if ("600001".equals(ret.getCode())) {
                    }
                    if ("600000".equals(ret.getCode())) {
                        onTokenReady(ret.getToken());
                        mAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                // Both loading indicators are hidden before parsing, so they close even if the
                // result cannot be parsed.
                mAuthHelper.hideLoginLoading();
                hideLoadingDialog();
                try {
                    TokenRet ret = TokenRet.fromJson(s);
                    if ("700000".equals(ret.getCode())) {
                        mAuthHelper.quitLoginPage();
                    } else if ("700001".equals(ret.getCode())) {
                        mAuthHelper.quitLoginPage();
                    } else {
                        //使用其他登录方式
                        ToastUtils.showToast(LoginActivity.this, "一键登录失败请使用其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so the listener is cleared whatever code came back or
                // whether parsing threw.
                mAuthHelper.setAuthListener(null); // 清理掉listener
            }
        };
        mAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        mAuthHelper.getReporter().setLoggerEnable(true);//开启sdk日志
        mAuthHelper.setAuthSDKInfo(info);
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLogBtnText("⼀键登录") //设置登录按钮文字
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogoHidden(false) //显示logo
                .setNavColor(0xFF026ED2)
                .setStatusBarColor(0xFF026ED2)   //设置状态栏颜色
                .setNavText("免密登录")//导航栏文字
                .setNavTextColor(0xFFFFFFFF) //设置导航栏文字颜色
                .setNumberColor(0xFFFFFFFF) //设置手机号码文字颜色
                .setNumberSize(28) //设置手机号码文字大小
                .setNumberColor(0xFF000000) //设置手机号码文字颜色

                .create());
    }

    /**
     * Replaces mAuthHelper with an instance bound to the application context, using the listener
     * created in initAuthHelper.
     */
    private void checkAuthEnv() {
        mAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenListener);
        mAuthHelper.checkEnvAvailable(2); // 一键登录服务类型
        mAuthHelper.keepAuthPageLandscapeFullSreen(true);//强制开始授权页支持横屏
        // The 5000 is passed as the getLoginToken timeout.
        fetchLoginToken(5000);
    }

    private void sendLoginCode() {
        showLoadingDialog("登录中...");
        PhoneBindManager.getInstance(this).sendSmsCode(mobile, this);
    }

    private void loginWithThirdParty(ParamsInfos params) {
        PhoneBindManager.getInstance(this).bindAccount(params, this);
    }

    /**
     * Login actions run immediately when the agreement is ticked. Otherwise the agreement dialog's
     * confirm action ticks it, updates the icon and then runs the same action.
     */
    private void handleClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.wx:
                if (isCheck) {
                    checkAuthEnv();
                } else {
                    DialogHelper.showPrivacyConsentDialog(LoginActivity.this, (dialog, which) -> {
                        isCheck = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        checkAuthEnv();
                    });
                }
                break;
            case R.id.qq:
                if (isCheck) {
                    mUMShareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                    // Tells "refresh" subscribers that a login is in progress. onError and
                    // onCancel post "hide_logining" to undo this.
                    RxBus.get().post("refresh", new RefreshEvent("logining"));
                } else {
                    DialogHelper.showPrivacyConsentDialog(LoginActivity.this, (dialog, which) -> {
                        isCheck = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        mUMShareApi.getPlatformInfo(this, SHARE_MEDIA.QQ, umAuthListener);
                        RxBus.get().post("refresh", new RefreshEvent("logining"));
                    });
                }
                break;
            case R.id.m_one_login_tv:
                if (isCheck) {
                    mUMShareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                } else {
                    DialogHelper.showPrivacyConsentDialog(LoginActivity.this, (dialog, which) -> {
                        isCheck = true;
                        mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                        mUMShareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                    });
                }

                break;
            case R.id.m_choice_iv:
                if (isCheck) {
                    isCheck = false;
                    mChoiceIv.setImageResource(R.mipmap.icon_unchoose);
                } else {
                    isCheck = true;
                    mChoiceIv.setImageResource(R.mipmap.icon_choice_blue);
                }
                break;

            case R.id.user_statement:
                HelpActivity.startWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
                break;
            case R.id.privacy:
                HelpActivity.startWithTitle(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
                break;
            case R.id.mobile:
                intent.setClass(this, MobileLoginActivity.class);
                this.startActivity(intent);
                // This screen closes once the mobile login screen has been launched.
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Built during construction on the main thread, so LoginCallback results and the phone-number
     * callback are handled on that thread. What: 0 = login succeeded, 1 = failed with the message
     * in obj, 2000 = phone number ready.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Messages that arrive after finish() are dropped instead of touching dialogs or
            // finishing twice.
            if (isFinishing()) {
                return false;
            }
            switch (msg.what) {
                case 0: {
                    hideLoadingDialog();
                    finish();
                    break;
                }
                case 1: {
                    String retFailed = (String) msg.obj;
                    hideLoadingDialog();
                    ToastUtils.showToast(LoginActivity.this, retFailed);
                    finish();
                    break;
                }
                case 2000 : {
                    sendLoginCode();
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    });

    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // WeChat is matched with contains("wx") but QQ only by exact name. Other platforms are
            // ignored.
            if (platform.getName().contains("wx")) {
                RxBus.get().post("refresh", new RefreshEvent("logining"));
                ParamsInfos infos = new ParamsInfos();
                infos.authtype = "WX";
                infos.authname = data.get("name");
                infos.authpassword = "";
                infos.authunionid = data.get("unionid");
                infos.openid = data.get("openid");
                infos.name = data.get("name");
                // A gender of "男" maps to "1" and "女" to "2". Anything else, including a missing
                // value, maps to "0".
                infos.sex = "男".equals(data.get("gender")) ? "1" : "女".equals(data.get("gender")) ? "2" : "0";
                infos.qq = "";
                infos.telephone = "";
                infos.weixin = "";
                infos.email = "";
                infos.photo = data.get("iconurl");
                // Only the WeChat path records that WeChat is installed.
                SPUtils.put("isWeixinInstalled", true);
                loginWithThirdParty(infos);
            } else if (platform.getName().equals("qq")) {
                RxBus.get().post("refresh", new RefreshEvent("logining"));
                ParamsInfos infos = new ParamsInfos();
                infos.authtype = "QQ";
                infos.authname = data.get("name");
                infos.authpassword = "";
                infos.authunionid = data.get("unionid");
                infos.openid = data.get("openid");
                infos.name = data.get("name");
                infos.sex = "男".equals(data.get("gender")) ? "1" : "女".equals(data.get("gender")) ? "2" : "0";
                infos.qq = "";
                infos.telephone = "";
                infos.weixin = "";
                infos.email = "";
                infos.photo = data.get("iconurl");
                loginWithThirdParty(infos);
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            RxBus.get().post("refresh", new RefreshEvent("hide_logining"));
            // A toast appears only for the not-installed error. Other errors just hide the
            // in-progress state.
            if (t.getMessage().contains("没有安装应用")) {
                if (platform.getName().contains("wx")) {
                    ToastUtils.showToast(LoginActivity.this, "请先安装微信！");
                } else if (platform.getName().equals("qq")) {
                    ToastUtils.showToast(LoginActivity.this, "请先安装QQ！");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            RxBus.get().post("refresh", new RefreshEvent("hide_logining"));
        }
    };

    /**
     * 将token发送到服务端，服务端通过接口来获取手机号码
     */
    private void requestPhoneNumber(String token) {
        // mobile is assigned before message 2000 is sent, because the handler reads it in
        // sendLoginCode. On failure only a toast is shown and the screen stays open.
        PhoneNumberFetcher.fetchPhoneNumber(this, token, new PhoneNumberFetcher.PhoneCallback() {
            @Override
            public void onSuccess(String phoneNumber) {
                mobile = phoneNumber;
                mHandler.sendEmptyMessage(2000);
            }

            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(LoginActivity.this, msg);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * The phone-number request starts before the loading dialog is hidden. The SDK auth page is
     * then closed on the UI thread.
     */
    public void onTokenReady(final String token) {
        requestPhoneNumber(token);
        hideLoadingDialog();
        WorkThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mAuthHelper.quitLoginPage();//关闭授权页
                    }
                });
            }
        });
    }

    public void fetchLoginToken(int timeout) {
        mAuthHelper.getLoginToken(this, timeout);
        // Shown after the token request starts. Both token callbacks hide it again.
        showLoadingDialog("正在唤起授权页"); // 显示loading
    }

    public void hideLoadingDialog() {
        // Does nothing if the dialog was never created.
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    protected void initView() {
        // Views are bound before anything else, because the SDK setup and the clicks rely on them.
        bindViews(getWindow().getDecorView());
        RxBus.get().register(this);
        String authInfo = "YOUR_AUTH_SDK_INFO";
        initAuthHelper(authInfo);
        // Must be set here, since the QQ and WeChat clicks call mUMShareApi without a null check.
        mUMShareApi = UMShareAPI.get(this);
        Utils.UMInit(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the UMeng SDK can finish platform authorization and call
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        RxBus.get().unregister(LoginActivity.this);
    }

    @Subscribe(
            tags = {
                    @Tag("refresh")
            },
            thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent re) {
        if (re.type.equals("login_complete")) {
            finish();
        }
    }

    @Override
    public void onSuccess() {
        // Routed through mHandler so dismissing the dialog and finishing happen on the main
        // thread.
        Message msg = new Message();
        msg.what = 0;
        mHandler.sendMessage(msg);
    }

    @Override
    public void onFailed(String msg) {
        Message message = new Message();
        message.what = 1;
        message.obj = msg;
        mHandler.sendMessage(message);
    }

    public void showLoadingDialog(String message) {
        // Created once and reused. Each call only changes the message.
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(this);
            mLoadingDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        mLoadingDialog.setMessage(message);
        // Cancelable, so the user can dismiss it with back while a request is still running.
        mLoadingDialog.setCancelable(true);
        mLoadingDialog.show();
    }
}
