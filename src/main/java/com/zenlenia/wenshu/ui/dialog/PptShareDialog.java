package com.zenlenia.wenshu.ui.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.Utils;

import app.callback.ItemClickListener;

import java.util.ArrayList;

import androidx.annotation.NonNull;

public class PptShareDialog extends Dialog {

    ItemClickListener itemsClickListener;
    int shareType;
    private LinearLayout wxButtonLayout;
    private LinearLayout posterLayout;
    private LinearLayout linkLayout;
    private View wxButton;
    private View posterButton;
    private View linkButton;
    private View closeButton;
    Context context;
    private ImageView linkIcon;
    private TextView linkText;

    public PptShareDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    private boolean requestStoragePermission(String message) {
        if (!PermissionUtils.checkPermission(getContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ArrayList<String> desc = new ArrayList<>();
            desc.add(message);
            ArrayList<String> permission = new ArrayList<>();
            permission.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            Utils.goPermission(getContext(), desc, permission);
            return true;
        }
        return false;
    }

    private void handleClick(View view) {
        switch (view.getId()) {
            case R.id.m_close_iv:
                dismiss();
                break;
            case R.id.m_link_ll:
                if (requestStoragePermission("存储权限用于保存结果文件，请同意授予权限!")){
                    return;
                }
                itemsClickListener.onItemsClick(3);
                dismiss();
                break;

            case R.id.m_poster_ll:
                if (requestStoragePermission("存储权限用于保存海报，请同意授予权限!")){
                    return;
                }
                itemsClickListener.onItemsClick(1);
                dismiss();
                break;

            case R.id.m_wx_ll:
                if (requestStoragePermission("存储权限用于保存结果文件，请同意授予权限!")){
                    return;
                }
                itemsClickListener.onItemsClick(2);
                dismiss();
                break;
        }
    }

    private void bindViews(View view) {
        wxButtonLayout = (LinearLayout) view.findViewById(R.id.m_wx_ll);
        posterLayout = (LinearLayout) view.findViewById(R.id.m_poster_ll);
        linkLayout = (LinearLayout) view.findViewById(R.id.m_link_ll);
        linkIcon = view.findViewById(R.id.m_link_iv);
        linkText = view.findViewById(R.id.m_link_tv);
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

    public void setShareType(int type) {
        this.shareType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ppt_share);
        bindViews(getWindow().getDecorView());
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }
        if (shareType == 1) {
            linkIcon.setImageResource(R.mipmap.icon_export_txt);
            linkText.setText("");
        } else if (shareType == 2) {
            linkIcon.setImageResource(R.mipmap.icon_phone);
            linkText.setText("");
        }
    }

    public void setOnItemsClickListener(ItemClickListener listener) {
        this.itemsClickListener = listener;
    }
}
