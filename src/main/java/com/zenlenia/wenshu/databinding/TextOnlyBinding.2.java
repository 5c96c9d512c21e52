/*
 * Holds the root LinearLayout of the inflated layout and its single TextView. inflate always
 * inflates without attaching, optionally adds the view to the parent and then passes it to bind.
 * bind finds the TextView by id, and the cast root plus that view become the binding.
 */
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
 * Wraps a LinearLayout root that holds one required TextView, tv_text_kylbff.
 */
public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textView;

    /**
     * Private, so instances come only from bind, which has checked the TextView.
     */
    private TextOnlyBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView2) {
        this.rootView = linearLayout;
        this.textView = textView2;
    }

    @NonNull
    public static TextOnlyBinding bind(@NonNull View view) {
        // There is only one required id, so the failure message always names tv_text_kylbff.
        TextView textView2 = (TextView) view.findViewById(R.id.tv_text_kylbff);
        if (textView2 != null) {
            // Throws ClassCastException if the root is not a LinearLayout.
            return new TextOnlyBinding((LinearLayout) view, textView2);
        }
        // The message uses the resource's full name, taken from the view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_text_kylbff)));
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent the root gets no layout params from a container.
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached and added manually only when z is true. A null viewGroup with z true
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.wsd_com_zenlenia_wenshu_whnhtdb29_activity_eiwsgc2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding after the optional add means a missing view still throws, even though the view
        // was already added to the parent.
        return bind(inflate);
    }
}
