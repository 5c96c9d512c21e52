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
 * - `LinearLayout`，包含 `tv_text_ranqdp`。
 */
public final class TextRanqdpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    private TextRanqdpBinding(@NonNull LinearLayout rootView,
                              @NonNull TextView tvTextRanqdp) {
        this.root = rootView;
        this.text = tvTextRanqdp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextRanqdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextRanqdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_yqvqvo14_activity_geoxwd3, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static TextRanqdpBinding bind(@NonNull View rootView) {
        int id;
        missing: {
            id = R.id.tv_text_ranqdp;
            TextView tvTextRanqdp = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRanqdp == null) {
                break missing;
            }

            return new TextRanqdpBinding((LinearLayout) rootView, tvTextRanqdp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
