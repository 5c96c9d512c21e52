package com.zenlenia.wenshu.xzui.activity.mine;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.mingyang.common.CommonSdk;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.UserInfoUpdater;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;

import com.hwangjr.rxbus.RxBus;

import androidx.annotation.NonNull;

/**
 * Lets the user edit their name and phone, bind a phone, or log out. The name, phone and WeChat
 * fields are filled from UserProfile.
 */
public class UserInfoActivity extends BaseActivity {


    private LinearLayout rootLayout;

    private TextView titleView;

    private TextView logoutText;

    private EditText nameEdit;

    private EditText phoneEdit;

    private TextView wechatText;

    private View backButton;

    private View logoutButton;

    private View phoneItem;

    private View saveButton;



    /**
     * Logs out the profile, blanks the session user id and sid, posts the "userinfo" refresh event
     * and closes. A session exception is only logged, so the later steps still run.
     */
    private void logout() {
        UserProfile.getInstance().logout(this);
        try {
            CommonSdk.getInstance().getConfig().setUserid("");
            CommonSdk.getInstance().getConfig().setSid("");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RxBus.get().post("refresh", new RefreshEvent("userinfo"));
        finish();
    }

    private void onLogoutComplete() {
    }

    private void bindViews(View bindSource) {
        rootLayout = (LinearLayout) bindSource.findViewById(R.id.m_root_ll);
        titleView = (TextView) bindSource.findViewById(R.id.m_title_tv);
        logoutText = (TextView) bindSource.findViewById(R.id.m_right_tv);
        nameEdit = (EditText) bindSource.findViewById(R.id.m_username_et);
        phoneEdit = (EditText) bindSource.findViewById(R.id.m_phone_et);
        wechatText = (TextView) bindSource.findViewById(R.id.m_wx_tv);
        backButton = bindSource.findViewById(R.id.m_back_iv);
        // logoutButton and logoutText are the same m_right_tv view. phoneItem and phoneEdit are
        // the same m_phone_et view.
        logoutButton = bindSource.findViewById(R.id.m_right_tv);
        phoneItem = bindSource.findViewById(R.id.m_phone_et);
        saveButton = bindSource.findViewById(R.id.m_save_tv);
        backButton.setOnClickListener(view -> {
            onClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        logoutButton.setOnClickListener(view -> {
            onClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        phoneItem.setOnClickListener(view -> {
            onClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        saveButton.setOnClickListener(view -> {
            onClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    String phoneNumber;
    String userName;

    private void onClick(View v) {
        // Every action except back requires login. When ensureLogin returns false, the click does
        // nothing.
        if (v.getId() != R.id.m_back_iv) {
            if (!Utils.ensureLogin(this)) {
                return;
            }
        }
        switch (v.getId()) {
            case R.id.m_back_iv:
                onBackPressed();
                break;
            case R.id.m_right_tv:
                onLogoutComplete();
                logout();
                break;
            case R.id.m_phone_et:
                // The "authtype" preference defaults to "weixin" when it was never stored. It is
                // passed to BindMobileActivity as "type", and this screen closes after launching
                // it.
                String type = (String) SPUtils.get("authtype", "weixin");
                Intent intent = new Intent();
                intent.setClass(this, BindMobileActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);
                finish();
                break;
            case R.id.m_save_tv:
                phoneNumber = phoneEdit.getText().toString();
                userName = nameEdit.getText().toString();
                // The placeholder text shown when no phone is bound counts as empty
                if (phoneNumber.equals("绑定手机号")){
                    phoneNumber = "";
                }
                // The phone is checked before the name, so only the first missing field is
                // reported.
                if (StringUtil.isEmpty(phoneNumber)) {
                    ToastUtils.showToast(UserInfoActivity.this, "请输入手机号");
                    return;
                }
                if (StringUtil.isEmpty(userName)) {
                    ToastUtils.showToast(UserInfoActivity.this, "请输入用户名");
                    return;
                }
                saveUserInfo();
                break;
        }
    }

    private void saveUserInfo() {
        if (!Utils.ensureLogin(this)){
            return;
        }
        // The edits are saved to the local profile before the server update, so they persist
        // locally whatever the server result.
        UserProfile.getInstance().name = userName;
        UserProfile.getInstance().telephone = phoneNumber;
        UserProfile.getInstance().weixin = wechatText.getText().toString();
        UserProfile.getInstance().save();
        new UserInfoUpdater(this).updateUserInfo(new UserInfoUpdater.UpdateCallback() {
            @Override
            public void onSuccess(String data) {
                Message message = new Message();
                message.what = 1000;
                message.obj = data;
                messageHandler.sendMessage(message);
            }

            @Override
            public void onFailed(String err) {
                Message message = new Message();
                message.what = 1000;
                message.obj = err;
                messageHandler.sendMessage(message);
            }
        });
    }

    Handler messageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (isFinishing()) {
                return false;
            }
            int what = msg.what;
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);
        titleView.setText("用户资料");
        logoutText.setText("退出");
        logoutText.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        nameEdit.setText(UserProfile.getInstance().name == null ?
                "" : UserProfile.getInstance().name);
        // With no phone stored, the field shows the placeholder and is not focusable. A tap then
        // reaches the click listener and opens binding instead of editing.
        if (StringUtil.isEmpty(UserProfile.getInstance().telephone)) {
            phoneEdit.setText("绑定手机号");
            phoneEdit.setFocusable(false);
            phoneEdit.setClickable(true);
        } else {
            phoneEdit.setText(UserProfile.getInstance().telephone);
        }
        wechatText.setText(UserProfile.getInstance().weixin == null ? ""
                : UserProfile.getInstance().weixin);
    }
}
