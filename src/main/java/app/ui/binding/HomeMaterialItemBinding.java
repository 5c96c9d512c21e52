package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_home_material_resource. Its LinearLayout root is exposed twice, as rootView and as
 * adapter.
 */
public final class HomeMaterialItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout adapter;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleView;

    private HomeMaterialItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout adapter,
            @NonNull ImageView iconView,
            @NonNull TextView titleView) {
        this.rootView = rootView;
        this.adapter = adapter;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeMaterialItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation is always detached so bind gets the item root. attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static HomeMaterialItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_home_material_resource, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only iv_icon and tv_title are looked up, in that order, and the first missing one is named
     * in the exception.
     */
    @NonNull
    public static HomeMaterialItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            // The root layout itself is also exposed as the adapter view.
            LinearLayout adapter = (LinearLayout) rootView;
            // The root cast above runs first, so a root of another type fails with
            // ClassCastException before any id is checked.
            id = R.id.iv_icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new HomeMaterialItemBinding((LinearLayout) rootView, adapter, iconView,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
