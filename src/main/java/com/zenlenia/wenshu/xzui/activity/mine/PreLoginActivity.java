/*
 * Wires six buttons to one click handler, which closes the screen, toggles agreement, opens the
 * terms or privacy page, starts WeChat sign-in through Umeng, or hands over to LoginActivity. A
 * WeChat result flows from umAuthListener into ParamsInfos and then PhoneBindManager.bindAccount,
 * whose LoginCallback methods close the screen or show the error. The "refresh" RxBus tag carries
 * both the progress events this screen posts and the "login_complete" event that closes it.
 */
package com.zenlenia.wenshu.xzui.activity.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.ui.binding.PreloginActivityBinding;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.PhoneBindManager;
import com.zenlenia.wenshu.network.requests.bean.ParamsInfos;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseVBActivity;

import java.util.Map;

/**
 * Login choice shown by Utils.goLogin once WeChat is known to be installed: sign in with WeChat,
 * or go to LoginActivity for the other ways. WeChat sign-in needs the agreement ticked first.
 */
public class PreLoginActivity extends BaseVBActivity<PreloginActivityBinding> implements PhoneBindManager.LoginCallback {

    /**
     * Agreement tick state; it starts false each time the screen opens and gates only the WeChat
     * button.
     */
    boolean isCheck = false;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, PreLoginActivity.class));
    }

    @Override
    protected void initView() {
        setSystemBarStyle(true, true, false);
        getBinding().exitBtn.setOnClickListener(this::handleClick);
        getBinding().choiceIv.setOnClickListener(this::handleClick);
        getBinding().userStatement.setOnClickListener(this::handleClick);
        getBinding().privacy.setOnClickListener(this::handleClick);
        getBinding().signWeixinBtn.setOnClickListener(this::handleClick);
        getBinding().signOtherBtn.setOnClickListener(this::handleClick);
    }

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.exitBtn) {
            finish();
        } else if (id == R.id.m_choice_iv) {
            isCheck = !isCheck;
            // The icon mirrors isCheck, so the user sees the state the WeChat button will test.
            getBinding().choiceIv.setImageResource(isCheck ? R.mipmap.icon_choice_blue : R.mipmap.icon_unchoose);
        } else if (id == R.id.user_statement) {
            HelpActivity.startWithTitle(this, "用户服务条款", Utils.getUserStatementUrl());
        } else if (id == R.id.privacy) {
            HelpActivity.startWithTitle(this, getString(R.string.app_name) + "隐私政策", Utils.getPricacyUrl());
        } else if (id == R.id.sign_weixin_btn) {
            if (!isCheck) {
                ToastUtils.showToast(this, "请先阅读并同意用户服务条款和隐私政策");
            } else {
                // Asks Umeng for WeChat authorization together with the profile; the outcome lands
                // in umAuthListener.
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, umAuthListener);
            }
        } else if (id == R.id.sign_other_btn) {
            startActivity(new Intent(this, LoginActivity.class));
            // Finishing here keeps the back button in LoginActivity from returning to this choice.
            finish();
        }
        // Runs for every click after its action, including exit after finish() was called.
        GravityEngineAutoTrackHelper.trackViewOnClick(v);
    }

    UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Posted first so a waiting indicator shows while the account is being bound.
            RxBus.get().post("refresh", new RefreshEvent("logining"));
            ParamsInfos infos = new ParamsInfos();
            infos.authtype = "WX";
            infos.authname = data.get("name");
            infos.authpassword = "";
            infos.authunionid = data.get("unionid");
            infos.openid = data.get("openid");
            infos.name = data.get("name");
            // "男" maps to "1", "女" to "2", and anything else, including a missing gender, to "0".
            infos.sex = "男".equals(data.get("gender")) ? "1" : "女".equals(data.get("gender")) ? "2" : "0";
            infos.qq = "";
            infos.telephone = "";
            infos.weixin = "";
            infos.email = "";
            infos.photo = data.get("iconurl");
            // A completed WeChat authorization shows the app is installed, so the flag is stored.
            SPUtils.put("isWeixinInstalled", true);
            // This activity is the LoginCallback, so onSuccess or onFailed follows.
            PhoneBindManager.getInstance(PreLoginActivity.this).bindAccount(infos, PreLoginActivity.this);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // The waiting indicator is hidden on both the error path and the cancel path.
            RxBus.get().post("refresh", new RefreshEvent("hide_logining"));
            // Only the not-installed error gets a toast; any other error just hides the indicator.
            if (t.getMessage().contains("没有安装应用")) {
                ToastUtils.showToast(PreLoginActivity.this, "请先安装微信！");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            RxBus.get().post("refresh", new RefreshEvent("hide_logining"));
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to Umeng so the WeChat authorization started here can report back to
        // umAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSuccess() {
        // Both callbacks switch to the UI thread, so they work whichever thread bindAccount
        // reports on.
        runOnUiThread(this::finish);
    }

    @Override
    public void onFailed(String msg) {
        runOnUiThread(() -> ToastUtils.showToast(PreLoginActivity.this, msg));
    }

    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent re) {
        // Any other refresh type is ignored here.
        if ("login_complete".equals(re.type)) {
            finish();
        }
    }
}
