package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binds a layout whose LinearLayout root holds one required TextView. Instances come only from
 * bind.
 */
public final class SingleTextActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private SingleTextActivityBinding(@NonNull LinearLayout rootView,
            @NonNull TextView textView) {
        this.root = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextActivityBinding bind(@NonNull View rootView) {
        // A missing view throws NullPointerException naming the resource. A view of another type
        // under this id throws ClassCastException at this assignment.
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.tv_text_fzcgai);
        if (textView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_fzcgai);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SingleTextActivityBinding((LinearLayout) rootView, textView);
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater drops the root element's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_yqvqvo14_activity_xditzb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
