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
 * Wraps one text view, from tv_text_xzseye, under a LinearLayout root.
 */
public final class TextActivityBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private TextActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextXzseye) {
        this.root = rootView;
        this.text = tvTextXzseye;
    }

    @Override
    @
    NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @
    NonNull
    public static TextActivityBinding inflate(@
    NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @
    NonNull
    public static TextActivityBinding inflate(@
            NonNull LayoutInflater inflater, @
            Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so bind always receives it; the parent only contributes
        // layout params.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_rltjhk10_activity_lcbqtb1, parent, false);
        // Requires a non-null parent when true; addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @
    NonNull
    public static TextActivityBinding bind(@
            NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // A missing view breaks out with id set, and the message names it by its resource name.
        missingId: {
            id = R.id.tv_text_xzseye;
            TextView tvTextXzseye = ViewBindings.findChildViewById(rootView, R.id.tv_text_xzseye);
            if (tvTextXzseye == null) {
                break missingId;
            }

            // ClassCastException if the inflated root is not a LinearLayout.
            return new TextActivityBinding((LinearLayout) rootView, tvTextXzseye);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
