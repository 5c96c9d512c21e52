package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media.R;

/**
 * Binding for dialog_camera_limit. bind fails unless all three views are found under the
 * LinearLayout root.
 */
public final class CameraLimitDialogBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final LinearLayout rootView;

    @NullabilityAnnotations.NonNull
    public final View line1;

    @NullabilityAnnotations.NonNull
    public final View closeIv;

    @NullabilityAnnotations.NonNull
    public final TextView sureTv;

    private CameraLimitDialogBinding(@NullabilityAnnotations.NonNull LinearLayout rootView, @NullabilityAnnotations.NonNull View line1,
            @NullabilityAnnotations.NonNull View closeIv, @NullabilityAnnotations.NonNull TextView sureTv) {
        this.rootView = rootView;
        this.line1 = line1;
        this.closeIv = closeIv;
        this.sureTv = sureTv;
    }

    @NullabilityAnnotations.NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NullabilityAnnotations.NonNull
    public static CameraLimitDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static CameraLimitDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        // The layout is named through the app's R class because the imported R is the
        // androidx.media one.
        View root = inflater.inflate(com.zenlenia.wenshu.R.layout.dialog_camera_limit, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static CameraLimitDialogBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // This id comes from the imported androidx.media R class, while the two lookups below
            // use the app's own R.
            id = R.id.line1;
            // line1 and closeIv are kept as plain View, so only sureTv carries a type cast that
            // can fail.
            View line1 = BindingSupport.ViewFinder.findView(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = com.zenlenia.wenshu.R.id.m_close_iv;
            View closeIv = BindingSupport.ViewFinder.findView(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = com.zenlenia.wenshu.R.id.m_sure_tv;
            TextView sureTv = (TextView) BindingSupport.ViewFinder.findView(rootView, id);
            if (sureTv == null) {
                break missingId;
            }

            // Throws ClassCastException if the dialog's root is not a LinearLayout.
            return new CameraLimitDialogBinding((LinearLayout) rootView, line1, closeIv, sureTv);
        }
        // id names whichever of the three lookups returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
