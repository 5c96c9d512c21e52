package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.adapter_ppt_popup_model: an ImageView and a TextView under a LinearLayout
 * root. Instances come only from bind, so neither field is null.
 */
public final class PptPopupModelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView popupModelIv;

    @NonNull
    public final TextView popupModelTv;

    private PptPopupModelBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView popupModelIv, @NonNull final TextView popupModelTv) {
        this.root = rootView;
        this.popupModelIv = popupModelIv;
        this.popupModelTv = popupModelTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PptPopupModelBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PptPopupModelBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The root is inflated unattached so that it, not parent, is returned. parent must be
        // non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.adapter_ppt_popup_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the image first, then the text. If both are absent, the exception names
     * popup_model_iv.
     */
    @NonNull
    public static PptPopupModelBinding bind(@NonNull final View rootView) {
        final int id = R.id.popup_model_iv;
        final ImageView popupModelIv = ViewBindings.findChildViewById(rootView, id);
        if (popupModelIv != null) {
            // Kept apart from id so each exception names the view whose lookup returned null.
            final int id1 = R.id.popup_model_tv;
            final TextView popupModelTv = ViewBindings.findChildViewById(rootView, id1);
            if (popupModelTv != null) {
                // The cast throws ClassCastException if the layout root is not a LinearLayout.
                return new PptPopupModelBinding((LinearLayout) rootView, popupModelIv, popupModelTv);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
