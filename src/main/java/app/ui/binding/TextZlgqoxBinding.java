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
 * Holds the one required text view of its layout. bind casts the root to LinearLayout, so any
 * other root type throws.
 */
public final class TextZlgqoxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextZlgqox;

    private TextZlgqoxBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextZlgqox) {
        this.rootView = rootView;
        this.tvTextZlgqox = tvTextZlgqox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextZlgqoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextZlgqoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params without receiving the view; addView below needs a non-null
        // parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_pvosmn13_activity_ycgjnb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextZlgqoxBinding bind(@NonNull View rootView) {
        TextView tvTextZlgqox = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_zlgqox);
        // Fails with the view's resource name instead of returning a binding with a null field.
        if (tvTextZlgqox == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_zlgqox);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextZlgqoxBinding((LinearLayout) rootView, tvTextZlgqox);
    }
}
