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
public final class TextKskxxdBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvTextKskxxd;

    private TextKskxxdBinding(
            @NonNull LinearLayout root,
            @NonNull TextView tvTextKskxxd) {
        this.root = root;
        this.tvTextKskxxd = tvTextKskxxd;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextKskxxdBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextKskxxdBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the binding wraps this layout's root; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_tjgcey24_activity_cfzvna0, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextKskxxdBinding bind(@NonNull View rootView) {
        // findChildViewById searches only below rootView, so the root itself cannot supply this
        // ID.
        TextView tvTextKskxxd = ViewBindings.findChildViewById(
                rootView, R.id.tv_text_kskxxd);
        if (tvTextKskxxd == null) {
            throw missingId(rootView, R.id.tv_text_kskxxd);
        }
        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new TextKskxxdBinding((LinearLayout) rootView, tvTextKskxxd);
    }

    /** Builds the exception reported when a required view is absent from the layout. */
    @NonNull
    private static NullPointerException missingId(
            @NonNull View rootView, int viewId) {
        // getResourceName yields the package:type/entry form, so the message shows the ID's name
        // rather than its number.
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
