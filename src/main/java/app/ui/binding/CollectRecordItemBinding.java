package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.wenshu.R;

/** ViewBinding for R.layout.item_collect_record. */
public final class CollectRecordItemBinding implements BindingSupport.ViewBinding {
    /**
     * An androidx ConstraintLayout; bind casts the inflated root to this type.
     */
    @NullabilityAnnotations.NonNull private final ConstraintLayout root;
    @NullabilityAnnotations.NonNull public final ImageView collectIcon;
    @NullabilityAnnotations.NonNull public final ImageView editIcon;
    @NullabilityAnnotations.NonNull public final LinearLayout actionsLayout;
    @NullabilityAnnotations.NonNull public final TextView content;

    /**
     * Argument order must match bind; the two ImageViews share a type, so swapping collectIcon and
     * editIcon still compiles.
     */
    private CollectRecordItemBinding(@NullabilityAnnotations.NonNull ConstraintLayout root,
                                      @NullabilityAnnotations.NonNull ImageView collectIcon,
                                      @NullabilityAnnotations.NonNull ImageView editIcon,
                                      @NullabilityAnnotations.NonNull LinearLayout actionsLayout,
                                      @NullabilityAnnotations.NonNull TextView content) {
        this.root = root;
        this.collectIcon = collectIcon;
        this.editIcon = editIcon;
        this.actionsLayout = actionsLayout;
        this.content = content;
    }

    @Override @NullabilityAnnotations.NonNull
    public ConstraintLayout getRoot() { return root; }

    @NullabilityAnnotations.NonNull
    public static CollectRecordItemBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        // With no parent, the row's root loses its layout_* attributes, which matters for list
        // items sized by their parent.
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static CollectRecordItemBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false returns the row's own root for bind; the parent, when given, still supplies
        // layout params.
        View view = inflater.inflate(R.layout.item_collect_record, parent, false);
        // attachToParent true with a null parent throws NullPointerException on addView.
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NullabilityAnnotations.NonNull
    public static CollectRecordItemBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // Each child is looked up in order; the first missing ID throws NullPointerException with
        // its resource name.
        ImageView collectIcon = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.iv_collect);
        if (collectIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.iv_collect));
        ImageView editIcon = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.iv_edit);
        if (editIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.iv_edit));
        LinearLayout actionsLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.ll_actions);
        if (actionsLayout == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.ll_actions));
        TextView content = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_content);
        if (content == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.tv_content));
        // The cast comes last, so a missing child is reported before a root that is not a
        // ConstraintLayout.
        return new CollectRecordItemBinding((ConstraintLayout) rootView, collectIcon, editIcon, actionsLayout, content);
    }
}
