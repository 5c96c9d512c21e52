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
 * Holds the single required text view of its layout; bind casts the root to LinearLayout, so the
 * layout root must be one.
 */
public final class TextEtgkdpBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvTextEtgkdp;

    private TextEtgkdpBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextEtgkdp) {
        this.rootView = rootView;
        this.tvTextEtgkdp = tvTextEtgkdp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextEtgkdpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextEtgkdpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root takes layout params from parent but is not attached here, so attachToParent
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_yxocmi8_activity_maatqa0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextEtgkdpBinding bind(@NonNull View rootView) {
        TextView tvTextEtgkdp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_etgkdp);
        // A missing view stops binding with its resource name instead of leaving a null field.
        if (tvTextEtgkdp == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_etgkdp);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new TextEtgkdpBinding((LinearLayout) rootView, tvTextEtgkdp);
    }
}
