package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * View binding for {@code item_document_list.xml}.
 */
public final class DocumentItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView tvPortal;

    @NonNull
    public final TextView tvTitle;

    private DocumentItemBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView tvPortal,
            @NonNull TextView tvTitle) {
        this.root = root;
        this.tvPortal = tvPortal;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DocumentItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the binding's root is the item's LinearLayout; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_document_list, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentItemBinding bind(@NonNull View rootView) {
        // Despite its name this view is typed as ImageView, so the view carrying tv_portal must be
        // an ImageView or subclass, else ClassCastException.
        ImageView tvPortal = ViewBindings.findChildViewById(
                rootView, R.id.tv_portal);
        if (tvPortal == null) {
            throw missingId(rootView, R.id.tv_portal);
        }
        // Checked after tv_portal, so when both are missing only tv_portal is named.
        TextView tvTitle = ViewBindings.findChildViewById(
                rootView, R.id.tv_title);
        if (tvTitle == null) {
            throw missingId(rootView, R.id.tv_title);
        }
        // Requires a LinearLayout root; other root types throw ClassCastException.
        return new DocumentItemBinding((LinearLayout) rootView, tvPortal, tvTitle);
    }

    /** Builds the exception reported when a required view is absent from the layout. */
    @NonNull
    private static NullPointerException missingId(
            @NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
