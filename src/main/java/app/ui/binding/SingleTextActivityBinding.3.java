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
 * Binds the one TextView of its activity layout; root and text are fixed at construction and never
 * reassigned.
 */
public final class SingleTextActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private SingleTextActivityBinding(@NonNull LinearLayout rootView,
                            @NonNull TextView text) {
        this.root = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for the root's layout params. Attaching is done separately
        // below, so attachToParent true with a null parent throws in addView.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_kksauw22_activity_cbnxqc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextActivityBinding bind(@NonNull View rootView) {
        // ID of the view looked up last; named in the exception when that view is missing
        int id;
        missingId:
        {
            id = R.id.tv_text_mtnxbr;
            TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_mtnxbr);
            if (text != null) {
                // Requires the layout root to be a LinearLayout, or this cast throws
                // ClassCastException.
                return new SingleTextActivityBinding((LinearLayout) rootView, text);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking tv_text_mtnxbr fails here, naming that ID by resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
