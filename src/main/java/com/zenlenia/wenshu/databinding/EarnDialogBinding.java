package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binding for dialog_earn: three required views under a RelativeLayout root. It uses the same ids
 * as NoticeDialogBinding, which works because every lookup is limited to this rootView.
 */
public final class EarnDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final TextView tipTv;

    private EarnDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
            @NonNull TextView sureTv, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.sureTv = sureTv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EarnDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root rather than parent. A non-null parent is needed when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_earn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The first missing id is the one reported. A root of any type other than RelativeLayout fails
     * the final cast.
     */
    @NonNull
    public static EarnDialogBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.m_close_iv;
            ImageView closeIv = (ImageView) rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.m_sure_tv;
            TextView sureTv = (TextView) rootView.findViewById(id);
            if (sureTv == null) {
                break missingId;
            }

            id = R.id.m_tip_tv;
            TextView tipTv = (TextView) rootView.findViewById(id);
            if (tipTv == null) {
                break missingId;
            }

            return new EarnDialogBinding((RelativeLayout) rootView, closeIv, sureTv, tipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
