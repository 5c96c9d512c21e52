package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.huaweicloud.sdk.core.utils.StringUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;
import com.zenlenia.wenshu.xzui.activity.mine.MemberServiceActivity;

import app.callback.AgreementListener;

import androidx.annotation.NonNull;

public class VipAgreementDialog extends Dialog {
    private TextView agreementText;
    private View cancelView, sureView;
    Context context;

    public VipAgreementDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void bindViews(View contentView) {
        cancelView = contentView.findViewById(R.id.m_cancle_iv);
        agreementText = contentView.findViewById(R.id.m_xieyi_tv);
        sureView = contentView.findViewById(R.id.m_sure_tv);

        cancelView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        sureView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void handleClick(View v) {
        switch (v.getId()) {
            case R.id.m_sure_tv:
                callbackListener.onConfirm();
                this.dismiss();;
                break;

            case R.id.m_cancle_iv:
                this.dismiss();
                break;
        }
    }

    AgreementListener callbackListener;
    String subscribeState;
    public void setCallbackListener(AgreementListener onCallBackListener) {
        this.callbackListener = onCallBackListener;
    }

    int type;

    ClickableSpan memberServiceSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            context.startActivity(new Intent(context, MemberServiceActivity.class));
            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
        }
    };
    ClickableSpan autoCostSpan = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            HelpActivity.startFromContext(context, "", Utils.getAutoCostUrl());
            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_vip_xieyi);
        bindViews(getWindow().getDecorView());

        if(StringUtils.isEmpty(subscribeState)){
            subscribeState="";
        }
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder("开通前请阅读《会员服务协议》和《订阅服务协议》");
        ForegroundColorSpan memberSpan = new ForegroundColorSpan(Color.parseColor("#FE6762"));
        ForegroundColorSpan subscribeSpan = new ForegroundColorSpan(Color.parseColor("#FE6762"));
        spannableStringBuilder.setSpan(memberServiceSpan, 6, 14, 33);
        spannableStringBuilder.setSpan(autoCostSpan, 15, 23, 33);
        spannableStringBuilder.setSpan(memberSpan, 6, 14, 33);
        spannableStringBuilder.setSpan(subscribeSpan, 15, 23, 33);
        agreementText.setHighlightColor(0x00000000);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        agreementText.setText(spannableStringBuilder);
    }

    public void setSubscribeState(String subscribeState) {
        this.subscribeState = subscribeState;
    }

}
