/*
 * Runs a login screen with three routes: an SMS code the user types, carrier one-key login through
 * PhoneNumberAuthHelper, and WeChat or QQ authorization through UMShareAPI. Every route ends in
 * PhoneBindManager, which reports back through onSuccess or onFailed. Those results, along with
 * SMS and phone-fetch results from asynchronous callbacks, become Messages for one Handler that
 * updates the UI, closes dialogs and opens HomeActivity. The one-key route runs startOneKeyLogin,
 * requestLoginToken, tokenListener, handleLoginToken, fetchPhoneNumber, then bindSuccessWhat and
 * loginByPhone. initView must run before any click, because it sets countdownSeconds, shareApi,
 * tokenListener and authHelper.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenlenia.baseutils.utils.PhoneUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.PhoneBindManager;
import com.zenlenia.wenshu.network.requests.PhoneNumberFetcher;
import com.zenlenia.wenshu.network.requests.SmsCodeRequest;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;

import java.util.Map;
import logging.Logger2;
import app.callback.ErrorResultCallback;

/**
 * @描述: 提现登录页
 **/
public class WithDrawLoginActivity extends BaseActivity implements PhoneBindManager.LoginCallback {

    private EditText phoneEdit; //手机号码输入框

    private EditText codeEdit; //验证码输入框

    private TextView getCodeText; //获取验证码文本

    private ImageView choiceIcon; //选择图标

    private View getCodeView; //获取验证码视图

    private GradientView loginButton; //登录按钮

    private View choiceView; //选择视图

    private View statementView; //服务声明视图

    private View privacyView; //隐私视图

    private View mobileLayout; //手机号码登录视图

    private View wxView; //微信视图

    /**
     * Gates WeChat, one-key and SMS login. It starts false on every creation and is never read
     * back from SPUtils, so the user must agree again on each visit. The checkbox toggles it, and
     * the consent dialogs set it to true.
     */
    boolean agreed = false; //同意服务声明

    /**
     * Both the starting value and the reset value of countdownSeconds.
     */
    private final int codeWaitSeconds = 60; //验证码重发等待时间（秒）

    /**
     * The handler switches on these what codes, so each must stay distinct. Being final ints with
     * constant initializers makes them constant expressions, which their use as case labels
     * requires.
     */
    public final int bindSuccessWhat = 2000;
    public final int loginSuccessWhat = 0;
    public final int loginFailedWhat = 1;
    public final int codeSentWhat = 2;
    /**
     * Seconds left before another code can be requested. It only runs down while countdownTask is
     * posted.
     */
    private int countdownSeconds;

    public final int codeFailedWhat = 3;

    /**
     * Built with the no-Looper constructor on the thread that creates the activity. Results
     * arriving from SDK and network callbacks are therefore turned into Messages, and the UI work
     * below runs on that thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Closes the dialog opened by showProgressDialog in the login-button branch or any
                // dialog BaseActivity keeps open, then replaces this screen with HomeActivity.
                case loginSuccessWhat: //登录成功
                    dismissProgressDialog();
                    startActivity(new Intent(WithDrawLoginActivity.this, HomeActivity.class));
                    finish();
                    break;
                case loginFailedWhat: //登录失败
                    // The reason string passed to onFailed by PhoneBindManager.
                    String errorMessageLogin = (String) msg.obj;
                    dismissProgressDialog();
                    Toast.makeText(WithDrawLoginActivity.this, errorMessageLogin, Toast.LENGTH_SHORT).show();
                    break;
                case codeSentWhat: //验证码发送成功
                    ToastUtils.showToast(WithDrawLoginActivity.this, "验证码已发送!");
                    startCountdown();
                    break;
                case codeFailedWhat: //验证码发送失败
                    String errorMessageCode = (String) msg.obj;
                    Toast.makeText(WithDrawLoginActivity.this, errorMessageCode, Toast.LENGTH_SHORT).show();
                    break;
                case bindSuccessWhat: //绑定成功
                    // Reached from fetchPhoneNumber. phoneNumber already holds the number the
                    // carrier returned, so the bind call uses it and not the typed field.
                    loginByPhone();
                    break;
            }
            // Returning false also lets Handler.handleMessage run, which does nothing here because
            // it is not overridden.
            return false;
        }
    });

    // 开始倒计时
    private void startCountdown() {
        // Disabling clicks stops repeat requests while counting down. The label first shows the
        // full count, and the first tick comes one second later.
        getCodeText.setClickable(false);
        getCodeText.setText("获取验证码(" + String.valueOf(countdownSeconds) + "s)");
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Each tick lowers the count and reschedules itself. From 60 the label reads 59 down to 0. At
     * -1 the text, the count and clickability are restored, so the lock lasts about 61 seconds.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdownSeconds--;
            if (countdownSeconds >= 0) {
                getCodeText.setText("获取验证码(" + String.valueOf(countdownSeconds) + "s)");
                handler.postDelayed(this, 1000);
            } else {
                // 倒计时结束
                getCodeText.setText("获取验证码");
                // Resetting here makes the next startCountdown begin from the full 60 again.
                countdownSeconds = codeWaitSeconds;
                getCodeText.setClickable(true);
            }
        }
    };

    /**
     * @描述: 保存隐私协议状态
     */
    private void saveAgreementState() {
        // 记录版本号
        SPUtils.put("version", Utils.getVersionCode());
        // Stored together with the version code just before every login attempt that has passed
        // the agreed check.
        SPUtils.put("agree_permission", true);
    }

    /**
     * Zero means no earlier back press has been recorded.
     */
    private long lastBackPressTime = 0; //上次按返回的时间
    String phoneNumber; //手机号码
    String authCode; //验证码
    /**
     * The number the current authCode was issued for. Login requires both to match, so a code
     * requested for one number fails for another.
     */
    String codePhoneNumber; //验证码对应的手机号码
    String openId;
    UMShareAPI shareApi; //友盟分享API
    private ProgressDialog loadingDialog7; //加载对话框
    private TokenResultListener tokenListener; //token监听器
    private PhoneNumberAuthHelper authHelper; //授权助手
    String pendingOpenId;
    String pendingSessionId;
    String inputCode; //输入的验证码

    /**
     * @描述: 通过手机号码登录
     */
    private void loginByPhone() {
        // Passes this activity as the LoginCallback, so the result comes back through onSuccess or
        // onFailed.
        PhoneBindManager.getInstance(this).sendSmsCode(phoneNumber, this);
    }

    /**
     * @描述: 请求短信验证码
     */
    private void requestSmsCode() {
        // The number is captured at request time. If the field is edited before the reply arrives,
        // codePhoneNumber still names the number the code went to.
        final String requestedNumber = phoneNumber;
        // Posted before the request is sent, so the toast and countdown start at once. A later
        // failure only adds the codeFailedWhat toast.
        handler.sendEmptyMessage(codeSentWhat);
        new SmsCodeRequest(this).requestAuthCode(new ErrorResultCallback() {
            @Override
            public void onFailed(String message) {
                Message msg = new Message();
                msg.obj = "短信条数超出每日最大值";
                msg.what = codeFailedWhat;
                handler.sendMessage(msg);
            }

            @Override
            public void onSuccess(String dataStr) {
                // The code returned by the server. It is compared with the typed code when the
                // login button is pressed.
                authCode = dataStr;
                codePhoneNumber = requestedNumber;
            }
        }, phoneNumber);
    }

    private void bindViews(View rootView) {
        // getCodeText and getCodeView resolve to the same view, as do choiceIcon and choiceView.
        phoneEdit = rootView.findViewById(R.id.m_phone_et);
        codeEdit = rootView.findViewById(R.id.m_code_et);
        getCodeText = rootView.findViewById(R.id.m_code_tv);
        choiceIcon = rootView.findViewById(R.id.m_choice_iv);
        getCodeView = rootView.findViewById(R.id.m_code_tv);
        loginButton = rootView.findViewById(R.id.m_login_tv);
        choiceView = rootView.findViewById(R.id.m_choice_iv);
        statementView = rootView.findViewById(R.id.user_statement);
        privacyView = rootView.findViewById(R.id.privacy);
        mobileLayout = rootView.findViewById(R.id.m_mobile_ll);
        wxView = rootView.findViewById(R.id.wx);
        // Each listener sends the click to onViewClick and then reports it to GravityEngine
        // tracking.
        getCodeView.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        loginButton.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        choiceView.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        statementView.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        privacyView.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        mobileLayout.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        wxView.setOnClickListener(v -> {
            onViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * @描述: 获取手机号码
     * @参数: token
     */
    private void fetchPhoneNumber(String token) {
        PhoneNumberFetcher.fetchPhoneNumber(this, token, new PhoneNumberFetcher.PhoneCallback() {
            @Override
            public void onSuccess(String number) {
                phoneNumber = number;
                // Success goes through the handler so loginByPhone runs on the handler's thread,
                // not the fetcher's callback thread.
                handler.sendEmptyMessage(bindSuccessWhat);
            }

            @Override
            public void onFailed(String error) {
                ToastUtils.showToast(WithDrawLoginActivity.this, error);
            }
        });
    }

    /**
     * @描述: 初始化授权助手
     * @参数: info
     */
    private void initAuthHelper(String info) {
        // Shared by the SDK instance made in initAuthHelper and the one obtained again in
        // startOneKeyLogin. Every outcome ends with the authorization page quit.
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("600001".equals(tokenRet.getCode())) {
                        //唤起授权页成功
                    } else if ("600000".equals(tokenRet.getCode())) {
                        //获取token成功
                        handleLoginToken(tokenRet.getToken());
                        // The listener is detached once a token has been handled.
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                //失败处理逻辑
                authHelper.hideLoginLoading();
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("700000".equals(tokenRet.getCode())) {
                        //点击返回按钮返回处理
                        Logger2.log("用户取消操作");
                        authHelper.quitLoginPage();
                    } else if ("700001".equals(tokenRet.getCode())) {
                        //点击切换其他登录方式按钮返回处理
                        Logger2.log("用户切换其他登录方式");
                        authHelper.quitLoginPage();
                    } else {
                        //其他失败
                        authHelper.quitLoginPage();
                        ToastUtils.showToast(WithDrawLoginActivity.this, "一键登录失败请使用其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Whatever the code, and even after a parse error, the listener is detached and
                // the page closed.
                authHelper.setAuthListener(null);
                authHelper.quitLoginPage();
            }
        };
        // The first instance uses the activity context. startOneKeyLogin obtains it again with the
        // application context.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true); //日志输出
        // info comes from initView.
        authHelper.setAuthSDKInfo(info);
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setLogBtnText("\u2f00键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogoHidden(false)
                .setNavColor(0xff026ED2)
                .setStatusBarColor(0xff026ED2)
                .setNavText("免密登录")
                .setNavTextColor(Color.WHITE)
                .setNumberColor(Color.WHITE)
                .setNumberSize(28)
                .setLogoImgPath("mytel_app_launcher")
                .setNumberColor(Color.BLACK)
                .create();
        authHelper.setAuthUIConfig(config);
    }

    /**
     * @描述: 点击事件
     * @参数: view
     */
    private void onViewClick(View view) {
        // Sends every click from bindViews to a branch chosen by view id.
        switch (view.getId()) {
            case R.id.wx: //微信登录
                // When the user has not agreed, the dialog only records agreement. The user must
                // tap WeChat again to continue.
                if (!agreed) {
                    DialogHelper.showPrivacyConsentDialog(this, new CommonDialog.OnAgreeListener() {

                        @Override
                        public void onAgree(CommonDialog dialog, View view) {
                            agreed = true;
                            choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
                        }
                    });
                    return;
                }
                saveAgreementState();
                // The result arrives in wxAuthListener, after onActivityResult has forwarded it to
                // UMShareAPI.
                shareApi.getPlatformInfo(WithDrawLoginActivity.this, SHARE_MEDIA.WEIXIN, wxAuthListener);
                break;
            case R.id.m_code_tv: //获取验证码
                phoneNumber = phoneEdit.getText().toString();
                // A number of only spaces is rejected here before the format check.
                if (StringUtil.isEmpty(phoneNumber.trim())) {
                    ToastUtils.showToast(this, "请输入手机号!");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
                    ToastUtils.showToast(this, "手机号格式不正确!");
                    return;
                }
                // 免验证码的号码不发送短信
                if (phoneNumber.equals(PhoneUtils.getWhitelistPhoneNumber())) {
                    return;
                }
                requestSmsCode();
                break;
            case R.id.m_choice_iv: //选择
                // Tapping the checkbox flips agreed and swaps the icon to match.
                if (agreed) {
                    agreed = false;
                    choiceIcon.setImageResource(R.mipmap.icon_unchoose);
                } else {
                    agreed = true;
                    choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
                }
                break;
            case R.id.m_login_tv: //登录
                // Checks run in order: phone present, phone format, code present, agreement, then
                // code match. Both fields are read again, so edits made after requesting the code
                // are caught by the match step.
                inputCode = codeEdit.getText().toString();
                phoneNumber = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showToast(this, "请输入手机号!");
                    return;
                }
                if (!PhoneUtils.isPhoneNumber(phoneNumber)) {
                    ToastUtils.showToast(this, "手机号格式不正确!");
                    return;
                }
                if (TextUtils.isEmpty(inputCode)) {
                    ToastUtils.showToast(this, "请输入验证码!");
                    return;
                }
                if (!agreed) {
                    DialogHelper.showPrivacyConsentDialog(this, new CommonDialog.OnAgreeListener() {

                        @Override
                        public void onAgree(CommonDialog dialog, View view) {
                            agreed = true;
                            choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
                        }
                    });
                    return;
                }
                if (!phoneNumber.equals(PhoneUtils.getWhitelistPhoneNumber())) {
                    // If no code has arrived yet, authCode is null and inputCode.equals(null) is
                    // false. Typing "1234" then fails with the incorrect-code toast.
                    if (!inputCode.equals(authCode) || !phoneNumber.equals(codePhoneNumber)) {
                        ToastUtils.showToast(this, "验证码不正确!");
                        return;
                    }
                }
                saveAgreementState();
                // This dialog is dismissed by the handler on both loginSuccessWhat and
                // loginFailedWhat.
                showProgressDialog("登录中...");
                // The same bind call loginByPhone makes, with the typed number.
                PhoneBindManager.getInstance(this).sendSmsCode(phoneNumber, this);
                break;
            case R.id.user_statement: //用户服务条款
                HelpActivity.startWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
                break;
            case R.id.privacy: //隐私政策
                // The title is the app name followed by the privacy-policy suffix.
                HelpActivity.startWithTitle(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
                break;
            case R.id.m_mobile_ll: //手机登录
                // Unlike the WeChat branch, agreeing in this dialog goes straight on into one-key
                // login.
                if (!agreed) {
                    DialogHelper.showPrivacyConsentDialog(this, new CommonDialog.OnAgreeListener() {

                        @Override
                        public void onAgree(CommonDialog dialog, View view) {
                            agreed = true;
                            choiceIcon.setImageResource(R.mipmap.icon_choice_blue);
                            saveAgreementState();
                            startOneKeyLogin();
                        }

                    });
                    return;
                }
                saveAgreementState();
                startOneKeyLogin();
                break;
        }
    }


    /**
     * @描述: 开始一键登录
     */
    private void startOneKeyLogin() {
        // Obtained again with the application context and the same tokenListener, so results still
        // reach the handlers set up in initAuthHelper.
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.checkEnvAvailable(2);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        // The token request and the loading dialog start here. Either tokenListener outcome hides
        // the dialog again.
        requestLoginToken(5000);
    }

    /**
     * @描述: 第三方登录
     * @参数: params
     */
    private void loginWithThirdParty(ParamsInfos params) {
        // Results come back through the same onSuccess and onFailed as phone login.
        PhoneBindManager.getInstance(this).bindAccount(params, this);
    }

    // 第三方授权回调
    UMAuthListener wxAuthListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> datamap) {
            // WeChat matches by substring of the platform name, while QQ needs an exact "qq" name.
            if (share_media.getName().contains("wx")) {
                ParamsInfos params = new ParamsInfos();
                params.authtype = "WX";
                // Fields the platform data does not supply are sent as empty strings.
                params.authname = datamap.get("name");
                params.authpassword = "";
                params.authunionid = datamap.get("unionid");
                params.openid = datamap.get("openid");
                params.name = datamap.get("name");
                // Gender maps "男" to "1" and "女" to "2". Any other value, or a missing one, stays
                // "0".
                String gender = "0";
                if ("男".equals(datamap.get("gender"))) {
                    gender = "1";
                } else if ("女".equals(datamap.get("gender"))) {
                    gender = "2";
                }
                params.sex = gender;
                params.qq = "";
                params.telephone = "";
                params.weixin = "";
                params.email = "";
                params.photo = datamap.get("iconurl");
                loginWithThirdParty(params);
            } else if (share_media.getName().equals("qq")) {
                ParamsInfos params = new ParamsInfos();
                params.authtype = "QQ";
                params.authname = datamap.get("name");
                params.authpassword = "";
                params.authunionid = datamap.get("unionid");
                params.openid = datamap.get("openid");
                params.name = datamap.get("name");
                String gender = "0";
                if ("男".equals(datamap.get("gender"))) {
                    gender = "1";
                } else if ("女".equals(datamap.get("gender"))) {
                    gender = "2";
                }
                params.sex = gender;
                params.qq = "";
                params.telephone = "";
                params.weixin = "";
                params.email = "";
                params.photo = datamap.get("iconurl");
                loginWithThirdParty(params);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            // Only errors whose message contains the not-installed text produce a toast. Other
            // errors, and cancellations, give no feedback.
            if (throwable.getMessage().contains("没有安装应用")) {
                if (share_media.getName().contains("wx")) {
                    ToastUtils.showToast(WithDrawLoginActivity.this, "请先安装微信！");
                } else if (share_media.getName().equals("qq")) {
                    ToastUtils.showToast(WithDrawLoginActivity.this, "请先安装QQ！");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_withdraw_login;
    }

    /**
     * The dialog is shown after the request is issued. It is closed by handleLoginToken or
     * onTokenFailed.
     */
    public void requestLoginToken(int timeout) {
        authHelper.getLoginToken(this, timeout);
        showLoadingDialog("正在唤起授权页");
    }

    public void hideLoadingDialog() {
        // The dialog is created lazily in showLoadingDialog, so it may not exist yet.
        if (loadingDialog7 != null) {
            loadingDialog7.dismiss();
        }
    }

    @Override
    protected void initView() {
        // Starting from the decor view lets findViewById search the whole window content.
        bindViews(getWindow().getDecorView());
        // Must run before any code request, or the first countdown would start from 0.
        countdownSeconds = codeWaitSeconds;
        shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);
        String info = "YOUR_AUTH_SDK_SECRET";
        // Must run before the one-key branch, because tokenListener and authHelper are first
        // assigned here.
        initAuthHelper(info);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets UMShareAPI finish authorization and call wxAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        //按两次返回键退出
        long currentTime = System.currentTimeMillis();
        // A second press within 2000 ms exits. For example, with a first press at time t, a press
        // at t+1500 finishes the activity, while one at t+2500 restarts the window and shows the
        // toast again.
        if (lastBackPressTime != 0 && (currentTime - lastBackPressTime) <= 2000) {
            finish();
        } else {
            lastBackPressTime = currentTime;
            ToastUtils.showToast(this, "再按一次退出程序");
        }
    }

    @Override
    protected void onDestroy() {
        // isRedirecting comes from BaseActivity. When it is true, only super.onDestroy runs.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        // Removing every callback and message stops countdownTask and drops undelivered results,
        // so none of them touch the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onFailed(String reason) {
        // Posts to the handler instead of touching views directly, so the toast and dialog work
        // run on the handler's thread.
        Message msg = new Message();
        msg.what = loginFailedWhat;
        msg.obj = reason;
        handler.sendMessage(msg);
    }

    @Override
    public void onSuccess() {
        Message msg = new Message();
        msg.what = loginSuccessWhat;
        handler.sendMessage(msg);
    }

    public void handleLoginToken(final String token) {
        // The fetch is asynchronous. The dialog is hidden and the page quit at once, without
        // waiting for the number.
        fetchPhoneNumber(token);
        hideLoadingDialog();
        authHelper.quitLoginPage();
    }

    public void showLoadingDialog(String msg) {
        // The dialog is created once and reused, and each call only updates the message.
        // setCancelable(true) lets the back key dismiss it.
        if (loadingDialog7 == null) {
            loadingDialog7 = new ProgressDialog(this);
            loadingDialog7.setProgressStyle(ProgressDialog.STYLE_SPINNER); //旋转的
        }
        loadingDialog7.setMessage(msg);
        loadingDialog7.setCancelable(true);
        loadingDialog7.show();
    }
}
