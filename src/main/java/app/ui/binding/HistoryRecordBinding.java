package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zenlenia.baseutils.widget.RoundImageView;
import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the round image of item_history_records_ai_draw; the root must be a LinearLayout.
 */
public final class HistoryRecordBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RoundImageView roundImageView;

    

    private HistoryRecordBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView roundImageView) {
        this.root = rootView;
        this.roundImageView = roundImageView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. Inflation stays unattached so the
     * parent's layout params apply, and addView attaches it.
     */
    @NonNull
    public static HistoryRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_history_records_ai_draw, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static HistoryRecordBinding bind(@NonNull View rootView) {
        
        // Keeps the looked-up id so the exception can name the missing view.
        int id;
        missingId: {
            id = R.id.round_image_view;
            RoundImageView roundImageView = ViewBindings.findChildViewById(rootView, R.id.round_image_view);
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
