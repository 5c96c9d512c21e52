package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.Utils;

public class ConfirmDialog extends Dialog{
    private Context context;
    private RelativeLayout titleLayout;
    RelativeLayout messageLayout;
    private View divider;
    private TextView titleView;
    private TextView messageView;
    private TextView negativeButton;
    private TextView positiveButton;
    private CharSequence titleText;
    private CharSequence messageText;
    private CharSequence positiveText;
    private CharSequence negativeText;
    int positiveBackColor;
    int positiveTextColor;
    private View.OnClickListener negativeListener;
    private View.OnClickListener positiveListener;
    private boolean hasNegative;
    private boolean hasPositive;
    int messageGravity = Gravity.CENTER;

    public ConfirmDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    public ConfirmDialog setNegativeButton(CharSequence text, final View.OnClickListener l){
        hasNegative = true;
        this.negativeText = text;
        this.negativeListener = l;
        return this;
    }

    public ConfirmDialog setTitleText(CharSequence text) {
        this.titleText = text;
        return this;
    }

    public ConfirmDialog setPositiveButton(CharSequence text, int back, int textColor, final View.OnClickListener l){
        hasPositive = true;
        this.positiveText = text;
        this.positiveBackColor = back;
        this.positiveTextColor = textColor;
        this.positiveListener = l;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        getWindow().setLayout(Utils.getScreenW(context) - 30, ViewGroup.LayoutParams.WRAP_CONTENT);

        titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
        messageLayout = (RelativeLayout) findViewById(R.id.msgLayout);

        titleView = (TextView) findViewById(R.id.title);
        if (titleText == null || TextUtils.isEmpty(titleText.toString())) {
            titleLayout.setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) messageLayout.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.topMargin = Utils.dip2px(context, 30);
            params.bottomMargin = Utils.dip2px(context, 30);
            messageLayout.setLayoutParams(params);
        } else {
            titleView.setText(titleText);
        }

        messageView = findViewById(R.id.message);
        if (messageText == null || TextUtils.isEmpty(messageText.toString())) {
            messageLayout.setVisibility(View.GONE);
        } else {
            messageLayout.setGravity(messageGravity);
            messageView.setText(messageText);
        }

        divider = findViewById(R.id.line);

        negativeButton = (TextView) findViewById(R.id.negative);
        if (negativeText == null || TextUtils.isEmpty(negativeText.toString())) {
            negativeButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            negativeButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            negativeButton.setText(negativeText);
        }
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != negativeListener) {
                    negativeListener.onClick(v);
                }
                dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        positiveButton = (TextView) findViewById(R.id.positive);
        positiveButton.setBackgroundResource(positiveBackColor != 0 ? positiveBackColor : 0);
        positiveButton.setTextColor(ContextCompat.getColor(context, positiveTextColor == 0 ? R.color.theme_color : positiveTextColor));
        positiveButton.setText(positiveText == null? "" : positiveText);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != positiveListener) {
                    positiveListener.onClick(v);
                }
                dismiss();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
        if(hasPositive == false){
            positiveButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }

        if(hasNegative == false){
            negativeButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
    }

    public ConfirmDialog setMessage(CharSequence text) {
        this.messageText = text;
        return this;
    }

    public void setMessageGravity(int gravity) {
        this.messageGravity = gravity;
    }
}
