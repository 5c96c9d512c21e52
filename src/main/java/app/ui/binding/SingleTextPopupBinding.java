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
public final class SingleTextPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView text;

    /**
     * Private because bind() is the only caller, and it passes the text view only after checking
     * that it is not null.
     */
    private SingleTextPopupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTextMervpr) {
        this.root = rootView;
        this.text = tvTextMervpr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static SingleTextPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SingleTextPopupBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, which bind expects. Attaching,
        // if requested, happens on the next line.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_stqwvp15_activity_hxidgb1, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SingleTextPopupBinding bind(@NonNull View rootView) {
        // id keeps the last attempted lookup, so the throw below names the view that is missing.
        int id;
        missingId: {
            id = R.id.tv_text_mervpr;
            TextView tvTextMervpr = ViewBindings.findChildViewById(rootView, id);
            if (tvTextMervpr == null) {
                break missingId;
            }

            return new SingleTextPopupBinding((LinearLayout) rootView, tvTextMervpr);
        }
        // Runs only when the break is taken; the message carries the qualified resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
