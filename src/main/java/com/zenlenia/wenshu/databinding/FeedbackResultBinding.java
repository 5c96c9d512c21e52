package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binding for activity_feedbak_result. The included title layout is exposed as a nested
 * TitleBinding rather than as separate views.
 */
public final class FeedbackResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView contentIv;

    @NonNull
    public final TitleBinding titleInclude;

    @NonNull
    public final TextView tv;

    private FeedbackResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentIv,
            @NonNull TitleBinding titleInclude, @NonNull TextView tv) {
        this.rootView = rootView;
        this.contentIv = contentIv;
        this.titleInclude = titleInclude;
        this.tv = tv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FeedbackResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name is spelled as the resource defines it.
        View root = inflater.inflate(R.layout.activity_feedbak_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackResultBinding bind(@NonNull View rootView) {
        // Leaving the block early keeps the id of the first view that was not found.
        int id;
        missingId: {
            id = R.id.content_iv;
            ImageView contentIv = (ImageView) rootView.findViewById(id);
            if (contentIv == null) {
                break missingId;
            }

            // The include's id is carried by the included layout's root, so this finds that root.
            // Only its presence is checked here; the views inside it are bound by
            // TitleBinding.bind.
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // Runs before tv is looked up, so a failure inside the title binding shows up ahead of
            // a missing tv.
            TitleBinding titleInclude = TitleBinding.bind(includeTitle);

            id = R.id.tv;
            TextView tv = (TextView) rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            return new FeedbackResultBinding((ConstraintLayout) rootView, contentIv, titleInclude,
                    tv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
