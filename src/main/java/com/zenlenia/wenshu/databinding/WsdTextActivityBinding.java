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
 * Binds the wsd_com_zenlenia_wenshu_xsyrtq16_activity_iojewb1 layout to its LinearLayout root and
 * one required TextView.
 */
public final class WsdTextActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView textView;

    private WsdTextActivityBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static WsdTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WsdTextActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_xsyrtq16_activity_iojewb1, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after any attach, so a missing view throws while the view already sits in the
        // parent.
        return bind(view);
    }

    @NonNull
    public static WsdTextActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the search so the error path below can name tv_text_wnulwc if it is
            // absent.
            id = R.id.tv_text_wnulwc;
            TextView textView = (TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root is cast only after the child is found, so a missing child is reported
            // before a wrong root type.
            return new WsdTextActivityBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
