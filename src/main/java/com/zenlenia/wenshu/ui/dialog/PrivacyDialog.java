package com.zenlenia.wenshu.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;

/**
 * @describe 隐私政策对话框
 */
public class PrivacyDialog extends Dialog implements View.OnClickListener {
    Context context;
    TextView contentText,disagreeButton, titleText;
    GradientView agreeButton;

    public PrivacyDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.agreement://同意并继续
                RxBus.get().post("refresh", new RefreshEvent("agree_xieyi"));
                dismiss();
                break;

            case R.id.disagreement:
                RxBus.get().post("refresh", new RefreshEvent("refuse_xieyi"));
                dismiss();
                break;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_privacy);
        Window mWindow = this.getWindow();
        if (mWindow != null) {
            mWindow.setLayout(-1, -2);
            mWindow.setWindowAnimations(R.style.IOSAnimStyle);
            mWindow.setGravity(Gravity.CENTER);
        }
        titleText = this.findViewById(R.id.m_title_tv);
        contentText = this.findViewById(R.id.content);
        agreeButton = this.findViewById(R.id.agreement);
        disagreeButton = this.findViewById(R.id.disagreement);
        titleText.setText("" + context.getString(R.string.app_name));

        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder("感谢您选择并信赖我们的产品！为保障您的隐私与个人信息安全，我们将始终采用互联网行业通用的技术手段及数据安全防护措施。关于具体的保护细则，您可通过查阅完整的《用户协议》和《隐私协议》进行深入了解。若您认可上述内容，请点击 “同意并继续”，开启我们的服务体验。");
        ForegroundColorSpan colorSpanYonghu = new ForegroundColorSpan(Color.BLUE);
        ForegroundColorSpan colorSpanYingsi = new ForegroundColorSpan(Color.BLUE);
        spannableStringBuilder.setSpan(userAgreementSpan, 77, 83, 33);
        spannableStringBuilder.setSpan(privacyPolicySpan, 84, 90, 33);
        spannableStringBuilder.setSpan(colorSpanYonghu, 77, 83, 33);
        spannableStringBuilder.setSpan(colorSpanYingsi, 84, 90, 33);
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannableStringBuilder);
        agreeButton.setOnClickListener(this);
        disagreeButton.setOnClickListener(this);
    }

    ClickableSpan userAgreementSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            HelpActivity.startAsDocument((Activity) context, "", Utils.getUserStatementUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
        }
    };

    ClickableSpan privacyPolicySpan = new ClickableSpan() {
        //这个函数在用户点击到内容的时候调用
        @Override
        public void onClick(View widget) {
            HelpActivity.startAsDocument((Activity) context, "", Utils.getPricacyUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
        }
    };
}
