package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;

/**
 * Binding class for `item_be_common_template.xml`.
 *
 * 输出结构：
 * - `ConstraintLayout`，包含 `bg_iv`、`common_iv`、`select_bg_iv`、`select_iv`、`title_tv`。
 */
public final class ItemBeCommonTemplateBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final ConstraintLayout root;

    @NullabilityAnnotations.NonNull
    public final ImageView bgIv;

    @NullabilityAnnotations.NonNull
    public final ImageView commonIv;

    @NullabilityAnnotations.NonNull
    public final ImageView selectBgIv;

    @NullabilityAnnotations.NonNull
    public final ImageView selectIv;

    @NullabilityAnnotations.NonNull
    public final TextView titleTv;

    private ItemBeCommonTemplateBinding(@NullabilityAnnotations.NonNull ConstraintLayout rootView,
                                        @NullabilityAnnotations.NonNull ImageView bgIv,
                                        @NullabilityAnnotations.NonNull ImageView commonIv,
                                        @NullabilityAnnotations.NonNull ImageView selectBgIv,
                                        @NullabilityAnnotations.NonNull ImageView selectIv,
                                        @NullabilityAnnotations.NonNull TextView titleTv) {
        this.root = rootView;
        this.bgIv = bgIv;
        this.commonIv = commonIv;
        this.selectBgIv = selectBgIv;
        this.selectIv = selectIv;
        this.titleTv = titleTv;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static ItemBeCommonTemplateBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static ItemBeCommonTemplateBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done explicitly below.
        View rootView = inflater.inflate(R.layout.item_be_common_template, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NullabilityAnnotations.NonNull
    public static ItemBeCommonTemplateBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // Tracks the current lookup. Checks run bg_iv, common_iv, select_bg_iv, select_iv,
        // title_tv, and the first one missing is the only one named.
        int id;
        missing: {
            id = R.ViewIds.bg_iv;
            // A view under this id that is not an ImageView fails with ClassCastException on
            // assignment.
            ImageView bgIv = BindingSupport.ViewFinder.findChildViewById(rootView, id);
            if (bgIv == null) {
                break missing;
            }

            id = R.ViewIds.common_iv;
            ImageView commonIv = BindingSupport.ViewFinder.findChildViewById(rootView, id);
            if (commonIv == null) {
                break missing;
            }

            id = R.ViewIds.select_bg_iv;
            ImageView selectBgIv = BindingSupport.ViewFinder.findChildViewById(rootView, id);
            if (selectBgIv == null) {
                break missing;
            }

            id = R.ViewIds.select_iv;
            ImageView selectIv = BindingSupport.ViewFinder.findChildViewById(rootView, id);
            if (selectIv == null) {
                break missing;
            }

            id = R.ViewIds.title_tv;
            TextView titleTv = BindingSupport.ViewFinder.findChildViewById(rootView, id);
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
