package com.zenlenia.wenshu.xzui.activity;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;

/**
 * Consent screen. Every exit path posts a RefreshEvent on the "refresh" tag and then finishes.
 * Back and cancel both count as "refuse_xieyi"; only the confirm button sends "agree_xieyi".
 */
public class StatementActivity extends BaseActivity implements View.OnClickListener {

    TextView nameTv;
    TextView xieyiTv;
    TextView contentTv;
    TextView cancelTv;
    TextView sureTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_statement;
    }

    @Override
    protected void initView() {
        nameTv = (TextView) findViewById(R.id.m_name_tv);
        xieyiTv = (TextView) findViewById(R.id.m_xieyi_tv);
        cancelTv = (TextView) findViewById(R.id.m_cancle_tv);
        sureTv = (TextView) findViewById(R.id.m_sure_tv);
        contentTv = (TextView) findViewById(R.id.m_content_tv);
        nameTv.setText("感谢您使用"+getString(R.string.app_name));
        String content = "您可通过阅读完整的《隐私政策》及《用户协议》了解详情。";

        //设置部分文字点击事件
        ClickableSpan clickableSpan = new ClickableSpan(){

            @Override
            public void onClick(@NonNull View widget) {
                HelpActivity.startWithTitle(StatementActivity.this, getString(R.string.app_name)+"隐私政策", Utils.getPricacyUrl());
                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
            }
        };
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // Offsets are hard-coded to the sentence above. Index 9 is the first 《, so 9..15 covers
        // 《隐私政策》 and 16..22 covers 《用户协议》. Any edit to the sentence must move these numbers.
        spannableString.setSpan(clickableSpan,9,15,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan,9,15,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan1 = new ClickableSpan(){

            @Override
            public void onClick(@NonNull View widget) {
                HelpActivity.startWithTitle(StatementActivity.this, "用户服务条款", Utils.getUserStatementUrl());
                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
            }
        };
        ForegroundColorSpan foreground1 = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        spannableString.setSpan(clickableSpan1, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foreground1,16,22,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        xieyiTv.setMovementMethod(LinkMovementMethod.getInstance());
        xieyiTv.setText(spannableString);

        content = "     1.存储-用于缓存发音人、作品、示例等数据，获取本地音频相关信息用于添加作品背景音乐。\n"+
                "    2.设备信息-用于获取IP地址、Wi-Fi、MAC地址、国际移动设备识别码(IMEI)、国际移动用户识别码(IMSI)、唯一设备识别码（Android ID/IDFA/OPENUDID/GUID/ICCID）、设备序列号（MEID）、产品序列号（SN码）、SIM卡信息等设备识别符以判断用户身份、用于帮助app统计线上崩溃和机型信息。\n" +
                 "    3.相机-用于作品导出到电脑/U盘，及拍照朗读等功能。\n"+
                 "    4.获取手机软件安装列表-使用第三方登录或进行作品分享，支付时，需识别是否安装相应软件，以调起该软件进行登录授权、分享、支付。\n"+
                 "    5.其它权限请查看隐私政策详情。";
        spannableString = new SpannableStringBuilder(content);
        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF3661"));
        // Offsets are counted from the end, so the list items above can change. In "...隐私政策详情。",
        // length-7 is 隐 and length-3 is 详 (end is exclusive), so only 隐私政策 is linked. The same
        // clickableSpan is reused, so this link also opens the privacy policy. The color span gets
        // its own instance.
        spannableString.setSpan(clickableSpan,content.length()-7,content.length()-3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan,content.length()-7,content.length()-3,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        contentTv.setText(spannableString);

        sureTv.setOnClickListener(this);
        cancelTv.setOnClickListener(this);

    }
    @Override
    public void onBackPressed() {
        RxBus.get().post( "refresh",new RefreshEvent("refuse_xieyi"));
        finish();
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other id skip both cases but still reach the tracking call below.
        switch (v.getId()) {
            case R.id.m_cancle_tv:
                RxBus.get().post( "refresh",new RefreshEvent("refuse_xieyi"));
                finish();
                break;
            case R.id.m_sure_tv:
                RxBus.get().post( "refresh",new RefreshEvent("agree_xieyi"));
                finish();
                break;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v,"");
    }
}
