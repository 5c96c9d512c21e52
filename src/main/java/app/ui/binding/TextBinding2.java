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
 * Binds a single TextView inside a LinearLayout root. With only one lookup, no ID tracking or
 * labeled block is needed.
 */
public final class TextBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvText;

    private TextBinding2(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextNvpsry) {
        this.rootView = rootView;
        this.tvText = tvTextNvpsry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below, so the view is added to the parent at most once.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_rxgpam12_activity_lthmbc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextBinding2 bind(@NonNull View rootView) {
        TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text_nvpsry);
        // A missing view throws with its resource name rather than leaving tvText null.
        if (tvText == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_text_nvpsry);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This cast throws ClassCastException if the root is not a LinearLayout.
        return new TextBinding2((LinearLayout) rootView, tvText);
    }
}
