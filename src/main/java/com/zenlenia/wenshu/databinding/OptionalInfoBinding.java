package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;

/**
 * Typed view holder for layout_optional_info: an arrow icon, a title row and two nested
 * LinearLayouts, all required.
 */
public final class OptionalInfoBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView arrowImage;
    @androidx.annotation.NonNull
    public final LinearLayout optionalLayout;
    @androidx.annotation.NonNull
    public final LinearLayout optionalLl;
    @androidx.annotation.NonNull
    public final LinearLayout titleLl;

    /**
     * Three LinearLayout parameters sit in a row, so swapping any two still compiles; the argument
     * order in bind must match this list.
     */
    private OptionalInfoBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ImageView arrowImage,
                                @androidx.annotation.NonNull LinearLayout optionalLayout, @androidx.annotation.NonNull LinearLayout optionalLl, @androidx.annotation.NonNull LinearLayout titleLl) {
        this.root = root;
        this.arrowImage = arrowImage;
        this.optionalLayout = optionalLayout;
        this.optionalLl = optionalLl;
        this.titleLl = titleLl;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static OptionalInfoBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // All four ids are required; a layout variant missing any of them makes bind throw,
            // naming the first one absent in this check order.
            id = R.id.m_optional_arrow_iv;
            ImageView arrow = (ImageView) rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.m_optional_layout;
            LinearLayout mOptionalLayout = (LinearLayout) rootView.findViewById(id);
            if (mOptionalLayout == null) {
                break missingId;
            }

            id = R.id.m_optional_ll;
            LinearLayout mOptionalLl = (LinearLayout) rootView.findViewById(id);
            if (mOptionalLl == null) {
                break missingId;
            }

            id = R.id.m_title_ll;
            LinearLayout mTitleLl = (LinearLayout) rootView.findViewById(id);
            if (mTitleLl == null) {
                break missingId;
            }

            // The root is taken from rootView by cast, not by id lookup, so the root itself needs
            // no id.
            return new OptionalInfoBinding((LinearLayout) rootView, arrow, mOptionalLayout, mOptionalLl, mTitleLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static OptionalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null; the root is then added after parent's
     * existing children.
     */
    @androidx.annotation.NonNull
    public static OptionalInfoBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_optional_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
