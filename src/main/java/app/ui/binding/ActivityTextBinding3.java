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
 * Holds the single text view of its layout; bind fails rather than leaving it null.
 */
public final class ActivityTextBinding3 implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private ActivityTextBinding3(@NonNull LinearLayout rootView, @NonNull TextView tvTextZohfmo
    ) {
        this.root = rootView;
        this.text = tvTextZohfmo;
    }

    @Override
    @
    NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @
    NonNull
    public static ActivityTextBinding3 inflate(@
    NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @
    NonNull
    public static ActivityTextBinding3 inflate(@
            NonNull LayoutInflater inflater, @
            Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached here even with a parent, so bind sees the inflated root; the parent only
        // supplies layout params.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_oxqjpab26_activity_seueqa0, parent, false);
        // Requires a non-null parent when true; addView on null throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @
    NonNull
    public static ActivityTextBinding3 bind(@
            NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_text_zohfmo;
            TextView tvTextZohfmo = ViewBindings.findChildViewById(rootView, R.id.tv_text_zohfmo
            );
            if (tvTextZohfmo == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityTextBinding3((LinearLayout) rootView, tvTextZohfmo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
