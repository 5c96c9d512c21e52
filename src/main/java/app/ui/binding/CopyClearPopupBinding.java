package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the three text views of the popup_copy_clear2 layout, whose root must be a LinearLayout.
 * Every field is filled by bind and is never null.
 */
public final class CopyClearPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView copyTextView;

    @NonNull
    public final TextView deleteAllTextView;

    @NonNull
    public final TextView deleteTextView;

    private CopyClearPopupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView copyTextView,
            @NonNull TextView deleteAllTextView,
            @NonNull TextView deleteTextView) {
        this.rootView = rootView;
        this.copyTextView = copyTextView;
        this.deleteAllTextView = deleteAllTextView;
        this.deleteTextView = deleteTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CopyClearPopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is always inflated detached, so bind sees the new root and not the parent. It is
     * added afterwards only when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static CopyClearPopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_copy_clear2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks copy_tv, del_all_tv and del_tv in that order, so only the first missing one is named
     * in the exception.
     */
    @NonNull
    public static CopyClearPopupBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.copy_tv;
            TextView copyTextView = ViewBindings.findChildViewById(rootView, id);
            if (copyTextView == null) {
                break missingId;
            }

            id = R.id.del_all_tv;
            TextView deleteAllTextView = ViewBindings.findChildViewById(rootView, id);
            if (deleteAllTextView == null) {
                break missingId;
            }

            id = R.id.del_tv;
            TextView deleteTextView = ViewBindings.findChildViewById(rootView, id);
            if (deleteTextView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException, only after all
            // three lookups succeeded.
            return new CopyClearPopupBinding((LinearLayout) rootView, copyTextView,
                    deleteAllTextView, deleteTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
