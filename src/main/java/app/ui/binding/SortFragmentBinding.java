package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for fragment_sort with a FrameLayout root. Both the empty layout and the recycler are
 * required, so a missing one makes bind throw rather than yield null.
 */
public final class SortFragmentBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final LinearLayout emptyLayout;

    @NonNull
    public final RecyclerView sortRecycler;

    private SortFragmentBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout emptyLl,
            @NonNull RecyclerView rvCreateSort) {
        this.root = rootView;
        this.emptyLayout = emptyLl;
        this.sortRecycler = rvCreateSort;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SortFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done separately below, so
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.fragment_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SortFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // empty_ll is checked before rv_create_sort. If both are absent, only empty_ll is
            // named.
            id = R.id.empty_ll;
            LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
            if (emptyLl == null) {
                break missingId;
            }

            id = R.id.rv_create_sort;
            RecyclerView rvCreateSort = ViewBindings.findChildViewById(rootView, id);
            if (rvCreateSort == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new SortFragmentBinding((FrameLayout) rootView, emptyLl, rvCreateSort);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
