package com.zenlenia.wenshu.xzui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.om.xzy.ui.activity.personal.PrivacyUtil;
import com.umeng.commonsdk.UMConfigure;
import com.zenlenia.wenshu.AppEnvironment;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.WsdApplication;
import com.zenlenia.wenshu.manager.LoginManager;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;
import com.zenlenia.wenshu.ui.dialog.PrivacyDialog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * Startup order: consent check, SDK init, intro animation, then a single move to HomeActivity.
 */
public class SplashActivity extends BaseActivity {
    private static final String VERSION_KEY = "version";
    private static final int MSG_NAVIGATE_HOME = 1;
    private static final int MSG_OPEN_DOCUMENT = 2;
    /**
     * For MSG_OPEN_DOCUMENT, arg1 == 1 opens the user terms; any other value opens the privacy
     * policy.
     */
    private static final int MSG_SHOW_STATEMENT = 2000;

    private PAGView pagView;
    private boolean initialized;
    private boolean navigated = false;
    private ConfirmDialog retryDialog;
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_OPEN_DOCUMENT:
                    if (msg.arg1 == 1) {
                        HelpActivity.startAsDocument(SplashActivity.this, "用户服务条款", (String) msg.obj);
                    } else {
                        HelpActivity.startAsDocument(SplashActivity.this, getString(R.string.app_name) + "隐私政策", (String) msg.obj);
                    }
                    break;
                case MSG_NAVIGATE_HOME:
                    navigateToHome();
                    break;
                case MSG_SHOW_STATEMENT:
                    showStatementDialog();
                default:
                    break;
            }
            return false;
        }
    });

    /**
     * Shown after the terms are refused. It cannot be cancelled, so the user must either agree or
     * exit. Agreeing stores the current version code, so later starts of this version skip the
     * consent dialog.
     */
    private void showStatementDialog() {
        final Dialog dialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_statement);
        TextView tTitle = dialog.findViewById(R.id.m_title_tv);
        TextView tContent = dialog.findViewById(R.id.content);
        tTitle.setText("欢迎使用" + getString(R.string.app_name));

        String contentStr = "感谢您的信任，这对我们而言非常重要。为继续向您提供服务，需请您先同意《用户协议》与《隐私协议》。若您无法认可上述政策及服务条款，很抱歉，我们将无法继续为您提供服务。";

        SpannableString ss = new SpannableString(contentStr);
        // Every occurrence of the marker text becomes a link. Each search resumes at the previous
        // end. Type 1 links to the terms and type 2 to the privacy policy.
        int start = contentStr.indexOf("《用户协议》");
        int end = 0;

        while (start != -1) {
            end = start + "《用户协议》".length();
            ss.setSpan(new AgreementLinkSpan(this, 1, Utils.getUserStatementUrl()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = contentStr.indexOf("《用户协议》", end);
        }

        start = contentStr.indexOf("《隐私协议》");
        while (start != -1) {
            end = start + "《隐私协议》".length();
            ss.setSpan(new AgreementLinkSpan(this, 2, Utils.getPricacyUrl()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = contentStr.indexOf("《隐私协议》", end);
        }
        tContent.setText(ss);
        // Without LinkMovementMethod, taps would not reach the ClickableSpans.
        tContent.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put(VERSION_KEY, Utils.getVersionCode());
                init();
                dialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        dialog.findViewById(R.id.disagreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.exit(0);
                dialog.dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }

    private void showInitFailedDialog() {
        // Stops a second retry dialog from stacking on one that is already showing.
        if (retryDialog != null && retryDialog.isShowing()) {
            return;
        }
        retryDialog = new ConfirmDialog(this)
                .setTitleText("提示")
                .setMessage("初始化失败，请重试")
                .setNegativeButton("退出", view -> {
                    finish();
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                })
                .setPositiveButton("重试", 0, R.color.theme_color, view -> {
                    // init is posted so it runs after this click callback returns. Cancelling the
                    // dialog finishes the activity.
                    handler.post(this::init);
                    GravityEngineAutoTrackHelper.trackViewOnClick(view);
                });
        retryDialog.setCanceledOnTouchOutside(false);
        retryDialog.setOnCancelListener(dialog -> finish());
        retryDialog.show();
    }

    private class AgreementLinkSpan extends ClickableSpan {

        private Context context;
        private String url;
        int linkType;

        public AgreementLinkSpan(SplashActivity mainActivity, int type, String url) {
            context = mainActivity;
            this.url = url;
            this.linkType = type;
        }

        @Override
        public void onClick(View widget) {
            // Opening the document goes through the handler, which picks the title from linkType.
            Message message = handler.obtainMessage(MSG_OPEN_DOCUMENT);
            message.obj = url;
            message.arg1 = linkType;
            message.sendToTarget();
            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
        }
    }

    private void playIntroAnimation(PAGFile pagFile) {
        pagView.setComposition(pagFile);
        // The animation plays once. Both end and cancel try to navigate, and navigateToHome
        // ignores repeat calls.
        pagView.setRepeatCount(1);
        pagView.addListener(new PAGView.PAGViewListener() {
            @Override
            public void onAnimationStart(PAGView pagView) {

            }

            @Override
            public void onAnimationEnd(PAGView pagView) {
                navigateToHome();
            }

            @Override
            public void onAnimationCancel(PAGView pagView) {
                navigateToHome();
            }

            @Override
            public void onAnimationRepeat(PAGView pagView) {

            }

            @Override
            public void onAnimationUpdate(PAGView pagView) {

            }
        });
        pagView.play();
    }

    /**
     * 第一次进入APP弹出服务条款
     */
    private void showWelcomeDialog() {
        Dialog dialog = new PrivacyDialog(this);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView() {
        RxBus.get().register(this);
        // A stored code equal to the current version code means consent was already given for this
        // version. With nothing stored, 0 is read.
        int versionCode = (int) SPUtils.get(VERSION_KEY, 0);
        if (versionCode == Utils.getVersionCode()) {
            init();
        } else {
            showWelcomeDialog();
        }
    }

    private void loadIntroAnimation() {
        pagView = findViewById(R.id.pag_view);
        // The asset is read and parsed off the main thread, and the result is posted back. If
        // loading throws, pagFile stays null and the posted task goes straight home.
        new Thread(() -> {
            PAGFile pagFile = null;
            try {
                // 读取 assets 目录下的 PAG 文件并解析
                InputStream stream = getAssets().open("intro_new.pag");
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] b = new byte[8192];
                int i;
                while ((i = stream.read(b)) != -1) {
                    output.write(b, 0, i);
                }
                stream.close();
                pagFile = PAGFile.Load(output.toByteArray());
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (handler != null) {
                PAGFile finalPagFile = pagFile;
                handler.post(() -> {
                    // While the asset was loading, the activity may have finished, or the 3 s
                    // timeout may already have navigated.
                    if (isFinishing() || isDestroyed() || navigated) {
                        return;
                    }
                    if (finalPagFile == null) {
                        navigateToHome();
                        return;
                    }
                    playIntroAnimation(finalPagFile);
                });
            }
        }).start();
    }

    /**
     * This is the only exit to HomeActivity; navigated makes sure it starts once. While startup is
     * not ready, the call returns without setting navigated, so a later trigger can try again.
     */
    private void navigateToHome() {
        if (navigated || isFinishing() || isDestroyed()) {
            return;
        }
        if (!WsdApplication.getInstance().isStartupReady()) {
            return;
        }
        navigated = true;
        // Drops the pending 3 s timeout and any queued messages once leaving.
        handler.removeCallbacksAndMessages(null);
        if (pagView != null) {
            pagView.stop();
        }
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }

    private void init() {
        // Written before the guard, so every call records the consent, even a repeated one.
        SPUtils.put("agree_permission", true);
        // initialized is set only after the SDK reports ready, so a failed attempt can be retried
        // from the dialog without being skipped.
        if (isFinishing() || isDestroyed() || initialized) {
            return;
        }
        WsdApplication.getInstance().initSdk();
        if (!WsdApplication.getInstance().isStartupReady()) {
            showInitFailedDialog();
            return;
        }
        initialized = true;
        finishInit();
    }

    private void finishInit() {
        AppEnvironment.getInstance().initDeviceInfo();
        // 设置隐私权限为true
        PrivacyUtil.isAgreePrivacy = true;
        SPUtils.remove("manual_logout");
        LoginManager.getInstance().loginSilently(this);
        loadIntroAnimation();
        // Fallback: tries to go home after 3000 ms even if the animation never ends or never
        // plays.
        handler.sendEmptyMessageDelayed(MSG_NAVIGATE_HOME, 3000L);
    }

    @Override
    protected void onDestroy() {
        if (retryDialog != null) {
            // The cancel listener is cleared before dismissing, so it can no longer call finish.
            retryDialog.setOnCancelListener(null);
            retryDialog.dismiss();
        }
        // Passes whether this destroy is part of a configuration change.
        WsdApplication.getInstance().endStartupRecovery(isChangingConfigurations());
        super.onDestroy();
        RxBus.get().unregister(this);
        // Removes queued navigation and document messages so none run after destroy.
        handler.removeCallbacksAndMessages(null);
        if (pagView != null) {
            pagView.stop();
        }
    }

    @Subscribe(tags = {
            @Tag("refresh")
    }, thread = EventThread.MAIN_THREAD
    )
    public void onRefresh(RefreshEvent refresh) {
        // "agree_xieyi" stores the version and runs init, the same as the statement dialog's agree
        // button. "refuse_xieyi" reports the refusal and shows the statement dialog, which only
        // allows agree or exit.
        if (refresh.type.equals("agree_xieyi")) {
            SPUtils.put(VERSION_KEY, Utils.getVersionCode());
            init();

        } else if (refresh.type.equals("refuse_xieyi")) {
            UMConfigure.submitPolicyGrantResult(this, false);
            SPUtils.put("agree_permission", false);
            handler.sendEmptyMessage(MSG_SHOW_STATEMENT);
        }
    }

    @Override
    protected boolean shouldCheckSession() {
        return false;
    }
}
