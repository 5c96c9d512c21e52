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
 * Binding for a layout with a LinearLayout root and one required TextView. Instances come only
 * from bind, so tvText is never null.
 */
public final class TextOnlyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvText;

    private TextOnlyBinding(@NonNull final LinearLayout rootView, @NonNull final TextView tvText) {
        this.root = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot stays false so the inflated root, not the parent, is returned. parent must
        // be non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_zszxqdb29_activity_ytxnoc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextOnlyBinding bind(@NonNull final View rootView) {
        // This is the layout's only required child, so it is also the only ID an exception can
        // name.
        final int id = R.id.tv_text_dpaxja;
        final TextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText != null) {
            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new TextOnlyBinding((LinearLayout) rootView, tvText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
