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
 * View binding for a layout holding a single text view.
 */
public final class TextActivityBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    /**
     * Private because bind() is the only caller, and it passes the text view only after checking
     * that it is not null.
     */
    private TextActivityBinding3(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextOxjmgq) {
        this.root = rootView;
        this.text = tvTextOxjmgq;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TextActivityBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextActivityBinding3 inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate returns this layout's root because attachToRoot is false, so bind searches the
        // right view.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_cgzutf5_activity_xkdruc2, parent, false);
        // When this flag is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextActivityBinding3 bind(@NonNull View rootView) {
        // id keeps the attempted lookup so the exception below can name the missing view.
        int id;
        missingId: {
            id = R.id.tv_text_oxjmgq;
            TextView tvTextOxjmgq = ViewBindings.findChildViewById(rootView, id);
            if (tvTextOxjmgq == null) {
                break missingId;
            }

            return new TextActivityBinding3((LinearLayout) rootView, tvTextOxjmgq);
        }
        // Reached only when the break is taken; getResourceName yields the qualified id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
