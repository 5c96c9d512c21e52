package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.custom_floating_layout. Both children are included layouts, so the fields
 * are nested bindings rather than Views. Instances come only from bind.
 */
public final class FloatingLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final app.ui.binding.CustomFloatingButtonBinding btn;

    @NonNull
    public final app.ui.binding.CustomFloatingWindowBinding btnList;

    private FloatingLayoutBinding(@NonNull final FrameLayout rootView,
            @NonNull final app.ui.binding.CustomFloatingButtonBinding btn,
            @NonNull final app.ui.binding.CustomFloatingWindowBinding btnList) {
        this.root = rootView;
        this.btn = btn;
        this.btnList = btnList;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static FloatingLayoutBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FloatingLayoutBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The root is returned unattached, then added to parent if requested. parent must be
        // non-null when attachToParent is true.
        final View root = inflater.inflate(R.layout.custom_floating_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds btn first, then btnList. If both are missing, the exception names btn.
     */
    @NonNull
    public static FloatingLayoutBinding bind(@NonNull final View rootView) {
        final int id = R.id.btn;
        final CustomFloatingButtonBinding binding_btn;
        final View btn = ViewBindings.findChildViewById(rootView, id);
        if (btn != null) {
            // A view missing inside the included button layout makes this nested bind throw with
            // that child's ID, before btnList is checked.
            binding_btn = CustomFloatingButtonBinding.bind(btn);
            // A separate final id1 lets each throw below report the ID whose lookup failed.
            final int id1 = R.id.btnList;
            final CustomFloatingWindowBinding binding_btnList;
            final View btnList = ViewBindings.findChildViewById(rootView, id1);
            if (btnList != null) {
                binding_btnList = CustomFloatingWindowBinding.bind(btnList);
                // The cast throws ClassCastException if the layout root is not a FrameLayout.
                return new FloatingLayoutBinding((FrameLayout) rootView, binding_btn, binding_btnList);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id1)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
