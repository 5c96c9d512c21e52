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
public final class TextWcitsoBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    public final @NonNull TextView text;

    private TextWcitsoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTextWcitso) {
        this.root = rootView;
        this.text = tvTextWcitso;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }

    public static @NonNull TextWcitsoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView throws
     * NullPointerException.
     */
    public static @NonNull TextWcitsoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the layout root, which bind needs to cast.
        // Attaching happens below.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_kwgrqe4_activity_zrexib1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one view to find, no labeled block is needed. id is kept only for the error message.
     */
    public static @NonNull TextWcitsoBinding bind(@NonNull View rootView) {
        int id = R.id.tv_text_wcitso;
        TextView tvTextWcitso = ViewBindings.findChildViewById(rootView, R.id.tv_text_wcitso);
        if (tvTextWcitso != null) {
            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new TextWcitsoBinding((LinearLayout) rootView, tvTextWcitso);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
