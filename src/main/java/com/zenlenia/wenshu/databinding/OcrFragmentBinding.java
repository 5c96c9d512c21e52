package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Typed view holder for fragment_ocr: a picture, an extract button, an add-text label and a
 * background view under a ConstraintLayout root.
 */
public final class OcrFragmentBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final ImageView picture;

    /**
     * This is the common-widget GradientView, not the baseutils one; the view under m_extract_tv
     * must be this exact class, or the cast in bind fails.
     */
    @androidx.annotation.NonNull
    public final GradientView extractButton;

    @androidx.annotation.NonNull
    public final TextView addText;

    @androidx.annotation.NonNull
    public final View background;

    /**
     * Parameters follow the lookup order in bind: ivPic, m_extract_tv, tvAdd, viewBg.
     */
    private OcrFragmentBinding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull ImageView picture,
                               @androidx.annotation.NonNull GradientView extractButton, @androidx.annotation.NonNull TextView addText,
                               @androidx.annotation.NonNull View background) {
        this.root = root;
        this.picture = picture;
        this.extractButton = extractButton;
        this.addText = addText;
        this.background = background;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static OcrFragmentBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ivPic;
            ImageView ivPic = (ImageView) rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.m_extract_tv;
            GradientView extractTv = (GradientView) rootView.findViewById(id);
            if (extractTv == null) {
                break missingId;
            }

            id = R.id.tvAdd;
            TextView tvAdd = (TextView) rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.viewBg;
            // No cast, so viewBg may be any view type.
            View viewBg = rootView.findViewById(id);
            if (viewBg == null) {
                break missingId;
            }

            return new OcrFragmentBinding((ConstraintLayout) rootView, ivPic, extractTv, tvAdd, viewBg);
        }
        // id still holds the failed lookup here, so if only tvAdd is absent, the message names
        // tvAdd.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static OcrFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent.
     */
    @androidx.annotation.NonNull
    public static OcrFragmentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_ocr, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
