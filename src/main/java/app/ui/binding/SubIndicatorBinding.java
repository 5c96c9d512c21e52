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
 * Binds the text and view pair of layout_temp_sub_indicator. bind casts the root to LinearLayout,
 * so the layout root must be one.
 */
public final class SubIndicatorBinding implements ViewBinding {
    @NonNull
    public final TextView homeIndicatorText;
    @NonNull
    public final View homeIndicatorView;
    @NonNull
    private final LinearLayout rootView;

    private SubIndicatorBinding(@NonNull LinearLayout rootView, @NonNull TextView homeIndicatorText, @NonNull View homeIndicatorView) {
        this.rootView = rootView;
        this.homeIndicatorText = homeIndicatorText;
        this.homeIndicatorView = homeIndicatorView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static SubIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is not attached here even with a parent; attaching goes through addView, so
        // attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_temp_sub_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubIndicatorBinding bind(@NonNull View rootView) {
        // The text is looked up first, so if both views are missing the error names
        // home_indicator_text.
        int id = R.id.home_indicator_text;
        TextView homeIndicatorText = (TextView) ViewBindings.findChildViewById(rootView, R.id.home_indicator_text);
        if (homeIndicatorText != null) {
            id = R.id.home_indicator_view;
            // No cast here, so any view type with this id is accepted.
            View homeIndicatorView = ViewBindings.findChildViewById(rootView, R.id.home_indicator_view);
            if (homeIndicatorView != null) {
                return new SubIndicatorBinding((LinearLayout) rootView, homeIndicatorText, homeIndicatorView);
            }
        }
        // Reached on either miss, with id naming whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
