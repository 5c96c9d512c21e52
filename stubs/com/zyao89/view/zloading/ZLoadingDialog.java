// Stand-in for ZLoading: a loading dialog with a spinner and a hint text (Z_TYPE animations are a plain spinner).
package com.zyao89.view.zloading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ZLoadingDialog {
    private final Context mContext;
    private Z_TYPE mLoadingBuilderType;
    private int mLoadingBuilderColor = Color.GRAY;
    private String mHintText;
    private float mHintTextSize = -1;
    private int mHintTextColor = -1;
    private double mDurationTimePercent = 1.0;
    private int mDialogBackgroundColor = -1;
    private boolean mCancelable = true;
    private boolean mCanceledOnTouchOutside = true;
    private View.OnClickListener mOnClickListener;
    private Dialog mZLoadingDialog;
    private TextView mHintView;

    public ZLoadingDialog(Context context) {
        mContext = context;
    }

    public ZLoadingDialog setLoadingBuilder(Z_TYPE type) {
        mLoadingBuilderType = type;
        return this;
    }

    public ZLoadingDialog setLoadingColor(int color) {
        mLoadingBuilderColor = color;
        return this;
    }

    public ZLoadingDialog setHintText(String text) {
        mHintText = text;
        if (mHintView != null) {
            mHintView.setText(text);
            mHintView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public ZLoadingDialog setHintTextSize(float size) {
        mHintTextSize = size;
        return this;
    }

    public ZLoadingDialog setHintTextColor(int color) {
        mHintTextColor = color;
        return this;
    }

    /**
     * Only stored and never read here, so it has no effect; in ZLoading this percent scales how
     * long the loading animation takes.
     */
    public ZLoadingDialog setDurationTime(double percent) {
        mDurationTimePercent = percent;
        return this;
    }

    public ZLoadingDialog setDialogBackgroundColor(int color) {
        mDialogBackgroundColor = color;
        return this;
    }

    public ZLoadingDialog setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        return this;
    }

    public ZLoadingDialog setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        mCanceledOnTouchOutside = canceledOnTouchOutside;
        return this;
    }

    /** Not in upstream ZLoading: the app's copy takes a listener for taps on the dialog's content. */
    public ZLoadingDialog setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
        return this;
    }

    public Dialog create() {
        if (mZLoadingDialog != null) {
            cancel();
        }
        mZLoadingDialog = new Dialog(mContext);
        int pad = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(mContext);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(pad / 2f);
        background.setColor(mDialogBackgroundColor == -1 ? Color.WHITE : mDialogBackgroundColor);
        content.setBackground(background);
        ProgressBar spinner = new ProgressBar(mContext);
        spinner.setIndeterminate(true);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(mLoadingBuilderColor));
        content.addView(spinner);
        mHintView = new TextView(mContext);
        mHintView.setGravity(Gravity.CENTER);
        mHintView.setPadding(0, pad / 2, 0, 0);
        mHintView.setTextColor(mHintTextColor == -1 ? mLoadingBuilderColor : mHintTextColor);
        if (mHintTextSize > 0) {
            mHintView.setTextSize(mHintTextSize);
        }
        content.addView(mHintView);
        setHintText(mHintText);
        content.setOnClickListener(mOnClickListener);
        mZLoadingDialog.setContentView(content);
        if (mZLoadingDialog.getWindow() != null) {
            mZLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        mZLoadingDialog.setCancelable(mCancelable);
        mZLoadingDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
        return mZLoadingDialog;
    }

    public void show() {
        if (mZLoadingDialog != null) {
            mZLoadingDialog.show();
        } else {
            create().show();
        }
    }

    public void cancel() {
        if (mZLoadingDialog != null) {
            mZLoadingDialog.cancel();
        }
        mZLoadingDialog = null;
        mHintView = null;
    }

    public void dismiss() {
        if (mZLoadingDialog != null) {
            mZLoadingDialog.dismiss();
        }
        mZLoadingDialog = null;
        mHintView = null;
    }
}
