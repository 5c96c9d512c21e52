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
 * Binding for a layout with one required text view. The public field textView is filled from the
 * id tv_text_mxfcfx.
 */
public final class CommonTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private CommonTextBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextMxfcfx) {
        this.rootView = rootView;
        this.textView = tvTextMxfcfx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root. Passing attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_rxgpam12_activity_vvomea0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonTextBinding bind(@NonNull View rootView) {
        // The field name differs from the id, so a rename in the layout must update both the
        // lookup and the message id below.
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_mxfcfx);
        if (textView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(R.id.tv_text_mxfcfx)));
        }

        // Throws ClassCastException if the layout root is not a LinearLayout.
        return new CommonTextBinding((LinearLayout) rootView, textView);
    }
}
