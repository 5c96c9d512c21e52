package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for custom_floating_window_layout, whose root is a CardView rather than a LinearLayout.
 */
public final class CustomFloatingWindowBinding implements ViewBinding {
    private final @NonNull CardView root;

    public final @NonNull ImageView closeButton;

    public final @NonNull LinearLayout listLayout;

    public final @NonNull TextView tip;

    private CustomFloatingWindowBinding(@NonNull CardView rootView, @NonNull ImageView closeButton,
            @NonNull LinearLayout listLayout, @NonNull TextView tvTip) {
        this.root = rootView;
        this.closeButton = closeButton;
        this.listLayout = listLayout;
        this.tip = tvTip;
    }

    @Override
    public @NonNull CardView getRoot() {
        return this.root;
    }

    public static @NonNull CustomFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static @NonNull CustomFloatingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind always receives the CardView root itself and not
        // the parent.
        View root = inflater.inflate(R.layout.custom_floating_window_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks close_button, llList and tvTip in that order. The first null ends the lookup.
     */
    public static @NonNull CustomFloatingWindowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.close_button);
            if (closeButton != null) {
                id = R.id.llList;
                LinearLayout listLayout = ViewBindings.findChildViewById(rootView, R.id.llList);
                if (listLayout != null) {
                    id = R.id.tvTip;
                    TextView tvTip = ViewBindings.findChildViewById(rootView, R.id.tvTip);
                    if (tvTip != null) {
                        // The cast requires the layout's root to be a CardView.
                        return new CustomFloatingWindowBinding((CardView) rootView, closeButton, listLayout, tvTip);
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // id still holds the failed lookup, so the message names the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
