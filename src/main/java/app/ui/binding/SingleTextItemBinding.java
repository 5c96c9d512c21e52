package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

public final class SingleTextItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView textView;

    /**
     * The only child view is stored as textView.
     */
    private SingleTextItemBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView tvTextDxsqfz
    ) {
        this.root = rootView;
        this.textView = tvTextDxsqfz;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static SingleTextItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, since it receives the root.
     */
    @androidx.annotation.NonNull
    public static SingleTextItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // parent supplies layout params only; attaching is left to the check below.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_qxoddc2_activity_emjyha0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Succeeds only if rootView is a LinearLayout holding a TextView with the tv_text_dxsqfz id.
     * Otherwise it throws.
     */
    @androidx.annotation.NonNull
    public static SingleTextItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.tv_text_dxsqfz;
            TextView tvTextDxsqfz = ViewBindings.findChildViewById(rootView, id);
            if (tvTextDxsqfz != null) {
                return new SingleTextItemBinding((LinearLayout) rootView, tvTextDxsqfz);
            }
        }
        // The message carries the resource name of the id that was not found.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
