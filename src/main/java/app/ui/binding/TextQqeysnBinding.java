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
 * Holds the one required text view of its layout. The root is cast to LinearLayout in bind, so any
 * other root type throws.
 */
public final class TextQqeysnBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextQqeysn;

    private TextQqeysnBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextQqeysn) {
        this.rootView = rootView;
        this.tvTextQqeysn = tvTextQqeysn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextQqeysnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextQqeysnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the root detached while still taking layout params
        // from parent; addView does the attaching, so attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_yqvqvo14_activity_trrita0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextQqeysnBinding bind(@NonNull View rootView) {
        TextView tvTextQqeysn = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_qqeysn);
        // Fails with the view's resource name rather than building a binding with a null field.
        if (tvTextQqeysn == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_qqeysn);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextQqeysnBinding((LinearLayout) rootView, tvTextQqeysn);
    }
}
