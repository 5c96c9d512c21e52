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
 * Binding class for a single-text layout.
 *
 * 输出结构：
 * - `LinearLayout`，包含 `tv_text_fbofvm`。
 */
public final class TextFbofvmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private TextFbofvmBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView tvTextFbofvm) {
        this.root = rootView;
        this.text = tvTextFbofvm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextFbofvmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFbofvmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching, if requested, is done explicitly
        // below.
        View rootView = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_vdvqyh7_activity_ofiuma0, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static TextFbofvmBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the exception can report it by resource name.
        int id;
        missing: {
            id = R.id.tv_text_fbofvm;
            TextView tvTextFbofvm = ViewBindings.findChildViewById(rootView, id);
            if (tvTextFbofvm == null) {
                break missing;
            }

            // The root must be a LinearLayout. Any other type throws ClassCastException here.
            return new TextFbofvmBinding((LinearLayout) rootView, tvTextFbofvm);
        }
        // Only tv_text_fbofvm can be missing at this point, because it is the single lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
