/*
 * Lets a visitor account bind itself to a real identity in one of three ways: WeChat
 * authorization, one-tap carrier login that yields a token resolved to a phone number, or a phone
 * number plus SMS code. Each path ends in a PhoneBindManager call that reports back through this
 * activity's LoginCallback methods. Those callbacks, and the SMS request callbacks, post messages
 * to one main-thread Handler, which shows toasts, runs the resend countdown and finishes the page.
 * An agreement flag gates every path: when it is unset, a consent dialog sets it and then runs the
 * chosen action. An RxBus subscription can also close the page from outside.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.zenlenia.baseutils.utils.PhoneUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.PhoneBindManager;
import com.zenlenia.wenshu.network.requests.PhoneNumberFetcher;
import com.zenlenia.wenshu.network.requests.SmsCodeRequest;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;


import java.util.Map;
import app.callback.ErrorResultCallback;

/**
 * 游客账号绑定页面
 */
public class  VisitorBindActivity extends BaseActivity implements PhoneBindManager.LoginCallback{
    private ImageView agreeView;
    private EditText mobileEdit,codeEdit;

    private View oneLoginView,bindButton;
    private TextView weixinView,codeView;
    private ImageView backView;
    private LinearLayout wechatLayout,mobileLayout;
    private LinearLayout wechatOption,mobileOption;
    /**
     * Gate for every bind path; set either by the checkbox toggle or by accepting the consent
     * dialog in requireAgreement.
     */
    private boolean agreed = false;
    private UMShareAPI shareApi;
    private String phoneNumber;
    /**
     * Code returned by the SMS request, compared against the user's input in bindMobile; stays
     * null until a request succeeds.
     */
    private String authCode;
    /**
     * Phone number the current authCode was requested for, so a code cannot be reused after the
     * number in the field is edited.
     */
    private String authPhone;
    private String verifyCode;
    private boolean isBindMode = false; // 标记是否为绑定模式
    private TokenResultListener tokenListener;
    private PhoneNumberAuthHelper authHelper;
    /**
     * Seconds left before the code button can be pressed again; counts down from COUNTDOWN_SECONDS
     * and is reset to it when the countdown finishes.
     */
    private int countdown = COUNTDOWN_SECONDS;

    /**
     * Message codes for the handler below; callbacks that may arrive off the main thread send
     * these instead of touching views directly.
     */
    private static final int MSG_BIND_SUCCESS = 0;
    private static final int MSG_LOGIN_FAILED = 1;
    private static final int MSG_CODE_SENT = 2;
    private static final int MSG_FAILED_INFO = 3;
    /**
     * Maximum time the "binding" loading dialog stays up after WeChat auth starts if no callback
     * arrives.
     */
    private static final long AUTH_TIMEOUT_MS = 3000L;

    private static final int COUNTDOWN_SECONDS = 60;

    /**
     * Created during field initialization on the main thread, so it uses the main looper and every
     * case below runs on the UI thread.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Drops messages that arrive while the activity is finishing, so no toast or countdown
            // starts on a closing page.
            if (isFinishing()) {
                return false;
            }
            switch (msg.what) {
                case MSG_BIND_SUCCESS:
                    hideLoading();
                    showToast("绑定成功");
                    finish();
                    break;
                case MSG_LOGIN_FAILED:
                    hideLoading();
                    Toast.makeText(VisitorBindActivity.this, "登录失败，请稍候重试:" + msg.obj, Toast.LENGTH_SHORT).show();
                    break;
                case MSG_CODE_SENT:
                    ToastUtils.showToast(VisitorBindActivity.this, "验证码已发送!");
                    startCountdown();
                    break;
                case MSG_FAILED_INFO:
                    String info = (String) msg.obj;
                    ToastUtils.showToast(VisitorBindActivity.this, info);
                    break;
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visitor_login;
    }

    @Override
    protected void initView() {
        getTitleBarLocator().setManaged(false);
        initViews();
        // Registration is paired with the unregister in onDestroy; onRefresh only receives events
        // between the two.
        RxBus.get().register(this);
        // start() never sets this extra, so pages opened through it keep back navigation.
        isBindMode = getIntent().getBooleanExtra("isBind", false);

        // Must run before startOneLogin, which reuses the tokenListener created here.
        initAuthHelper("YOUR_AUTH_SDK_SECRET");

        shareApi = UMShareAPI.get(this);
        Utils.UMInit(this);

        setPageTitle("账号绑定");
        // The page opens on the WeChat option; the "mobile" option swaps to the SMS form.
        wechatLayout.setVisibility(View.VISIBLE);
        mobileLayout.setVisibility(View.GONE);

        if (isBindMode) {
            backView.setVisibility(View.GONE); // 绑定模式下隐藏返回按钮
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, VisitorBindActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public boolean isAccountBinding() {
        return true;
    }

    private void initViews() {
        backView = findViewById(R.id.m_back_iv);
        agreeView = findViewById(R.id.m_choice_iv);
        mobileEdit = findViewById(R.id.m_mobile_et);
        codeEdit = findViewById(R.id.m_code_et);
        codeView = findViewById(R.id.m_code_tv);
        mobileLayout = findViewById(R.id.m_mobile_ll);
        wechatLayout = findViewById(R.id.m_wechat_ll);
        wechatOption = findViewById(R.id.wechat);
        mobileOption = findViewById(R.id.mobile);
        oneLoginView = findViewById(R.id.m_one_login_tv);
        weixinView = findViewById(R.id.m_weixin_ll);
        bindButton = findViewById(R.id.m_bind_tv);

        // Every clickable view shares onViewClick, which dispatches on the view id.
        backView.setOnClickListener(this::onViewClick);
        findViewById(R.id.user_statement).setOnClickListener(this::onViewClick);
        findViewById(R.id.privacy).setOnClickListener(this::onViewClick);
        agreeView.setOnClickListener(this::onViewClick);
        codeView.setOnClickListener(this::onViewClick);
        bindButton.setOnClickListener(this::onViewClick);
        mobileOption.setOnClickListener(this::onViewClick);
        oneLoginView.setOnClickListener(this::onViewClick);
        wechatOption.setOnClickListener(this::onViewClick);
        weixinView.setOnClickListener(this::onViewClick);
    }

    private void onViewClick(View v) {
        int id = v.getId();
        if (id == R.id.m_choice_iv) {
            toggleAgreement();
        } else if (id == R.id.m_back_iv) {
            onBackPressed();
        } else if (id == R.id.m_one_login_tv) {
            // Without agreement the action is deferred to the consent dialog, which runs it only
            // after the user accepts.
            if (!agreed) {
                requireAgreement(this::startOneLogin);
            } else {
                startOneLogin();
            }
        } else if (id == R.id.m_weixin_ll || id == R.id.wechat) {
            wechatLogin();
        } else if (id == R.id.mobile) {
            // Shows the SMS form and swaps which option is offered, so the WeChat option becomes
            // the way back.
            wechatLayout.setVisibility(View.GONE);
            mobileLayout.setVisibility(View.VISIBLE);
            mobileOption.setVisibility(View.GONE);
            wechatOption.setVisibility(View.VISIBLE);
        } else if (id == R.id.m_code_tv) {
            // Stored in the field because sendSmsCode reads phoneNumber rather than taking an
            // argument.
            phoneNumber = mobileEdit.getText().toString().trim();
            if (StringUtil.isEmpty(phoneNumber)) {
                ToastUtils.showToast(this, "请输入手机号!");
            } else if (!PhoneUtils.isMobileNumber(phoneNumber)) {
                ToastUtils.showToast(this, "手机号格式不正确!");
            } else {
                sendSmsCode();
            }
        } else if (id == R.id.m_bind_tv) {
            // Checks run in order: number present, number format, code present, then agreement;
            // only the first failure is shown.
            phoneNumber = mobileEdit.getText().toString().trim();
            verifyCode = codeEdit.getText().toString().trim();
            if (TextUtils.isEmpty(phoneNumber)) {
                ToastUtils.showToast(this, "请输入手机号!");
            } else if (!PhoneUtils.isMobileNumber(phoneNumber)) {
                ToastUtils.showToast(this, "手机号格式不正确!");
            } else if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.showToast(this, "请输入验证码!");
            } else if (!agreed) {
                requireAgreement(this::bindMobile);
            } else {
                bindMobile();
            }
        } else if (id == R.id.user_statement) {
            HelpActivity.startWithTitle(this, "用户服务条款", "https://www.app-docs.example/newapp/default/#/?app=文书岛&abb=示例&c=示例企业&type=xz&appid=YOUR_APP_ID");
        } else if (id == R.id.privacy) {
            HelpActivity.startWithTitle(this, getString(R.string.app_name) + "隐私政策", "https://www.app-docs.example/newapp/default/#/pages/privacy/xz/privacy?app=文书岛&abb=示例&c=示例企业&type=xz&appid=YOUR_APP_ID");
        }
        // Runs for every click, including clicks that only showed a validation toast.
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Flips the flag and keeps the checkbox icon in step with it.
     */
    private void toggleAgreement() {
        agreed = !agreed;
        agreeView.setImageResource(agreed ? R.mipmap.icon_choice_blue : R.mipmap.icon_unchoose);
    }

    private void wechatLogin() {
        if (!agreed) {
            requireAgreement(this::authWechat);
        } else {
            authWechat();
        }
    }

    /**
     * Results arrive in quotaMessage; onActivityResult must forward activity results to UMShareAPI
     * for this to complete.
     */
    private void authWechat() {
        shareApi.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, quotaMessage);
    }

    private final UMAuthListener quotaMessage = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            // Any earlier timeout is cleared before a new one is posted, so at most one is
            // pending; every later callback cancels it.
            showLoading("绑定中...");
            handler.removeCallbacks(authTimeoutTask);
            handler.postDelayed(authTimeoutTask, AUTH_TIMEOUT_MS);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            handler.removeCallbacks(authTimeoutTask);
            // Only results whose platform name contains "wx" are bound; any other platform leaves
            // the loading dialog for the timeout to clear.
            if (platform.getName().contains("wx")) {
                RxBus.get().post("refresh", new RefreshEvent("logining"));
                ParamsInfos info = new ParamsInfos();
                info.authtype = "WX";
                info.authname = data.get("name");
                info.authpassword = "";
                info.authunionid = data.get("unionid");
                info.openid = data.get("openid");
                info.name = data.get("name");
                // Maps the gender text to a code: "男" gives "1", "女" gives "2", and anything else,
                // null included, gives "0".
                info.sex = "男".equals(data.get("gender")) ? "1" : "女".equals(data.get("gender")) ? "2" : "0";
                info.qq = "";
                info.telephone = "";
                info.weixin = "";
                info.email = "";
                info.photo = data.get("iconurl");
                // The outcome comes back through this activity's onSuccess or onFailed.
                PhoneBindManager.getInstance(VisitorBindActivity.this).bindAccount(info, VisitorBindActivity.this);
            }
        }

        // Only a missing-app error gets a message; other failures just close the loading dialog.
        @Override
        public void onError(SHARE_MEDIA platform, int arg1, Throwable t) {
            handler.removeCallbacks(authTimeoutTask);
            hideLoading();
            if(t!=null&&t.getMessage()!=null&&t.getMessage().contains("没有安装应用")){
                ToastUtils.showToast(VisitorBindActivity.this, "请先安装微信！");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int arg1) {
            handler.removeCallbacks(authTimeoutTask);
            hideLoading();
        }
    };
    private void sendSmsCode() {
        // Captures the number at request time, so authPhone records the number the code was sent
        // to even if the field changes before the reply.
        final String requestPhone = phoneNumber;
        new SmsCodeRequest(this).requestAuthCode(new ErrorResultCallback() {
            @Override
            public void onFailed(String info) {
                // The reply is routed through the handler so the toast is shown on the main
                // thread.
                Message message = Message.obtain();
                message.what = MSG_FAILED_INFO;
                message.obj = info;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(String authcode) {
                authCode = authcode;
                authPhone = requestPhone;
                handler.sendEmptyMessage(MSG_CODE_SENT);
            }
        }, phoneNumber);
    }

    /**
     * The button is disabled for the whole countdown, so a new code cannot be requested until it
     * ends.
     */
    private void startCountdown() {
        codeView.setClickable(false);
        codeView.setText("获取验证码(" + countdown + "s)");
        codeView.setTextColor(getResources().getColor(R.color.third_color));
        handler.postDelayed(countdownTask, 1000L);
    }

    private final Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // From 60 the labels run 59 down to 0, one per second; the tick after 0 makes the
            // value -1, so the else branch restores the label and re-enables the button.
            countdown--;
            if (countdown >= 0) {
                codeView.setText("获取验证码(" + countdown + "s)");
                codeView.setTextColor(getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000L);
            } else {
                codeView.setText("获取验证码");
                // Reset here so the next startCountdown again starts from the full
                // COUNTDOWN_SECONDS.
                countdown = COUNTDOWN_SECONDS;
                codeView.setClickable(true);
                codeView.setTextColor(getResources().getColor(R.color.theme_color));
            }
        }
    };

    /**
     * Accepting the dialog both records agreement and runs the deferred action, so the user need
     * not click again.
     */
    private void requireAgreement(Runnable action) {
        DialogHelper.showPrivacyConsentDialog(VisitorBindActivity.this, (dialog, view) -> {
            agreed = true;
            agreeView.setImageResource(R.mipmap.icon_choice_blue);
            action.run();
        });
    }

    /**
     * Gets the helper again with the same tokenListener before showing the auth page.
     */
    private void startOneLogin() {
        authHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), tokenListener);
        authHelper.checkEnvAvailable(2);
        authHelper.keepAuthPageLandscapeFullSreen(true);
        // Waits up to 5000 ms for the auth page; the result arrives in tokenListener.
        requestLoginToken(5000);
    }

    private void requestLoginToken(int timeoutMs) {
        authHelper.getLoginToken(this, timeoutMs);
        showLoading("正在唤起授权页");
    }

    /**
     * Builds the listener that handles auth page results, then configures the helper's SDK info
     * and page appearance.
     */
    private void initAuthHelper(String secretInfo) {
        tokenListener = new TokenResultListener() {
            @Override
            public void onTokenFailed(String msg) {
                // Detaches the listener and hides the SDK's own loading first, so no further
                // callbacks reach this listener.
                if (authHelper != null) {
                    authHelper.hideLoginLoading();
                    authHelper.setAuthListener(null);
                }
                hideLoading();
                // Every branch, a parse failure included, leaves the auth page; only codes other
                // than the two listed show a toast.
                try {
                    TokenRet tokenRet = TokenRet.fromJson(msg);
                    // 700000/700001 不提示，直接退出授权页
                    if ("700000".equals(tokenRet.getCode()) || "700001".equals(tokenRet.getCode())) {
                        if (authHelper != null) {
                            authHelper.quitLoginPage();
                        }
                    } else {
                        ToastUtils.showToast(VisitorBindActivity.this, "一键登录失败请使用其他绑定方式");
                        if (authHelper != null) {
                            authHelper.quitLoginPage();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (authHelper != null) {
                        authHelper.quitLoginPage();
                    }
                }
            }

            @Override
            public void onTokenSuccess(String msg) {
                try {
                    TokenRet tokenRet = TokenRet.fromJson(msg);
                    // Only code "600000" leads to a bind; the listener is detached after the token
                    // is handed off, and any other code is ignored.
                    if ("600000".equals(tokenRet.getCode())) {
                        handleToken(tokenRet.getToken());
                        authHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Creates the helper with this listener, enables SDK logging and passes the secret string
        // before the page is configured.
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener);
        authHelper.getReporter().setLoggerEnable(true);
        authHelper.setAuthSDKInfo(secretInfo);
        // Page look for the one-tap screen: white login button text, visible logo, colored nav bar
        // with its title, and a 28-size black number.
        AuthUIConfig config = new AuthUIConfig.Builder()
                .setLogBtnText("一键登录")
                .setLogBtnTextColor(android.graphics.Color.WHITE)
                .setLogoHidden(false)
                .setNavColor(0xff026ed2)
                .setNavText("免密绑定")
                .setNavTextColor(android.graphics.Color.WHITE)
                .setNumberSize(28)
                .setNumberColor(android.graphics.Color.BLACK)
                .create();
        authHelper.setAuthUIConfig(config);
    }

    /**
     * The caller has already checked that verifyCode is non-empty; if no code was ever received,
     * authCode is null, equals returns false and the toast is shown.
     */
    private void bindMobile() {
        if (!verifyCode.equals(authCode) || !phoneNumber.equals(authPhone)) {
            ToastUtils.showToast(VisitorBindActivity.this, "验证码不正确!");
            return;
        }
        showLoading("绑定中...");
        // The same PhoneBindManager call used after a one-tap phone lookup; the result arrives in
        // onSuccess or onFailed.
        PhoneBindManager.getInstance(VisitorBindActivity.this).sendSmsCode(phoneNumber, this);
    }

    /**
     * An empty token ends the flow with a toast and no bind attempt.
     */
    private void handleToken(String msg) {
        if (TextUtils.isEmpty(msg)) {
            hideLoading();
            ToastUtils.showToast(this, "授权失败，请稍后重试");
            return;
        }
        // The lookup is asynchronous, so the loading dialog is hidden right away and shown again
        // by its onSuccess.
        bindByToken(msg);
        hideLoading();
        // Leaves the auth page on the UI thread, since this method can be called from the SDK's
        // callback thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (authHelper != null) {
                    authHelper.quitLoginPage();
                }
            }
        });
    }

    /**
     * Turns the one-tap token into a phone number, then binds that number the same way the SMS
     * path does.
     */
    private void bindByToken(String token) {
        PhoneNumberFetcher.fetchPhoneNumber(this, token, new PhoneNumberFetcher.PhoneCallback() {

            @Override
            public void onSuccess(String phone) {
                phoneNumber = phone;
                showLoading("绑定中...");
                PhoneBindManager.getInstance(VisitorBindActivity.this).sendSmsCode(phoneNumber, VisitorBindActivity.this);
            }

            @Override
            public void onFailed(String message) {
                ToastUtils.showToast(VisitorBindActivity.this, message);
            }
        });
    }

    /**
     * Forwards activity results to UMShareAPI so a pending WeChat authorization can deliver its
     * callback.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        if (!isBindMode) { // 非绑定模式下允许返回
            super.onBackPressed();
        }
        // 绑定模式下禁止返回
    }

    /**
     * Part of PhoneBindManager.LoginCallback; the failure text is passed through the handler so
     * the toast is shown on the main thread.
     */
    @Override
    public void onFailed(String message) {
        Message msg = Message.obtain();
        msg.what = MSG_LOGIN_FAILED;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    /**
     * The handler hides the loading dialog, shows a toast and finishes the page.
     */
    @Override
    public void onSuccess() {
        handler.sendEmptyMessage(MSG_BIND_SUCCESS);
    }

    /**
     * Hides the loading dialog if WeChat auth gives no callback within AUTH_TIMEOUT_MS; skipped
     * when the page is finishing.
     */
    private final Runnable authTimeoutTask = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) {
                return;
            }
            hideLoading();
        }
    };

    /**
     * When isRedirecting is true only the base cleanup runs; the RxBus unregister, the handler
     * clearing and the auth page teardown below are skipped.
     */
    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        RxBus.get().unregister(this);
        // Passing null removes every pending message and runnable, including the countdown and the
        // auth timeout.
        handler.removeCallbacksAndMessages(null);
        handler.removeCallbacks(authTimeoutTask);
        // Detaches the listener before leaving the auth page, so no token result reaches a
        // destroyed activity.
        if (authHelper != null) {
            authHelper.setAuthListener(null);
            authHelper.quitLoginPage();
        }
        hideLoading();
    }

    /**
     * Closes the page on "hide_logining" or "login_complete"; the "logining" event posted during
     * WeChat binding does not match, so it leaves the page open.
     */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent refreshEvent) {
        String type = refreshEvent.type;
        if ("hide_logining".equals(type) || "login_complete".equals(type)) {
            finish();
        }
    }
}
