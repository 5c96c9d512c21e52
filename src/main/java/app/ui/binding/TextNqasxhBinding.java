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
 * View binding for a layout holding a single text view under a {@code LinearLayout} root.
 */
public final class TextNqasxhBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvTextNqasxh;

    private TextNqasxhBinding(
            @NonNull LinearLayout root,
            @NonNull TextView tvTextNqasxh) {
        this.root = root;
        this.tvTextNqasxh = tvTextNqasxh;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextNqasxhBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextNqasxhBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the binding holds this layout's root rather than the
        // parent.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_fqwcgs18_activity_xbcjec2, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextNqasxhBinding bind(@NonNull View rootView) {
        // Only descendants of rootView are searched; an ID placed on the root itself counts as
        // missing.
        TextView tvTextNqasxh = ViewBindings.findChildViewById(
                rootView, R.id.tv_text_nqasxh);
        if (tvTextNqasxh == null) {
            throw missingId(rootView, R.id.tv_text_nqasxh);
        }
        // Throws ClassCastException unless the layout root is a LinearLayout.
        return new TextNqasxhBinding((LinearLayout) rootView, tvTextNqasxh);
    }

    /** Builds the exception reported when a required view is absent from the layout. */
    @NonNull
    private static NullPointerException missingId(
            @NonNull View rootView, int viewId) {
        // The message carries the ID's resource name in package:type/entry form.
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
