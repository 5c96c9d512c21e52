package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of R.layout.item_ppt_outline. bind needs all six child views, so removing any
 * one from the layout makes every bind and inflate call throw.
 */
public final class PptOutlineItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvHead;

    @NonNull
    public final EditText tvTip;

    @NonNull
    public final TextView tvTitle;

    private PptOutlineItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBg,
            @NonNull ImageView ivEdit,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvHead,
            @NonNull EditText tvTip,
            @NonNull TextView tvTitle) {
        this.root = rootView;
        this.ivBg = ivBg;
        this.ivEdit = ivEdit;
        this.recyclerView = recyclerView;
        this.tvHead = tvHead;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PptOutlineItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PptOutlineItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params on the root
        // and leaves attaching to the caller.
        View root = inflater.inflate(R.layout.item_ppt_outline, parent, false);
        // A non-null parent is required whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PptOutlineItemBinding bind(@NonNull View rootView) {
        // Falls through to the exception with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order, so if several views are missing, only the first one in
            // this order is named in the exception.
            id = R.id.iv_bg;
            ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.iv_edit;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_head;
            TextView tvHead = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHead == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            // The view under tv_tip must be an EditText. A plain TextView with that id fails with
            // ClassCastException instead of the missing-view exception.
            EditText tvTip = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout for this cast to succeed.
            return new PptOutlineItemBinding((LinearLayout) rootView, ivBg, ivEdit, recyclerView, tvHead, tvTip,
                tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
