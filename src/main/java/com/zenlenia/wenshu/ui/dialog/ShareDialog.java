package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;

import app.callback.ItemClickListener;

/**
 * Bottom share sheet that reports the chosen option as a code: 2 for m_wx_ll, 1 for poster, 3 for
 * link.
 */
public class ShareDialog extends Dialog {

    LinearLayout wechatLayout, posterLayout, linkLayout;
    ImageView closeImage;
    int shareType;
    ItemClickListener itemsClickListener;
    Context context;

    public ShareDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }

    /**
     * shareType is read only in onCreate, which runs on the first show, so set it before showing.
     * Type 1 hides the poster option; any other value, including the default 0, shows it.
     */
    public void setType(int type) {
        this.shareType = type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share_v2);
        wechatLayout = findViewById(R.id.m_wx_ll);
        posterLayout = findViewById(R.id.m_poster_ll);
        linkLayout = findViewById(R.id.m_link_ll);
        closeImage = findViewById(R.id.m_close_iv);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.BottomAnimStyle);
            window.setGravity(Gravity.BOTTOM);
        }

        if (shareType == 1) {
            posterLayout.setVisibility(View.GONE);
        } else {
            posterLayout.setVisibility(View.VISIBLE);
        }

        wechatLayout.setOnClickListener(v -> {
            // itemsClickListener must be set before an option is tapped, or this throws a
            // NullPointerException. The listener is called before dismiss.
            itemsClickListener.onItemsClick(2);
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        posterLayout.setOnClickListener(v -> {
            itemsClickListener.onItemsClick(1);
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        linkLayout.setOnClickListener(v -> {
            itemsClickListener.onItemsClick(3);
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        // Close dismisses without notifying the listener.
        closeImage.setOnClickListener(v -> {
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setItemsClickListener(ItemClickListener onItemsClickListener) {
        this.itemsClickListener = onItemsClickListener;
    }

}
