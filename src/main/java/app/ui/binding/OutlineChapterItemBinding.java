package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_ppt_outline_chapter: two ImageViews, a nested RecyclerView and a TextView under
 * a LinearLayout root. All four are required.
 */
public final class OutlineChapterItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final ImageView ivPoint;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvContent;

    private OutlineChapterItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEdit,
            @NonNull ImageView ivPoint, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivEdit = ivEdit;
        this.ivPoint = ivPoint;
        this.recyclerView = recyclerView;
        this.tvContent = tvContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OutlineChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not applied and the view stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OutlineChapterItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Attaching is done by addView, which throws if
        // attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.item_ppt_outline_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OutlineChapterItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        // Lookups run in field order, so the exception names only the first view that is absent.
        missingId: {
            // The field ivEdit is bound to the id iv_edit_2.
            id = R.id.iv_edit_2;
            ImageView ivEdit = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.iv_point;
            ImageView ivPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPoint == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the item's root is not a LinearLayout.
            return new OutlineChapterItemBinding((LinearLayout) rootView, ivEdit, ivPoint, recyclerView, tvContent);
        }
        // id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
