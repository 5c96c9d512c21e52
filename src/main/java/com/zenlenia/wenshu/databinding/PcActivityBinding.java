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

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binds activity_pc: a LinearLayout root plus eight required child views, each looked up once
 * here.
 */
public final class PcActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final GradientView copyLinkView;

    @NonNull
    public final RelativeLayout headView;

    @NonNull
    public final LinearLayout headLayout;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final TextView pcNameText;

    @NonNull
    public final TextView saveText;

    @NonNull
    public final TextView titleText;

    /**
     * Each field is assigned once here and never changes, so every reference points into the same
     * inflated tree.
     */
    private PcActivityBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView backButton,
            @NonNull GradientView copyLinkView, @NonNull RelativeLayout headView,
            @NonNull LinearLayout headLayout, @NonNull TextView linkText,
            @NonNull TextView pcNameText, @NonNull TextView saveText,
            @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.copyLinkView = copyLinkView;
        this.headView = headView;
        this.headLayout = headLayout;
        this.linkText = linkText;
        this.pcNameText = pcNameText;
        this.saveText = saveText;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PcActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PcActivityBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_pc, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static PcActivityBinding bind(@NonNull View rootView) {
        // Each step stores its ID in id before searching, so after a break id names exactly the
        // view that was missing.
        int id;
        // Views are checked in this fixed order. If several are missing, only the first in this
        // order is reported.
        missingId: {
            id = R.id.back;
            ImageView backButton = (ImageView) rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.copy_link_tv;
            // copy_link_tv must resolve to a GradientView. Any other type fails the cast with
            // ClassCastException rather than reaching the missing-view error.
            GradientView copyLinkView = (GradientView) rootView.findViewById(id);
            if (copyLinkView == null) {
                break missingId;
            }

            id = R.id.head;
            // head and head_layout are separate IDs with different expected types: RelativeLayout
            // and LinearLayout.
            RelativeLayout headView = (RelativeLayout) rootView.findViewById(id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.head_layout;
            LinearLayout headLayout = (LinearLayout) rootView.findViewById(id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.link_tv;
            TextView linkText = (TextView) rootView.findViewById(id);
            if (linkText == null) {
                break missingId;
            }

            id = R.id.pc_name_tv;
            TextView pcNameText = (TextView) rootView.findViewById(id);
            if (pcNameText == null) {
                break missingId;
            }

            id = R.id.save;
            TextView saveText = (TextView) rootView.findViewById(id);
            if (saveText == null) {
                break missingId;
            }

            id = R.id.title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast comes last, so an absent child is reported even when the root also has
            // the wrong type.
            return new PcActivityBinding((LinearLayout) rootView, backButton, copyLinkView, headView,
                    headLayout, linkText, pcNameText, saveText, titleText);
        }
        // This is reached only through a break, never after the successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
