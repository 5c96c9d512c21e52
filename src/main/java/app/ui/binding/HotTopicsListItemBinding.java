package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for item_hot_topics_list, whose root is a RelativeLayout. Unlike the LinearLayout item
 * bindings, it exposes no separate container field.
 */
public final class HotTopicsListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    private HotTopicsListItemBinding(@NonNull RelativeLayout rootView,
                                      @NonNull ImageView icon,
                                      @NonNull TextView title) {
        this.root = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static HotTopicsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HotTopicsListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is left to the step below, so a null
        // parent works only with attachToParent false.
        View root = inflater.inflate(R.layout.item_hot_topics_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HotTopicsListItemBinding bind(@NonNull View rootView) {
        // ID of the view looked up last; named in the exception when that view is missing
        int id;
        missingId:
        {
            id = R.id.iv_icon;
            // icon is looked up before title, and id is set before each lookup, so the exception
            // names the first view found missing.
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
            if (icon != null) {
                id = R.id.tv_title;
                TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (title != null) {
                    // The layout root must be a RelativeLayout, or this cast throws.
                    return new HotTopicsListItemBinding((RelativeLayout) rootView, icon, title);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
