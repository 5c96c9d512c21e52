/*
 * Lets a logged-in user attach a phone number to their profile by SMS code. The code button asks
 * SmsCodeRequest for a code for the typed number, and the bind button checks the typed code
 * against the returned one before saving. Request callbacks post Messages to handler, which shows
 * toasts and runs a one-second countdown on the code button. authCode and authPhone are set only
 * by a successful code request, so binding must follow a request for the same number. Leaving by
 * skip, back or the system back key runs a VIP check through VipManager.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.utils.PhoneUtils;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.VipManager;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.SmsCodeRequest;
import com.zenlenia.wenshu.network.requests.UserInfoUpdater;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import app.callback.ErrorResultCallback;

public class BindMobileActivity extends BaseActivity {
    private LinearLayout rootLayout;
    private TextView titleView;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView codeTextView;
    private GradientView gradientSkipView;

    private View skipView;
    private View backButton;
    private View codeButton;
    private View bindButton;

    String phone;
    String type;
    String code;
    String authCode;
    /**
     * Number captured when the code was requested, so a code sent to one number cannot bind a
     * different number typed later.
     */
    private String authPhone;
    /**
     * Seconds left on the code button. It is set from countdownSeconds in initView and reset to 60
     * once it drops below zero.
     */
    private int countdown;
    private final int countdownSeconds = 60;
    String status;

    /**
     * Values of msg.what that handler understands; callbacks send these instead of touching views
     * themselves.
     */
    private static final int MSG_CODE_SENT = 0;
    private static final int MSG_TOAST = 1;
    private static final int MSG_FINISH = 3;
    private static final int MSG_TOAST_AND_FINISH = 4;

    /**
     * Disables the code button, shows the current count and schedules countdownRunnable one second
     * later, which then reschedules itself. Example: from 60 the label shows 60s, then 59s ... 0s,
     * and the tick after 0 restores the clickable red label, about 61 seconds in all.
     */
    private void startCountdown() {
        codeTextView.setClickable(false);
        codeTextView.setText("获取验证码(" + String.valueOf(countdown) + "s)"); // 显示初始倒计时
        codeTextView.setTextColor(getResources().getColor(R.color.third_color));

        handler.postDelayed(countdownRunnable, 1000); // 每秒执行一次 Runnable
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages can arrive after the screen starts closing; dropping them avoids toasts or
            // a countdown restart on a dying activity.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
            case MSG_CODE_SENT:
                ToastUtils.showToast(BindMobileActivity.this, "验证码已发送!");
                startCountdown();
                break;
            case MSG_TOAST:
                String info = (String) msg.obj;
                ToastUtils.showToast(BindMobileActivity.this, info);
                break;
            case MSG_FINISH:
                finish();
                break;
            case MSG_TOAST_AND_FINISH:
                String ret = (String) msg.obj;
                ToastUtils.showToast(BindMobileActivity.this, ret);
                finish();
                break;
            }
        }
    };

    private void requestAuthCode() {
        // Copies the number now, because every later click overwrites phone; the copy ties the
        // returned code to the number it was sent to.
        final String requestPhone = phone;
        new SmsCodeRequest(this).requestAuthCode(new ErrorResultCallback() {
            @Override
            public void onFailed(String info) {
                Message msg = new Message();
                msg.obj = info;
                msg.what = MSG_TOAST;
                handler.sendMessage(msg);
            }

            @Override
            public void onSuccess(String authcode) {
                // A later successful request replaces both the code and its number, so only the
                // newest code binds.
                authCode = authcode;
                authPhone = requestPhone;
                handler.sendEmptyMessage(MSG_CODE_SENT);

            }
        }, phone);
    }

    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            countdown--; // 减少倒计时时间

            // Zero is still displayed, so the reset happens on the tick that takes the count to
            // -1.
            if (countdown >= 0) { // 如果倒计时时间大于等于0
                codeTextView.setText("获取验证码(" + String.valueOf(countdown) + "s)"); // 更新剩余时间显示
                codeTextView.setTextColor(getResources().getColor(R.color.third_color));
                handler.postDelayed(this, 1000); // 每秒执行一次 Runnable
            } else { // 如果倒计时结束
                codeTextView.setText("获取验证码"); // 恢复初始状态
                countdown = 60; // 重置为初始倒计时时间
                codeTextView.setClickable(true);
                codeTextView.setTextColor(getResources().getColor(R.color.red));
            }
        }
    };

    private void handleClick(View view) {
        switch (view.getId()) {
        // Skip and back share a branch: both run the VIP check and close without binding.
        case R.id.m_skip_tv:
        case R.id.m_back_iv:
            VipManager.getInstance(
                    this
            ).checkVip("", null);
            finish();
            break;
        case R.id.m_code_tv:
            // Stops here when Utils.ensureLogin returns false.
            if (!Utils.ensureLogin(this)) {
                return;
            }
            phone = phoneEdit.getText().toString();
            if (StringUtil.isEmpty(phone)) {
                ToastUtils.showToast(this, "请输入手机号!");
                return;
            }
            if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils.showToast(this, "手机号格式不正确!");
                return;
            }
            requestAuthCode();
            break;
        case R.id.m_bind_tv:
            if (!Utils.ensureLogin(this)) {
                return;
            }
            phone = phoneEdit.getText().toString();
            code = codeEdit.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showToast(BindMobileActivity.this, "请输入手机号!");
                return;
            }
            if (!PhoneUtils.isValidPhone(phone)) {
                ToastUtils.showToast(BindMobileActivity.this, "手机号格式不正确!");
                return;
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showToast(BindMobileActivity.this, "请输入验证码!");
                return;
            }
            // Also fails when no code has been requested yet, since authCode and authPhone are
            // then null and equals(null) returns false.
            if (!code.equals(authCode) || !phone.equals(authPhone)) {
                ToastUtils.showToast(BindMobileActivity.this, "验证码不正确!");
                return;
            }
            bindMobile();
            break;
        }
    }

    private void bindViews(View root) {
        rootLayout = (LinearLayout) root.findViewById(R.id.m_root_ll);
        titleView = (TextView) root.findViewById(R.id.m_title_tv);

        phoneEdit = (EditText) root.findViewById(R.id.m_phone_et);
        codeEdit = (EditText) root.findViewById(R.id.m_code_et);
        codeTextView = (TextView) root.findViewById(R.id.m_code_tv);

        // The same id is looked up twice: as a GradientView to toggle visibility and as a plain
        // View for the click listener.
        gradientSkipView = (GradientView) root.findViewById(R.id.m_skip_tv);

        skipView = root.findViewById(R.id.m_skip_tv);
        backButton = root.findViewById(R.id.m_back_iv);
        codeButton = root.findViewById(R.id.m_code_tv);
        bindButton = root.findViewById(R.id.m_bind_tv);

        // Each listener runs handleClick first, then reports the click to
        // GravityEngineAutoTrackHelper.
        skipView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

        backButton.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

        codeButton.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

        bindButton.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void bindMobile() {
        // The number is saved to the local profile before the server update, so it stays saved
        // even if onFailed runs; that path only shows a toast.
        UserProfile.getInstance().telephone = phone;
        UserProfile.getInstance().save();
        UserInfoUpdater updater = new UserInfoUpdater(this);
        updater.updateUserInfo(new UserInfoUpdater.UpdateCallback() {

            @Override
            public void onFailed(String info) {
                Message msg = new Message();
                msg.what = MSG_TOAST;
                msg.obj = info;
                handler.sendMessage(msg);
            }

            @Override
            public void onSuccess(String ret) {
                status = "onSuccess";
                VipManager.getInstance(
                        BindMobileActivity.this
                ).checkVip("", null);
                // Broadcasts a RefreshEvent under the "refresh" tag so subscribers reload after
                // the bind.
                RxBus.get().post("refresh", new RefreshEvent("login_complete"));
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }

    @Override
    protected void initView() {
        // Views are found from the decor view, so this must run before titleView or
        // gradientSkipView is used below.
        bindViews(getWindow().getDecorView());

        Intent args = getIntent();
        type = args.getStringExtra("type");
        status = args.getStringExtra("status");

        setSystemBarStyle(true, true, false);
        titleView.setText("手机绑定");
        countdown = countdownSeconds;

        // The skip button shows only when the intent carries no "status" extra.
        if (StringUtil.isEmpty(status)) {
            gradientSkipView.setVisibility(View.VISIBLE);
        } else {
            gradientSkipView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        VipManager.getInstance(
                BindMobileActivity.this
        ).checkVip("", null);
    }

    @Override
    protected void onDestroy() {
        // When isRedirecting() is true, only the superclass teardown runs and pending handler
        // callbacks are left in place.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        // Removes the pending countdownRunnable and queued messages so none reach views after
        // destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
