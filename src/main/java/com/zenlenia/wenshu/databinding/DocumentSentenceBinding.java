package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

import java.util.Objects;

/**
 * Binds the activity_document_sentence layout. Its root is the only bound view, so no child
 * lookups are made.
 */
public final class DocumentSentenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout container;

    private DocumentSentenceBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout container) {
        this.rootLayout = rootLayout;
        this.container = container;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DocumentSentenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentSentenceBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_document_sentence, parent, false);

        // The parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DocumentSentenceBinding bind(@NonNull View rootView) {
        Objects.requireNonNull(rootView, "rootView");
        // container and the root are the same object. The cast throws ClassCastException if the
        // root is not a ConstraintLayout.
        ConstraintLayout container = (ConstraintLayout) rootView;
        return new DocumentSentenceBinding((ConstraintLayout) rootView, container);
    }
}
