package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds a layout whose root must be a LinearLayout holding one required TextView.
 */
public final class TextActivityBinding implements ViewBinding {
    @NonNull private final LinearLayout root;
    @NonNull public final TextView text;
    private TextActivityBinding(@NonNull LinearLayout root, @NonNull TextView text) { this.root = root; this.text = text; }
    @Override @NonNull public LinearLayout getRoot() { return root; }
    @NonNull public static TextActivityBinding inflate(@NonNull LayoutInflater inflater) { return inflate(inflater, null, false); }
    @NonNull public static TextActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the layout root itself for bind. attachToParent true with a null
        // parent throws on addView.
        View view = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_efexpg6_activity_pqvira0, parent, false);
        if (attachToParent) parent.addView(view); return bind(view);
    }
    @NonNull public static TextActivityBinding bind(@NonNull View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_vvnxgj);
        if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_text_vvnxgj));
        // The root cast comes after the lookup, so a missing text view is reported before a wrong
        // root type.
        return new TextActivityBinding((LinearLayout) rootView, text);
    }
}
