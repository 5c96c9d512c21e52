package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the list of fragment_work_place; the root must be a FrameLayout.
 */
public final class WorkPlaceBinding implements ViewBinding {

    @NonNull
    private final FrameLayout root;

    // recyclerView
    @NonNull
    public final RecyclerView recyclerView;

    

    private WorkPlaceBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WorkPlaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. The view is inflated without attaching
     * so the parent's layout params still apply, then added by hand.
     */
    @NonNull
    public static WorkPlaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_work_place, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static WorkPlaceBinding bind(@NonNull View rootView) {
        
        // Keeps the looked-up id so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }
        
            // Any root type other than FrameLayout throws ClassCastException here.
            return new WorkPlaceBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
