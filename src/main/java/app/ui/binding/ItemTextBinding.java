package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of item_text3 so callers reach them without repeated lookups; both fields are
 * set once at construction.
 */
public final class ItemTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentView;

    private ItemTextBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView contentView) {
        this.root = rootView;
        this.contentView = contentView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params for the root here, with no attaching, so a null
        // parent is fine while attachToParent is false.
        View root = inflater.inflate(R.layout.item_text3, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTextBinding bind(@NonNull View rootView) {
        // ID of the view looked up last; named in the exception when that view is missing
        int id;
        missingId:
        {
            id = R.id.content_tv;
            TextView contentView = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_tv);
            if (contentView != null) {
                // The layout root must be a LinearLayout, or this cast throws ClassCastException.
                return new ItemTextBinding((LinearLayout) rootView, contentView);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names the view by its resource name rather than the bare integer ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
