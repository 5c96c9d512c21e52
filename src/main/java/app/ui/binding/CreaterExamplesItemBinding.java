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
 * Binding for item_creater_examples, which has a single required text view under a LinearLayout
 * root.
 */
public final class CreaterExamplesItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentTv;

    private CreaterExamplesItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreaterExamplesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreaterExamplesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root. When attachToParent is true,
        // parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.item_creater_examples, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreaterExamplesItemBinding bind(@NonNull View rootView) {
        // With only one view there is no labeled block. The check and message use the same id as
        // the lookup, and the two must change together.
        TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
        if (contentTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.content_tv)));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new CreaterExamplesItemBinding((LinearLayout) rootView, contentTv);
    }
}
