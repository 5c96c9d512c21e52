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
 * View binding for the {@code item_orginal_extra} layout.
 */
public final class ExtraItemBinding implements ViewBinding {
    /**
     * Root stays private and is exposed only through getRoot(), typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final LinearLayout itemLl;

    @NonNull
    public final ImageView imageView;

    private ExtraItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
            @NonNull LinearLayout itemLl, @NonNull ImageView iv) {
        this.root = rootView;
        this.contentTv = contentTv;
        this.itemLl = itemLl;
        this.imageView = iv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExtraItemBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot true, inflate would return the parent and bind would search it instead
        // of this layout's root. parent is still passed so the root gets matching layout params.
        View root = inflater.inflate(R.layout.item_orginal_extra, parent, false);
        // parent must be non-null here, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks content_tv, item_ll and iv in that order. Only the first missing one is reported, and
     * rootView must be a LinearLayout for the final cast.
     */
    @NonNull
    public static ExtraItemBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.item_ll;
            LinearLayout itemLl = ViewBindings.findChildViewById(rootView, id);
            if (itemLl == null) {
                break missingId;
            }

            id = R.id.iv;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            return new ExtraItemBinding((LinearLayout) rootView, contentTv, itemLl, imageView);
        }
        // Reached only through a break, so id holds the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
