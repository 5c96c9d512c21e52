package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding class for `item_step_write_title_example_list.xml`.
 *
 * 标题写作示例列表的 Item 布局。
 *
 * 输出结构：
 * - 根 `RelativeLayout` 同时作为背景布局，包含 `iv_select`、`tv_title`。
 */
public final class ItemStepWriteTitleExampleBinding implements BindingSupport.ViewBinding {
    /**
     * Same instance as bgLayout. Both fields hold the inflated root, so changing one changes the
     * other.
     */
    @NullabilityAnnotations.NonNull
    private final RelativeLayout root;

    @NullabilityAnnotations.NonNull
    public final ImageView selectIv;

    @NullabilityAnnotations.NonNull
    public final RelativeLayout bgLayout;

    @NullabilityAnnotations.NonNull
    public final TextView titleTv;

    private ItemStepWriteTitleExampleBinding(@NullabilityAnnotations.NonNull RelativeLayout rootView,
                                             @NullabilityAnnotations.NonNull ImageView ivSelect,
                                             @NullabilityAnnotations.NonNull RelativeLayout llBg,
                                             @NullabilityAnnotations.NonNull TextView tvTitle) {
        this.root = rootView;
        this.selectIv = ivSelect;
        this.bgLayout = llBg;
        this.titleTv = tvTitle;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static ItemStepWriteTitleExampleBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static ItemStepWriteTitleExampleBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params. Attaching happens in the next step.
        View rootView = inflater.inflate(R.layout.item_step_write_title_example_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NullabilityAnnotations.NonNull
    public static ItemStepWriteTitleExampleBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // Holds the id of the most recent lookup, so the exception after the block names the first
        // view that was not found.
        int id;
        missing: {
            id = R.ViewIds.iv_select;
            ImageView ivSelect = BindingSupport.ViewFinder.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missing;
            }

            // The root view itself serves as the background layout.
            RelativeLayout llBg = (RelativeLayout) rootView;

            id = R.ViewIds.tv_title;
            TextView tvTitle = BindingSupport.ViewFinder.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }

            // The root was already cast when llBg was set, so a root that is not a RelativeLayout
            // fails with ClassCastException before tv_title is looked up.
            return new ItemStepWriteTitleExampleBinding((RelativeLayout) rootView, ivSelect, llBg, tvTitle);
        }
        // Reached only through a break, with id still set to the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
