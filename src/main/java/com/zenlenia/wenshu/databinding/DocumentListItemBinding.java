package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binds item_document_list: an ImageView and a TextView under a LinearLayout root.
 */
public final class DocumentListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ImageView portalImage;

    @NonNull
    public final TextView titleText;

    private DocumentListItemBinding(@NonNull LinearLayout rootLayout,
            @NonNull ImageView portalImage, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.portalImage = portalImage;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_document_list, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DocumentListItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_portal must resolve to an ImageView. Another type fails the cast with
            // ClassCastException instead of reaching the missing-ID error.
            id = R.id.tv_portal;
            ImageView portalImage = (ImageView) rootView.findViewById(id);
            if (portalImage == null) {
                break missingId;
            }

            // tv_title is looked up only after tv_portal was found, so when both are absent
            // tv_portal is the one reported.
            id = R.id.tv_title;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            // The root cast happens here, after both children exist, so a wrong root type surfaces
            // only for a layout whose children are all present.
            return new DocumentListItemBinding((LinearLayout) rootView, portalImage, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
