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

/** ViewBinding for R.layout.wsd_com_zenlenia_wenshu_jrrvpd3_activity_cdkrpd3. */
public final class TextOnlyActivityBinding implements ViewBinding {
    /**
     * The LinearLayout root; text is the only required child.
     */
    @NonNull private final LinearLayout root;
    @NonNull public final TextView text;

    private TextOnlyActivityBinding(@NonNull LinearLayout root,
                                     @NonNull TextView text) {
        this.root = root;
        this.text = text;
    }

    @Override @NonNull
    public LinearLayout getRoot() { return root; }

    @NonNull
    public static TextOnlyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root element's layout_* attributes are dropped and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextOnlyActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the layout root for bind. attachToParent true with a null parent
        // throws on addView.
        View view = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_jrrvpd3_activity_cdkrpd3, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static TextOnlyActivityBinding bind(@NonNull View rootView) {
        TextView text = ViewBindings.findChildViewById(rootView, R.id.tv_text_hmtaml);
        if (text == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_text_hmtaml));
        // The root cast runs after the lookup, so a missing text view is reported before a wrong
        // root type.
        return new TextOnlyActivityBinding((LinearLayout) rootView, text);
    }
}
