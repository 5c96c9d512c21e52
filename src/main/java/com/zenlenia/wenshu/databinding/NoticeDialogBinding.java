package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binding for dialog_notice: six required views under a RelativeLayout root.
 */
public final class NoticeDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final ImageView noticeIv;

    @NonNull
    public final ImageView speakIv;

    @NonNull
    public final LinearLayout sureLl;

    @NonNull
    public final TextView sureTv;

    @NonNull
    public final TextView tipTv;

    private NoticeDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
            @NonNull ImageView noticeIv, @NonNull ImageView speakIv, @NonNull LinearLayout sureLl,
            @NonNull TextView sureTv, @NonNull TextView tipTv) {
        this.rootView = rootView;
        this.closeIv = closeIv;
        this.noticeIv = noticeIv;
        this.speakIv = speakIv;
        this.sureLl = sureLl;
        this.sureTv = sureTv;
        this.tipTv = tipTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoticeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand so that the returned view is always the dialog's
        // root. parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks ids in field order, and the first absent one is named in the NullPointerException.
     * rootView must be a RelativeLayout. m_close_iv, m_sure_tv and m_tip_tv are the same R.id
     * constants that EarnDialogBinding reads, because resource ids are shared across layouts.
     */
    @NonNull
    public static NoticeDialogBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.m_close_iv;
            ImageView closeIv = (ImageView) rootView.findViewById(id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.m_notice_iv;
            ImageView noticeIv = (ImageView) rootView.findViewById(id);
            if (noticeIv == null) {
                break missingId;
            }

            id = R.id.m_speak_iv;
            ImageView speakIv = (ImageView) rootView.findViewById(id);
            if (speakIv == null) {
                break missingId;
            }

            id = R.id.m_sure_ll;
            LinearLayout sureLl = (LinearLayout) rootView.findViewById(id);
            if (sureLl == null) {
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

            // Only reached once all six lookups succeeded.
            return new NoticeDialogBinding((RelativeLayout) rootView, closeIv, noticeIv, speakIv,
                    sureLl, sureTv, tipTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
