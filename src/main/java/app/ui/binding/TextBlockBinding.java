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
 * Binding for a layout whose only required child is tv_text_yzuoga, exposed as text.
 */
public final class TextBlockBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView text;

    private TextBlockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextYzuoga) {
        this.rootView = rootView;
        this.text = tvTextYzuoga;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the root is added by hand after
        // a detached inflate.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_stqwvp15_activity_qwyrfa0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single view there is nothing to short-circuit, so the missing check throws in place.
     * The root must be a LinearLayout for the cast.
     */
    @NonNull
    public static TextBlockBinding bind(@NonNull View rootView) {
        int id = R.id.tv_text_yzuoga;
        TextView text = ViewBindings.findChildViewById(rootView, id);
        if (text == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextBlockBinding((LinearLayout) rootView, text);
    }
}
