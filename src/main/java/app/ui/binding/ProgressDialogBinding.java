package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * View binding for {@code dialog_progressbar.xml}.
 */
public final class ProgressDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ProgressBar dialogProgressRound;

    @NonNull
    public final TextView dialogProgressTips;

    private ProgressDialogBinding(
            @NonNull LinearLayout root,
            @NonNull ProgressBar dialogProgressRound,
            @NonNull TextView dialogProgressTips) {
        this.root = root;
        this.dialogProgressRound = dialogProgressRound;
        this.dialogProgressTips = dialogProgressTips;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ProgressDialogBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned root is this layout's own LinearLayout; attaching
        // happens below only on request.
        View root = inflater.inflate(R.layout.dialog_progressbar, parent, false);
        // A null parent with attachToParent true throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressDialogBinding bind(@NonNull View rootView) {
        // Checked before the tips text, so if both are missing only this ID is reported.
        ProgressBar dialogProgressRound = ViewBindings.findChildViewById(
                rootView, R.id.dialog_progress_round);
        if (dialogProgressRound == null) {
            throw missingId(rootView, R.id.dialog_progress_round);
        }
        // The view must be a TextView or subclass; another type throws ClassCastException at this
        // assignment.
        TextView dialogProgressTips = ViewBindings.findChildViewById(
                rootView, R.id.dialog_progress_tips);
        if (dialogProgressTips == null) {
            throw missingId(rootView, R.id.dialog_progress_tips);
        }
        // The cast requires the layout root to be a LinearLayout and runs only after both children
        // were found.
        return new ProgressDialogBinding((LinearLayout) rootView, dialogProgressRound, dialogProgressTips);
    }

    /** Builds the exception reported when a required view is absent from the layout. */
    @NonNull
    private static NullPointerException missingId(
            @NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
