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
 * Binds adapter_ppt_popup_text: a LinearLayout root with one text view, popup_text_tv.
 */
public final class PptPopupTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView popupText;

    private PptPopupTextBinding(@NonNull LinearLayout rootView,
            @NonNull TextView popupText) {
        this.rootView = rootView;
        this.popupText = popupText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PptPopupTextBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind gets the new root. With attachToParent true, a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static PptPopupTextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_ppt_popup_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A missing popup_text_tv throws NullPointerException naming the resource. A root that is not
     * a LinearLayout throws ClassCastException after the lookup.
     */
    @NonNull
    public static PptPopupTextBinding bind(@NonNull View rootView) {
        int id = R.id.popup_text_tv;
        TextView popupText = ViewBindings.findChildViewById(rootView, id);
        if (popupText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        return new PptPopupTextBinding((LinearLayout) rootView, popupText);
    }
}
