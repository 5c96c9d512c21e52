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
 * Binds a layout whose LinearLayout root holds one required TextView. bind() throws if that view
 * is absent, so textView is never null.
 */
public final class SingleTextActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private SingleTextActivityBinding(@NonNull LinearLayout root,
            @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so that the LinearLayout root itself, not parent, reaches bind().
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_sbnbxl11_activity_pimxgd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextActivityBinding bind(@NonNull View rootView) {
        int tv_text_shshss = R.id.tv_text_shshss;
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_shshss);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(tv_text_shshss);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout fails here with ClassCastException, after the child
        // lookup has already succeeded.
        return new SingleTextActivityBinding((LinearLayout) rootView, textView);
    }
}
