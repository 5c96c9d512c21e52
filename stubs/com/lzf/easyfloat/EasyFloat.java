// Stand-in for EasyFloat: in-activity float windows, a layout laid over the activity's content and found by tag.
package com.lzf.easyfloat;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

public final class EasyFloat {
    private static final Map<String, View> FLOATS = new HashMap<>();

    private EasyFloat() {
    }

    public static Builder with(Context activity) {
        return new Builder(activity);
    }

    public static void dismiss(String tag) {
        View view = FLOATS.remove(tag);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static void show(String tag) {
        View view = FLOATS.get(tag);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hide(String tag) {
        View view = FLOATS.get(tag);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static final class Builder {
        private final Context mContext;
        private int mLayoutId;
        private OnInvokeView mInvokeView;
        private int mGravity = Gravity.TOP | Gravity.START;
        private int mOffsetX;
        private int mOffsetY;
        private int mLayoutChangedGravity = Gravity.TOP | Gravity.START;
        private SidePattern mSidePattern;
        private boolean mDragEnable = true;
        private String mTag;

        Builder(Context context) {
            mContext = context;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            mLayoutId = layoutId;
            mInvokeView = invokeView;
            return this;
        }

        public Builder setGravity(int gravity) {
            return setGravity(gravity, 0, 0);
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            mGravity = gravity;
            mOffsetX = offsetX;
            mOffsetY = offsetY;
            return this;
        }

        /** Kept for the caller; a window here never changes size after it is shown. */
        public Builder setLayoutChangedGravity(int gravity) {
            mLayoutChangedGravity = gravity;
            return this;
        }

        /** Kept for the caller; windows here are not dragged, so there is no side to snap to. */
        public Builder setSidePattern(SidePattern sidePattern) {
            mSidePattern = sidePattern;
            return this;
        }

        /** Kept for the caller; windows here are not dragged. */
        public Builder setDragEnable(boolean dragEnable) {
            mDragEnable = dragEnable;
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public void show() {
            Context context = mContext;
            while (!(context instanceof Activity) && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof Activity) || mLayoutId == 0) {
                return;
            }
            Activity activity = (Activity) context;
            String tag = mTag != null ? mTag : activity.getComponentName().getClassName();
            if (FLOATS.containsKey(tag)) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            FrameLayout holder = new FrameLayout(activity);
            LayoutInflater.from(activity).inflate(mLayoutId, holder, true);
            holder.setTranslationX(mOffsetX);
            holder.setTranslationY(mOffsetY);
            content.addView(holder, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, mGravity));
            FLOATS.put(tag, holder);
            if (mInvokeView != null) {
                mInvokeView.invoke(holder);
            }
        }
    }
}
