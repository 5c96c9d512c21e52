package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for layout_home_indicator_ppt, with an image and a label under a LinearLayout root.
 */
public final class HomeIndicatorBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView homeIndicatorImage;

    @NonNull
    public final TextView homeIndicatorText;

    /**
     * The image field takes the view with id home_indicator_ima, so the field name differs from
     * the id.
     */
    private HomeIndicatorBinding2(@NonNull LinearLayout rootView,
            @NonNull ImageView homeIndicatorIma, @NonNull TextView homeIndicatorText) {
        this.rootView = rootView;
        this.homeIndicatorImage = homeIndicatorIma;
        this.homeIndicatorText = homeIndicatorText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeIndicatorBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is inflated detached and then added by hand, so attachToParent true requires a
     * non-null parent.
     */
    @NonNull
    public static HomeIndicatorBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_home_indicator_ppt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout for the cast. The image is checked before the text, so if
     * both are absent the error names home_indicator_ima.
     */
    @NonNull
    public static HomeIndicatorBinding2 bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error.
        int id;
        missingId: {
            id = R.id.home_indicator_ima;
            ImageView homeIndicatorIma = ViewBindings.findChildViewById(rootView, id);
            if (homeIndicatorIma == null) {
                break missingId;
            }

            id = R.id.home_indicator_text;
            TextView homeIndicatorText = ViewBindings.findChildViewById(rootView, id);
            if (homeIndicatorText == null) {
                break missingId;
            }

            return new HomeIndicatorBinding2((LinearLayout) rootView, homeIndicatorIma,
                    homeIndicatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
