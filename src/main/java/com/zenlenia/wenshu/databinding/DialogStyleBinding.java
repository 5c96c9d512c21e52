package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binds dialog_style, whose five TextViews style1 to style5 are all required.
 */
public final class DialogStyleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView style1Text;

    @NonNull
    public final TextView style2Text;

    @NonNull
    public final TextView style3Text;

    @NonNull
    public final TextView style4Text;

    @NonNull
    public final TextView style5Text;

    private DialogStyleBinding(@NonNull LinearLayout rootLayout, @NonNull TextView style1Text,
            @NonNull TextView style2Text, @NonNull TextView style3Text,
            @NonNull TextView style4Text, @NonNull TextView style5Text) {
        this.rootLayout = rootLayout;
        this.style1Text = style1Text;
        this.style2Text = style2Text;
        this.style3Text = style3Text;
        this.style4Text = style4Text;
        this.style5Text = style5Text;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogStyleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStyleBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_style, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        // The view is already in the parent when attachToParent is true, even if bind then throws.
        return bind(view);
    }

    @NonNull
    public static DialogStyleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The IDs are checked from style1 to style5. For example, with style2 and style4 both
            // absent, only style2 is reported.
            id = R.id.style1;
            TextView style1Text = (TextView) rootView.findViewById(id);
            if (style1Text == null) {
                break missingId;
            }

            id = R.id.style2;
            TextView style2Text = (TextView) rootView.findViewById(id);
            if (style2Text == null) {
                break missingId;
            }

            id = R.id.style3;
            TextView style3Text = (TextView) rootView.findViewById(id);
            if (style3Text == null) {
                break missingId;
            }

            id = R.id.style4;
            TextView style4Text = (TextView) rootView.findViewById(id);
            if (style4Text == null) {
                break missingId;
            }

            id = R.id.style5;
            TextView style5Text = (TextView) rootView.findViewById(id);
            if (style5Text == null) {
                break missingId;
            }

            // Arguments must stay in style1 to style5 order. Swapping two still compiles because
            // every one is a TextView.
            return new DialogStyleBinding((LinearLayout) rootView, style1Text, style2Text,
                    style3Text, style4Text, style5Text);
        }
        // id holds the first style ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
