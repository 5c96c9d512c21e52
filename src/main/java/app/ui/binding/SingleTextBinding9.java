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
 * Holds the single required TextView of its layout and is built only through bind.
 */
public final class SingleTextBinding9 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView textView;

    private SingleTextBinding9(@NonNull LinearLayout rootView, @NonNull TextView tvTextXwgymy) {
        this.root = rootView;
        this.textView = tvTextXwgymy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextBinding9 inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_* attributes are not turned into LayoutParams, so
        // the caller must size the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextBinding9 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_yxocmi8_activity_goyhxb1, parent, false);
        // Requires a non-null parent when true, because addView on null throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextBinding9 bind(@NonNull View rootView) {
        TextView tvTextXwgymy = ViewBindings.findChildViewById(rootView, R.id.tv_text_xwgymy);

        if (tvTextXwgymy == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_xwgymy);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a LinearLayout, or the cast throws.
        return new SingleTextBinding9((LinearLayout) rootView, tvTextXwgymy);
    }


}
