package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binds the single text view of its layout under a LinearLayout root.
 */
public final class TextContentBinding implements BindingSupport.ViewBinding {

    @NullabilityAnnotations.NonNull
    private final LinearLayout root;

    @NullabilityAnnotations.NonNull
    public final TextView tvText;

    

    private TextContentBinding(@NullabilityAnnotations.NonNull LinearLayout rootView, @NullabilityAnnotations.NonNull TextView tvText) {
        this.root = rootView;
        this.tvText = tvText;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static TextContentBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. The view is inflated unattached so the
     * parent's layout params apply, then added.
     */
    @NullabilityAnnotations.NonNull
    public static TextContentBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_efexpg6_activity_adfutb1, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static TextContentBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        
        // Tracks the id being looked up so the exception below can name it.
        int id;
        missingId: {
            id = R.ViewIds.tv_text_cqgoxj;
            TextView tvText = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_text_cqgoxj);
            if (tvText == null) {
                break missingId;
            }
        
            // A layout root other than LinearLayout throws ClassCastException here.
            return new TextContentBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
