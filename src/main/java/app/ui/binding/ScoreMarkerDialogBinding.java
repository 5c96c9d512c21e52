package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.R.ViewIds;

/**
 * Binds dialog_score_marker. Unlike the other bindings here, its root is a ConstraintLayout, and
 * getRoot returns that type.
 */
public final class ScoreMarkerDialogBinding implements ViewBindings.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from id cancel_tv and held as a GradientView.
     */
    @NullabilityAnnotations.NonNull
    public final GradientView cancelButton;

    @NullabilityAnnotations.NonNull
    public final ImageView closeIcon;

    @NullabilityAnnotations.NonNull
    public final GradientView okButton;

    @NullabilityAnnotations.NonNull
    public final RecyclerView recyclerView;

    private ScoreMarkerDialogBinding(@NullabilityAnnotations.NonNull ConstraintLayout rootView,
            @NullabilityAnnotations.NonNull GradientView cancelButton,
            @NullabilityAnnotations.NonNull ImageView closeIcon,
            @NullabilityAnnotations.NonNull GradientView okButton,
            @NullabilityAnnotations.NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.okButton = okButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NullabilityAnnotations.NonNull
    public static ScoreMarkerDialogBinding inflate(
            @NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates into no container first so bind sees the dialog root. attachToParent true adds it
     * to parent afterwards and needs parent to be non-null.
     */
    @NullabilityAnnotations.NonNull
    public static ScoreMarkerDialogBinding inflate(
            @NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_score_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks cancel_tv, close_iv, ok_tv and recycler_view in that order. The first absent one ends
     * the search and is the only id reported.
     */
    @NullabilityAnnotations.NonNull
    public static ScoreMarkerDialogBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = ViewIds.cancel_tv;
            GradientView cancelButton = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = ViewIds.close_iv;
            ImageView closeIcon = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = ViewIds.ok_tv;
            GradientView okButton = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.ViewFinder.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root. A LinearLayout root, as the other bindings
            // expect, fails here with ClassCastException.
            return new ScoreMarkerDialogBinding((ConstraintLayout) rootView, cancelButton,
                    closeIcon, okButton, recyclerView);
        }
        // getResourceName gives the full name, e.g. "package:id/ok_tv", rather than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
