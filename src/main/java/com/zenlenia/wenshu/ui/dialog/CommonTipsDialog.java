package com.zenlenia.wenshu.ui.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.Utils;

/**
 * 通用对话框
 */

public class CommonTipsDialog implements View.OnClickListener, DialogInterface.OnKeyListener {


    private Activity activity;

    protected AlertDialog dialog;
    protected ImageView leftLine;
    protected ImageView leftLinePressed;
    protected DialogListener listener;
    protected boolean cancelable = false;
    protected TextView contentText;
    protected TextView leftButton;
    protected TextView rightButton;
    protected TextView titleText;                       // 标题
    protected View titleSpace;
    protected ProgressBar linearProgress;
    protected TextView progressText;
    protected ProgressBar roundProgress;
    protected ProgressBar indeterminateProgress;

    /**
     * 未传入监听时使用的空实现
     */
    private DialogListener emptyListener = new DialogListener() {
        @Override
        public void onLeftClick() {
        }

        @Override
        public void onRightClick() {
        }
    };

    /**
     * A null listener is replaced with the no-op one, so callbacks never need a null check. The
     * context must be an Activity.
     */
    public CommonTipsDialog(Context context, DialogListener listener) {
        this.listener = listener;
        if (listener == null) {
            this.listener = emptyListener;
        }
        activity = (Activity) context;
        dialog = new AlertDialog.Builder(context, R.style.DialogStyle).create();
        if (context != null) {
            // The dialog is shown before initViews. AlertDialog installs its own layout when first
            // shown, and would otherwise replace the custom content.
            dialog.show();
            initViews(context);
        }

    }

    private void initViews(Context context) {
        if (context == null) {
            return;
        }
        Window window = dialog.getWindow();
        int[] deviceInfo = Utils.getDeviceInfo(context);
        WindowManager.LayoutParams layoutParam = window.getAttributes();
        layoutParam.gravity = Gravity.CENTER;
        layoutParam.width = deviceInfo[0];
        layoutParam.height = deviceInfo[1];
        window.setAttributes(layoutParam);
        window.setContentView(R.layout.dialog_common_tips);

        titleText = window.findViewById(R.id.dialog_common_tv_title);
        titleSpace = window.findViewById(R.id.dialog_common_view_title_space);
        contentText = (TextView) window.findViewById(R.id.dialog_common_content);

        leftButton = (TextView) window.findViewById(R.id.dialog_common_tv_left);
        rightButton = (TextView) window.findViewById(R.id.dialog_common_tv_rigth);
        leftLine = (ImageView) window.findViewById(R.id.dialog_common_iv_left_line);
        leftLinePressed = (ImageView) window.findViewById(R.id.dialog_common_iv_left_line_click);

        linearProgress = (ProgressBar) window.findViewById(R.id.dialog_common_progress_line);
        progressText = (TextView) window.findViewById(R.id.dialog_common_progress_txt);

        roundProgress = (ProgressBar) window.findViewById(R.id.dialog_common_progress_round);
        indeterminateProgress = (ProgressBar) window.findViewById(R.id.indeterminate_progress);

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        // cancelable is still false here, so back and outside taps do nothing until
        // setCancelable(true).
        dialog.setCancelable(cancelable);
        dialog.setOnKeyListener(this);

        leftButton.setOnTouchListener(touchListener);
        rightButton.setOnTouchListener(touchListener);
    }

    public void setTitle(String title) {
        if (dialog == null) {
            return;
        }
        if (title == null) {
            titleText.setVisibility(View.GONE);
            titleSpace.setVisibility(View.VISIBLE);
        } else {
            titleText.setVisibility(View.VISIBLE);
            titleText.setText(title);
            titleSpace.setVisibility(View.GONE);
        }
    }

    public void showProgress(int total) {
        if (dialog == null) {
            return;
        }
        if (linearProgress != null) {
            linearProgress.setProgress(0);
            linearProgress.setMax(total);
            linearProgress.setVisibility(View.VISIBLE);
            progressText.setVisibility(View.VISIBLE);
            indeterminateProgress.setVisibility(View.GONE);
            progressText.setText("0%");
        }
    }

    public void hideProgress() {
        if (dialog == null) {
            return;
        }
        if (linearProgress != null) {
            linearProgress.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            indeterminateProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param message 描述信息
     * @param cancel  [取消]
     * @param ok      ["确定"]，只有一颗按钮时，由ok传递
     */
    public void showWithButtons(String message, String cancel, String ok) {
        if (dialog == null) {
            return;
        }
        // rightButton is null only when initViews never ran.
        if (rightButton == null) {
            return;
        }
        if (ok != null) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(ok);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        if (cancel != null) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(cancel);
            leftLine.setVisibility(View.VISIBLE);
        } else {
            leftButton.setVisibility(View.GONE);
            leftLine.setVisibility(View.GONE);
            // With a single button, the right button takes the centered background. A later call
            // that passes cancel does not restore it.
            rightButton.setBackgroundResource(R.drawable.dialog_btn_center_change);
        }

        contentText.setText(message);
        try {
            // The dialog is shown again only while the activity is alive and the dialog is hidden.
            // Exceptions from show() are swallowed.
            if (!activity.isFinishing() && !dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {

        }
    }

    public void updateProgress(int total, int currentProgress) {
        if (dialog == null) {
            return;
        }
        linearProgress.setMax(total);
        // The bar updates only when progress advances by more than one percent of total. For
        // example, with total 5000, onePercent is 50: moving from 0 to 51 updates to "1%", while 0
        // to 50 does not. When total is under 100, onePercent is 0, so any increase updates.
        int onePercent = total / 100;
        if (currentProgress - linearProgress.getProgress() > onePercent) {
            int percent = (int) ((currentProgress * 100L) / total);
            linearProgress.setProgress(currentProgress);
            progressText.setText(percent + "%");
        }
    }

    public void showMessage(String message) {
        showWithButtons(message, null, null);
    }

    public void showRoundProgress() {
        if (dialog == null) {
            return;
        }
        roundProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        // The listener runs before dismiss, so it can still read dialog state.
        if (view == rightButton) {
            listener.onRightClick();
            dismiss();
        }
        if (view == leftButton) {
            listener.onLeftClick();
            dismiss();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }


    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the first back event counts, not key repeats. When not cancelable, returning false
        // leaves the key to default handling, which does not close a non-cancelable dialog. When
        // cancelable, back acts like the left button and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!cancelable) {
                return false;
            }
            listener.onLeftClick();
            dismiss();
            return true;
        } else {
            return false;
        }
    }

    /**
     * @param message 描述信息
     * @param ok      按钮显示信息
     */
    public void showSingleButton(String message, String ok) {
        showWithButtons(message, null, ok);
    }

    public void hideLinearProgress() {
        if (dialog == null) {
            return;
        }
        linearProgress.setVisibility(View.GONE);
        progressText.setVisibility(View.GONE);
    }

    public void setCancelable(boolean cancelable) {
        if (dialog == null) {
            return;
        }
        this.cancelable = cancelable;
        dialog.setCancelable(cancelable);
    }


    /**
     * Swaps the left divider for its pressed variant, but only while the left button is visible.
     * Returning false lets the click still reach onClick.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // 确认两个按钮都显示的情况接受
            if (leftButton.getVisibility() == View.VISIBLE) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    leftLine.setVisibility(View.GONE);
                    leftLinePressed.setVisibility(View.VISIBLE);
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    leftLine.setVisibility(View.VISIBLE);
                    leftLinePressed.setVisibility(View.GONE);
                }
            }
            return false;
        }
    };

    public interface DialogListener {
        void onLeftClick();

        void onRightClick();
    }

    public boolean isShowing() {
        // A finishing activity counts as not showing, whatever the dialog reports.
        if (dialog == null || activity.isFinishing()) {
            return false;
        } else {
            return dialog.isShowing();
        }
    }

    public void dismiss() {
        try {
            // Dismiss is skipped once the activity is finishing or destroyed, or the dialog is
            // already hidden. Failures are printed rather than thrown.
            if (dialog == null || activity == null || activity.isFinishing() || activity.isDestroyed() || !dialog.isShowing()) {
                return;
            }
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
