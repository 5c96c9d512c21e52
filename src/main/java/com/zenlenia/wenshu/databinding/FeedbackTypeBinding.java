package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of activity_feedback_type. includeTitle is a nested binding for the included
 * title layout, not a View.
 */
public final class FeedbackTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contactText;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final TitleBinding includeTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView submitText;

    private FeedbackTypeBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TitleBinding titleBinding, @NonNull RecyclerView recyclerView2, @NonNull TextView textView2) {
        this.rootView = constraintLayout;
        this.contactText = textView;
        this.contentImage = imageView;
        this.includeTitle = titleBinding;
        this.recyclerView = recyclerView2;
        this.submitText = textView2;
    }

    @NonNull
    public static FeedbackTypeBinding bind(@NonNull View view) {
        int i = R.id.contact_tv;
        TextView textView = (TextView) view.findViewById(R.id.contact_tv);
        if (textView != null) {
            i = R.id.content_iv;
            ImageView imageView = (ImageView) view.findViewById(R.id.content_iv);
            if (imageView != null) {
                i = R.id.include_title;
                // Looked up as a plain View because the included layout's root is passed to
                // TitleBinding.bind rather than cast here.
                View findViewById = view.findViewById(R.id.include_title);
                if (findViewById != null) {
                    // An exception from TitleBinding.bind propagates unchanged, not through the
                    // message below. i moves to rv only after bind returns.
                    TitleBinding bind = TitleBinding.bind(findViewById);
                    i = R.id.rv;
                    RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.rv);
                    if (recyclerView2 != null) {
                        i = R.id.submit_tv;
                        TextView textView2 = (TextView) view.findViewById(R.id.submit_tv);
                        if (textView2 != null) {
                            // The root is cast last. A root that is not a ConstraintLayout throws
                            // ClassCastException only after all five lookups succeed.
                            return new FeedbackTypeBinding((ConstraintLayout) view, textView, imageView, bind, recyclerView2, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static FeedbackTypeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FeedbackTypeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so viewGroup's layout params apply. When z is true, viewGroup must
        // be non-null, otherwise addView throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_feedback_type, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
