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
 * Holds the one required text view of its layout. bind casts the root to LinearLayout, so the
 * layout's root must be one or the cast throws.
 */
public final class TextFsnnuwBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextFsnnuw;

    private TextFsnnuwBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextFsnnuw) {
        this.rootView = rootView;
        this.tvTextFsnnuw = tvTextFsnnuw;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextFsnnuwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextFsnnuwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here and the view is not attached; attachToParent
        // therefore requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_jwooer17_activity_trlnia0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextFsnnuwBinding bind(@NonNull View rootView) {
        TextView tvTextFsnnuw = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_fsnnuw);
        // A missing view fails at once with its resource name instead of producing a binding with
        // a null field.
        if (tvTextFsnnuw == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_fsnnuw);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextFsnnuwBinding((LinearLayout) rootView, tvTextFsnnuw);
    }
}
