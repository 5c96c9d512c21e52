package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

public final class SingleTextActivityBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * The single TextView is exposed as textView.
     */
    private SingleTextActivityBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tvTextNhnbjo
    ) {
        this.root = rootView;
        this.textView = tvTextNhnbjo;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SingleTextActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null.
     */
    @androidx.annotation.NonNull
    public static SingleTextActivityBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating against parent without attaching gives the root layout params derived from
        // that parent.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_arvpju20_activity_nxgvmb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a TextView with the tv_text_nhnbjo id under rootView, and rootView itself must be a
     * LinearLayout.
     */
    @androidx.annotation.NonNull
    public static SingleTextActivityBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.tv_text_nhnbjo;
            TextView tvTextNhnbjo = ViewBindings.findChildViewById(rootView, id);
            if (tvTextNhnbjo != null) {
                return new SingleTextActivityBinding((LinearLayout) rootView, tvTextNhnbjo);
            }
        }
        // The exception message carries that id's resource name.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
