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
 * Binding with a single required TextView. The root must be a LinearLayout.
 */
public final class TextJkomswBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    public final @NonNull TextView text;

    private TextJkomswBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextJkomsw) {
        this.root = rootView;
        this.text = tvTextJkomsw;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }

    public static @NonNull TextJkomswBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    public static @NonNull TextJkomswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs to cast.
        // Attaching happens below.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_sbnbxl11_activity_uciwea0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one view to find, no labeled block is needed. id is kept only for the error message.
     */
    public static @NonNull TextJkomswBinding bind(@NonNull View rootView) {
        int id = R.id.tv_text_jkomsw;
        TextView tvTextJkomsw = ViewBindings.findChildViewById(rootView, R.id.tv_text_jkomsw);
        if (tvTextJkomsw != null) {
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new TextJkomswBinding((LinearLayout) rootView, tvTextJkomsw);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
