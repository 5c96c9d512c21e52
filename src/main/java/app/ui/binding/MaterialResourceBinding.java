package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of fragment_material_resource. bind throws rather than returning a partial
 * binding, so every public field is non-null on any instance.
 */
public final class MaterialResourceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final RecyclerView categoryRecyclerView;

    @NonNull
    public final LinearLayout contentContainer;

    @NonNull
    public final LinearLayout emptyContainer;

    @NonNull
    public final ImageView moreCategoryIv;

    @NonNull
    public final NestedScrollView scrollView;

    private MaterialResourceBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView categoryRecyclerView, @NonNull LinearLayout contentContainer,
            @NonNull LinearLayout emptyContainer, @NonNull ImageView moreCategoryIv,
            @NonNull NestedScrollView scrollView) {
        this.root = rootView;
        this.categoryRecyclerView = categoryRecyclerView;
        this.contentContainer = contentContainer;
        this.emptyContainer = emptyContainer;
        this.moreCategoryIv = moreCategoryIv;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MaterialResourceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialResourceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params. Attaching happens below, so
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_material_resource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MaterialResourceBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // Views are checked in field order, so the exception names only the first one absent
            // even if several are.
            id = R.id.categoryRecyclerView;
            RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (categoryRecyclerView == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.emptyContainer;
            LinearLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = R.id.more_category_iv;
            ImageView moreCategoryIv = ViewBindings.findChildViewById(rootView, id);
            if (moreCategoryIv == null) {
                break missingId;
            }

            // This id comes from com.mobile.auth.R, not the app's R, so the layout's scroll view
            // must carry that same id value to be found.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The layout root must be a FrameLayout, or this cast throws ClassCastException.
            return new MaterialResourceBinding((FrameLayout) rootView, categoryRecyclerView,
                    contentContainer, emptyContainer, moreCategoryIv, scrollView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
