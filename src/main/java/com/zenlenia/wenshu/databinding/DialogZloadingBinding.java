package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of the dialog_zloading layout. Each field is set once in the constructor and is
 * never null afterwards.
 */
public final class DialogZloadingBinding implements androidx.viewbinding.ViewBinding
{

    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView imageToast;

    @androidx.annotation.NonNull
    public final TextView tvToast;

    private DialogZloadingBinding(@androidx.annotation.NonNull FrameLayout root, @androidx.annotation.NonNull ImageView imageView, @androidx.annotation.NonNull TextView textView)
    {
        rootView = root;
        imageToast = imageView;
        tvToast = textView;
    }

    @androidx.annotation.NonNull
    public static DialogZloadingBinding bind(@androidx.annotation.NonNull View view)
    {
        // The image id is kept in i so the final throw can name it after the branch that used it.
        int i = R.id.img_toast;
        // Views are looked up in field order and only the first missing one is reported. A view of
        // another type under this id throws ClassCastException instead.
        ImageView imageView = (ImageView) view.findViewById(R.id.img_toast);
        if (imageView != null) {
            TextView textView = (TextView) view.findViewById(R.id.tvToast);
            if (textView != null) {
                // The layout's top element must be a FrameLayout, or this cast throws
                // ClassCastException.
                return new DialogZloadingBinding((FrameLayout) view, imageView, textView);
            }
            String resourceName = view.getResources().getResourceName(R.id.tvToast);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static DialogZloadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
    {
        // With no parent, the root's layout_ attributes are not applied. The caller must supply
        // layout params when adding the view.
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static DialogZloadingBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
    {
        // Passing false here means inflate returns the layout root, not parent. That lets bind
        // always receive the root, and attaching is done by hand below.
        View view = inflater.inflate(R.layout.dialog_zloading, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }
}
