package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

import java.util.Objects;

/**
 * Binding for R.layout.dialog_photo; only the root ConstraintLayout is exposed and no child views
 * are required.
 */
public final class PhotoDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private PhotoDialogBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static PhotoDialogBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // No children are looked up; a root that is not a ConstraintLayout fails with
        // ClassCastException.
        return new PhotoDialogBinding((ConstraintLayout) rootView);
    }

    @NonNull
    public static PhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false and added by hand, so bind always gets the layout root
        // rather than parent.
        View root = inflater.inflate(R.layout.dialog_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
