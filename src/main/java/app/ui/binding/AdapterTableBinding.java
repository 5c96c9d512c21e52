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
 * View binding for the {@code adapter_table} layout.
 */
public final class AdapterTableBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView name;

    /**
     * Private because bind() is the only caller, and it passes the name view only after a non-null
     * check.
     */
    private AdapterTableBinding(@NonNull LinearLayout rootView, @NonNull TextView mNameTv) {
        this.root = rootView;
        this.name = mNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AdapterTableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterTableBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns this layout's root rather than parent, as bind expects.
        View root = inflater.inflate(R.layout.adapter_table, parent, false);
        // parent must be non-null when attaching, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterTableBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so the throw can name it.
        int id;
        missingId: {
            id = R.id.m_name_tv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, or this cast throws ClassCastException.
            return new AdapterTableBinding((LinearLayout) rootView, mNameTv);
        }
        // Reached only through the break above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
