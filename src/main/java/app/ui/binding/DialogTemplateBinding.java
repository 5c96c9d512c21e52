package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenlenia.wenshu.R;

/**
 * Binding for dialog_template. All six child views are required and set once, so callers can use
 * them without null checks.
 */
public final class DialogTemplateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView okText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    private DialogTemplateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTv,
            @NonNull ImageView closeIv, @NonNull TextView okTv,
            @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView titleTv) {
        this.root = rootView;
        this.cancelText = cancelTv;
        this.closeImage = closeIv;
        this.okText = okTv;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.titleText = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout_* attributes are
        // ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for LayoutParams here. Attachment is done by the check below.
        View root = inflater.inflate(R.layout.dialog_template, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplateBinding bind(@NonNull View rootView) {
        // Tracks the id of the first required view that is missing
        int id;
        // Lookups run in field order and update id first, so the exception names the earliest
        // missing view even if later ones are absent too.
        missingId: {
            id = R.id.cancel_tv;
            TextView cancelText = ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.close_iv;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, R.id.close_iv);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okText = ViewBindings.findChildViewById(rootView, R.id.ok_tv);
            if (okText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // The lookup type must match the layout. A different class under smartRefreshLayout
            // fails with ClassCastException, not the missing-view message.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_tv);
            if (titleText == null) {
                break missingId;
            }

            // The cast fails if the layout root is not a ConstraintLayout.
            return new DialogTemplateBinding((ConstraintLayout) rootView, cancelText, closeImage, okText, recyclerView,
                    refreshLayout, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
