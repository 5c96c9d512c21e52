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
 * List item views content and type, looked up from tv_content and tv_type; neither is ever null.
 */
public final class ExampleListItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView content;

    @
    NonNull
    public final TextView type;

    private ExampleListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvType) {
        this.root = rootView;
        this.content = tvContent;
        this.type = tvType;
    }

    @Override
    @
    NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @
    NonNull
    public static ExampleListItemBinding inflate(@
    NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @
    NonNull
    public static ExampleListItemBinding inflate(@
            NonNull LayoutInflater inflater, @
            Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here; attaching is left to the check
        // below.
        View root = inflater.inflate(R.layout.item_create_example_list, parent, false);
        // Needs a non-null parent when true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @
    NonNull
    public static ExampleListItemBinding bind(@
            NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookups run in field order; the first null breaks out with id still naming that view.
        missingId: {
            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView type = ViewBindings.findChildViewById(rootView, R.id.tv_type);
            if (type == null) {
                break missingId;
            }

            // ClassCastException if the root is not a LinearLayout.
            return new ExampleListItemBinding((LinearLayout) rootView, content, type);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
