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
 * Binding for R.layout.wsd_com_zenlenia_wenshu_psqcrcb28_activity_srxfpc2; textView, with ID
 * tv_text_mjxylg, is required.
 */
public final class SrxfpcActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private SrxfpcActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @NonNull
    public static SrxfpcActivityBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: when the lookup fails, id still holds tv_text_mjxylg, so the exception
        // names it.
        missingId: {
            id = R.id.tv_text_mjxylg;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new SrxfpcActivityBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SrxfpcActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SrxfpcActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the layout root rather than
        // parent.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_psqcrcb28_activity_srxfpc2,
                parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
