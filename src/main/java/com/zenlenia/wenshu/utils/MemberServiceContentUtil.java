package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.activity.mine.HelpActivity;
import com.zenlenia.wenshu.ui.dialog.EquityDialog;

/**
 * Builds the membership notice and marks some of its phrases as red, tappable links.
 */
public class MemberServiceContentUtil {
    public static void setMemberServiceContent(TextView textView, Context context){
        SpannableStringBuilder spanableInfo = new SpannableStringBuilder("1、开通会员后不支持退款，建议试用满意后再购买；\n" +
                "如有疑问请查看《消费者权益保护法》第二十五条：\n" +
                "经营者采用网络、电视、电话、邮购等方式销售商品，\n" +
                "消费者有权自收到商品之日起七日内退货，且无需说明理由，\n" +
                "但下列商品除外：\n" +
                "(一)消费者定作的；\n"+
                "(二)鲜活易腐的；\n" +
                "(三)在线下载或者消费者拆封的音像制品、计算机软件等数字化商品；\n" +
                "(四)交付的报纸、期刊。\n\n"+

                "2、开通特权则默认已同意《用户协议》、《隐私协议》。\n\n"+
                "3、若开通会员后10分钟内会员仍然没有到账，请在个人中心页面点击刷新会员，或者联系客服。\n\n"+
                "4、会员未到期续费时，续费会员时长将在原会员到期时长基础上叠加；\n\n"+
                "5、特权时长中，1个月=30天；\n\n"+
                "6、若您对会员功能权益了解不够清晰，您可以选择查看《会员权益对比》。\n\n"+
                "7、如有其他疑问，请联系客服。");
        // Each span acts on the captured context first, then reports the tap to analytics.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpActivity.startFromContext(context, "用户协议",  "https://www.agreements.example/newapp/default/#/pages/agreement/agreement?app=文书岛&abb=样例&c=样例机构&type=xz&appid=YOUR_APP_ID");
                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
            }

            // super is not called, so neither the default link colour nor the underline is drawn.
            // The red comes only from the ForegroundColorSpan on the same range.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpActivity.startFromContext(context, context.getString(R.string.app_name) + "隐私政策",  Utils.getPricacyUrl());
                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                new EquityDialog(context).show();
                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpActivity.startFromContext(context, "消费者权益保护法",  "https://www.samr.gov.cn/zfjcj/tzgg/art/2023/art_615af9ed6bcd4974bf853dd2e02bc663.html");
                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan4 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                HelpActivity.startFromContext(context, "订阅服务协议",  Utils.getAutoCostUrl());
                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 去掉下划线
                ds.setUnderlineText(false);
            }
        };
        // Ranges are fixed UTF-16 indices into the text above, with the end exclusive. Any edit
        // before a range moves it onto other characters. For example, 33 to 41 covers exactly the
        // eight characters of the law's title and leaves its brackets unstyled.
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6762")), 192, 196, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colour and click spans share identical bounds so the tappable area matches the red text.
        spanableInfo.setSpan(clickableSpan, 192, 196, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6762")), 199, 203, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(clickableSpan1, 199, 203, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6762")), 331, 337, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(clickableSpan2, 331, 337, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(Color.parseColor("#FE6762")), 33, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(clickableSpan3, 33, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView never passes taps to ClickableSpan.onClick, so
        // the links would show but do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spanableInfo);

    }
}
