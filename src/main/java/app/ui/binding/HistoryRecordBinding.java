package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlenia.baseutils.widget.RoundImageView;
import com.zenlenia.wenshu.R;

/**
 * Binds the round image of item_history_records_ai_draw; the root must be a LinearLayout.
 */
public final class HistoryRecordBinding implements BindingSupport.ViewBinding {

    @NullabilityAnnotations.NonNull
    private final LinearLayout root;

    @NullabilityAnnotations.NonNull
    public final RoundImageView roundImageView;

    

    private HistoryRecordBinding(@NullabilityAnnotations.NonNull LinearLayout rootView, @NullabilityAnnotations.NonNull RoundImageView roundImageView) {
        this.root = rootView;
        this.roundImageView = roundImageView;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static HistoryRecordBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. Inflation stays unattached so the
     * parent's layout params apply, and addView attaches it.
     */
    @NullabilityAnnotations.NonNull
    public static HistoryRecordBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_records_ai_draw, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static HistoryRecordBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        
        // Keeps the looked-up id so the exception can name the missing view.
        int id;
        missingId: {
            id = R.ViewIds.round_image_view;
            RoundImageView roundImageView = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.round_image_view);
            if (roundImageView == null) {
                break missingId;
            }
        
            // A root that is not a LinearLayout throws ClassCastException here.
            return new HistoryRecordBinding((LinearLayout) rootView, roundImageView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
