package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding class for a single-text layout.
 *
 * 输出结构：
 * - `LinearLayout`，包含 `tv_text_ranqdp`。
 */
public final class TextRanqdpBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final LinearLayout root;

    @NullabilityAnnotations.NonNull
    public final TextView text;

    private TextRanqdpBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
                              @NullabilityAnnotations.NonNull TextView tvTextRanqdp) {
        this.root = rootView;
        this.text = tvTextRanqdp;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static TextRanqdpBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static TextRanqdpBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_yqvqvo14_activity_geoxwd3, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NullabilityAnnotations.NonNull
    public static TextRanqdpBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        int id;
        missing: {
            id = R.ViewIds.tv_text_ranqdp;
            TextView tvTextRanqdp = BindingSupport.ViewFinder.findChildViewById(rootView, id);
            if (tvTextRanqdp == null) {
                break missing;
            }

            return new TextRanqdpBinding((LinearLayout) rootView, tvTextRanqdp);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
