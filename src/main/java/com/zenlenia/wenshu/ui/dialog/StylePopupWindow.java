package com.zenlenia.wenshu.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import app.callback.ErrorCallback;

public class StylePopupWindow extends PopupWindow implements View.OnClickListener {
    TextView style1Button;
    TextView style2Button;
    TextView style3Button;
    TextView style4Button;
    TextView style5Button;
    private Context context;
    ErrorCallback styleListener;
    public StylePopupWindow(final Context context) {
        super(context);
        this.context = context;
        View view = View.inflate(this.context, R.layout.dialog_style, null);
        style1Button = (TextView) view.findViewById(R.id.style1);
        style2Button = (TextView) view.findViewById(R.id.style2);
        style3Button = (TextView) view.findViewById(R.id.style3);
        style4Button = (TextView) view.findViewById(R.id.style4);
        style5Button = (TextView) view.findViewById(R.id.style5);
        style1Button.setOnClickListener(this);
        style2Button.setOnClickListener(this);
        style3Button.setOnClickListener(this);
        style4Button.setOnClickListener(this);
        style5Button.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // 设置外部可点击
        setBackgroundDrawable(new ColorDrawable(
                ContextCompat.getColor(context, R.color.transparent)));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.style1:
                styleListener.onError("");
                dismiss();
                break;
            case R.id.style2:
                styleListener.onError("");
                dismiss();
                break;
            case R.id.style3:
                styleListener.onError("");
                dismiss();
                break;
            case R.id.style4:
                styleListener.onError("");
                dismiss();
                break;
            case R.id.style5:
                styleListener.onError("");
                dismiss();
                break;
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v , "");
    }

    public void setOnStyleListener(ErrorCallback listener){
        this.styleListener = listener;
    }
}
