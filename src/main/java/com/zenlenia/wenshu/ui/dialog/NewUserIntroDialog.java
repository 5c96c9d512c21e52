package com.zenlenia.wenshu.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.xzui.activity.home.document.DocumentWritingActivity;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import androidx.annotation.NonNull;
import logging.Logger2;

/**
 * Full-screen intro that loops a PAG animation from assets; tapping the animation opens
 * DocumentWritingActivity, and the close view only dismisses.
 */
public class NewUserIntroDialog extends AlertDialog {

    private PAGImageView mPagView;
    private View mCloseIv;
    private View.OnLayoutChangeListener mPagLayoutListener;
    private boolean mDialogStarted;
    private boolean mPlaybackStarted;
    private boolean mDismissed;

    public NewUserIntroDialog(@NonNull Context context) {
        super(context, R.style.DialogStyle);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    private void startPlayback() {
        // Plays at most once per show, and only after onStart, before dismiss, and once the view
        // exists.
        if (mDismissed || !mDialogStarted || mPlaybackStarted || mPagView == null) {
            return;
        }
        mPagView.play();
        mPlaybackStarted = true;
        Logger2.logWithTag("intro_dlg", "startPlayback() play() called");
    }

    private void startPlaybackAfterLayout() {
        if (mPagView == null) {
            return;
        }
        // Acts only once the view has a non-zero size, then detaches itself so it triggers at most
        // once; play is posted rather than run inside the layout pass.
        mPagLayoutListener = (v, left, top, right, bottom,
                              oldLeft, oldTop, oldRight, oldBottom) -> {
            if (right > left && bottom > top) {
                Logger2.logWithTag("intro_dlg", "layoutChange -> schedule startPlayback");
                v.removeOnLayoutChangeListener(mPagLayoutListener);
                mPagLayoutListener = null;
                v.post(this::startPlayback);
            }
        };
        mPagView.addOnLayoutChangeListener(mPagLayoutListener);
        // The view may already be laid out before the listener is attached, so try once now.
        if (mPagView.getWidth() > 0 && mPagView.getHeight() > 0) {
            mPagView.post(this::startPlayback);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if(window == null){
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        window.setContentView(R.layout.dialog_new_user_intro);

        mPagView = window.findViewById(R.id.pag_view);
        mCloseIv = window.findViewById(R.id.m_close_iv);
        if (mPagView == null) {
            // A missing view or asset closes the dialog; the dismiss is posted so it runs after
            // onCreate returns.
            window.getDecorView().post(this::dismiss);
            return;
        }

        PAGFile pagFile = PAGFile.Load(getContext().getAssets(), "intro.pag");
        if (pagFile == null) {
            window.getDecorView().post(this::dismiss);
            return;
        }

        mPagView.setScaleMode(2);
        // In libpag a repeat count of 0 loops the animation without end.
        mPagView.setRepeatCount(0);
        mPagView.setComposition(pagFile);
        startPlaybackAfterLayout();
        mPagView.setOnClickListener(v -> {
            Logger2.logWithTag("intro_dlg", "PAG onClick fired");
            Intent intent = new Intent();
            intent.setClass(getContext(), DocumentWritingActivity.class);
            getContext().startActivity(intent);
            dismiss();
        });

        // Returns false so the tap still reaches the click listener.
        mPagView.setOnTouchListener((v, event) -> {
            Logger2.logWithTag("intro_dlg", "PAG touch action=" + event.getActionMasked());
            return false;
        });

        mCloseIv.setOnClickListener(v -> {
            Logger2.logWithTag("intro_dlg", "CLOSE onClick fired");
            dismiss();
        });
        // Consumes every event and fires the click by hand on ACTION_UP only.
        mCloseIv.setOnTouchListener((v, event) -> {
            Logger2.logWithTag("intro_dlg", "CLOSE touch action=" + event.getActionMasked());
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                v.performClick();
            }
            return true;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mDialogStarted = true;
        Logger2.logWithTag("intro_dlg", "onStart mDialogStarted=true windowFocus=" + getWindow().getDecorView().hasWindowFocus());
        // After onStop the paused animation resumes here. Otherwise the first start is retried,
        // since a layout pass that ran before onStart found mDialogStarted false and its listener
        // has already removed itself.
        if (mPlaybackStarted && mPagView != null) {
            mPagView.play();
        } else if (mPagView != null && mPagView.getWidth() > 0 && mPagView.getHeight() > 0) {
            mPagView.post(this::startPlayback);
        }
    }

    @Override
    protected void onStop() {
        // Cleared before pausing so a posted startPlayback that runs while stopped does nothing.
        mDialogStarted = false;
        if (mPlaybackStarted && mPagView != null) {
            mPagView.pause();
        }
        super.onStop();
    }

    @Override
    public void dismiss() {
        Logger2.logWithTag("intro_dlg", "dismiss() called isShowing=" + isShowing() + " hasWindowFocus=" + getWindow().getDecorView().hasWindowFocus());
        // Set first so posted startPlayback calls that run later return without playing; nothing
        // here resets it, so this instance will not play again.
        mDismissed = true;
        mPlaybackStarted = false;
        // Failures while detaching or pausing are ignored so super.dismiss always runs.
        try {
            if (mPagView != null) {
                if (mPagLayoutListener != null) {
                    mPagView.removeOnLayoutChangeListener(mPagLayoutListener);
                    mPagLayoutListener = null;
                }
                mPagView.pause();
            }
        } catch (Exception ignore) {
        }
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        Window w = getWindow();
        if (w != null) {
            View decor = w.getDecorView();
            // Runs after super.show so the window and decor view exist when focus is requested.
            decor.setFocusableInTouchMode(true);
            boolean ok = decor.requestFocus();
            Logger2.logWithTag("intro_dlg", "show() decor.requestFocus=" + ok + " decor.hasFocus=" + decor.hasFocus() + " windowFocus=" + getWindow().getDecorView().hasWindowFocus());
        }
    }
}
