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
public final class TextViewBinding implements BindingSupport.ViewBinding {

    @NullabilityAnnotations.NonNull
    private final LinearLayout root;

    @NullabilityAnnotations.NonNull
    public final TextView tvText;

    

    private TextViewBinding(@NullabilityAnnotations.NonNull LinearLayout rootView, @NullabilityAnnotations.NonNull TextView tvText) {
        this.root = rootView;
        this.tvText = tvText;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static TextViewBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. The view is inflated unattached and
     * then added, so the parent's layout params still apply.
     */
    @NullabilityAnnotations.NonNull
    public static TextViewBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_ujqglz25_activity_phvjda0, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static TextViewBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        
        // Tracks the id being looked up so the exception below can name it.
        int id;
        missingId: {
            id = R.ViewIds.tv_text_cllitt;
            TextView tvText = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_text_cllitt);
            if (tvText == null) {
                break missingId;
            }
        
            // A layout root other than LinearLayout throws ClassCastException here.
            return new TextViewBinding((LinearLayout) rootView, tvText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
