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
 * Binding for R.layout.layout_template_indicator. The root must be a LinearLayout holding a
 * TextView under R.id.tv_indicator_text.
 */
public final class IndicatorTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView indicatorText;

    private IndicatorTextBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvIndicatorText) {
        this.root = rootView;
        this.indicatorText = tvIndicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static IndicatorTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IndicatorTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching applies the parent's layout params but leaves
        // the parent unchanged.
        View root = inflater.inflate(R.layout.layout_template_indicator, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IndicatorTextBinding bind(@NonNull View rootView) {
        // With a single lookup, a failed bind always names tv_indicator_text.
        int id;
        missingId: {
            id = R.id.tv_indicator_text;
            TextView indicatorText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (indicatorText == null) {
                break missingId;
            }

            return new IndicatorTextBinding((LinearLayout) rootView, indicatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
