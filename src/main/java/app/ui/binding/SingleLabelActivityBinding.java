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
 * Binds a layout with a LinearLayout root and a single required TextView. An instance exists only
 * if that view was found, so labelView is never null.
 */
public final class SingleLabelActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView labelView;

    private SingleLabelActivityBinding(@NonNull LinearLayout root,
            @NonNull TextView labelView) {
        this.root = root;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleLabelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleLabelActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent. The root is added before bind() runs, so
        // it stays attached even if bind() throws.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_rltjhk10_activity_xdniid3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleLabelActivityBinding bind(@NonNull View rootView) {
        int tv_text_khxnlb = R.id.tv_text_khxnlb;
        TextView labelView = ViewBindings.findChildViewById(rootView, R.id.tv_text_khxnlb);
        if (labelView == null) {
            String missingId = rootView.getResources().getResourceName(tv_text_khxnlb);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException even though
        // labelView was found.
        return new SingleLabelActivityBinding((LinearLayout) rootView, labelView);
    }
}
