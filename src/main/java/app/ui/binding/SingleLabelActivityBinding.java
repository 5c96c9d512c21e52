package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binds a layout with a LinearLayout root and a single required TextView. An instance exists only
 * if that view was found, so labelView is never null.
 */
public final class SingleLabelActivityBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final LinearLayout root;

    @NullabilityAnnotations.NonNull
    public final TextView labelView;

    private SingleLabelActivityBinding(@NullabilityAnnotations.NonNull LinearLayout root,
            @NullabilityAnnotations.NonNull TextView labelView) {
        this.root = root;
        this.labelView = labelView;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static SingleLabelActivityBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static SingleLabelActivityBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent. The root is added before bind() runs, so
        // it stays attached even if bind() throws.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_rltjhk10_activity_xdniid3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static SingleLabelActivityBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        int tv_text_khxnlb = R.ViewIds.tv_text_khxnlb;
        TextView labelView = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_text_khxnlb);
        if (labelView == null) {
            String missingId = rootView.getResources().getResourceName(tv_text_khxnlb);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout, or this cast throws ClassCastException even though
        // labelView was found.
        return new SingleLabelActivityBinding((LinearLayout) rootView, labelView);
    }
}
