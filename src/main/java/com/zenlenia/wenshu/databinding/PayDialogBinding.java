package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.dialog_pay; the alipay, cancel and wx views are all required.
 */
public final class PayDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout alipayLayout;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final LinearLayout wxLayout;

    private PayDialogBinding(@NonNull RelativeLayout rootView,
                             @NonNull LinearLayout alipayLayout, @NonNull TextView cancelText,
                             @NonNull LinearLayout wxLayout) {
        this.rootView = rootView;
        this.alipayLayout = alipayLayout;
        this.cancelText = cancelText;
        this.wxLayout = wxLayout;
    }

    @NonNull
    public static PayDialogBinding bind(@NonNull View rootView) {
        int id;
        // Views are checked in the order alipay, cancel, wx, and id is reassigned before each
        // lookup. If only m_cancle_tv is absent, the thrown message names m_cancle_tv; if several
        // are absent, the first in that order is named.
        missingId: {
            id = R.id.m_alipay_ll;
            LinearLayout alipayLayout = (LinearLayout) rootView.findViewById(id);
            if (alipayLayout == null) {
                break missingId;
            }

            id = R.id.m_cancle_tv;
            TextView cancelText = (TextView) rootView.findViewById(id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.m_wx_ll;
            LinearLayout wxLayout = (LinearLayout) rootView.findViewById(id);
            if (wxLayout == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails here with ClassCastException.
            return new PayDialogBinding((RelativeLayout) rootView, alipayLayout, cancelText,
                    wxLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PayDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the layout root rather than
        // parent; attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.dialog_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
