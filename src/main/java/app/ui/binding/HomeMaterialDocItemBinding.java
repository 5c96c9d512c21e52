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
 * Binding for item_home_material_doc. container and the private root are the same LinearLayout
 * object.
 */
public final class HomeMaterialDocItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private HomeMaterialDocItemBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout container,
                                      @NonNull ImageView icon,
                                      @NonNull TextView title) {
        this.root = rootView;
        this.container = container;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeMaterialDocItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMaterialDocItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; a null parent is fine only while attachToParent
        // is false, since addView is called on it below.
        View root = inflater.inflate(R.layout.item_home_material_doc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMaterialDocItemBinding bind(@NonNull View rootView) {
        // ID of the view looked up last; named in the exception when that view is missing
        int id;
        missingId:
        {
            // The root itself serves as container, so it needs no lookup and can never be the
            // missing view.
            LinearLayout container = (LinearLayout) rootView;
            id = R.id.iv_icon;
            // Lookups run icon first, then title, with id updated before each, so the exception
            // names the first absent view. If icon is missing, title is never searched.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (icon != null) {
                id = R.id.tv_title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (title != null) {
                    return new HomeMaterialDocItemBinding((LinearLayout) rootView, container, icon, title);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Also reached when tv_title is absent, after iv_icon was found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
