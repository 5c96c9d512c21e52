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
 * Icon and name views of item_tools, found by ivToolsIcon and tvToolsName; both are non-null after
 * bind.
 */
public final class ToolsItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView name;

    private ToolsItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivToolsIcon,
            @
            NonNull TextView tvToolsName) {
        this.root = rootView;
        this.icon = ivToolsIcon;
        this.name = tvToolsName;
    }

    @Override
    @
    NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @
    NonNull
    public static ToolsItemBinding inflate(@
    NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @
    NonNull
    public static ToolsItemBinding inflate(@
            NonNull LayoutInflater inflater, @
            Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching applies its layout params; attaching is
        // done separately below.
        View root = inflater.inflate(R.layout.item_tools, parent, false);
        // A true flag with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @
    NonNull
    public static ToolsItemBinding bind(@
            NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Each lookup records its id first, so the thrown message names the first view not found.
        missingId: {
            id = R.id.ivToolsIcon;
            // A view with this ID of another type throws ClassCastException at this assignment.
            ImageView ivToolsIcon = ViewBindings.findChildViewById(rootView, R.id.ivToolsIcon);
            if (ivToolsIcon == null) {
                break missingId;
            }

            id = R.id.tvToolsName;
            TextView tvToolsName = ViewBindings.findChildViewById(rootView, R.id.tvToolsName);
            if (tvToolsName == null) {
                break missingId;
            }

            // The root must be a LinearLayout or the cast throws.
            return new ToolsItemBinding((LinearLayout) rootView, ivToolsIcon, tvToolsName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
