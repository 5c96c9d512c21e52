/*
 * Builds an AppCompatDialog around one inflated layout through a fluent builder. setLayout
 * inflates at once and takes the layout's own size, and the other setters only record values. The
 * first create builds the dialog and copies the recorded values onto it and its window. Later
 * calls return that same dialog, so gravity, width, height and animation changes made after the
 * first create are ignored. setCancelable and setCanceledOnTouchOutside are the exceptions: they
 * also update a dialog that already exists.
 */
package com.zenlenia.wenshu.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.zenlenia.wenshu.R;

/**
 * Dialog showing one layout, built with {@link DialogBuilder}. The builder inflates the layout
 * when it is set, so its views can be looked up and changed before the dialog is shown; the dialog
 * itself is made once and reused by every later show.
 */
public class CommonDialog extends AppCompatDialog {

    public CommonDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    public interface OnAgreeListener<V extends View> {
        void onAgree(CommonDialog dialog, V view);
    }

    public static class DialogBuilder<B extends DialogBuilder<?>> {

        private final Context context;
        private View contentView;
        /**
         * Null until the first create, which stays the only place it is assigned.
         */
        private CommonDialog dialog;
        private int gravity = Gravity.CENTER;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int animStyle;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        /** The layout root's own width and height are used unless setWidth changes the width. */
        public DialogBuilder<B> setLayout(@LayoutRes int layoutId) {
            // Inflating against a throwaway FrameLayout, without attaching to it, gives the root
            // real layout params taken from its layout_width and layout_height, yet adds it to no
            // parent.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            ViewGroup.LayoutParams params = contentView.getLayoutParams();
            // Without params the WRAP_CONTENT defaults stay. Calling setWidth before setLayout is
            // undone here, because setLayout overwrites width.
            if (params != null) {
                width = params.width;
                height = params.height;
            }
            return this;
        }

        public DialogBuilder<B> setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public DialogBuilder<B> setWidth(int width) {
            this.width = width;
            return this;
        }

        /** A style id of 0 or below keeps the window's own animations. */
        public DialogBuilder<B> setAnimStyle(@StyleRes int animStyle) {
            this.animStyle = animStyle;
            return this;
        }

        public DialogBuilder<B> setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            // Applied at once when the dialog already exists, because create copies this flag only
            // when it first builds the dialog.
            if (dialog != null) {
                dialog.setCancelable(cancelable);
            }
            return this;
        }

        public DialogBuilder<B> setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            }
            return this;
        }

        /** The listener gets the dialog and the clicked view; ids missing from the layout are skipped. */
        public DialogBuilder<B> setOnClickListener(@IdRes int id, OnAgreeListener<View> listener) {
            // Works only after setLayout; before it, findViewById returns null and nothing is
            // wired.
            View view = findViewById(id);
            if (view != null) {
                // The dialog field is read when the click happens, not when the listener is set. A
                // listener wired before create therefore still gets the dialog that create built.
                view.setOnClickListener(v -> listener.onAgree(dialog, v));
            }
            return this;
        }

        /**
         * The one listener is shared by every id, and unlike the overload above it is not handed
         * the dialog.
         */
        public DialogBuilder<B> setOnClickListener(View.OnClickListener listener, @IdRes int... ids) {
            for (int id : ids) {
                View view = findViewById(id);
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
            return this;
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // The cast to V is unchecked. Asking for the wrong view type throws ClassCastException
            // at the caller's assignment, not here.
            return contentView == null ? null : contentView.findViewById(id);
        }

        public CommonDialog create() {
            // Later calls skip the whole block and return the dialog built the first time.
            if (dialog == null) {
                dialog = new CommonDialog(context);
                dialog.setContentView(contentView);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                Window window = dialog.getWindow();
                if (window != null) {
                    // The attributes are edited as a copy and then set back, which is what makes
                    // the window apply the new size, gravity and animation.
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = width;
                    params.height = height;
                    params.gravity = gravity;
                    // 0 is the field's default when setAnimStyle was never called, and resource
                    // ids are positive, so only a real style replaces the window's animations.
                    if (animStyle > 0) {
                        params.windowAnimations = animStyle;
                    }
                    window.setAttributes(params);
                }
            }
            return dialog;
        }

        public CommonDialog show() {
            // Building on demand means show works without an earlier create, and every show
            // displays the same dialog again.
            create().show();
            return dialog;
        }

        public boolean isShowing() {
            // False before the first create as well as after a dismiss.
            return dialog != null && dialog.isShowing();
        }

        public void dismiss() {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }
}
