package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Holds typed references to the views of one inflated layout; the text view is looked up once and
 * kept for the binding's lifetime.
 */
public final class Erratk10ActivityBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView tvText;

    private Erratk10ActivityBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TextView tvText) {
        this.root = root;
        this.tvText = tvText;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static Erratk10ActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the view that was not found, and
        // the exception reports exactly that view.
        missingId: {
            id = R.id.tv_text_cjmmqy;
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            return new Erratk10ActivityBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static Erratk10ActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static Erratk10ActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_erratk10_activity_shpjzc2, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
