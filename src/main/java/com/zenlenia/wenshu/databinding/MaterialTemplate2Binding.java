package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of fragment_material_template2 under a FrameLayout root. All three child views
 * are required.
 */
public final class MaterialTemplate2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final RecyclerView templateRecyclerView;

    private MaterialTemplate2Binding(@NonNull FrameLayout frameLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView2) {
        this.rootView = frameLayout;
        this.categoryRecyclerView = recyclerView;
        this.emptyContainer = linearLayout;
        this.templateRecyclerView = recyclerView2;
    }

    @NonNull
    public static MaterialTemplate2Binding bind(@NonNull View view) {
        // i is reassigned before each lookup, so the exception names the first id not found. For
        // example, if categoryRecyclerView is present and emptyContainer is absent, it names
        // emptyContainer.
        int i = R.id.categoryRecyclerView;
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.categoryRecyclerView);
        if (recyclerView != null) {
            i = R.id.emptyContainer;
            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.emptyContainer);
            if (linearLayout != null) {
                i = R.id.templateRecyclerView;
                RecyclerView recyclerView2 = (RecyclerView) view.findViewById(R.id.templateRecyclerView);
                if (recyclerView2 != null) {
                    // The root is cast only after every child is found, so a missing child is
                    // reported before a wrong root type.
                    return new MaterialTemplate2Binding((FrameLayout) view, recyclerView, linearLayout, recyclerView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MaterialTemplate2Binding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MaterialTemplate2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated without attaching, and added to viewGroup only when z is true. In that case
        // viewGroup must not be null.
        View inflate = layoutInflater.inflate(R.layout.fragment_material_template2, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
