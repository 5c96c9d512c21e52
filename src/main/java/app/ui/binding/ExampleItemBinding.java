package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * View binding for R.layout.item_example_list.
 */
public final class ExampleItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /** Id: {@code R.id.ivSelected}. */
    @NonNull
    public final ImageView ivSelected;
    /** Id: {@code R.id.tvText}. */
    @NonNull
    public final TextView tvText;

    private ExampleItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelected,
            @NonNull TextView tvText) {
        this.rootView = rootView;
        this.ivSelected = ivSelected;
        this.tvText = tvText;
    }

    /** Returns the root view of the layout. */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /** Binds the views of R.layout.item_example_list; throws if a required view is missing. */
    @NonNull
    public static ExampleItemBinding bind(@NonNull View rootView) {
        // Both views are looked up among the root's descendants only. If an id appears twice, the
        // match in the earliest child subtree wins.
        int id;
        id = R.id.ivSelected;
        final ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
        if (ivSelected == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        id = R.id.tvText;
        final TextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));

        // rootView must be the ConstraintLayout root of item_example_list; any other type throws
        // ClassCastException here, after both lookups pass.
        return new ExampleItemBinding((ConstraintLayout) rootView, ivSelected, tvText);
    }

    /** Inflate-and-bind without attaching to a parent. */
    @NonNull
    public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's layout_ attributes are dropped, because no parent
        // LayoutParams can be generated.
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
    public static ExampleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable() ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only to build LayoutParams. Attaching is left to the caller or to
        // the flag, so the returned view is the item root.
        @NonNull final View root = inflater.inflate(R.layout.item_example_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
