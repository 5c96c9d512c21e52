/*
 * Runs the phone login screen, which offers four ways to sign in: a phone number checked by SMS
 * code, a one-tap login through PhoneNumberAuthHelper, and WeChat or QQ authorization through
 * UMShareAPI. Every path ends in a PhoneBindManager call that is given this activity as its
 * LoginCallback, and onSuccess or onFailed then closes the screen. Results that can arrive off the
 * UI thread are posted to the shared handler, which owns the code countdown as well. initView must
 * run first: it binds the views, builds the token listener and auth helper, and sets shareApi
 * before any click can use them.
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

import com.hwangjr.rxbus.RxBus;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenlenia.baseutils.utils.PhoneUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.WorkThreadPool;
import com.zenlenia.wenshu.manager.PhoneBindManager;
import com.zenlenia.wenshu.network.requests.PhoneNumberFetcher;
import com.zenlenia.wenshu.network.requests.SmsCodeRequest;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.dialog.CommonDialog;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;

import java.util.Map;
import app.callback.ErrorResultCallback;

/**
 * Implements LoginCallback so that the SMS path, the one-tap path and the third-party path all
 * report back to the same onSuccess and onFailed methods.
 */
public class MobileLoginActivity extends BaseActivity implements PhoneBindManager.LoginCallback {
    private View codeButtonView;//验证码按钮
    private View loginView;// 登录按钮
    private View choiceView;// 选择按钮
    private View statementView;//用户服务条款
    private View privacyView;//隐私协议
    private View mobileView;//一键登录
    private View wxView;//微信一键登录
    private View qqView;//QQ一键登录

    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView codeText;
    private ImageView choiceImage;

    /**
     * Length of the code-button cooldown; countdown is reset to this value in initView and again
     * each time the countdown runs out.
     */
    private final int countdownTotal = 60;
    private int countdown;

    /**
     * Spinner used only while the one-tap auth page is opening; it is created lazily by
     * showLoadingDialog and closed by hideLoadingDialog.
     */
    private ProgressDialog loadingDialog6;

    /**
     * Set by the agreement checkbox or by accepting the consent dialog, and checked before phone
     * login, one-tap, WeChat or QQ can start.
     */
    boolean agreed = false;//是否同意协议
    /**
     * Shared between paths: it is filled from the text field on a click, or from the token lookup
     * before MSG_LOGIN is sent.
     */
    String phoneNumber;
    /**
     * Code returned by the SMS request callback; it stays null until a request succeeds, so any
     * typed code fails the comparison in handleClick until then.
     */
    String smsAuthCode;
    String inputCode;

    /**
     * Replaced in startOneKeyLogin with an instance built from the application context, but it
     * keeps the same tokenListener.
     */
    private PhoneNumberAuthHelper authHelper;
    private TokenResultListener tokenListener;

    /**
     * Message codes read by the handler below; the first two finish the activity and the others
     * only update the UI.
     */
    public final int MSG_LOGIN = 2000;
    public final int MSG_FINISH = 0;
    public final int MSG_FINISH_TOAST = 1;
    public final int MSG_CODE_SENT = 2;
    public final int MSG_FAIL_TOAST = 3;

    String spareHint;
    String spareNote;
    String spareText;

    /**
     * The handler is built while the activity is created, so its callback runs on that thread's
     * looper, which is the main thread; callbacks from other threads reach the UI through it.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what){
                case MSG_FINISH:
                    dismissLoading();
                    finish();
                    break;
                case MSG_FINISH_TOAST:
                    String info = (String) msg.obj;
                    dismissLoading();
                    Toast.makeText(MobileLoginActivity.this, info, Toast.LENGTH_SHORT).show();
                    finish();
                    break;
                case MSG_CODE_SENT:
                    ToastUtils.showToast(MobileLoginActivity.this, "验证码已发送!");
                    startCountdown();
                    break;
                case MSG_FAIL_TOAST:
                    info = (String) msg.obj;
                    Toast.makeText(MobileLoginActivity.this, info, Toast.LENGTH_SHORT).show();
                    break;
                // Reached after the one-tap token has been turned into phoneNumber, so the login
                // uses the resolved number with no code check.
                case MSG_LOGIN:
                    loginByPhone();
                    break;
            }
            return false;
        }
    });

    /**
     * Counts down once per second. With countdown at 60, the first tick shows 59 and the sixtieth
     * shows 0; the sixty-first takes it to -1, which restores the label, the colour and
     * clickability and resets the counter to 60.
     */
    private Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdown >= 0){
                codeText.setText("获取验证码(" + String.valueOf(countdown) + "s)");
                codeText.setTextColor(getResources().getColor(R.color.third_color));
                // Posts itself again, so the loop only stops through the else branch or through
                // onDestroy clearing the handler.
                handler.postDelayed(this, 1000);
            }
            else{
                codeText.setText("获取验证码");
                countdown = countdownTotal;
                codeText.setClickable(true);
                codeText.setTextColor(getResources().getColor(R.color.red));
            }
        }
    };

    /**
     * Disables the code button first so that a second tap cannot start another countdown chain
     * while this one is still running.
     */
    private void startCountdown(){
        codeText.setClickable(false);
        codeText.setText("获取验证码(" + String.valueOf(countdown) + "s)");
        codeText.setTextColor(getResources().getColor(R.color.third_color));
        handler.postDelayed(countdownTask, 1000);
    }

    /**
     * Runs when MSG_LOGIN arrives; the result returns through onSuccess or onFailed on this
     * activity.
     */
    private void loginByPhone(){
        PhoneBindManager.getInstance(this).sendSmsCode(phoneNumber, this);
    }
    /**
     * 请求验证码
     */
    private void requestSmsCode(){
        // The sent toast and the countdown start at once, before the request has answered; a
        // failure only adds a later toast through MSG_FAIL_TOAST.
        handler.sendEmptyMessage(MSG_CODE_SENT);
        SmsCodeRequest request = new SmsCodeRequest(this);
        // Whatever failure text the request gives, the toast posted here always shows the same
        // fixed message.
        request.requestAuthCode(new ErrorResultCallback() {
            @Override
            public void onFailed(String info) {
                Message message = new Message();
                message.obj = "短信条数超出每日最大值";
                message.what = MSG_FAIL_TOAST;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String authcode) {
                // Stored for the comparison that the login button makes later, so a login only
                // passes after this callback has run.
                smsAuthCode = authcode;
            }
        }, phoneNumber);
    }

    /**
     * Looks up every view from the window's decor view. codeText and codeButtonView are the same
     * view, m_code_tv, so disabling codeText in startCountdown also blocks the click listener.
     */
    private void bindViews(View binder){
        phoneEdit = binder.findViewById(R.id.m_phone_et);
        codeEdit = binder.findViewById(R.id.m_code_et);
        codeText = binder.findViewById(R.id.m_code_tv);
        choiceImage = binder.findViewById(R.id.m_choice_iv);
        codeButtonView = binder.findViewById(R.id.m_code_tv);
        loginView = binder.findViewById(R.id.m_login_tv);
        choiceView = binder.findViewById(R.id.m_choice_iv);
        statementView = binder.findViewById(R.id.user_statement);
        privacyView = binder.findViewById(R.id.privacy);
        mobileView = binder.findViewById(R.id.m_mobile_ll);
        wxView = binder.findViewById(R.id.wx);
        qqView = binder.findViewById(R.id.qq);
        // Every listener sends its view to handleClick, which picks an action by view id, and then
        // reports the click to GravityEngineAutoTrackHelper.
        codeButtonView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        loginView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        choiceView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        statementView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        privacyView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        mobileView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        wxView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        qqView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Second step of one-tap login: it turns the gateway token into a phone number, then sends
     * MSG_LOGIN so that the login runs on the handler's thread.
     */
    private void resolvePhoneFromToken(String token){
        PhoneNumberFetcher.fetchPhoneNumber(this, token, new PhoneNumberFetcher.PhoneCallback() {
            @Override
            public void onFailed(String info) {
                ToastUtils.showToast(MobileLoginActivity.this, info);
            }

            @Override
            public void onSuccess(String telephone) {
                phoneNumber = telephone;
                handler.sendEmptyMessage(MSG_LOGIN);
            }
        });
    }

    /**
     * Builds the listener that both helper instances share, then sets up the helper with the given
     * SDK info string and the look of the auth page. It must run before startOneKeyLogin, because
     * that method passes tokenListener on.
     */
    private void initAuthHelper(String secretInfo) {
        // 创建tokenListener
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                // Each token result closes the opening spinner. Only the code marked as success
                // goes on to login; code 600001 is matched and left without any action.
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("600001".equals(tokenRet.getCode())) {

                    } else if ("600000".equals(tokenRet.getCode())) { // 获取token成功
                        onTokenObtained(tokenRet.getToken());
                        // Clears the listener after a successful token, so later callbacks from
                        // the helper no longer reach this activity.
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onTokenFailed(final String ret) {
                // Codes 700000 and 700001 only close the auth page; any other failure code shows a
                // toast asking for another login method. The listener is cleared in every case,
                // including when parsing throws.
                authHelper.hideLoginLoading();
                hideLoadingDialog();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(ret);
                    if ("700000".equals(tokenRet.getCode())) {
                        authHelper.quitLoginPage();
                    } else if ("700001".equals(tokenRet.getCode())) {
                        authHelper.quitLoginPage();
                    } else {
                        ToastUtils.showToast(MobileLoginActivity.this, "一键登录失败请使用其他登录方式");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                authHelper.setAuthListener(null);
            }

        };

        // This instance is built from the activity context; startOneKeyLogin later swaps it for
        // one built from the application context.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(secretInfo);
        authHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setLogBtnText("\u2f00键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogoHidden(false)
                .setNavColor(0xFF026ED2)
                .setStatusBarColor(0xFF026ED2)
                .setNavText("免密登录")
                .setNavTextColor(Color.WHITE)
                .setNumberColor(Color.WHITE)
                .setNumberSize(28)
                .setNumberColor(Color.BLACK)
                .create());
    }

    /**
     * Handles clicks for every bound view. Each login action first checks the phone number (empty,
     * then format), then the code, then the agreement. A missing agreement opens a consent dialog
     * whose agree action repeats the rest of the steps.
     */
    private void handleClick(View view){
        Intent intent = new Intent();
        switch (view.getId()){
            case R.id.m_code_tv:
                phoneNumber = phoneEdit.getText().toString();
                if (StringUtil.isEmpty(phoneNumber)){
                    ToastUtils.showToast(this, "请输入手机号!");
                    break;
                }
                if (!PhoneUtils.isValidPhone(phoneNumber)){
                    ToastUtils.showToast(MobileLoginActivity.this, "手机号格式不正确!");
                    break;
                }
                //特殊手机号，不发送短信
                if (phoneNumber.equals(PhoneUtils.getSavedPhone()))
                {
                }
                else {
                    // Only numbers that differ from PhoneUtils.getSavedPhone() get an SMS request;
                    // the saved number is checked against PhoneUtils.getSavedCode() at login
                    // instead.
                    requestSmsCode();
                }
                break;
            case R.id.m_login_tv:
                // Both fields are read again on each tap, so edits made after the code was sent
                // are what get verified.
                inputCode = codeEdit.getText().toString();
                phoneNumber = phoneEdit.getText().toString();
                if (TextUtils.isEmpty(phoneNumber)){
                    ToastUtils.showToast(this, "请输入手机号!");
                    break;
                }
                if (!PhoneUtils.isValidPhone(phoneNumber)){
                    ToastUtils.showToast(this, "手机号格式不正确!");
                    break;
                }
                if (TextUtils.isEmpty(inputCode)){
                    ToastUtils.showToast(MobileLoginActivity.this, "请输入验证码!");
                    break;
                }
                if (!agreed){
                    // The dialog lambda copies the verification and login steps from below, so a
                    // change to one copy must be made in the other too.
                    DialogHelper.showPrivacyConsentDialog(this, (d, v) -> {
                        agreed = true;
                        choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                        //特殊手机号，不发送短信
                        if (phoneNumber.equals(PhoneUtils.getSavedPhone()))
                        {
                            if (!inputCode.equals(PhoneUtils.getSavedCode())){
                                ToastUtils.showToast(this, "验证码错误!");
                                return;
                            }
                        }
                        else if (!inputCode.equals(smsAuthCode)){
                            ToastUtils.showToast(this, "验证码不正确!");
                            return;
                        }
                        showLoading("登录中...");
                        PhoneBindManager.getInstance(this).sendSmsCode(phoneNumber, this);
                    });
                    break;
                }
                //特殊手机号，不发送短信
                if (phoneNumber.equals(PhoneUtils.getSavedPhone()))
                {
                    // Saved number: the typed code must match the saved code. Any other number: it
                    // must equal smsAuthCode, so entering 1234 before any SMS request has
                    // succeeded compares against null and fails.
                    if (!inputCode.equals(PhoneUtils.getSavedCode())){
                        ToastUtils.showToast(this, "验证码错误!");
                        return;
                    }
                }
                else if (!inputCode.equals(smsAuthCode)){
                    ToastUtils.showToast(this, "验证码不正确!");
                    return;
                }
                // The loading view opened here is closed through dismissLoading when MSG_FINISH or
                // MSG_FINISH_TOAST is handled.
                showLoading("登录中...");
                PhoneBindManager.getInstance(this).sendSmsCode(phoneNumber, this);
                break;
            // Switches agreed and the checkbox icon together so that the icon always shows the
            // current state.
            case R.id.m_choice_iv:
                if (agreed){
                    agreed = false;
                    choiceImage.setImageResource(R.mipmap.icon_unchoose);
                }
                else{
                    agreed = true;
                    choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                }
                break;
            case R.id.user_statement:
                HelpActivity.startWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
                break;
            // One-tap login also needs the agreement; accepting the dialog both marks the box and
            // starts the flow.
            case R.id.m_mobile_ll:
                if (!agreed){
                    DialogHelper.showPrivacyConsentDialog(this, (d, v) -> {
                        agreed = true;
                        choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                        startOneKeyLogin();
                    });
                    break;
                }
                startOneKeyLogin();
                break;
            case R.id.privacy:
                HelpActivity.startWithTitle(this,getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
                break;
            case R.id.wx:
                // WeChat authorization starts only after agreement; the result comes back through
                // authListener once onActivityResult forwards it to UMShareAPI.
                if (!agreed){
                    DialogHelper.showPrivacyConsentDialog(this, new CommonDialog.OnAgreeListener() {
                        @Override
                        public void onAgree(CommonDialog dialog, View v) {
                            agreed = true;
                            choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                            shareApi.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                        }
                    });
                    break;
                }
                shareApi.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);

                break;
            case R.id.qq:
                if (!agreed){
                    DialogHelper.showPrivacyConsentDialog(this, new CommonDialog.OnAgreeListener() {
                        @Override
                        public void onAgree(CommonDialog dialog, View v) {
                            agreed = true;
                            choiceImage.setImageResource(R.mipmap.icon_choice_blue);
                            shareApi.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.QQ, authListener);
                            // The QQ path posts the "logining" refresh event as soon as
                            // authorization starts, and authListener posts it again when
                            // authorization completes.
                            RxBus.get().post("refresh", new RefreshEvent("logining"));
                        }
                    });
                    break;
                }
                shareApi.getPlatformInfo(MobileLoginActivity.this, SHARE_MEDIA.QQ, authListener);
                RxBus.get().post("refresh", new RefreshEvent("logining"));
                break;
        }
    }

    /**
     * 开启一键登录
     */
    private void startOneKeyLogin(){
        // Uses the application context and the tokenListener built in initAuthHelper, so initView
        // must already have run.
        authHelper = PhoneNumberAuthHelper.getInstance(this.getApplicationContext(), tokenListener);
        authHelper.checkEnvAvailable(2);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        // Passes 5000 as the timeout to getLoginToken; requestLoginToken also opens the spinner
        // that tokenListener closes.
        requestLoginToken(5000);
    }

    /**
     * Third-party profiles go to bindAccount, and its result comes back through the same
     * LoginCallback as phone login.
     */
    private void loginWithThirdParty(ParamsInfos paramInfo){
        PhoneBindManager.getInstance(this).bindAccount(paramInfo, this);
    }
    // 获取到token
    public void onTokenObtained(final String token) {
        // Starts the phone lookup, then closes the auth page. The close is sent through the worker
        // pool and posted back to the UI thread, so it runs after this callback has returned.
        resolvePhoneFromToken(token);
        hideLoadingDialog();
        WorkThreadPool.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        authHelper.quitLoginPage();
                    }
                });
            }
        });
    }

    /**
     * Turns a finished WeChat or QQ authorization into a ParamsInfos and logs in with it. Errors
     * and cancels post "hide_logining" so that the indicator started by the "logining" event can
     * be hidden.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // WeChat is chosen when the platform name contains "wx"; QQ needs the name to equal
            // "qq" exactly. Any other platform does nothing.
            if (platform.getName().contains("wx")){
                RxBus.get().post("refresh", new RefreshEvent("logining"));
                ParamsInfos infos = new ParamsInfos();
                infos.authtype = "WX";
                infos.authname = data.get("name");
                infos.authpassword = "";
                infos.authunionid = data.get("unionid");
                infos.openid = data.get("openid");
                infos.name = data.get("name");
                // Maps gender to a code: "男" gives "1", "女" gives "2", and anything else,
                // including a missing value, gives "0".
                infos.sex = "男".equals(data.get("gender")) ? "1" : ("女".equals(data.get("gender")) ? "2" : "0");
                infos.qq = "";
                infos.telephone = "";
                infos.weixin = "";
                infos.email = "";
                infos.photo = data.get("iconurl");

                loginWithThirdParty(infos);
            }
            else if (platform.getName().equals("qq")){
                RxBus.get().post("refresh", new RefreshEvent("logining"));
                ParamsInfos infos = new ParamsInfos();
                infos.authtype = "QQ";
                infos.authname = data.get("name");
                infos.authpassword = "";
                infos.authunionid = data.get("unionid");
                infos.openid = data.get("openid");
                infos.name = data.get("name");
                infos.sex = "男".equals(data.get("gender")) ? "1" : ("女".equals(data.get("gender")) ? "2" : "0");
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
            // A prompt to install the app appears only when the error message contains the
            // not-installed text; other errors only hide the indicator.
            if (t.getMessage().contains("没有安装应用")){
                if (platform.getName().contains("wx")){
                    ToastUtils.showToast(MobileLoginActivity.this, "请先安装微信！");
                }
                else if (platform.getName().equals("qq")){
                    ToastUtils.showToast(MobileLoginActivity.this, "请先安装QQ！");
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            RxBus.get().post("refresh", new RefreshEvent("hide_logining"));
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobile_login;
    }

    /**
     * Only closes the one-tap spinner; the login loading opened by showLoading is separate.
     */
    public void hideLoadingDialog() {
        if (loadingDialog6 != null) {
            loadingDialog6.dismiss();
        }
    }
    @Override
    protected void initView() {
        // Views must be bound before anything else, because the countdown and the click handlers
        // use the fields set here.
        bindViews(getWindow().getDecorView());
        initAuthHelper("QU7VH3YMew/5lbJ5jJl+TSv0RlPE66uY6wUA0cN67SgXxgNpbV15LVKJ9slbiCC+wzAGm55JG7P7SKj6avchNeIvMzirk9LdmuBbzLgvoXXr9N3AHO0eXiIhjfH03LnN9fyw7Tn6yySBHSuRz4Z/ECDqjTZrgv735m7iThI7Msk0bkzZ9aMEpG3m5IwxX6PRbxKqe2fh6zPUi2Ej7/biETyOEdr6F1QXGKi4BW0OJpvmHr+nmSDQKGwa2qNO7fFPgKCY2g3VSBXQB1+KSt7tPSbSXn+2jc7AO/OPVLIEmkvN3QoMoBo/wb==");

        // Starts the countdown counter full so that the first startCountdown shows 60.
        countdown = countdownTotal;

        // shareApi is set here, after the click listeners are attached, so the WeChat and QQ
        // branches depend on initView having finished.
        shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);
    }

    UMShareAPI shareApi;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Sends activity results on to UMShareAPI; without this, the WeChat and QQ authorization
        // results would not reach authListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * activity 页面销毁时，对应的取消 获取登录取消
     */
    @Override
    protected void onDestroy() {
        // When isRedirecting() is true, the method returns before clearing the handler, so pending
        // countdown ticks and messages stay queued.
        if (isRedirecting()){
            super.onDestroy();
            return;
        }
        super.onDestroy();
        // Drops the countdown runnable and any queued messages, so no tick or finish message runs
        // against the destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * May be called from PhoneBindManager on any thread; the handler shows the text, closes the
     * loading view and finishes the activity.
     */
    @Override
    public void onFailed(String info) {
        Message message = new Message();
        message.what = MSG_FINISH_TOAST;
        message.obj = info;
        handler.sendMessage(message);
    }

    /**
     * Login succeeded on any path; the handler closes the loading view and finishes the activity.
     */
    @Override
    public void onSuccess() {
        Message message = new Message();
        message.what = MSG_FINISH;
        handler.sendMessage(message);
    }
    /**
     * 获取LoginToken
     */
    public void requestLoginToken(int timeOut) {
        // The spinner opens right after the token request, and the first token callback closes it.
        authHelper.getLoginToken(this, timeOut);
        String str = "正在唤起授权页";
        showLoadingDialog(str);
    }
    public void showLoadingDialog(String info) {
        // One dialog is created and then reused, so repeated one-tap attempts only change its
        // message and show it again.
        if (loadingDialog6 == null) {
            loadingDialog6 = new ProgressDialog(this);
            loadingDialog6.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }
        loadingDialog6.setMessage(info);
        // It can be cancelled, so the user can close the spinner without waiting for the token
        // result.
        loadingDialog6.setCancelable(true);
        loadingDialog6.show();
    }
}
