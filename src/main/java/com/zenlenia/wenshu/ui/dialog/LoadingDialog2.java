package com.zenlenia.wenshu.ui.dialog;

import action.DialogLifecycle;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

import androidx.annotation.NonNull;
import logging.Logger2;

/**
 * Loading dialog whose percentage is simulated on a timer and not tied to real work; it steps
 * through up to three stage titles.
 */
public class LoadingDialog2 extends AlertDialog implements DialogLifecycle {

    Context context;
    private String mText = "生成中,请稍后";
    private boolean isShowText = true;

    private ProgressBar mProgressView;
    private TextView mTitleTv;
    private TextView mProgressTv;

    private Handler mProgressHandler;
    private int mCurrentProgress = 0;
    /**
     * Static, so the delay set by one startFakeProgress call applies to every instance; a type
     * other than 0, 1 or 2 keeps the last value set.
     */
    private static int DELAY_TIME = 60; // 每次进度增加的延迟时间（毫秒）
    // 每次进度增加的百分比
    private static final int PROGRESS_INCREMENT = 1;

    private int mTitleIndex = 0;
    private String[] mTitles = {
            "创作中,请稍后...",
            "优化中,请稍后...",
            "合并中,请稍后..."
    };

    @SuppressLint("MissingInflatedId")
    public LoadingDialog2(@NonNull Context context) {
        super(context, R.style.Loading_Layout);
        this.context = context;

    }


    public LoadingDialog2(@NonNull Context context, String text) {
        super(context, R.style.Loading_Layout);
        this.context = context;
        this.mText = text;

    }

    public LoadingDialog2(@NonNull Context context, String text, Callback callback) {
        this(context, text);
        setOnShowListener(dialog -> callback.onShow());
        setOnDismissListener(dialog -> callback.onDismiss());
    }

    public interface Callback {
        void onShow();

        void onDismiss();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        if(window != null){
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.IOSAnimStyle);
            // 设置居中
            window.setGravity(Gravity.CENTER);
            window.setContentView(R.layout.dialog_loading2_1);
            mTitleTv = window.findViewById(R.id.txt_info);

            mProgressTv = window.findViewById(R.id.progress_tv);
            mProgressView = window.findViewById(R.id.progress_bar);


            // isShowText is read only here, and onCreate runs on the first show, so setTextGone
            // must be called before that to take effect.
            if (!isShowText) {
                mTitleTv.setVisibility(View.GONE);
            }
            mTitleTv.setText(mText);
        }

        setCancelable(false);
    }


    private void hideDialogDelay(){
    }

    /**
     * 隐藏
     */
    public void hideDialog() {
        if (isShowing()) {
            dismiss();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Resets to the first title at 0% so the next show starts a fresh run.
        mTitleIndex = 0;
        mCurrentProgress = 0;
        if (mTitleTv != null && mProgressView != null && mProgressTv != null) {
            mTitleTv.setText(mTitles[0]);
            mProgressView.setProgress(mCurrentProgress);
            mProgressTv.setText(String.format("%d%%",mCurrentProgress));
        }
        // Drops pending ticks so a dismissed dialog stops advancing.
        if (mProgressHandler != null) {
            mProgressHandler.removeCallbacksAndMessages(null);
        }

        release();
    }

    public void showDialog() {
        if (!isShowing()) {
            show();

            postDelayed(new Runnable() {
                @Override
                public void run() {
                    setCancelable(false);
                }
            },10000);

        }
    }


    public void showDialogWithText(String text) {
        if(mTitleTv != null){
            mTitleTv.setText(text);
        }
        if (!isShowing()) {
            show();
        }
    }


    public void setTextGone(){
        isShowText = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @SuppressLint({"MissingInflatedId", "SetTextI18n"})
    public void startFakeProgress(int type) {
        if (mProgressHandler == null) {
            mProgressHandler = new Handler();
        }

        switch (type){
            case 0:
                DELAY_TIME = 60;
                break;
            case 1:
                DELAY_TIME = 300;
                break;
            case 2:
                DELAY_TIME = 600;
                break;
        }

        mProgressHandler.postDelayed(new Runnable() {
            @SuppressLint({"SetTextI18n", "DefaultLocale"})
            @Override
            public void run() {
                // One percent per tick: with a max of 100 and type 0, a full bar takes 100 × 60 ms
                // = 6 s.
                mCurrentProgress += PROGRESS_INCREMENT;
                // Type 2 is held at 99, so with a max above 99 it never reaches the next-stage
                // branch; it keeps ticking every 600 ms until dismiss clears the handler.
                if(type == 2){ //类型2到达99后停住,并允许取消
                    if(mCurrentProgress >= 99){
                        mCurrentProgress = 99;
                        setCancelable(true);
                    }
                }


                mProgressView.setProgress(mCurrentProgress);
                mProgressTv.setText(String.format("%d%%",mCurrentProgress));
                // 如果未达到最大值,继续增加进度
                if (mCurrentProgress < mProgressView.getMax()) {
                    startFakeProgress(type);
                } else {
                    //如果还有标题那么继续整
                    if(type < (mTitles.length - 1)){

                        // Next stage restarts at 0 and uses the stage index as the new type, so
                        // stages 0, 1 and 2 slow from 60 to 300 to 600 ms per tick.
                        mTitleIndex ++;

                        Logger2.log("llll====" + mTitles.length);
                        Logger2.log("kkkk====" + mTitleIndex );
                        mTitleTv.setText(mTitles[mTitleIndex]);
                        mCurrentProgress = 0;
                        mProgressView.setProgress(mCurrentProgress);

                        startFakeProgress(mTitleIndex);
                    }

                }
            }
        }, DELAY_TIME);
    }
}
