package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * The layout's root is itself the TextView, so there are no child lookups and no missing-view
 * error.
 */
public final class AiTextItemBinding implements ViewBinding {
    @NonNull
    private final TextView root;

    private AiTextItemBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static AiTextItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiTextItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_ai_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AiTextItemBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView" rather than later inside the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        return new AiTextItemBinding((TextView) rootView);
    }
}
