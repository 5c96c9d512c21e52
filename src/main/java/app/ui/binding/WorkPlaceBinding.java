package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;

/**
 * Binds the list of fragment_work_place; the root must be a FrameLayout.
 */
public final class WorkPlaceBinding implements BindingSupport.ViewBinding {

    @NullabilityAnnotations.NonNull
    private final FrameLayout root;

    // recyclerView
    @NullabilityAnnotations.NonNull
    public final RecyclerView recyclerView;

    

    private WorkPlaceBinding(@NullabilityAnnotations.NonNull FrameLayout rootView, @NullabilityAnnotations.NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static WorkPlaceBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. The view is inflated without attaching
     * so the parent's layout params still apply, then added by hand.
     */
    @NullabilityAnnotations.NonNull
    public static WorkPlaceBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_work_place, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static WorkPlaceBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        
        // Keeps the looked-up id so the exception can name the missing view.
        int id;
        missingId: {
            id = R.ViewIds.recyclerView;
            RecyclerView recyclerView = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.recyclerView);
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
