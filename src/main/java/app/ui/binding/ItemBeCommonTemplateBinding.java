package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for `item_be_common_template.xml`.
 *
 * 输出结构：
 * - `ConstraintLayout`，包含 `bg_iv`、`common_iv`、`select_bg_iv`、`select_iv`、`title_tv`。
 */
public final class ItemBeCommonTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView bgIv;

    @NonNull
    public final ImageView commonIv;

    @NonNull
    public final ImageView selectBgIv;

    @NonNull
    public final ImageView selectIv;

    @NonNull
    public final TextView titleTv;

    private ItemBeCommonTemplateBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull ImageView bgIv,
                                        @NonNull ImageView commonIv,
                                        @NonNull ImageView selectBgIv,
                                        @NonNull ImageView selectIv,
                                        @NonNull TextView titleTv) {
        this.root = rootView;
        this.bgIv = bgIv;
        this.commonIv = commonIv;
        this.selectBgIv = selectBgIv;
        this.selectIv = selectIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemBeCommonTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBeCommonTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done explicitly below.
        View rootView = inflater.inflate(R.layout.item_be_common_template, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemBeCommonTemplateBinding bind(@NonNull View rootView) {
        // Tracks the current lookup. Checks run bg_iv, common_iv, select_bg_iv, select_iv,
        // title_tv, and the first one missing is the only one named.
        int id;
        missing: {
            id = R.id.bg_iv;
            // A view under this id that is not an ImageView fails with ClassCastException on
            // assignment.
            ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missing;
            }

            id = R.id.common_iv;
            ImageView commonIv = ViewBindings.findChildViewById(rootView, id);
            if (commonIv == null) {
                break missing;
            }

            id = R.id.select_bg_iv;
            ImageView selectBgIv = ViewBindings.findChildViewById(rootView, id);
            if (selectBgIv == null) {
                break missing;
            }

            id = R.id.select_iv;
            ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
            if (selectIv == null) {
                break missing;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missing;
            }

            // The root must be a ConstraintLayout. This cast runs only after all five children
            // were found.
            return new ItemBeCommonTemplateBinding((ConstraintLayout) rootView, bgIv, commonIv, selectBgIv, selectIv, titleTv);
        }
        // Reached only through a break, so id always holds the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
