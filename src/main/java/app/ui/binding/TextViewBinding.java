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
 * Binds the single text view of its layout under a LinearLayout root.
 */
public final class TextViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView tvText;

    

    private TextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvText) {
        this.root = rootView;
        this.tvText = tvText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. The view is inflated unattached and
     * then added, so the parent's layout params still apply.
     */
    @NonNull
    public static TextViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_ujqglz25_activity_phvjda0, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        
        // Tracks the id being looked up so the exception below can name it.
        int id;
        missingId: {
            id = R.id.tv_text_cllitt;
            TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text_cllitt);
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
