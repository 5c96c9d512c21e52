package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * View binding for R.layout.fragment_material_template2.
 */
public final class MaterialTemplateBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /** Id: {@code R.id.categoryRecyclerView}. */
    @NonNull
    public final RecyclerView categoryRecyclerView;
    /** Id: {@code R.id.emptyContainer}. */
    @NonNull
    public final LinearLayout emptyContainer;
    /** Id: {@code R.id.more_category_iv}. */
    @NonNull
    public final ImageView moreCategoryIv;
    /** Id: {@code R.id.templateRecyclerView}. */
    @NonNull
    public final RecyclerView templateRecyclerView;

    /**
     * Only bind() creates instances, and only after every lookup has succeeded, so no public field
     * is ever null.
     */
    private MaterialTemplateBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView categoryRecyclerView,
            @NonNull LinearLayout emptyContainer,
            @NonNull ImageView moreCategoryIv,
            @NonNull RecyclerView templateRecyclerView) {
        this.rootView = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.emptyContainer = emptyContainer;
        this.moreCategoryIv = moreCategoryIv;
        this.templateRecyclerView = templateRecyclerView;
    }

    /** Returns the root view of the layout. */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /** Binds the views of R.layout.fragment_material_template2; throws if a required view is missing. */
    @NonNull
    public static MaterialTemplateBinding bind(@NonNull View rootView) {
        // The single id variable is reused for each lookup so the failure message names the id
        // that was not found. For example, a layout without categoryRecyclerView fails with
        // "Missing required view with ID: com.zenlenia.wenshu:id/categoryRecyclerView".
        int id;
        id = R.id.categoryRecyclerView;
        final RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (categoryRecyclerView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.emptyContainer;
        final LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
        if (emptyContainer == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.more_category_iv;
        final ImageView moreCategoryIv = ViewBindings.findChildViewById(rootView, id);
        if (moreCategoryIv == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.templateRecyclerView;
        final RecyclerView templateRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (templateRecyclerView == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // The root is cast only after all lookups pass. A view that is not this layout's
        // FrameLayout root throws ClassCastException here.
        return new MaterialTemplateBinding((FrameLayout) rootView, categoryRecyclerView, emptyContainer, moreCategoryIv, templateRecyclerView);
    }

    /** Inflate-and-bind without attaching to a parent. */
    @NonNull
    public static MaterialTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater generates no LayoutParams, so the root's layout_
        // attributes are dropped until it is added to some parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout using the provided inflater and bind it.
     *
     * @param inflater   LayoutInflater.
     * @param parent     Optional parent view group, {@code null} if there is no parent.
     * @param attachToParent
     *     {@code true} to immediately attach the resource root and returned
     *     binding to the parent.
     */
    @NonNull
    public static MaterialTemplateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable() ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root itself, which bind() needs; passing
        // true would return the parent. The parent is still used to build the root's LayoutParams.
        @NonNull final View root = inflater.inflate(R.layout.fragment_material_template2, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }
}
