package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

public final class ChatExpBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView tv;

    private ChatExpBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tv
    ) {
        this.root = rootView;
        this.tv = tv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ChatExpBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @androidx.annotation.NonNull
    public static ChatExpBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent without attaching gives the root layout params from that
        // parent.
        View root = inflater.inflate(R.layout.item_chat_exp_dh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs the tv view under rootView. rootView itself must be a LinearLayout, or the cast
     * throws.
     */
    @androidx.annotation.NonNull
    public static ChatExpBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv != null) {
                return new ChatExpBinding((LinearLayout) rootView, tv);
            }
        }
        // The exception message names the missing view by its resource name.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
