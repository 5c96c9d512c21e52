package com.zenlenia.wenshu.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;

import app.callback.ItemClickListener;

import com.dmcbig.mediapicker.utils.ScreenUtils;

/**
 * Limit dialog. Confirm opens ChargeActivity and leaves the dialog open; only close dismisses.
 */
public class CameraLimitDialog extends Dialog implements View.OnClickListener {

    private static final int MSG_RETRY = 2;
    private static final int MSG_UPDATE_TEXT = 4;
    private static int instanceCount = 0;
    TextView sureText;
    View closeView;
    ItemClickListener itemsClickListener;
    Context context;
    private boolean dismissed = false;

    public CameraLimitDialog(Context context) {
        super(context, R.style.DialogStyle);
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.m_close_iv) {
            dismiss();
        } else if (id == R.id.m_sure_tv) {
            Intent intent = new Intent(context, ChargeActivity.class);
            context.startActivity(intent);
        }
        // Tracked on every click, including ids that match neither branch.
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_camera_limit);
        // Width is the screen width minus 80 dp. For example, a 1080 px screen at density 3 gives
        // 1080 − 240 = 840 px.
        getWindow().setLayout(ScreenUtils.getScreenWidth(context) - Utils.dip2px(getContext(), 80.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        closeView = findViewById(R.id.m_close_iv);
        sureText = findViewById(R.id.m_sure_tv);
        closeView.setOnClickListener(this);
        sureText.setOnClickListener(this);
    }

    public void setItemsClickListener(ItemClickListener onItemsClickListener) {
        this.itemsClickListener = onItemsClickListener;
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the dialog, and throws
     * if that thread has none. Only MSG_UPDATE_TEXT is handled; a null obj shows as "null".
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_UPDATE_TEXT:
                    ToastUtils.showToast(context, String.valueOf(msg.obj));
                    break;
            }
        }
    };

}
