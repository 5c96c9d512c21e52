/*
 * Wraps an inflated menu layout in a PopupWindow. The Builder inflates the layout and creates the
 * popup at once, and each setter changes that same popup or one of its views and returns the
 * builder for chaining. showAsDropDown shows the popup under the anchor with the stored gravity
 * and returns it. Click listeners receive the popup, so an item handler can close it.
 */
package com.zenlenia.wenshu.xzui.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import com.zenlenia.wenshu.R;

/**
 * Menu of actions for one list item, shown below an anchor view. Taps outside close it.
 */
public class ItemMenuPopup extends PopupWindow {

    public interface OnClickListener {
        void onClick(ItemMenuPopup popup, View view);
    }

    ItemMenuPopup(View contentView) {
        // The last argument makes the window focusable; the size wraps its content.
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setOutsideTouchable(true);
        // A transparent background drawable, so the layout's own look shows.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static class Builder {
        private final View contentView;
        private final ItemMenuPopup popup;
        private int gravity = Gravity.NO_GRAVITY;

        /** Uses the menu with collect, copy, delete and clear-all items. */
        public Builder(Context context) {
            this(context, R.layout.popup_copy_clear);
        }

        public Builder(Context context, @LayoutRes int layoutId) {
            // The throwaway FrameLayout parent lets the root's layout params be read, and
            // attachToRoot false keeps the view unattached.
            contentView = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
            popup = new ItemMenuPopup(contentView);
        }

        public Builder setAnimStyle(@StyleRes int animStyle) {
            popup.setAnimationStyle(animStyle);
            return this;
        }

        /** Items missing from the layout are skipped. */
        public Builder setOnClickListener(@IdRes int id, OnClickListener listener) {
            View view = contentView.findViewById(id);
            if (view != null) {
                // Calling this again for the same id replaces the earlier listener of that view.
                view.setOnClickListener(v -> listener.onClick(popup, v));
            }
            return this;
        }

        public Builder setItemText(@IdRes int id, CharSequence text) {
            View view = contentView.findViewById(id);
            // Ids that are missing, or that name a view that is not a TextView, are ignored.
            if (view instanceof TextView) {
                ((TextView) view).setText(text);
            }
            return this;
        }

        /** Alignment of the menu against its anchor. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ItemMenuPopup showAsDropDown(View anchor) {
            // No offsets are applied; the gravity is NO_GRAVITY unless setGravity changed it.
            popup.showAsDropDown(anchor, 0, 0, gravity);
            return popup;
        }
    }
}
