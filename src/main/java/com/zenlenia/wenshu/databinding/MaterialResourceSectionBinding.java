package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binds layout_material_resource_section: a LinearLayout root that is also exposed as
 * sectionLayout, plus a RecyclerView and a title.
 */
public final class MaterialResourceSectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout sectionLayout;

    @NonNull
    public final TextView sectionTitle;

    private MaterialResourceSectionBinding(@NonNull LinearLayout rootLayout,
            @NonNull RecyclerView recyclerView, @NonNull LinearLayout sectionLayout,
            @NonNull TextView sectionTitle) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.sectionLayout = sectionLayout;
        this.sectionTitle = sectionTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MaterialResourceSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialResourceSectionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_material_resource_section, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MaterialResourceSectionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.section_recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // sectionLayout is the root itself, so it needs no lookup and can never be missing. A
            // non-LinearLayout root fails this cast only after the RecyclerView was found.
            LinearLayout sectionLayout = (LinearLayout) rootView;

            // The title is checked after the recycler, so when both are missing only
            // section_recycler_view is named.
            id = R.id.section_title;
            TextView sectionTitle = (TextView) rootView.findViewById(id);
            if (sectionTitle == null) {
                break missingId;
            }

            return new MaterialResourceSectionBinding((LinearLayout) rootView, recyclerView,
                    sectionLayout, sectionTitle);
        }
        // id still holds the ID of the lookup that failed, because the root cast above never
        // changes it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
