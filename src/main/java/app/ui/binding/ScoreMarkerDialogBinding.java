package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds dialog_score_marker. Unlike the other bindings here, its root is a ConstraintLayout, and
 * getRoot returns that type.
 */
public final class ScoreMarkerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from id cancel_tv and held as a GradientView.
     */
    @NonNull
    public final GradientView cancelButton;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final GradientView okButton;

    @NonNull
    public final RecyclerView recyclerView;

    private ScoreMarkerDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull GradientView cancelButton,
            @NonNull ImageView closeIcon,
            @NonNull GradientView okButton,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.okButton = okButton;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ScoreMarkerDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates into no container first so bind sees the dialog root. attachToParent true adds it
     * to parent afterwards and needs parent to be non-null.
     */
    @NonNull
    public static ScoreMarkerDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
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
    @NonNull
    public static ScoreMarkerDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.cancel_tv;
            GradientView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            GradientView okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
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
