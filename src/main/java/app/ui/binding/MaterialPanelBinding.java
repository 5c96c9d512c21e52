package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for layout_home_material_panel: three RecyclerViews, each with a title and a "more"
 * TextView, all required. The private constructor is reached only from bind, after every lookup
 * returned non-null.
 */
public final class MaterialPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView materialGwdwList;

    @NonNull
    public final RecyclerView materialGwmbList;

    @NonNull
    public final RecyclerView materialResourceList;

    @NonNull
    public final TextView gwdwMore;

    @NonNull
    public final TextView gwdwTitle;

    @NonNull
    public final TextView gwmbMore;

    @NonNull
    public final TextView gwmbTitle;

    @NonNull
    public final TextView resourceMore;

    @NonNull
    public final TextView resourceTitle;

    /**
     * Arguments are positional and many share a type. bind must pass them in this exact order, or
     * views get swapped without any error.
     */
    private MaterialPanelBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvMaterialGwdw,
            @NonNull RecyclerView rvMaterialGwmb, @NonNull RecyclerView rvMaterialResource,
            @NonNull TextView tvMaterialGwdwMore, @NonNull TextView tvMaterialGwdwTitle,
            @NonNull TextView tvMaterialGwmbMore, @NonNull TextView tvMaterialGwmbTitle,
            @NonNull TextView tvMaterialResourceMore, @NonNull TextView tvMaterialResourceTitle) {
        this.root = rootView;
        this.materialGwdwList = rvMaterialGwdw;
        this.materialGwmbList = rvMaterialGwmb;
        this.materialResourceList = rvMaterialResource;
        this.gwdwMore = tvMaterialGwdwMore;
        this.gwdwTitle = tvMaterialGwdwTitle;
        this.gwmbMore = tvMaterialGwmbMore;
        this.gwmbTitle = tvMaterialGwmbTitle;
        this.resourceMore = tvMaterialResourceMore;
        this.resourceTitle = tvMaterialResourceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MaterialPanelBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no LayoutParams from its XML layout_*
        // attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while the parent still shapes the
        // LayoutParams.
        View root = inflater.inflate(R.layout.layout_home_material_panel, parent, false);
        // Needs a non-null parent when true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialPanelBinding bind(@NonNull View rootView) {
        // Tracks the id of the first required view that is missing
        int id;
        // The id written before each lookup is what the exception reports. So the first missing
        // view in this order is named, and views checked later are not reported.
        missingId: {
            id = R.id.rv_material_gwdw;
            RecyclerView materialGwdwList = ViewBindings.findChildViewById(rootView, R.id.rv_material_gwdw);
            if (materialGwdwList == null) {
                break missingId;
            }

            id = R.id.rv_material_gwmb;
            RecyclerView materialGwmbList = ViewBindings.findChildViewById(rootView, R.id.rv_material_gwmb);
            if (materialGwmbList == null) {
                break missingId;
            }

            id = R.id.rv_material_resource;
            RecyclerView materialResourceList = ViewBindings.findChildViewById(rootView, R.id.rv_material_resource);
            if (materialResourceList == null) {
                break missingId;
            }

            id = R.id.tv_material_gwdw_more;
            TextView gwdwMore = ViewBindings.findChildViewById(rootView, R.id.tv_material_gwdw_more);
            if (gwdwMore == null) {
                break missingId;
            }

            id = R.id.tv_material_gwdw_title;
            TextView gwdwTitle = ViewBindings.findChildViewById(rootView, R.id.tv_material_gwdw_title);
            if (gwdwTitle == null) {
                break missingId;
            }

            id = R.id.tv_material_gwmb_more;
            TextView gwmbMore = ViewBindings.findChildViewById(rootView, R.id.tv_material_gwmb_more);
            if (gwmbMore == null) {
                break missingId;
            }

            id = R.id.tv_material_gwmb_title;
            TextView gwmbTitle = ViewBindings.findChildViewById(rootView, R.id.tv_material_gwmb_title);
            if (gwmbTitle == null) {
                break missingId;
            }

            id = R.id.tv_material_resource_more;
            TextView resourceMore = ViewBindings.findChildViewById(rootView, R.id.tv_material_resource_more);
            if (resourceMore == null) {
                break missingId;
            }

            id = R.id.tv_material_resource_title;
            TextView resourceTitle = ViewBindings.findChildViewById(rootView, R.id.tv_material_resource_title);
            if (resourceTitle == null) {
                break missingId;
            }

            // A root other than LinearLayout throws ClassCastException here rather than the
            // missing-view error.
            return new MaterialPanelBinding((LinearLayout) rootView, materialGwdwList, materialGwmbList,
                    materialResourceList, gwdwMore, gwdwTitle, gwmbMore, gwmbTitle, resourceMore, resourceTitle);
        }
        // Reached only through a break, when id holds the failing lookup's resource id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
