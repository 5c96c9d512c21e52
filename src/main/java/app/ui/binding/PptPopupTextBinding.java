package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.R.ViewIds;

/**
 * Binds adapter_ppt_popup_text: a LinearLayout root with one text view, popup_text_tv.
 */
public final class PptPopupTextBinding implements ViewBindings.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final LinearLayout rootView;

    @NullabilityAnnotations.NonNull
    public final TextView popupText;

    private PptPopupTextBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
            @NullabilityAnnotations.NonNull TextView popupText) {
        this.rootView = rootView;
        this.popupText = popupText;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NullabilityAnnotations.NonNull
    public static PptPopupTextBinding inflate(
            @NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so bind gets the new root. With attachToParent true, a null parent throws
     * NullPointerException.
     */
    @NullabilityAnnotations.NonNull
    public static PptPopupTextBinding inflate(
            @NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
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
    @NullabilityAnnotations.NonNull
    public static PptPopupTextBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        int id = ViewIds.popup_text_tv;
        TextView popupText = ViewBindings.ViewFinder.findChildViewById(rootView, id);
        if (popupText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        return new PptPopupTextBinding((LinearLayout) rootView, popupText);
    }
}
