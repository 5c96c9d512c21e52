package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for `item_step_write_title_example_list.xml`.
 *
 * 标题写作示例列表的 Item 布局。
 *
 * 输出结构：
 * - 根 `RelativeLayout` 同时作为背景布局，包含 `iv_select`、`tv_title`。
 */
public final class ItemStepWriteTitleExampleBinding implements ViewBinding {
    /**
     * Same instance as bgLayout. Both fields hold the inflated root, so changing one changes the
     * other.
     */
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView selectIv;

    @NonNull
    public final RelativeLayout bgLayout;

    @NonNull
    public final TextView titleTv;

    private ItemStepWriteTitleExampleBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView ivSelect,
                                             @NonNull RelativeLayout llBg,
                                             @NonNull TextView tvTitle) {
        this.root = rootView;
        this.selectIv = ivSelect;
        this.bgLayout = llBg;
        this.titleTv = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemStepWriteTitleExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStepWriteTitleExampleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, so the parent only
        // supplies layout params. Attaching happens in the next step.
        View rootView = inflater.inflate(R.layout.item_step_write_title_example_list, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ItemStepWriteTitleExampleBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent lookup, so the exception after the block names the first
        // view that was not found.
        int id;
        missing: {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missing;
            }

            // The root view itself serves as the background layout.
            RelativeLayout llBg = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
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
