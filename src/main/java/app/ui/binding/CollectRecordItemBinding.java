package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** ViewBinding for R.layout.item_collect_record. */
public final class CollectRecordItemBinding implements ViewBinding {
    /**
     * An androidx ConstraintLayout; bind casts the inflated root to this type.
     */
    @NonNull private final ConstraintLayout root;
    @NonNull public final ImageView collectIcon;
    @NonNull public final ImageView editIcon;
    @NonNull public final LinearLayout actionsLayout;
    @NonNull public final TextView content;

    /**
     * Argument order must match bind; the two ImageViews share a type, so swapping collectIcon and
     * editIcon still compiles.
     */
    private CollectRecordItemBinding(@NonNull ConstraintLayout root,
                                      @NonNull ImageView collectIcon,
                                      @NonNull ImageView editIcon,
                                      @NonNull LinearLayout actionsLayout,
                                      @NonNull TextView content) {
        this.root = root;
        this.collectIcon = collectIcon;
        this.editIcon = editIcon;
        this.actionsLayout = actionsLayout;
        this.content = content;
    }

    @Override @NonNull
    public ConstraintLayout getRoot() { return root; }

    @NonNull
    public static CollectRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row's root loses its layout_* attributes, which matters for list
        // items sized by their parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the row's own root for bind; the parent, when given, still supplies
        // layout params.
        View view = inflater.inflate(R.layout.item_collect_record, parent, false);
        // attachToParent true with a null parent throws NullPointerException on addView.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static CollectRecordItemBinding bind(@NonNull View rootView) {
        // Each child is looked up in order; the first missing ID throws NullPointerException with
        // its resource name.
        ImageView collectIcon = ViewBindings.findChildViewById(rootView, R.id.iv_collect);
        if (collectIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_collect));
        ImageView editIcon = ViewBindings.findChildViewById(rootView, R.id.iv_edit);
        if (editIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_edit));
        LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, R.id.ll_actions);
        if (actionsLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.ll_actions));
        TextView content = ViewBindings.findChildViewById(rootView, R.id.tv_content);
        if (content == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_content));
        // The cast comes last, so a missing child is reported before a root that is not a
        // ConstraintLayout.
        return new CollectRecordItemBinding((ConstraintLayout) rootView, collectIcon, editIcon, actionsLayout, content);
    }
}
