package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * View binding for {@code layout_optional_info.xml}.
 */
public final class OptionalInfoBinding implements ViewBinding {

    /**
     * Always non-null once constructed, because bind rejects a missing child before calling the
     * constructor.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView optionalArrowIv;

    @NonNull
    public final LinearLayout optionalLayout;

    @NonNull
    public final LinearLayout optionalLl;

    @NonNull
    public final LinearLayout titleLl;

    private OptionalInfoBinding(
            @NonNull LinearLayout root,
            @NonNull ImageView optionalArrowIv,
            @NonNull LinearLayout optionalLayout,
            @NonNull LinearLayout optionalLl,
            @NonNull LinearLayout titleLl) {
        this.root = root;
        this.optionalArrowIv = optionalArrowIv;
        this.optionalLayout = optionalLayout;
        this.optionalLl = optionalLl;
        this.titleLl = titleLl;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static OptionalInfoBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes produce no LayoutParams until a
        // container adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OptionalInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view by hand, so the binding wraps the
        // layout root rather than the parent; parent is still passed so it can supply
        // LayoutParams.
        View root = inflater.inflate(R.layout.layout_optional_info, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OptionalInfoBinding bind(@NonNull View rootView) {
        // Lookups run in this order and the first missing ID aborts with a NullPointerException
        // naming it; a view of another type throws ClassCastException instead.
        ImageView optionalArrowIv = ViewBindings.findChildViewById(
                rootView, R.id.m_optional_arrow_iv);
        if (optionalArrowIv == null) {
            throw missingId(rootView, R.id.m_optional_arrow_iv);
        }
        LinearLayout optionalLayout = ViewBindings.findChildViewById(
                rootView, R.id.m_optional_layout);
        if (optionalLayout == null) {
            throw missingId(rootView, R.id.m_optional_layout);
        }
        LinearLayout optionalLl = ViewBindings.findChildViewById(
                rootView, R.id.m_optional_ll);
        if (optionalLl == null) {
            throw missingId(rootView, R.id.m_optional_ll);
        }
        LinearLayout titleLl = ViewBindings.findChildViewById(
                rootView, R.id.m_title_ll);
        if (titleLl == null) {
            throw missingId(rootView, R.id.m_title_ll);
        }
        return new OptionalInfoBinding(
                (LinearLayout) rootView, optionalArrowIv, optionalLayout, optionalLl, titleLl);
    }

    /** Builds the exception reported when a required view is absent from the layout. */
    @NonNull
    private static NullPointerException missingId(
            @NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
