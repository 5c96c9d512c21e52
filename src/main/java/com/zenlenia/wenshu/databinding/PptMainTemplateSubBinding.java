package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;

/**
 * Typed view holder for a layout whose ConstraintLayout root contains a required RecyclerView.
 */
public final class PptMainTemplateSubBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;

    private PptMainTemplateSubBinding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static PptMainTemplateSubBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind gets something other than a
            // ConstraintLayout, so bind must receive the layout's root, not a child.
            return new PptMainTemplateSubBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static PptMainTemplateSubBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PptMainTemplateSubBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false lets the parent supply layout params for the
        // root's layout attributes without adding the root yet; the root is added below only on
        // request.
        View root = inflater.inflate(R.layout.fragment_ppt_main_template_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
