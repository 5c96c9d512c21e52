package com.zenlenia.wenshu.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.utils.StringUtil;

import androidx.annotation.NonNull;

import logging.Logger2;

public class EquityDialog extends Dialog {

    public EquityDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
    }

    private void onCloseClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_equity_close:
                this.dismiss();
                break;
        }
    }

    private ImageView picView;
    private View closeView;
    private void bindViews(View view){
        picView = view.findViewById(R.id.show_equity_pic);
        view.findViewById(R.id.show_equity_pic).setOnClickListener(v->{
            dismiss();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        closeView = view.findViewById(R.id.dialog_equity_close);
        closeView.setOnClickListener(v -> {
            onCloseClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
            });
    }

    private void initData() {

    }

    private void loadPicture(){
        String url = AppConfigManager.getInstance().getEquityPicUrl();
        Logger2.log(""+url);
        if(StringUtil.isEmpty(url)){
            Glide.with(picView).load(R.mipmap.icon_equity_res_new)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(picView);
        }else{
            Glide.with(picView).load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .into(picView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_equity);
        bindViews(getWindow().getDecorView());
        Window window = getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);

        initData();
        loadPicture();
    }

}
