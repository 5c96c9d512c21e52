package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.utils.Utils;

/**
 * Dialog that explains the commission rules. Its text and styling are built once in onCreate.
 */
public class CommissionRuleDialog extends Dialog {

    private TextView tipText, sureText;
    private View closeView, sureView;
    Context context;

    public CommissionRuleDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void bindViews(View view) {
        tipText = view.findViewById(R.id.m_tip_tv);
        sureText = view.findViewById(R.id.m_sure_tv);


        closeView = view.findViewById(R.id.m_close_iv);
        // sureView and sureText are the same view, m_sure_tv.
        sureView = view.findViewById(R.id.m_sure_tv);


        closeView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        sureView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void handleClick(View v) {
        int id = v.getId();
        // Close and confirm both only dismiss.
        if (id == R.id.m_close_iv || id == R.id.m_sure_tv) {
            dismiss();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_earn);
        bindViews(getWindow().getDecorView());
        // The config string must split on ";" into at least two parts. Otherwise split[1] throws
        // ArrayIndexOutOfBoundsException.
        String[] split = AppConfigManager.getInstance().getProxyReward().split(";");


        String longContent = "1、如何提现?\n可在“用户中心->智能客服”联系客服提现。\n" +
                "\n" +
                "2、为什么我邀请的人充值后，我没有佣金？\n" +
                "(1)被邀请人需要是没有使用过本产品的新用户。\n" +
                "(2)被邀请人已经被其他用户邀请过了，不是你邀请的新用户。\n" +
                "(3)需要通过本页面进行转发或生成专属海报推广才有效\n\n"
                + "3.怎样才能赚更多的佣金？\n尽早邀请新用户锁定下级（即我的下下级），后续下下级用户所有消费都有" + String.format(context.getString(R.string.commission_rate), Utils.multiply(split[1], "100", 0)) + "的佣金。\n";

        SpannableStringBuilder spannableString = new SpannableStringBuilder(longContent);
        // Span offsets are fixed char indices into longContent. 0–7 is the seven characters of
        // "1、如何提现?". If the fixed text changes length, every later range must be recounted, and an
        // end past the length throws IndexOutOfBoundsException.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 28, 51, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 132, 147, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.second_color)), 7, 28, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 33 is the value of SPAN_EXCLUSIVE_EXCLUSIVE. Only the last range is tied to
        // longContent.length().
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.second_color)), 51, 132, 33);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.second_color)), 147, longContent.length(), 33);

        tipText.setMovementMethod(LinkMovementMethod.getInstance());
        tipText.setText(spannableString);
    }


}
