package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import app.callback.ItemClickListener;

import androidx.annotation.NonNull;

public class ShareDialog2 extends Dialog {
    ItemClickListener itemsClickListener;
    int shareType;
    private LinearLayout linkLayout;
    private View wxButton;
    private View posterButton;
    private View linkButton;
    private View closeButton;
    Context context;

    public ShareDialog2(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private void handleClick(View v) {
        switch (v.getId()) {
            case R.id.m_close_iv:
                dismiss();
                break;
            case R.id.m_link_ll:
                itemsClickListener.onItemsClick(3);
                dismiss();
                break;

            case R.id.m_poster_ll:
                itemsClickListener.onItemsClick(1);
                dismiss();
                break;

            case R.id.m_wx_ll:
                itemsClickListener.onItemsClick(2);
                dismiss();
                break;
        }
    }

    private void bindViews(View view) {
        linkLayout = (LinearLayout) view.findViewById(R.id.m_link_ll);
        closeButton = view.findViewById(R.id.m_close_iv);
        posterButton = view.findViewById(R.id.m_poster_ll);
        wxButton = view.findViewById(R.id.m_wx_ll);
        linkButton = view.findViewById(R.id.m_link_ll);
        closeButton.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        posterButton.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        wxButton.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        linkButton.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setOnItemsClickListener(ItemClickListener listener) {
        this.itemsClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        bindViews(getWindow().getDecorView());
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setGravity(Gravity.BOTTOM);
        if (shareType == 1) {
            linkLayout.setVisibility(View.GONE);
        } else {
            linkLayout.setVisibility(View.VISIBLE);
        }
    }

    public void setShareType(int type) {
        this.shareType = type;
    }
}
