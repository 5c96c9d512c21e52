package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

import java.util.Objects;

/**
 * The item_material_category layout is a single TextView, so the root and textView are the same
 * view.
 */
public final class MaterialCategoryBinding implements ViewBinding {
    @NonNull
    private final TextView rootText;

    @NonNull
    public final TextView textView;

    private MaterialCategoryBinding(@NonNull TextView rootText, @NonNull TextView textView) {
        this.rootText = rootText;
        this.textView = textView;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static MaterialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_material_category, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MaterialCategoryBinding bind(@NonNull View rootView) {
        // This gives a NullPointerException naming rootView, since no lookup here would fail
        // first.
        Objects.requireNonNull(rootView, "rootView");
        // This throws ClassCastException if the root is not a TextView. There is no missing-ID
        // error path in this binding.
        TextView textView = (TextView) rootView;
        return new MaterialCategoryBinding((TextView) rootView, textView);
    }
}
