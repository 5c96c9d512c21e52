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
 * Binding for dialog_camera_limit. bind fails unless all three views are found under the
 * LinearLayout root.
 */
public final class CameraLimitDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final View closeIv;

    @NonNull
    public final TextView sureTv;

    private CameraLimitDialogBinding(@NonNull LinearLayout rootView, @NonNull View line1,
            @NonNull View closeIv, @NonNull TextView sureTv) {
        this.rootView = rootView;
        this.line1 = line1;
        this.closeIv = closeIv;
        this.sureTv = sureTv;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraLimitDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraLimitDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through the app's R class because the imported R is the
        // androidx.media one.
        View root = inflater.inflate(com.zenlenia.wenshu.R.layout.dialog_camera_limit, parent, false);
        // attachToParent true requires a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraLimitDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // This id comes from the imported androidx.media R class, while the two lookups below
            // use the app's own R.
            id = R.id.line1;
            // line1 and closeIv are kept as plain View, so only sureTv carries a type cast that
            // can fail.
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = com.zenlenia.wenshu.R.id.m_close_iv;
            View closeIv = ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = com.zenlenia.wenshu.R.id.m_sure_tv;
            TextView sureTv = (TextView) ViewBindings.findChildViewById(rootView, id);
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
