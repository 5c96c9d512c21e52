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
 * View binding for the {@code item_material_template_preview} layout.
 */
public final class MaterialTemplatePreviewBinding implements ViewBinding {
    /**
     * Kept private, so callers reach the root only via getRoot().
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView preview;

    @NonNull
    public final TextView title;

    private MaterialTemplatePreviewBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPreview, @NonNull TextView tvTitle) {
        this.root = rootView;
        this.preview = ivPreview;
        this.title = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MaterialTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MaterialTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns this layout's root rather than parent, which bind relies
        // on. parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.item_material_template_preview, parent, false);
        // A true flag with a null parent fails at addView, so callers attaching must pass a
        // container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks iv_preview, then tv_title, and reports only the first missing one. rootView must be a
     * LinearLayout, or the constructor call's cast throws ClassCastException.
     */
    @NonNull
    public static MaterialTemplatePreviewBinding bind(@NonNull View rootView) {
        // Each lookup stores its id so the error below can name the first missing view.
        int id;
        missingId: {
            id = R.id.iv_preview;
            ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
            if (ivPreview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MaterialTemplatePreviewBinding((LinearLayout) rootView, ivPreview, tvTitle);
        }
        // Reached only after a break, with id left at the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
